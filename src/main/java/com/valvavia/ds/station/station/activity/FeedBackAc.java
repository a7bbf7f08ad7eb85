/*
 * Collects a station or order feedback form made of five reason checkboxes, free text and a grid
 * of photos taken by camera or picked from the gallery. initView reads the launch extras written
 * by startAc and hands them to StationFeedBackPresenter, which checks the form on submit and
 * reports back through the IStationFeedBackView callbacks. Tapping the empty photo cell goes
 * through FeedBackAcPermissionsDispatcher, which calls addPhoto once permissions are held. The
 * chosen image comes back in onActivityResult and is added to the adapter. The camera file path is
 * kept across recreation in the saved state bundle.
 */
package com.valvavia.ds.station.station.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.order.bean.EventForOrderFeedBackBean;
import com.valvavia.ds.station.station.adapter.AddPhotoAdapter;
import com.valvavia.ds.station.station.bean.ResFeedBackPicItem;
import com.valvavia.ds.station.station.mvpPresenter.StationFeedBackPresenter;
import com.valvavia.ds.station.station.mvpView.IStationFeedBackView;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.tools.PictureUtils;
import com.valvavia.ds.util.viewGroup.CheckBoxForStationFeedBack;
import com.valvavia.ds.util.viewGroup.DialogForSelectImg;
import com.valvavia.ds.util.viewGroup.DialogUtilForOneButton;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

public class FeedBackAc extends BaseAc implements IStationFeedBackView {

    @BindView(R.id.tv_station_name)
    protected TextView tv_station_name;
    @BindView(R.id.tv_submit)
    protected TextView tv_submit;
    @BindView(R.id.ll_tip)
    protected LinearLayout ll_tip;

    @BindView(R.id.vcb_reason1)
    protected CheckBoxForStationFeedBack vcb_reason1;
    @BindView(R.id.vcb_reason2)
    protected CheckBoxForStationFeedBack vcb_reason2;
    @BindView(R.id.vcb_reason3)
    protected CheckBoxForStationFeedBack vcb_reason3;
    @BindView(R.id.vcb_reason4)
    protected CheckBoxForStationFeedBack vcb_reason4;
    @BindView(R.id.vcb_reason5)
    protected CheckBoxForStationFeedBack vcb_reason5;

    @BindView(R.id.et_feedback_content)
    protected EditText et_feedback_content;
    @BindView(R.id.gv_feedback_photo)
    protected GridView gv_feedback_photo;

    int feedBackType = 1;   //反馈类型，默认1，是电站反馈，0 是订单反馈

    public AddPhotoAdapter addPhotoAdapter;
    public StationFeedBackPresenter mPresenter;

    /**
     * Order number from the launch intent; it is sent in the refresh event after order feedback
     * succeeds.
     */
    String mOrderNo = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is restored before anything else because launching the camera can lead to this
        // activity being recreated, and onActivityResult then needs the path of the file the photo
        // was written to.
        if (savedInstanceState != null) {
            mPublicPhotoPath = savedInstanceState.getString("publicPhotoPath");
        }
        setContentView(R.layout.feedback_ac);
        initView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera file path, which is null while no photo has been started.
        outState.putString("publicPhotoPath", mPublicPhotoPath);
    }

    protected void initView() {

        tv_center.setText("使用反馈");
        mPresenter = new StationFeedBackPresenter(this, this);
        Intent intent = getIntent();
        // When the caller omits the extras, they default to station feedback (1) and position -1.
        feedBackType = intent.getIntExtra("feedBackType", 1);
        String stationName = intent.getStringExtra("stationName");
        String stationId = intent.getStringExtra("stationId");
        mOrderNo = intent.getStringExtra("orderNo");
        int orderPosition = intent.getIntExtra("orderPosition", -1);
        mPresenter.setIntentData(feedBackType, stationName, stationId, mOrderNo, orderPosition);
        tv_station_name.setText(stationName);

        // The list starts with one empty item; its null picUri marks it as the add-photo cell that
        // onItemClick reacts to.
        ArrayList<ResFeedBackPicItem> mPhotoList = new ArrayList<>();
        ResFeedBackPicItem item = new ResFeedBackPicItem();
        mPhotoList.add(item);
        addPhotoAdapter = new AddPhotoAdapter(this, mPhotoList);
        gv_feedback_photo.setAdapter(addPhotoAdapter);

        // For order feedback, the fourth reason is relabelled and the fifth reason and the tip row
        // are made visible; station feedback leaves them as the layout defines them.
        if (feedBackType == 0) {
            vcb_reason4.setText("订单结算太久");
            vcb_reason5.setText("其他");
            vcb_reason5.setVisibility(View.VISIBLE);
            ll_tip.setVisibility(View.VISIBLE);
        }

    }

    @OnItemClick(R.id.gv_feedback_photo)
    public void onItemClick(int position) {
        ResFeedBackPicItem item = addPhotoAdapter.getItem(position);
        // Cells that already hold a picture do nothing. Only the empty cell starts the permission
        // check, which ends in addPhoto when permission is granted.
        if (item != null && item.picUri == null) {
            FeedBackAcPermissionsDispatcher.addPhotoWithPermissionCheck(this);
        }
    }

    /**
     * 权限请求框被拒绝后，弹出提示框，用于向用户解释权限
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialogForCamera(request, this);
    }

    /**
     * 在用户继续拒绝权限后，弹出对应提示，让用户了解该功能无法正常使用
     */
    public void showDeniedForCamera() {
        PermissionDialogUtil.showDeniedCameraToast();
    }

    /**
     * 在用户勾选了 不再提醒 之后，弹出对应提示，让用户手动去设置页面中开启
     */
    public void showNeverAskForCamera() {
        PermissionDialogUtil.showNeverAskCameraToast();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call addPhoto or one of the denial callbacks
        // below.
        FeedBackAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.tv_submit})
    public void click(View v) {
        if (v.getId() == R.id.tv_submit) {
            submitClick();
        }
    }

    public void submitClick() {
        String errorMsg;
        // Both branches pass the same arguments, except that for order feedback the fourth and
        // fifth checkbox values are swapped. The sixth argument tells the presenter whether reason
        // four is shown.
        if (feedBackType == 1) {
            errorMsg = mPresenter.checkContent(vcb_reason1.getChecked(),
                    vcb_reason2.getChecked(), vcb_reason3.getChecked(),
                    vcb_reason4.getChecked(), vcb_reason5.getChecked(),
                    vcb_reason4.getVisibility() == View.VISIBLE,
                    et_feedback_content.getText().toString(),
                    addPhotoAdapter.getData());

        } else {
            errorMsg = mPresenter.checkContent(vcb_reason1.getChecked(),
                    vcb_reason2.getChecked(), vcb_reason3.getChecked(),
                    vcb_reason5.getChecked(), vcb_reason4.getChecked(),
                    vcb_reason4.getVisibility() == View.VISIBLE,
                    et_feedback_content.getText().toString(),
                    addPhotoAdapter.getData());

        }

        // A non-empty message from the presenter is shown as a centred toast; an empty or null one
        // shows nothing here.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(errorMsg);
        }

    }

    /**
     * Request codes matched in onActivityResult: REQUEST_CODE_PICK_IMAGE for the gallery pick and
     * REQ_GALLERY for the camera capture.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 222;  //Album
    private static final int REQ_GALLERY = 333;   //Photo
    private Uri uri;
    /**
     * Absolute path of the file the camera writes into. It is set in startTake before launching
     * and read back when the capture returns.
     */
    private String mPublicPhotoPath;

    public void addPhoto() {
        new DialogForSelectImg(this)
                .setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
                    @Override
                    public void selectCallBack(int sexId) {
                        // Dialog index 0 means camera and 1 means gallery; any other value does
                        // nothing.
                        if (sexId == 0) {
                            startTake();
                        } else if (sexId == 1) {
                            getImageFromAlbum();
                        }
                    }
                }).show();
    }

    public void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK); // 打开图库列表
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 启动相机拍照
     */
    private void startTake() {
        File f = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no installed app handles image capture, nothing happens and no message is shown.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                // If creating the file throws, f stays null and the camera is not launched.
                f = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = f.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (f != null) {
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // 临时添加一个拍照权限
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws. The content URI lets the camera app write into the file.
                Uri uriForFile = FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", f);
                // With EXTRA_OUTPUT the full image goes into the file, so the result handler
                // rebuilds the URI from mPublicPhotoPath instead of reading the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                startActivityForResult(intent, REQ_GALLERY);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The returns inside the cases leave the whole method, so a cancelled pick or capture adds
        // nothing to the grid.
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE: {
                //相册
                if (data == null) return;
                // The gallery case checks only for null data, not the result code. The content URI
                // and the File that UriUtils derives from it are both stored on the new item.
                uri = data.getData();
                ResFeedBackPicItem item = new ResFeedBackPicItem();
                item.picUri = uri;
                item.imgFile = UriUtils.uri2File(uri);
                addPhotoAdapter.add(item);
            }
            break;
            case REQ_GALLERY: {
                //相机
                if (resultCode != RESULT_OK) return;
                // A file URI is rebuilt from the saved path, which is why mPublicPhotoPath must
                // survive recreation.
                uri = Uri.fromFile(new File(mPublicPhotoPath));
                ResFeedBackPicItem item = new ResFeedBackPicItem();
                item.picUri = uri;
                item.imgFile = UriUtils.uri2File(uri);
                addPhotoAdapter.add(item);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void compressPicSuccess(String filePath) {

    }

    @Override
    public void compressPicFail() {

    }

    @Override
    public void feedBackSuccess() {

        // The activity finishes only when the dialog's button is pressed.
        DialogUtilForOneButton dialog = new DialogUtilForOneButton(this);
        dialog.setMsg("谢谢反馈！我们尽快处理！");
        dialog.setIcon(R.mipmap.success);
        dialog.setCallBack(new DialogUtilForOneButton.DialogUtilCallBack() {
            @Override
            public void callBack() {

                finish();
            }
        });
        dialog.show();

        //通知刷新订单
        if (feedBackType == 0) {
            EventForOrderFeedBackBean bean = new EventForOrderFeedBackBean(0, mOrderNo);
            EventBus.getDefault().post(new EventBusBean(6, bean));
        }
    }

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void startAc(Activity activity, int feedBackType, String uniqueStationName, String uniqueStationId,
                               String orderNo, int orderPosition) {
        Intent intent = new Intent(activity, FeedBackAc.class);
        intent.putExtra("feedBackType", feedBackType);
        intent.putExtra("stationName", uniqueStationName);
        intent.putExtra("stationId", uniqueStationId);

        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderPosition", orderPosition);
        activity.startActivity(intent);
    }
}
