/*
 * Shows and edits a vehicle authentication record: licence plate, VIN, engine number, brand and
 * model, and a driving-permit photo. On creation the presenter loads the stored record, and
 * showAuthInfo fills the form. The form is editable and the submit button visible only for status
 * 0 or 3. Brand and model are picked from a two-level list in a drawer that cannot be swiped open.
 * A photo passes through a permission check, a pick dialog, then a gallery or camera result that
 * is uploaded through the presenter's model. On submit, the typed fields are copied into the
 * presenter before any request is built.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.client.core.account.carauth.adapter.BrandAdapter;
import app.client.core.account.carauth.bean.AuthInfo;
import app.client.core.account.carauth.bean.CarBrandItem;
import app.client.core.account.carauth.model.AuthModelImpl;
import app.client.core.account.carauth.presenter.AuthPresenter;
import app.client.core.account.carauth.ui.DrawerListener;
import app.client.core.account.carauth.ui.PermissionHelper;
import app.client.core.account.carauth.ui.PickDialogListener;
import app.client.core.account.carauth.view.AuthView;
import app.client.core.common.event.AuthSubmitEvent;
import app.client.core.common.event.EventMessage;
import app.client.core.util.dialog.PhotoPickDialog;
import app.client.core.util.net.params.RequestParams;
import app.client.core.util.widget.toast.ToastUtil;
import app.support.common.helper.media.RequestHelper;

import org.greenrobot.eventbus.EventBus;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.io.File;
import java.util.ArrayList;

public class CarAuthAc extends BaseAc implements AuthView {
    /**
     * Request codes that onActivityResult uses to tell a gallery pick (REQUEST_IMAGE) from a
     * camera capture (REQUEST_CAMERA).
     */
    private static final int REQUEST_IMAGE = 222;
    private static final int REQUEST_CAMERA = 333;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer_layout;
    @BindView(R.id.ll_drawer)
    public LinearLayout ll_drawer;
    @BindView(R.id.tv_licenseplate_text)
    public EditText tv_licenseplate_text;
    @BindView(R.id.tv_vin_text)
    public EditText tv_vin_text;
    @BindView(R.id.tv_engine_text)
    public EditText tv_engine_text;
    @BindView(R.id.tv_brandModel_text)
    public TextView tv_brandModel_text;
    @BindView(R.id.tv_failreason)
    public TextView tv_failreason;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.iv_drivingpermit)
    public ImageView iv_drivingpermit;  //行驶照时
    @BindView(R.id.iv_drivingpermit_tag)
    public ImageView iv_drivingpermit_tag;
    @BindView(R.id.lv_brandmodel)
    public ListView lv_brandmodel;
    @BindView(R.id.tv_authed_text)
    public TextView tv_authed_text;


    public AuthPresenter presenter;
    /**
     * Set in onActivityResult from the returned gallery URI or from capturePath, then passed to
     * uploadImage.
     */
    public Uri imageUri;
    public String imagePath;
    public BrandAdapter adapter;
    /**
     * Absolute path of the file the camera writes into; takePhoto sets it before launching the
     * camera, and the REQUEST_CAMERA branch reads it back.
     */
    public String capturePath;

    /**
     * Static entry point that starts the camera on the given activity through takePhoto.
     */
    public static void takePhotoFor(CarAuthAc activity) {
        activity.takePhoto();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_carauth);
        initView();

    }

    /**
     * The adapter starts at level 0 (brands). The drawer is locked closed, so it opens only
     * through openDrawer calls in showBrands and showBrandModelList. The auth info load comes last
     * because its result fills views and presenter fields set up above.
     */
    public void initView() {
        tv_center.setText("车辆认证");
        adapter = new BrandAdapter(this);
        adapter.setLevel(0);
        lv_brandmodel.setAdapter(adapter);

        presenter = new AuthPresenter(this, this);
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer_layout.a(new DrawerListener(this));

        presenter.loadAuthInfo();
    }

    /**
     * An item whose data is null is a leaf (a model); otherwise it is a brand whose data holds its
     * models. Example: tapping a brand with three models switches the adapter to level 1 with
     * those three. Tapping one of them stores brand and model in the presenter and shows the brand
     * text followed directly by the model text, with no separator.
     */
    @OnItemClick(R.id.lv_brandmodel)
    public void onItemClick(int index) {
        CarBrandItem item = adapter.list.get(index);
        if (item != null) {
            if(item.data == null) {
                adapter.currentModel = item;
                presenter.selectedBrand = adapter.currentBrand;
                presenter.selectedModel = adapter.currentModel;
                StringBuilder stringBuilder = new StringBuilder();
                if(adapter.currentBrand != null && adapter.currentBrand.text != null) {
                    stringBuilder.append(adapter.currentBrand.text);
                }
                if (adapter.currentModel != null && adapter.currentModel.text != null) {
                    stringBuilder.append(adapter.currentModel.text);
                }
                tv_brandModel_text.setText(stringBuilder.toString());
                drawer_layout.closeDrawers();
            } else {
                adapter.currentBrand = item;
                adapter.setLevel(1);
                adapter.setData(item.data);
            }
        }
    }

    /**
     * The brand-model case toggles the drawer. If it is closed, it resets to level 0 and asks for
     * brands; the drawer opens later in showBrands.
     */
    @OnClick({R.id.tv_submit, R.id.iv_drivingpermit, R.id.tv_brandModel_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_brandModel:
            case R.id.tv_brandModel_text:
                if (drawer_layout.isDrawerOpen(ll_drawer)) {
                    drawer_layout.closeDrawer(ll_drawer);
                } else {
                    adapter.setLevel(0);
                    presenter.loadBrands();
                }
                break;
            case R.id.iv_drivingpermit:
                // 仅未认证、认证失败时可重新选择行驶证照片
                if (presenter.authInfo != null
                        && (presenter.authInfo.authStatus == 0 || presenter.authInfo.authStatus == 3)) {
                    // presenter.view refers back to this activity, so this runs the permission
                    // check below.
                    presenter.view.checkStoragePermission();
                }
                break;
            case R.id.tv_submit:
                // The texts are stored on the presenter before branching, so the
                // upload-then-submit path can read them as well as the direct request.
                String licensePlate = tv_licenseplate_text.getText().toString();
                String vin = tv_vin_text.getText().toString();
                String engineNo = tv_engine_text.getText().toString();
                presenter.licensePlate = licensePlate;
                presenter.vin = vin;
                presenter.engineNo = engineNo;
                // With no auth info loaded, submit does nothing.
                if (presenter.authInfo != null) {
                    // A pending image on the presenter goes through uploadAndSubmit, and break
                    // skips building the direct request.
                    if (presenter.imagePath != null) {
                        ((AuthModelImpl) presenter.authModel).uploadAndSubmit(presenter.activity, presenter.imagePath);
                        break;
                    }
                    RequestParams params = new RequestParams();
                    params.put("licensePlate", licensePlate);
                    if (presenter.selectedBrand != null) {
                        params.put("brand", presenter.selectedBrand.id);
                    }
                    if (presenter.selectedModel != null) {
                        params.put("model", presenter.selectedModel.id);
                    }
                    params.put("vin", vin);
                    params.put("engineNo", engineNo);
                    // Status 0 sends a first submission. Status 3 resubmits with the previously
                    // stored drivingUrl. Any other status sends nothing, matching the hidden
                    // submit button.
                    if (presenter.authInfo.authStatus == 0) {
                        ((AuthModelImpl) presenter.authModel).submitAuth(presenter.activity, params);
                    } else if (presenter.authInfo.authStatus == 3) {
                        params.put("drivingUrl", presenter.authInfo.drivingUrl);
                        ((AuthModelImpl) presenter.authModel).resubmitAuth(presenter.activity, params);
                    }
                }
                break;
        }
    }

    @Override
    public void checkStoragePermission() {
        // There are three outcomes: permissions granted opens the pick dialog; a previous refusal
        // shows a rationale dialog; otherwise the system request runs with code 0, and its result
        // arrives in onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions((Context) this, PermissionHelper.PERMISSIONS)) {
            // 有权限，直接do anything.
            showPickDialog();
        } else {
            // 没权限，申请权限。
            if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper.PERMISSIONS)) {
                // 用户曾经拒绝 解释
                requestPermission(new PermissionHelper.PermissionCallback(this, null));
            } else {
                // 第一次申请
                androidx.core.app.ActivityCompat.requestPermissions(this, PermissionHelper.PERMISSIONS, 0);
            }
        }
    }

    /**
     * Replaces the adapter contents with the loaded brands. The drawer opens at level 0 only when
     * it is closed, so a reload while it is open keeps the current level.
     */
    @Override
    public void showBrands(ArrayList<CarBrandItem> dataList) {
        adapter.list.clear();
        adapter.list.addAll(dataList);
        adapter.notifyDataSetChanged();
        if (!drawer_layout.isDrawerOpen(ll_drawer)) { // 品牌展示
            adapter.setLevel(0);
            drawer_layout.openDrawer(ll_drawer);
        }
    }

    /**
     * Restores the brand and model selection and the list, then opens the drawer whether or not it
     * is already open. The null check skips all of this if the adapter has not been created yet.
     */
    @Override
    public void showBrandModelList(CarBrandItem brand, CarBrandItem model, ArrayList<CarBrandItem> data) {
        if (adapter != null) {
            adapter.currentBrand = brand;
            adapter.currentModel = model;
            adapter.list.clear();
            adapter.list.addAll(data);
            adapter.notifyDataSetChanged();
            drawer_layout.openDrawer(ll_drawer);
        }
    }

    @Override
    public void showDrivingPermitImage(String imgUrl) {
        // Glide loads the image asynchronously and sets it into the permit view when ready.
        Glide.with(this).load(imgUrl).into(iv_drivingpermit);
    }



    /**
     * Posts an EventMessage with code 13 on the default EventBus, shows a success toast and closes
     * the screen; onSubmitSuccess does the same.
     */
    @Override
    public void onSubmitResult(AuthSubmitEvent result) {
        EventBus.getDefault().post(new EventMessage(13));
        ToastUtil.show("提交成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_IMAGE: // 从相册选择图片后返回
                // A null intent (for example, the picker was cancelled) leaves imageUri and
                // imagePath unchanged.
                if (intent == null) {
                    return;
                }
                imageUri = intent.getData();
                // Build.VERSION.SDK is a string and is parsed here. From API level 19, picked
                // images can arrive as document URIs, which need the document-URI lookup.
                if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 19) {
                    imagePath = imageUri.getPath();
                    imagePath = RequestHelper.getPathFromDocumentUri(this, imageUri);
                } else {
                    imagePath = RequestHelper.getPathFromUri(this, imageUri);
                }
                ((AuthModelImpl) presenter.authModel).uploadImage(presenter.activity, imagePath);
                break;
            case REQUEST_CAMERA:
                // capturePath is a plain absolute path. For an ordinary path such as /x/img.jpg,
                // Uri.parse followed by getPath returns /x/img.jpg unchanged.
                if (resultCode != RESULT_OK) return;
                imageUri = Uri.parse(capturePath);
                imagePath = imageUri.getPath();
                ((AuthModelImpl) presenter.authModel).uploadImage(presenter.activity, imagePath);
                break;
        }
    }

    /**
     * A null result returns early and leaves the form as it was.
     */
    @Override
    public void showAuthInfo(AuthInfo result) {
        if (result == null) {
            return;
        }
        // Status 3 also shows the failure reason from authDesc and the no-pass tag. Status 0 hides
        // both.
        if(result.authStatus == 3 || result.authStatus == 0) { //未认证、认证失败
            tv_submit.setVisibility(View.VISIBLE);
            if(result.authStatus == 3) {
                tv_failreason.setText(result.authDesc);
                tv_failreason.setVisibility(View.VISIBLE);
                iv_drivingpermit_tag.setVisibility(View.VISIBLE);
                iv_drivingpermit_tag.setImageResource(R.mipmap.mylicense_ico_nopass);
            }else {
                iv_drivingpermit_tag.setVisibility(View.GONE);
                tv_failreason.setVisibility(View.GONE);
            }
            tv_licenseplate_text.setEnabled(true);
            tv_vin_text.setEnabled(true);
            tv_engine_text.setEnabled(true);
        } else {
            tv_failreason.setVisibility(View.GONE);
            if (result.authStatus == 2) {
                iv_drivingpermit_tag.setVisibility(View.VISIBLE);
                iv_drivingpermit_tag.setImageResource(R.mipmap.mylicense_ico_certified);
            } else if (result.authStatus == 1) {
                iv_drivingpermit_tag.setVisibility(View.VISIBLE);
                iv_drivingpermit_tag.setImageResource(R.mipmap.mylicense_ico_review);
            } else {
                iv_drivingpermit_tag.setVisibility(View.GONE);
            }
            tv_submit.setVisibility(View.GONE);
            tv_licenseplate_text.setEnabled(false);
            tv_vin_text.setEnabled(false);
            tv_engine_text.setEnabled(false);
        }
        //认证有没有赠送
        if (result.giveMoney > 0) {
            tv_authed_text.setText("1、认证通过赠送" + result.giveMoney
                    + "元优惠券\n2、通过认证车型可快速搜索到适配的场站");
        } else {
            tv_authed_text.setText("1、通过认证车型可快速搜索到适配的场站");
        }

        if (!TextUtils.isEmpty(result.drivingUrl)) {
            Glide.with(this).load(result.drivingUrl).into(iv_drivingpermit);
        }

        // 车辆基本信息
        tv_licenseplate_text.setText(result.licensePlate);

        StringBuilder stringBuilder = new StringBuilder();
        // Brand and model are filled only when both dicts are present; otherwise the text is
        // empty. The two built CarBrandItems seed the presenter, so a resubmit made without
        // reopening the drawer still sends both ids.
        if (result.brandDict != null && result.modelDict != null) {  //品牌、车型
            stringBuilder.append(result.brandDict.desc);
            stringBuilder.append(result.modelDict.desc);
            CarBrandItem brandItem = new CarBrandItem();
            brandItem.id = result.brandDict.id;
            brandItem.text = result.brandDict.desc;
            CarBrandItem modelItem = new CarBrandItem();
            modelItem.id = result.modelDict.id;
            modelItem.text = result.modelDict.desc;
            presenter.selectedBrand = brandItem;
            presenter.selectedModel = modelItem;
        }
        tv_brandModel_text.setText(stringBuilder.toString());
        tv_vin_text.setText(result.vin);
        tv_engine_text.setText(result.engineNo);
    }

    @Override
    public void onSubmitSuccess(AuthSubmitEvent result) {
        EventBus.getDefault().post(new EventMessage(13));
        ToastUtil.show("提交成功");
        finish();
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Back first closes an open drawer and consumes the key. Otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 首先判断点击的是否是返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawer_layout.isDrawerOpen(ll_drawer)) {//弹出的
                drawer_layout.closeDrawer(ll_drawer);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to PermissionHelper together with this activity.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    ///////////////////////////////////////////////////////////////////////////
    // OTHER
    ///////////////////////////////////////////////////////////////////////////
    public final void takePhoto() {
        // Proceeds only if some app handles the capture intent. If creating the file throws, the
        // stack trace is printed, photoFile stays null and no camera is launched.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = RequestHelper.createImageFile();
                capturePath = photoFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (photoFile != null) {
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The file is shared as a content URI through the app's FileProvider authority.
                // The read-grant flag lets the camera app access it, and EXTRA_OUTPUT makes it
                // write the full image to that file.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.valvavia.ds.fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    public void requestCameraPermission() {
        RequestHelper.showPermissionTip("相机和存储读写");
    }

    /**
     * Passes the pending PermissionRequest to RequestHelper's rationale dialog, labelled with the
     * same camera-and-storage text as the two tips around it.
     */
    public void requestPermission(PermissionRequest request) {
        RequestHelper.showRationaleDialog(request, this, "相机和存储读写");
    }

    public void showPermissionDenied() {
        RequestHelper.showPermissionDeniedTip("相机和存储读写");
    }

    public void showPickDialog() {
        PhotoPickDialog pickDialog = new PhotoPickDialog(this);
        // The listener holds this activity, so choices made in the dialog reach it.
        pickDialog.listener = new PickDialogListener(this);
        pickDialog.show();
    }

    public void pickImage() {
        // Opens the gallery for any image type; the result comes back to onActivityResult under
        // REQUEST_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

}
