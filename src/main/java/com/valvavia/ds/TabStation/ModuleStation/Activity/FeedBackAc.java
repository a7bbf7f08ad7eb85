/*
 * Screen for sending usage feedback about a charging station or about an owner's order. It reads
 * the feedback type and identifiers from the launch intent and lets the user tick reasons, type
 * text and attach photos. The input is handed to StationFeedBackPresenter.checkContent for
 * validation. A photo comes either from the camera, which writes to a file whose path is kept in
 * mPublicPhotoPath and saved across recreation, or from the gallery. Both routes end in
 * onActivityResult appending an item to the photo grid's adapter. FeedBackAcPermissionsDispatcher
 * gates the photo-source dialog behind camera and storage permissions.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleOrder.Bean.EventForOrderFeedBackBean;
import com.valvavia.ds.TabStation.ModuleStation.Adapter.AddPhotoAdapter;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResFeedBackPicItem;
import com.valvavia.ds.TabStation.ModuleStation.MvpPresenter.StationFeedBackPresenter;
import com.valvavia.ds.TabStation.ModuleStation.MvpView.IStationFeedBackView;
import com.valvavia.ds.Util.Tools.PermissionDialogUtil;
import com.valvavia.ds.Util.Tools.PictureUtils;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForStationFeedBack;
import com.valvavia.ds.Util.ViewGroup.DialogForSelectImg;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForOneButton;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

public class FeedBackAc extends BaseAc implements IStationFeedBackView {

    /**
     * Created in initView with this activity as its view, so presenter results come back through
     * the IStationFeedBackView callbacks.
     */
    public StationFeedBackPresenter mPresenter;

    @BindView(R.id.et_feedback_content)
    protected EditText et_feedback_content;
    @BindView(R.id.tv_station_name)
    protected TextView tv_station_name;
    @BindView(R.id.tv_submit)
    protected TextView tv_submit;
    @BindView(R.id.ll_tip)
    protected LinearLayout ll_tip;
    @BindView(R.id.gv_feedback_photo)
    protected GridView gv_feedback_photo;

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

    /**
     * Backs the photo grid. Its first item is an empty placeholder that acts as the add-photo
     * cell.
     */
    public AddPhotoAdapter addPhotoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app can cause this activity to be recreated. Restoring the path keeps the
        // REQ_GALLERY result able to find the captured file.
        if (savedInstanceState != null) {
            mPublicPhotoPath = savedInstanceState.getString("publicPhotoPath");
        }
        setContentView(R.layout.feedback_ac);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending camera file path under the same key that onCreate reads back.
        outState.putString("publicPhotoPath", mPublicPhotoPath);
    }

    protected void initView() {
        tv_center.setText("使用反馈");
        mPresenter = new StationFeedBackPresenter(this, this);
        Intent intent = getIntent();
//        feedBackType 0车主订单反馈 ，1充电桩反馈

        feedBackType = intent.getIntExtra("feedBackType", 1);
        String stationName = intent.getStringExtra("stationName");
        String stationId = intent.getStringExtra("stationId");
        mOrderNo = intent.getStringExtra("orderNo");
        int orderPosition = intent.getIntExtra("orderPosition", -1);
        // Passes all intent values to the presenter. The type defaults to 1 (station feedback),
        // and orderPosition is -1 when the extra is absent.
        mPresenter.setIntentData(feedBackType, stationName, stationId, mOrderNo, orderPosition);
        tv_station_name.setText(stationName);

        ArrayList<ResFeedBackPicItem> data = new ArrayList<>();
        // The empty item has a null picUri, which onItemClick treats as the add-photo cell.
        data.add(new ResFeedBackPicItem());
        addPhotoAdapter = new AddPhotoAdapter(this, data);
        gv_feedback_photo.setAdapter(addPhotoAdapter);
        // Order feedback relabels reason 4 and shows reason 5 and the tip row. Station feedback
        // keeps the layout's defaults.
        if (feedBackType == 0) {
            vcb_reason4.setText("订单结算太久");
            vcb_reason5.setText("其他");
            vcb_reason5.setVisibility(View.VISIBLE);
            ll_tip.setVisibility(View.VISIBLE);
        }
    }

    @OnItemClick(R.id.gv_feedback_photo)
    public void onItemClick(int position) {
        // Only the placeholder reacts to taps. Items that already hold a photo have a non-null
        // picUri and are ignored.
        ResFeedBackPicItem item = addPhotoAdapter.getItem(position);
        if (item != null) {
            if (item.picUri == null) {   //为什么用picUri为空作为添加的 因为图片一定会有Uri
                // addPhoto runs at once if the permissions are already held, or later once the
                // dispatcher sees them granted.
                FeedBackAcPermissionsDispatcher.addPhotoWithPermissionCheck(this);
            }
        }
    }

    public void addPhoto() {
        // selectId 0 opens the camera and 1 opens the album. Any other value does nothing.
        new DialogForSelectImg(this).setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
            @Override
            public void selectCallBack(int selectId) {
                if (selectId == 0) {
                    startTake();
                } else if (selectId == 1) {
                    getImageFromAlbum();
                }
            }
        }).show();
    }


    /**
     * Called by the dispatcher when a rationale should be shown. The request object lets the
     * dialog re-ask for permission or report denial.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialogForCamera(request, this);
    }

    /**
     * Called by the dispatcher when the user refuses and may still be asked again.
     */
    public void showDeniedForCamera() {
        PermissionDialogUtil.showDeniedCameraToast();
    }

    /**
     * Called by the dispatcher when the user refuses and the system will no longer show the
     * request.
     */
    public void showNeverAskForCamera() {
        PermissionDialogUtil.showNeverAskCameraToast();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets the dispatcher continue to addPhoto after the user
        // grants access.
        FeedBackAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //    反馈类型：0车主订单反馈 ，1充电桩反馈
    int feedBackType = 1;
    /**
     * Uri of the most recently added photo, overwritten by each result.
     */
    private Uri uri;
    /**
     * Absolute path of the file handed to the camera. It is set in startTake and read when
     * REQ_GALLERY returns.
     */
    private String mPublicPhotoPath;
    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    /**
     * Request code used for the camera capture in startTake.
     */
    private static final int REQ_GALLERY = 333;

    @OnClick({R.id.tv_submit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submitClick();
                break;
        }
    }

    String mOrderNo = null;

    /**
     * For station feedback, the five box states go to the presenter in order 1 to 5. For order
     * feedback, boxes 4 and 5 swap places in the call. The sixth argument tells whether box 4 is
     * visible. A returned message is shown as a toast, and a null or empty one shows nothing.
     */
    public void submitClick() {
        String msg;
        if (feedBackType == 1) {
            msg = mPresenter.checkContent(vcb_reason1.getChecked(), vcb_reason2.getChecked(),
                    vcb_reason3.getChecked(), vcb_reason4.getChecked(), vcb_reason5.getChecked(),
                    vcb_reason4.getVisibility() == View.VISIBLE,
                    et_feedback_content.getText().toString(), addPhotoAdapter.getData());
        } else {
            msg = mPresenter.checkContent(vcb_reason1.getChecked(), vcb_reason2.getChecked(),
                    vcb_reason3.getChecked(), vcb_reason5.getChecked(), vcb_reason4.getChecked(),
                    vcb_reason4.getVisibility() == View.VISIBLE,
                    et_feedback_content.getText().toString(), addPhotoAdapter.getData());
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }

    }

    public void getImageFromAlbum() {
        // Starts a picker limited to images. The chosen content uri arrives in onActivityResult
        // under REQUEST_CODE_PICK_IMAGE.
        Intent intentAlbum = new Intent(Intent.ACTION_PICK);
        intentAlbum.setType("image/*");
        startActivityForResult(intentAlbum, REQUEST_CODE_PICK_IMAGE);
    }

    private void startTake() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //确保有相机活动处理意图
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                // The file is created and its path recorded before launch, because the camera
                // writes into EXTRA_OUTPUT and the result handler needs this path. If creating the
                // file throws, the stack trace is printed and no camera is started.
                photoFile = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws. The read-grant flag added above travels with this content
                // uri.
                Uri fileUri = FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(takePictureIntent, REQ_GALLERY);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:       //相册
                // Returns when no intent comes back. Otherwise the picked content uri is stored
                // and converted to a File by UriUtils.
                if (data == null) {
                    return;
                }
                uri = data.getData();

                ResFeedBackPicItem item1 = new ResFeedBackPicItem();
                item1.picUri = uri;
                item1.imgFile = UriUtils.uri2File(uri);
                addPhotoAdapter.add(item1);
                break;

            case REQ_GALLERY:
                // The camera result is used only on RESULT_OK. The uri is built from the saved
                // file path, not from the returned intent.
                if (resultCode != RESULT_OK) return;
                File file = new File(mPublicPhotoPath);
                uri = Uri.fromFile(file);

                ResFeedBackPicItem item = new ResFeedBackPicItem();
                item.picUri = uri;
                item.imgFile = UriUtils.uri2File(uri);
                addPhotoAdapter.add(item);
                break;
        }
    }

    @Override
    public void compressPicSuccess(String absolutePath) {

    }

    @Override
    public void compressPicFail() {

    }

    @Override
    public void feedBackSuccess() {
        // The dialog's button callback finishes this activity.
        DialogUtilForOneButton dialogUtil = new DialogUtilForOneButton(this);
        dialogUtil.setMsg("谢谢反馈！我们尽快处理！");
        dialogUtil.setIcon(R.mipmap.success);
        dialogUtil.setCallBack(() -> finish());
        dialogUtil.show();
        // Only order feedback posts an EventBusBean with code 6 that carries an
        // EventForOrderFeedBackBean holding 0 and the order number, for any EventBus subscriber.
        if (feedBackType == 0) {
            EventBus.getDefault().post(new EventBusBean(6,
                    new EventForOrderFeedBackBean(0, mOrderNo)));
        }
    }

    /**
     * The extra keys written here must match the keys initView reads.
     */
    public static void startAc(Activity activity, int feedBackType, String stationName,
                               String stationId, String orderNo, int orderPosition) {
        Intent intent = new Intent(activity, FeedBackAc.class);
        intent.putExtra("feedBackType", feedBackType);
        intent.putExtra("stationName", stationName);
        intent.putExtra("stationId", stationId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderPosition", orderPosition);
        activity.startActivity(intent);
    }

}
