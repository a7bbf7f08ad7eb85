/*
 * Collects a feedback report for a charging station or an order: a row of reason check boxes, a
 * free-text field and a grid of photos are read here and handed to FeedBackPresenter for
 * validation. Intent extras written by startFeedBack configure both this screen and the presenter
 * in initView. Photos come from the gallery (request 222) or the camera (request 333) in
 * onActivityResult, are uploaded through the presenter's model cast to PhotoUploader, and
 * addPhoto, a FeedBackView callback, inserts a path into the grid. showSubmitSuccess shows a tip
 * dialog that closes the activity on dismiss and, for order feedback, posts an EventBus message.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForStationFeedBack;

import lib.helper.app.common.util.RequestHelper;
import lib.client.app.base.event.EventMessage;
import lib.client.app.module.order.bean.FeedBackRequestBody;
import lib.client.app.tab.station.support.PermissionHelper3;
import lib.client.app.tab.station.support.PhotoPickListener;
import lib.client.app.tab.station.adapter.FeedBackPhotoAdapter;
import lib.client.app.tab.station.bean.FeedBackPic;
import lib.client.app.tab.station.model.PhotoUploader;
import lib.client.app.tab.station.presenter.FeedBackPresenter;
import lib.client.app.tab.station.view.FeedBackView;
import lib.client.app.util.ui.toast.ToastUtil;
import lib.client.app.util.dialog.PhotoPickDialog;
import lib.client.app.util.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionUtils;

import java.io.File;
import java.util.ArrayList;

public class FeedBackAc extends BaseAc implements FeedBackView{

    /**
     * Created in initView, which copies the feedback parameters from the intent into it; its model
     * is cast to PhotoUploader for every upload.
     */
    public FeedBackPresenter presenter;

    @BindView(R.id.tv_station_name)
    public TextView tv_station_name;

    @BindView(R.id.ll_tip)
    public LinearLayout ll_tip;
    @BindView(R.id.et_feedback_content)
    public EditText et_feedback_content;

    @BindView(R.id.vcb_reason1)
    public CheckBoxForStationFeedBack vcb_reason1;
    @BindView(R.id.vcb_reason2)
    public CheckBoxForStationFeedBack vcb_reason2;
    @BindView(R.id.vcb_reason3)
    public CheckBoxForStationFeedBack vcb_reason3;
    @BindView(R.id.vcb_reason4)
    public CheckBoxForStationFeedBack vcb_reason4;
    @BindView(R.id.vcb_reason5)
    public CheckBoxForStationFeedBack vcb_reason5;

    @BindView(R.id.gv_feedback_photo)
    public GridView gv_feedback_photo;

    /**
     * Backed by a list that starts with one FeedBackPic without picUrl; that blank item is the
     * add-photo cell, and onItemClick reacts only to items whose picUrl is empty.
     */
    public FeedBackPhotoAdapter photoAdapter;

    //相册选取或拍照后图片的uri
    public Uri photoUri;
    //启动相机拍照后，保存图片的路径
    public String photoPath;
    /**
     * File path derived from photoUri in onActivityResult and passed straight to the upload.
     */
    public String selectedPath;

    public int feedBackType = 1;//反馈信息类型 0为订单反馈 1为充电站使用反馈
    /**
     * Sent with the EventBus message in showSubmitSuccess for order feedback; null when the
     * starter passed none.
     */
    public String orderNo = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // photoPath survives recreation while the camera is open, so the capture result can still be read.
        if (bundle != null) {
            photoPath = bundle.getString("photoPath");
        }
        setContentView(R.layout.station_feedback_ac);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate, or a camera result after recreation
        // would find photoPath null.
        outState.putString("photoPath", photoPath);
    }

    public void initView() {
        tv_center.setText("使用反馈");
        presenter = new FeedBackPresenter(this,this);
        Intent intent = getIntent();
        // Defaults to 1 (station usage feedback) when the extra is absent.
        feedBackType = intent.getIntExtra("feedBackType", 1);
        String stationName = intent.getStringExtra("stationName");
        String stationId = intent.getStringExtra("stationId");
        orderNo = intent.getStringExtra("orderNo");
        // -1 when no orderPosition extra was given.
        int orderPosition = intent.getIntExtra("orderPosition",-1);
        //反馈参数
        presenter.feedBackType = feedBackType;
        presenter.stationName = stationName;
        presenter.stationId = stationId;
        presenter.orderNo = orderNo;
        presenter.orderPosition = orderPosition;
        //充电站名称
        tv_station_name.setText(stationName);
        ArrayList<FeedBackPic> pics = new ArrayList<>();
        // This blank item is the placeholder cell; addPhoto always inserts in front of it so it
        // stays last.
        pics.add(new FeedBackPic());
        photoAdapter = new FeedBackPhotoAdapter(this,pics);
        gv_feedback_photo.setAdapter(photoAdapter);
        //订单反馈
        if(feedBackType == 0){
            // Order feedback relabels the fourth reason and makes the fifth reason and the tip row
            // visible; for type 1 the layout's own labels and visibility stand.
            vcb_reason4.setText("订单结算太久");
            vcb_reason5.setText("其他");
            vcb_reason5.setVisibility(View.VISIBLE);
            ll_tip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_submit)
    public void click(View view){
        int id = view.getId();
        if(id == R.id.tv_submit){
            submitFeedBack();
        }
    }

    @OnItemClick(R.id.gv_feedback_photo)
    public void onItemClick(int position) {
        // Tapping an existing photo does nothing. With permissions held the picker dialog opens at
        // once; after an earlier denial the rationale is shown through requestCameraPermission;
        // otherwise the system request is made with code 1 and its answer arrives in
        // onRequestPermissionsResult.
        FeedBackPic pic = photoAdapter.items.get(position);
        if(pic != null && TextUtils.isEmpty(pic.picUrl)){
            if(PermissionUtils.hasSelfPermissions((Context) this, PermissionHelper3.permissions)){
                showPickDialog();
            }else if(PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper3.permissions)){
                requestCameraPermission(new PermissionHelper3.CameraPermissionRequest(this, null));
            }else {
                androidx.core.app.ActivityCompat.requestPermissions(this, PermissionHelper3.permissions, 1);
            }
        }
    }

    /**
     * 打开相册
     */
    public void openGallery(){
        // The picked image comes back in onActivityResult under request code 222.
        Intent intent= new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 222);
    }

    /**
     * 弹窗选择图片
     */
    public void showPickDialog(){
        PhotoPickDialog dialog = new PhotoPickDialog(this);
        PhotoPickListener listener = new PhotoPickListener(this);
        dialog.listener = listener;
        dialog.show();
    }

    /**
     * 拍照
     */
    public final void capturePhoto() {
        // photoPath is stored before launch so the 333 branch of onActivityResult can find the
        // image; the camera writes to a FileProvider content URI for that file.
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有摄像头存在
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            // 创建保存照片的文件
            File photoFile = null;
            try {
                photoFile = RequestHelper.createImageFile();
                //保存图片路径
                photoPath = photoFile.getAbsolutePath();
            } catch (Exception e) {
                // If the file cannot be created photoFile stays null and the camera is not
                // started.
                e.printStackTrace();
            }

            // 如果文件成功建立，开启摄像头
            if (photoFile != null) {
                takePhotoIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", photoFile));
                startActivityForResult(takePhotoIntent, 333);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册选取
        switch (requestCode) {
            // Gallery pick: a null data intent ends handling here, so the camera switch below is
            // never reached.
            case 222:
                if (data == null) {
                    return;
                }
                photoUri = data.getData();
                // The content URI is turned into a file path by getPathFromDocument on SDK 19 and
                // above and by getRealPath below it.
                if (Integer.valueOf(Build.VERSION.SDK) >= 19) {
                    selectedPath = photoUri.getPath();
                    selectedPath = RequestHelper.getPathFromDocument(this, photoUri);
                } else {
                    selectedPath = RequestHelper.getRealPath(this, photoUri);
                }
                ((PhotoUploader) presenter.model).upload(presenter.activity, selectedPath);
                break;
            default:
                break;
        }

        //拍照
        switch (requestCode) {
            case 333:
                // A cancelled capture uploads nothing. photoPath is a plain absolute path, so
                // Uri.parse followed by getPath gives it back for a path without '#', '?' or '%'.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                photoUri = Uri.parse(photoPath);
                selectedPath = photoUri.getPath();
                ((PhotoUploader) presenter.model).upload(presenter.activity, selectedPath);
                break;
            default:
                break;
        }
    }

    //申请相机权限前，向用户说明
    public void requestCameraPermission(permissions.dispatcher.PermissionRequest request) {
        // Called when the user has denied before; RequestHelper shows the rationale for this
        // request with the permission label.
        RequestHelper.requestPermission(request,this,"相机和储存读写");
    }

    //关闭相机权限后，进行的一些操作
    public void onCameraPermissionDenied() {
        RequestHelper.showDeniedTip("相机和储存读写");
    }

    //相机权限被设为不再询问后的提示
    public void onCameraNeverAskAgain() {
        RequestHelper.showNeverAskTip("相机和储存读写");
    }

    //由页面回调进行权限核查
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are handed to PermissionHelper3 together with this activity.
        PermissionHelper3.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * 提交反馈
     */
    public void submitFeedBack(){
        String resultMsg;
        // Both branches pass the same arguments except the fourth and fifth slots: station
        // feedback gives reason4 then reason5, order feedback gives reason5 then reason4. The
        // sixth argument says whether reason4 is visible. A non-empty result is a message shown as
        // a toast.
        if(feedBackType == 1){
            resultMsg = presenter.validate(vcb_reason1.getChecked(),vcb_reason2.getChecked(),
                    vcb_reason3.getChecked(),vcb_reason4.getChecked(), vcb_reason5.getChecked(),
                    vcb_reason4.getVisibility() == View.VISIBLE, et_feedback_content.getText().toString(), photoAdapter.items);
        }else {//订单反馈
            resultMsg = presenter.validate(vcb_reason1.getChecked(),vcb_reason2.getChecked(),
                    vcb_reason3.getChecked(),vcb_reason5.getChecked(), vcb_reason4.getChecked(),
                    vcb_reason4.getVisibility() == View.VISIBLE, et_feedback_content.getText().toString(), photoAdapter.items);
        }
        if(!TextUtils.isEmpty(resultMsg)){
            ToastUtil.show(resultMsg);
        }
    }

    @Override
    public void addPhoto(String photoPath) {
        FeedBackPic pic = new FeedBackPic();
        pic.picUrl = photoPath;
        // New photos go just before the trailing placeholder: with only the placeholder (size 1)
        // the photo goes to index 0, and with three items it goes to index 2, so the placeholder
        // remains last.
        if(photoAdapter.items.size() <=1){
            photoAdapter.items.add(0,pic);
        }else {
            photoAdapter.items.add(photoAdapter.items.size()-1,pic);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubmitSuccess() {
        TipDialog popup = new TipDialog(this);
        popup.setMessage("谢谢反馈！我们尽快处理！");
        popup.setIcon(R.mipmap.pop_ico_success);
        // Finishing waits until the dialog is dismissed.
        popup.onDismissAction = () -> {
            finish();
        };
        popup.show();
        if (feedBackType == 0){
            // Posted only for order feedback, with code 6 and a FeedBackRequestBody carrying 0 and
            // the order number.
            EventBus.getDefault().post(new EventMessage(6,
                    new FeedBackRequestBody(0,orderNo)));
        }
    }

    @Override
    public void onRequestComplete() {

    }

    /**
     * The extra keys must match those read in initView.
     */
    public static void startFeedBack(Activity activity, int feedBackType, String stationName, String stationId, String orderNo,int orderPosition){
        Intent intent = new Intent(activity,FeedBackAc.class);
        intent.putExtra("feedBackType",feedBackType);
        intent.putExtra("stationName",stationName);
        intent.putExtra("stationId",stationId);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("orderPosition",orderPosition);
        activity.startActivity(intent);
    }
}
