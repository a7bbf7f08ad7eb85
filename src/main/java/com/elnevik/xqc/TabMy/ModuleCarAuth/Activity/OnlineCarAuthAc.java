/*
 * Collects a driver's name, an 18-character ID number and two photos, then hands them to an
 * AuthPresenter2 for submission. Tapping a photo area records which slot the next image fills
 * (photoType 0 or 1) and asks PermissionHelper2 for permissions. Gallery picks (request 222) and
 * camera captures (request 333) return through onActivityResult, which resolves a file path and
 * passes it with photoType to the model's uploadPhoto. The onIdFrontSelected and onIdBackSelected
 * callbacks store each path and show the image, and submit checks all four inputs before calling
 * presenter.submit. capturePath and photoType are kept in the saved-instance Bundle, so a result
 * that arrives after recreation still knows its file and slot.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.helper.common.media.photo.RequestHelper;
import app.client.main.common.event.AuthSubmitEvent;
import app.client.main.common.event.EventMessage;
import app.client.main.mine.carauth.activity.PhotoSelectCallback;
import app.client.main.mine.carauth.activity.PermissionHelper2;
import app.client.main.mine.carauth.bean.AuthResultInfo;
import app.client.main.mine.carauth.model.AuthUploadModelImpl;
import app.client.main.mine.carauth.presenter.AuthPresenter2;
import app.client.main.mine.carauth.view.AuthView2;
import app.client.main.base.net.error.ApiError;
import app.client.main.base.widget.toast.ToastUtil;
import app.client.main.base.dialog.PhotoPickDialog;
import org.greenrobot.eventbus.EventBus;
import permissions.dispatcher.PermissionRequest;

import java.io.File;

/**
 * 网约车认证
 *
 */
public class OnlineCarAuthAc extends BaseAc implements AuthView2 {

	@BindView(R.id.iv_name_tip)
	public ImageView iv_name_tip;
	@BindView(R.id.iv_no_tip)
	public ImageView iv_no_tip;
	@BindView(R.id.iv_name_tip_bg)
	public ImageView iv_name_tip_bg;
	@BindView(R.id.iv_no_tip_bg)
	public ImageView iv_no_tip_bg;
	@BindView(R.id.tv_name_photo_tip)
	public TextView  tv_name_photo_tip;
	@BindView(R.id.iv_no_photo_tip)
	public TextView  iv_no_photo_tip;
	@BindView(R.id.et_name_text)
	public EditText et_name_text;
	@BindView(R.id.et_no_text)
	public EditText et_no_text;

	/**
	 * Selects the slot for the next image: 0 for the ID photo, 1 for the second photo. It is
	 * passed to uploadPhoto, so it must be set before the picker or camera starts.
	 */
	public int          photoType = 0;
	public String imagePath;
	/**
	 * Set only in onIdFrontSelected; submit stops while it is empty.
	 */
	public String idPhotoPath; // 身份证照片
	public String transportPhotoPath; // 运输证照片
	public Uri          imageUri;
	/**
	 * Absolute path of the file created for the camera to write into. The camera result carries no
	 * path, so branch 333 reads it from here.
	 */
	public String capturePath;

	public AuthPresenter2 presenter;

	/**
	 * 选择身份证正面
	 */
	public void choosePhotoFront() {
		// The slot is fixed before permissions are requested, so the image that follows lands in
		// the ID photo slot.
		photoType = 0;

		// Permission handling continues in PermissionHelper2, and grant results come back through
		// onRequestPermissionsResult.
		PermissionHelper2.request(this);
	}

	public void choosePhotoBack() {
		photoType = 1;

		PermissionHelper2.request(this);
	}

	/**
	 * Checks name, ID number, ID photo and transport photo in that order, showing a toast and
	 * returning at the first failure. Name and number are copied into the presenter as each
	 * passes, so a later failure still leaves them set there.
	 */
	public void submit() {
		String name = et_name_text.getText().toString();
		if (TextUtils.isEmpty(name)) {
			ToastUtil.show("请填写姓名");
			return;
		}

		presenter.name = name;

		String no = et_no_text.getText().toString();

		// Only the length is checked: exactly 18 characters are needed. For example, a
		// 17-character entry is rejected, and the characters themselves are not checked.
		if(TextUtils.isEmpty(no) || no.length() != 18){
			ToastUtil.show("请填写正确的的身份证号");
			return;
		}
		presenter.idNumber = no;


		if (TextUtils.isEmpty(idPhotoPath)) {
			ToastUtil.show("请上传身份证正面" + "照片");
			return;
		}

		if (TextUtils.isEmpty(transportPhotoPath)) {
			ToastUtil.show("请上传运输证正面" + "照片");
			return;
		}

		presenter.submit();
	}

	public void pickImageFromGallery() {

		// Request code 222 routes the picked image to the gallery branch of onActivityResult.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 222);
	}

	/**
	 * Without a "vehicleId" extra the screen finishes at once instead of running with no vehicle
	 * id on the presenter.
	 */
	public void initData() {

		tv_center.setText("网约车认证");

		presenter = new AuthPresenter2(this, this);

		String vehicleId = getIntent().getStringExtra("vehicleId");

		if (TextUtils.isEmpty(vehicleId)) {

			finish();
		} else {

			presenter.vehicleId = vehicleId;
		}
	}

	public void onCameraPermissionDenied() {
		RequestHelper.showPermissionDenied("相机和储存读写");
	}

	public void requestCameraPermission() {
		RequestHelper.showPermissionTip("相机和储存读写");
	}

	/**
	 * Starts the camera only when some app handles ACTION_IMAGE_CAPTURE, writing to a file from
	 * RequestHelper.createImageFile. If creating the file throws, the trace is printed and nothing
	 * is launched.
	 */
	public final void openCamera() {

			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			//这句作用是如果没有相机则该应用不会闪退，要是不加这句则当系统没有相机应用的
			//时候该应用会闪退
			if (intent.resolveActivity(getPackageManager()) != null) {

				File file = null;
				try {
					file = RequestHelper.createImageFile();
					// Recorded before launch because branch 333 rebuilds the image path from this
					// field.
					capturePath = file.getAbsolutePath();
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (file != null) {
					intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					// The file is shared with the camera app as a content URI under this
					// FileProvider authority, and the image is written to it through EXTRA_OUTPUT.
					Uri photoURI = FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", file);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
					startActivityForResult(intent, 333);
				}
			}
	}

	public void handlePermissionRequest(PermissionRequest request) {
		RequestHelper.requestPermission(request, this, "相机和储存读写");
	}

	@Override
	public void hideLoading() {

	}

	/**
	 * Stores the path that submit requires for the ID photo. It swaps the placeholder background
	 * for a transparent one, loads the image with Glide and hides the hint icon and text.
	 */
	@Override
	public void onIdFrontSelected(String path) {

		idPhotoPath = path;
		iv_name_tip_bg.setBackgroundResource(R.drawable.trans);
		Glide.with(this).load(path).into(iv_name_tip_bg);

		iv_name_tip   .setVisibility(View.GONE);
		tv_name_photo_tip.setVisibility(View.GONE);
	}

	/**
	 * Does the same for the second slot, with the path going to transportPhotoPath.
	 */
	@Override
	public void onIdBackSelected(String path) {


		transportPhotoPath = path;

		iv_no_tip_bg.setBackgroundResource(R.drawable.trans);
		Glide.with(this).load(path).into(iv_no_tip_bg);


		iv_no_tip    .setVisibility(View.GONE);
		iv_no_photo_tip.setVisibility(View.GONE);
	}

	@Override
	public void onRequestFailed(ApiError error) {

	}

	/**
	 * The binding class routes clicks on these three views here.
	 */
	@OnClick({R.id.ll_name_tip, R.id.ll_no_tip, R.id.tv_commit})
	public void click(View view) {

		switch (view.getId()) {
			case R.id.ll_name_tip:
				choosePhotoFront();
				break;
			case R.id.ll_no_tip:
				choosePhotoBack();
				break;
			case R.id.tv_commit:// 提交信息
				submit();
				break;
			default:
				break;
		}
	}

	public void showPhotoDialog() {

		PhotoPickDialog photoPickDialog = new PhotoPickDialog(this);

		// The callback is given this activity so a choice in the dialog can reach it.
		photoPickDialog.callback = new PhotoSelectCallback(this);

		photoPickDialog.show();
	}

	@Override
	public void onActivityResult(int requestCode , int resultCode , Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 222:

				// A null data intent ends the gallery branch with no upload.
				if (data == null) {

					return;
				}

				imageUri = data.getData();

				// Build.VERSION.SDK is a numeric string, so it is parsed. On API 19 and above the
				// path is resolved with getPathFromUri19.
				if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 19) {
					imagePath = imageUri.getPath();
					imagePath = RequestHelper.getPathFromUri19(OnlineCarAuthAc.this, imageUri);
				} else {
					imagePath = RequestHelper.getPathFromUri(OnlineCarAuthAc.this, imageUri);
				}

				((AuthUploadModelImpl) presenter.model).uploadPhoto(presenter.activity, imagePath, photoType);

				break;

			case 333:
				// The camera branch goes on only on RESULT_OK. With EXTRA_OUTPUT set, the image is
				// in the file at capturePath, not in data.
				if (resultCode != Activity.RESULT_OK) {
					return;
				}
				// Parsing an absolute path gives a Uri whose getPath returns the same path, so
				// "/a/b.jpg" stays "/a/b.jpg".
				imageUri = Uri.parse(capturePath);
				imagePath = imageUri.getPath();
				((AuthUploadModelImpl) presenter.model).uploadPhoto(presenter.activity, imagePath, photoType);
				break;

		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_ac_authen_onlinecar);

		// Restores the pending capture file and slot, so a camera result after recreation uploads
		// the right file to the right slot.
		if (savedInstanceState != null) {
			capturePath = savedInstanceState.getString("capturePath");
			photoType = savedInstanceState.getInt("photoType", 0);
		}

		initData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved together with photoType, which onCreate reads back under the same keys.
		outState.putString("capturePath", capturePath);
		outState.putInt("photoType", photoType);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode , String[] permissions , int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the grant results to PermissionHelper2, which decides what runs next.
		PermissionHelper2.onResult(this, requestCode, grantResults);
	}

	/**
	 * Static entry point so a helper holding only the instance can start the camera.
	 */
	public static void startCamera(OnlineCarAuthAc ac) {
		ac.openCamera();
	}

	/**
	 * After submission, opens the result page with status "0", which that page shows as under
	 * review. It then posts EventMessage(12) and closes this screen.
	 */
	@Override
	public void onAuthSubmitted(AuthSubmitEvent e) {
		AuthResultInfo info = new AuthResultInfo();
		info.onlineServiceStatus = "0";
		// 跳转结果页
		OnlineCarAuthResultAc.start(this, info);
		EventBus.getDefault().post(new EventMessage(12));
		finish();
	}

	/**
	 * The vehicleId is required, because initData finishes the screen when it is empty.
	 */
	public static void start(Activity activity , String vehicleId) {

		Intent intent = new Intent(activity, OnlineCarAuthAc.class);
		intent.putExtra("vehicleId", vehicleId);
		activity.startActivity(intent);
	}
}
