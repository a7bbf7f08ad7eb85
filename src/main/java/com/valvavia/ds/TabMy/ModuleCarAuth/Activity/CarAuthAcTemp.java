/*
 * Shows the vehicle authentication record fetched from the server and lets the user fill in or
 * edit it. onCreate fetches the detail, and on success carAuthDetailBean is stored, its brand and
 * model ids are copied into reqCarAuthBean, and updateView redraws every control based on the
 * status id. A photo tap goes through the permission dispatcher to addPhotoDo, then to the camera
 * or the album, then to onActivityResult, and compressPic puts the compressed file into
 * reqCarAuthBean.drivingPic. Brand and model come from a two-level drawer list. Submit sends
 * reqCarAuthBean by PUT when the status is "3" and by POST otherwise, and each success re-fetches
 * the detail and posts an EventBus event.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import cn.hutool.core.collection.CollUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleCarAuth.Adapter.BrandModelAdapter;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ReqCarAuthBean;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ResCarAuthDetailBean;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ResCarBrandItemBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Tools.PictureUtils;
import com.valvavia.ds.Util.ViewGroup.DialogForSelectImg;
import com.valvavia.ds.databinding.CarAuthAcTempBinding;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarAuthAcTemp extends BaseAc {


    private CarAuthAcTempBinding binding;

    /**
     * Last detail returned by the server; it is null until the first fetch succeeds, and
     * updateView replaces null with an empty bean.
     */
    private ResCarAuthDetailBean carAuthDetailBean;

    /**
     * Request body built up across the photo pick, the drawer selection and the submit tap; its
     * getMap and getPart feed both the POST and the PUT call.
     */
    private ReqCarAuthBean reqCarAuthBean = new ReqCarAuthBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera result can arrive after the activity is recreated, so the target path saved
        // in onSaveInstanceState is restored here.
        if (savedInstanceState != null) {
            photoSavePathTemp = savedInstanceState.getString("photoSavePathTemp");
        }
        binding = CarAuthAcTempBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.includeTitle.tvCenter.setText("车辆认证");

        // The view is only filled in once this request succeeds; until then the layout shows its
        // defaults.
        netToGetCarAuthInfo();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoSavePathTemp", photoSavePathTemp);
    }


    /**
     * Rebuilds editability, images, texts and listeners from carAuthDetailBean; it runs after
     * every successful fetch, so listeners are bound again each time.
     */
    private void updateView() {

        // An empty bean keeps the field reads below from failing, and its null status is handled
        // like "0" (editable).
        if (carAuthDetailBean == null) {
            carAuthDetailBean = new ResCarAuthDetailBean();
        }

        //行驶证照片  点击及照片
        if (carAuthDetailBean.authStatusDict == null || carAuthDetailBean.authStatusDict.id.equals("0") || carAuthDetailBean.authStatusDict.id.equals("3")) {
            // The photo can be changed only when the status is null, "0" or "3"; the same
            // condition controls the submit button below.
            binding.ivDrivingpermit.setClickable(true);
            binding.ivDrivingpermit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarAuthAcTempPermissionsDispatcher.addPhotoDoWithPermissionCheck(CarAuthAcTemp.this);
                }
            });
        } else {
            binding.ivDrivingpermit.setClickable(false);
        }

        // The server image is loaded only when a URL exists; otherwise the view keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(carAuthDetailBean.drivingUrl)) {
            Glide.with(this).load(carAuthDetailBean.drivingUrl).into(binding.ivDrivingpermit);
        }

        //行驶证标注图  及样式
        binding.ivDrivingpermitTag.setVisibility(carAuthDetailBean.authStatusDict != null && !carAuthDetailBean.authStatusDict.id.equals("0") ? View.VISIBLE : View.GONE);
        // Visibility was set just above (hidden for null or "0"); ids "3", "2" and "1" choose the
        // nopass, certified and review icons.
        if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("3")) {
            binding.ivDrivingpermitTag.setImageResource(R.mipmap.mylicense_ico_nopass);
        } else if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("2")) {
            binding.ivDrivingpermitTag.setImageResource(R.mipmap.mylicense_ico_certified);
        } else if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("1")) {
            binding.ivDrivingpermitTag.setImageResource(R.mipmap.mylicense_ico_review);
        }

        //认证结果
        binding.tvFailreason.setVisibility(carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("3") ? View.VISIBLE : View.GONE);
        // The reason text is always set but is visible only for status "3".
        binding.tvFailreason.setText(TextUtils.isEmpty(carAuthDetailBean.authDesc) ? "" : carAuthDetailBean.authDesc);

        //发动机号
        binding.etEngineText.setText(TextUtils.isEmpty(carAuthDetailBean.engineNo) ? "" : carAuthDetailBean.engineNo);

        //车牌号
        binding.etLicenseplateText.setText(TextUtils.isEmpty(carAuthDetailBean.licensePlate) ? "" : carAuthDetailBean.licensePlate);

        //车vin
        binding.etVinText.setText(TextUtils.isEmpty(carAuthDetailBean.vin) ? "" : carAuthDetailBean.vin);

        //品牌车型
        binding.tvBrandModelText.setText(carAuthDetailBean.brandDict == null ? "" : carAuthDetailBean.brandDict.desc + (carAuthDetailBean.modelDict == null ? "" : " - " + carAuthDetailBean.modelDict.desc));


        //根据 认证结果 设置是否可以编辑
        if (carAuthDetailBean.authStatusDict != null && (carAuthDetailBean.authStatusDict.id.equals("1") || carAuthDetailBean.authStatusDict.id.equals("2"))) {
            // Status "1" or "2" locks every field, and making the brand text non-clickable stops a
            // listener bound by an earlier updateView from firing.
            binding.etLicenseplateText.setEnabled(false);
            binding.etVinText.setEnabled(false);
            binding.etEngineText.setEnabled(false);
            binding.tvBrandModelText.setClickable(false);
        } else {
            binding.etLicenseplateText.setEnabled(true);
            binding.etVinText.setEnabled(true);
            binding.etEngineText.setEnabled(true);
            binding.tvBrandModelText.setClickable(true);
            // Each tap fetches the brand list again before the drawer opens.
            binding.tvBrandModelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netToGetCarModel();
                }
            });
        }

        //认证说明文字
        if (carAuthDetailBean.giveMoney != null && carAuthDetailBean.giveMoney > 0) {
            // For example, giveMoney 20 produces "1、认证通过赠送20元优惠券…"; null or 0 uses the shorter
            // text.
            binding.tvAuthedText.setText("1、认证通过赠送" + carAuthDetailBean.giveMoney + "元优惠券\n2、通过认证车型可快速搜索到适配的场站");
        } else {
            binding.tvAuthedText.setText("1、通过认证车型可快速搜索到适配的场站");
        }

        //底部按钮 是否显示  及 接口调用
        if (carAuthDetailBean.authStatusDict == null || carAuthDetailBean.authStatusDict.id.equals("0") || carAuthDetailBean.authStatusDict.id.equals("3")) {
            binding.btSubmit.setVisibility(View.VISIBLE);
            binding.btSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text fields are read only at submit time; brand, model and drivingPic are
                    // already in reqCarAuthBean.
                    reqCarAuthBean.engineNo = binding.etEngineText.getText().toString();
                    reqCarAuthBean.licensePlate = binding.etLicenseplateText.getText().toString();
                    reqCarAuthBean.vin = binding.etVinText.getText().toString();

                    //判断post put
                    if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("3")) {
                        // Status "3" resubmits with PUT; null or "0" creates with POST.
                        netToPutCarAuth();
                    } else {
                        netToPostCarAuth();
                    }

                }
            });
        } else {
            binding.btSubmit.setVisibility(View.GONE);
        }


    }

    //车型选择菜单
    private void updateCarModelView(ArrayList<ResCarBrandItemBean> datasIn) {

        // A fresh adapter is made on every open and always starts at the brand level (list type
        // 0).
        binding.dlMain.openDrawer(binding.llDrawer);
        BrandModelAdapter adapter = new BrandModelAdapter(this);
        binding.lvBrandmodel.setAdapter(adapter);
        adapter.setListType(0);
        adapter.update(datasIn);
        binding.lvBrandmodel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type 0 is the brand level: it stores the brand id, shows that brand's nested
                // data and switches to type 1. Type 1 stores the model and closes the drawer.
                // Picking brand "A" and then model "B" shows "A - B".
                if (adapter.getListType() == 0) {
                    reqCarAuthBean.brand = ((ResCarBrandItemBean) adapter.getItem(position)).id;
                    // The model is cleared so that a model from a previously chosen brand is not
                    // submitted with the new brand.
                    reqCarAuthBean.model = null;
                    binding.tvBrandModelText.setText(((ResCarBrandItemBean) adapter.getItem(position)).text);
                    adapter.setListType(1);
                    adapter.update(((ResCarBrandItemBean) adapter.getItem(position)).data);
                } else {
                    reqCarAuthBean.model = ((ResCarBrandItemBean) adapter.getItem(position)).id;
                    // This appends to the brand text set in the type-0 step.
                    binding.tvBrandModelText.setText(binding.tvBrandModelText.getText().toString() + " - " + ((ResCarBrandItemBean) adapter.getItem(position)).text);
                    binding.dlMain.closeDrawers();
                }
            }
        });

    }

    public static void startAc(Activity activity) {
        Intent intent = new Intent(activity, CarAuthAcTemp.class);
        activity.startActivity(intent);
    }

    /**
     * Item 0 starts the camera and item 1 opens the album; the dispatcher calls this only after
     * the permissions are granted.
     */
    public void addPhotoDo() {
        new DialogForSelectImg(this).setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
            @Override
            public void selectCallBack(int i) {
                if (i == 0) {
                    startTake();
                } else if (i == 1) {
                    getImageFromAlbum();
                }
            }
        }).show();
    }

    /**
     * 从相册获取
     */
    public void getImageFromAlbum() {
        // The result comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Request codes that tell results apart in onActivityResult: REQ_GALLERY tags the camera
     * capture and REQUEST_CODE_PICK_IMAGE the album pick.
     */
    private static final int REQ_GALLERY = 333;
    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    /**
     * Path the camera app writes the full-size photo to; it is set before the camera launches and
     * kept across recreation.
     */
    private String photoSavePathTemp;

    private void startTake() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle image capture.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File file = null;
            try {
                // If creating the file throws, file stays null and the camera is not launched.
                file = PictureUtils.createPublicImageFile();
                photoSavePathTemp = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match the FileProvider declared for the app, and the read
                // flag lets the camera app use the content URI.
                Uri photoUri = FileProvider.getUriForFile(CarAuthAcTemp.this, "com.valvavia.ds.fileprovider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQ_GALLERY);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //从相机选择照片
            case REQ_GALLERY:
                // A cancelled capture returns early; the photo is read from photoSavePathTemp, not
                // from the returned intent.
                if (resultCode != RESULT_OK) {
                    return;
                }
                File imgFile = new File(photoSavePathTemp);
                compressPic(imgFile);
                break;
            //从相册选择照片
            case REQUEST_CODE_PICK_IMAGE:
                // A cancelled pick gives null data; otherwise the content URI is turned into a
                // File before compression.
                if (data == null) return;
                File imgFile1 = UriUtils.uri2File(data.getData());
                compressPic(imgFile1);
                break;
        }
    }

    /**
     * Compression runs on the io scheduler and the result is delivered on the main thread. On
     * success drivingPic becomes the compressed file's path and the preview is replaced; errors
     * are ignored, leaving drivingPic unchanged.
     */
    public void compressPic(File imgFile) {
        //压缩照片
        new Compressor(this).compressToFileAsFlowable(imgFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) {
                reqCarAuthBean.drivingPic = file.getAbsolutePath();
                Glide.with(CarAuthAcTemp.this).load(reqCarAuthBean.drivingPic).into(binding.ivDrivingpermit);


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }


    /**
     * 1-获取车辆信息
     */
    private void netToGetCarAuthInfo() {
        ApiUtil.req(this
                , NetWorkManager.getRequest().getCardAuthInfo()
                , new ApiUtil.CallBack<ResCarAuthDetailBean>() {
                    @Override
                    public void success(ResCarAuthDetailBean data) {

                        carAuthDetailBean = data;

                        try {
                            // A null dict or a non-numeric id throws and leaves the field null, so
                            // "12" gives 12 and a missing modelDict gives null.
                            reqCarAuthBean.brand = Integer.parseInt(data.brandDict.id);
                        } catch (Exception e) {
                            reqCarAuthBean.brand = null;
                        }
                        try {
                            reqCarAuthBean.model = Integer.parseInt(data.modelDict.id);
                        } catch (Exception e) {
                            reqCarAuthBean.model = null;
                        }

                        // The ids are seeded first so that a submit without a new selection still
                        // sends the brand and model from the server.
                        updateView();
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    /**
     * 2-获取车辆品牌
     */
    private void netToGetCarModel() {
        ApiUtil.req(this
                , NetWorkManager.getRequest().getCarBrandModel()
                , new ApiUtil.CallBack<ArrayList<ResCarBrandItemBean>>() {
                    @Override
                    public void success(ArrayList<ResCarBrandItemBean> data) {
                        // The drawer opens only for a non-empty list.
                        if (CollUtil.isNotEmpty(data)) {
                            updateCarModelView(data);
                        }
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    /**
     * 3-提交车辆认证
     */
    private void netToPostCarAuth() {
        // Only a photo picked in this session fills drivingPic; an image loaded from drivingUrl
        // does not.
        if (TextUtils.isEmpty(reqCarAuthBean.drivingPic)) {
            ToastUtils.showShort("机动车行驶证照片不能为空");
            return;
        }

        ApiUtil.req(this
                , NetWorkManager.getRequest().postCardAuthInfo(reqCarAuthBean.getMap(), reqCarAuthBean.getPart())
                , new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object data) {
                        // Re-fetching redraws the screen with the new status, and EventBusBean(13)
                        // notifies subscribers elsewhere in the app.
                        netToGetCarAuthInfo();

                        EventBusBean bean = new EventBusBean(13);
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }

    /**
     * 3'-提交车辆认证
     */
    private void netToPutCarAuth() {
        // This sends the same body as the POST path, and success is handled the same way.
        ApiUtil.req(this
                , NetWorkManager.getRequest().putCardAuthInfo(reqCarAuthBean.getMap(), reqCarAuthBean.getPart())
                , new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object data) {
                        netToGetCarAuthInfo();

                        EventBusBean bean = new EventBusBean(13);
                        EventBus.getDefault().post(bean);
                    }

                    @Override
                    public void unSuccess(ApiException ex) {

                    }
                });
    }


}
