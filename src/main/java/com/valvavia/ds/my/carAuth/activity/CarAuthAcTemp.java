/*
 * Shows the user's vehicle authentication record and lets them fill in or correct it with a
 * driving-permit photo, plate, VIN, engine number and brand/model, then submit it. onCreate loads
 * the record, and updateView then decides from authStatusDict.id which parts stay editable. A
 * photo tap passes a permission check, then addPhotoDo, the camera or gallery, onActivityResult
 * and compressPic. The brand/model tap opens a two-level drawer picker. reqCarAuthBean collects
 * values from all these steps and is sent on submit as a POST, or a PUT for status "3"; success
 * reloads the record.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.CarAuthAcBinding;
import com.valvavia.ds.my.carAuth.adapter.BrandModelAdapter;
import com.valvavia.ds.my.carAuth.bean.ReqCarAuthBean;
import com.valvavia.ds.my.carAuth.bean.ResCarAuthDetailBean;
import com.valvavia.ds.my.carAuth.bean.ResCarBrandItemBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.tools.PictureUtils;
import com.valvavia.ds.util.viewGroup.DialogForSelectImg;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = AppConfig.TESTHEAD + AppConfig.CarAuthAc)
public class CarAuthAcTemp extends BaseAc {

    private CarAuthAcBinding binding;
    /**
     * Absolute path the camera writes into. It is set before the camera launches and read back in
     * onActivityResult, and it is kept in saved state so it survives the activity being recreated
     * meanwhile.
     */
    private String photoSavePathTemp;
    private static final String KEY_PHOTO_SAVE_PATH_TEMP = "photoSavePathTemp";
    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    private static final int REQ_GALLERY = 333;
    /**
     * Last record returned by the server; null until the first load succeeds.
     */
    private ResCarAuthDetailBean carAuthDetailBean;
    /**
     * Built up across steps: brand/model from the loaded record or the drawer, drivingPic from
     * compressPic, text fields only when submit is tapped.
     */
    private ReqCarAuthBean reqCarAuthBean = new ReqCarAuthBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            photoSavePathTemp = savedInstanceState.getString(KEY_PHOTO_SAVE_PATH_TEMP);
        binding = CarAuthAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeTitle.tvCenter.setText("车辆认证");
        // Views are filled only when this response arrives, in updateView.
        netToGetCarAuthInfo();
    }


    private void updateView() {
        // A null response becomes an empty bean, so every status check below takes the no-status
        // branch.
        if (carAuthDetailBean == null)
            carAuthDetailBean = new ResCarAuthDetailBean();

        // The photo can only be replaced with no status or status "0" or "3"; every other id makes
        // it read-only.
        if (carAuthDetailBean.authStatusDict == null || carAuthDetailBean.authStatusDict.id.equals("0") || carAuthDetailBean.authStatusDict.id.equals("3")) {
            binding.ivDrivingpermit.setClickable(true);
        } else {
            binding.ivDrivingpermit.setClickable(false);
        }
        // Attaching a click listener would make the view clickable again, so the listener is added
        // only after the clickable check passes.
        if (binding.ivDrivingpermit.isClickable()) {
            binding.ivDrivingpermit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarAuthAcTempPermissionsDispatcher.addPhotoDoWithPermissionCheck(CarAuthAcTemp.this);
                }
            });
        }

        // With no URL the current image is left as is.
        if (!TextUtils.isEmpty(carAuthDetailBean.drivingUrl))
            Glide.with(this).load(carAuthDetailBean.drivingUrl).into(binding.ivDrivingpermit);

        // The status badge is hidden for no status or "0"; ids other than 1–3 show it without
        // changing its image.
        binding.ivDrivingpermitTag.setVisibility(carAuthDetailBean.authStatusDict != null && !carAuthDetailBean.authStatusDict.id.equals("0") ? View.VISIBLE : View.GONE);
        if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("3")) {
            binding.ivDrivingpermitTag.setImageResource(R.mipmap.mylicense_ico_nopass);
        } else if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("2")) {
            binding.ivDrivingpermitTag.setImageResource(R.mipmap.mylicense_ico_certified);
        } else if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("1")) {
            binding.ivDrivingpermitTag.setImageResource(R.mipmap.mylicense_ico_review);
        }

        binding.tvFailreason.setVisibility(carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("3") ? View.VISIBLE : View.GONE);
        binding.tvFailreason.setText(TextUtils.isEmpty(carAuthDetailBean.authDesc) ? "" : carAuthDetailBean.authDesc);
        binding.etEngineText.setText(TextUtils.isEmpty(carAuthDetailBean.engineNo) ? "" : carAuthDetailBean.engineNo);
        binding.etLicenseplateText.setText(TextUtils.isEmpty(carAuthDetailBean.licensePlate) ? "" : carAuthDetailBean.licensePlate);
        binding.etVinText.setText(TextUtils.isEmpty(carAuthDetailBean.vin) ? "" : carAuthDetailBean.vin);
        // Shows "brand - model", just the brand when there is no model, or empty when there is no
        // brand.
        binding.tvBrandModelText.setText(carAuthDetailBean.brandDict != null ? carAuthDetailBean.brandDict.desc + (carAuthDetailBean.modelDict != null ? " - " + carAuthDetailBean.modelDict.desc : "") : "");

        // Statuses "1" and "2" lock every field; any other status unlocks them and lets a tap on
        // brand/model fetch the list.
        if (carAuthDetailBean.authStatusDict != null && (carAuthDetailBean.authStatusDict.id.equals("1") || carAuthDetailBean.authStatusDict.id.equals("2"))) {
            binding.etLicenseplateText.setEnabled(false);
            binding.etVinText.setEnabled(false);
            binding.etEngineText.setEnabled(false);
            binding.tvBrandModelText.setClickable(false);
        } else {
            binding.etLicenseplateText.setEnabled(true);
            binding.etVinText.setEnabled(true);
            binding.etEngineText.setEnabled(true);
            binding.tvBrandModelText.setClickable(true);

            binding.tvBrandModelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    netToGetCarModel();
                }
            });
        }

        // The coupon line appears only for a positive amount; null or 0 gives the single-line
        // text.
        if (carAuthDetailBean.giveMoney != null && carAuthDetailBean.giveMoney > 0) {
            binding.tvAuthedText.setText("1、认证通过赠送" + carAuthDetailBean.giveMoney + "元优惠券\n2、通过认证车型可快速搜索到适配的场站");
        } else {
            binding.tvAuthedText.setText("1、通过认证车型可快速搜索到适配的场站");
        }


        // The submit button uses the same status rule as the photo, so it appears exactly when the
        // form is editable.
        if (carAuthDetailBean.authStatusDict == null || carAuthDetailBean.authStatusDict.id.equals("0") || carAuthDetailBean.authStatusDict.id.equals("3")) {
            binding.btSubmit.setVisibility(View.VISIBLE);
            binding.btSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text fields are read at click time; brand, model and drivingPic were already
                    // stored in reqCarAuthBean by earlier steps.
                    reqCarAuthBean.engineNo = binding.etEngineText.getText().toString();
                    reqCarAuthBean.licensePlate = binding.etLicenseplateText.getText().toString();
                    reqCarAuthBean.vin = binding.etVinText.getText().toString();

                    // Status "3" updates the existing record with a PUT; no status or "0" creates
                    // one with a POST.
                    if (carAuthDetailBean.authStatusDict != null && carAuthDetailBean.authStatusDict.id.equals("3"))
                        netToPutCarAuth();
                    else
                        netToPostCarAuth();
                }
            });
        } else {
            binding.btSubmit.setVisibility(View.GONE);
        }
    }


    /**
     * A single adapter serves both levels: list type 0 shows brands and 1 shows the models of the
     * chosen brand. Each call builds a new adapter, so the picker always starts at the brand
     * level.
     */
    private void updateCarModelView(ArrayList<ResCarBrandItemBean> data) {
        binding.dlMain.openDrawer(binding.llDrawer);

        BrandModelAdapter adapter = new BrandModelAdapter(this);
        binding.lvBrandmodel.setAdapter(adapter);
        adapter.setListType(0);
        adapter.update(data);

        binding.lvBrandmodel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.getListType() == 0) {
                    // Choosing a brand clears any earlier model, so a brand without a model can be
                    // sent if the drawer is closed early.
                    reqCarAuthBean.brand = ((ResCarBrandItemBean) adapter.getItem(position)).id;
                    reqCarAuthBean.model = null;
                    binding.tvBrandModelText.setText(((ResCarBrandItemBean) adapter.getItem(position)).text);

                    adapter.setListType(1);
                    // getItem runs before update replaces the list, so it still returns the tapped
                    // brand, whose data holds its models.
                    adapter.update(((ResCarBrandItemBean) adapter.getItem(position)).data);
                } else {
                    reqCarAuthBean.model = ((ResCarBrandItemBean) adapter.getItem(position)).id;
                    // Appends to the brand text set a moment earlier, giving the same "brand -
                    // model" form that updateView shows.
                    binding.tvBrandModelText.setText(binding.tvBrandModelText.getText().toString() + " - " + ((ResCarBrandItemBean) adapter.getItem(position)).text);

                    binding.dlMain.closeDrawers();
                }
            }
        });
    }


    /**
     * Public because the permission dispatcher calls it once the permissions are held. A dialog
     * value of 0 opens the camera, 1 opens the gallery, and any other value does nothing.
     */
    public void addPhotoDo() {
        new DialogForSelectImg(this).setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
            @Override
            public void selectCallBack(int sex) {
                if (sex == 0) {
                    startTake();
                } else if (sex == 1) {
                    getImageFromAlbum();
                }
            }
        }).show();
    }

    public void getImageFromAlbum() {// 打开本地相册
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 查看类型
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private void startTake() {
        // 先判断是否有相机
        // 创建一个用于拍照的intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, nothing happens and the user gets no message.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;

            try {
                // If the file cannot be created, photoFile stays null and the camera is not
                // started.
                photoFile = PictureUtils.createPublicImageFile();
                photoSavePathTemp = photoFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 设置系统相机拍摄照片完成后图片文件的存放地址
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", photoFile));
                startActivityForResult(takePictureIntent, REQ_GALLERY);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PHOTO_SAVE_PATH_TEMP, photoSavePathTemp);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which opens the photo dialog only when all
        // permissions were granted.
        CarAuthAcTempPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
                // 如果没有选择图片，不做后续处理
                if (data == null) {
                    return;
                }

                File photoFile = UriUtils.uri2File(data.getData());

                compressPic(photoFile);
                break;
            case REQ_GALLERY:// 这个 是启动相机
                if (resultCode != RESULT_OK)
                    return;

                // Uses the path saved before launch, because the camera writes to EXTRA_OUTPUT and
                // returns no image data.
                photoFile = new File(photoSavePathTemp);

                compressPic(photoFile);
                break;
        }
    }

    /**
     * Compresses on an IO thread and handles the result on the main thread. There the compressed
     * file's path becomes drivingPic and is shown in the permit view. Errors are ignored, so
     * drivingPic keeps its previous value.
     */
    public void compressPic(File photoFile) {
        new Compressor(this).compressToFileAsFlowable(photoFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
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
     * Loads the record and copies its brand and model ids into the request as Integers. For
     * example, id "15" becomes 15, while a null dict or a non-numeric id throws and leaves null.
     * updateView then redraws the screen.
     */
    private void netToGetCarAuthInfo() {
        ApiUtil.req(this, NetWorkManager.getRequest().getCardAuthInfo(), new ApiUtil.CallBack<ResCarAuthDetailBean>() {
            @Override
            public void success(ResCarAuthDetailBean data) {
                carAuthDetailBean = data;

                try {
                    reqCarAuthBean.brand = Integer.parseInt(data.brandDict.id);
                } catch (Exception e) {
                    reqCarAuthBean.brand = null;
                }

                try {
                    reqCarAuthBean.model = Integer.parseInt(data.modelDict.id);
                } catch (Exception e) {
                    reqCarAuthBean.model = null;
                }

                updateView();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    private void netToGetCarModel() {
        ApiUtil.req(this, NetWorkManager.getRequest().getCarBrandModel(), new ApiUtil.CallBack<ArrayList<ResCarBrandItemBean>>() {
            @Override
            public void success(ArrayList<ResCarBrandItemBean> data) {
                // With a null or empty list the drawer is not opened.
                if (CollUtil.isNotEmpty(data)) {
                    updateCarModelView(data);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    private void netToPostCarAuth() {
        // drivingPic is set only by compressPic, so a POST needs a photo chosen in this session.
        // netToPutCarAuth has no such check.
        if (TextUtils.isEmpty(reqCarAuthBean.drivingPic)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("机动车行驶证照片不能为空");
            return;
        }
        ApiUtil.req(this, NetWorkManager.getRequest().postCardAuthInfo(reqCarAuthBean.getMap(), reqCarAuthBean.getPart()), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                // Reloading fetches the new status, and updateView then locks the form and hides
                // submit as that status requires.
                netToGetCarAuthInfo();
                EventBus.getDefault().post(new EventBusBean(12));// 广播认证提交成功事件
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }

    private void netToPutCarAuth() {
        ApiUtil.req(this, NetWorkManager.getRequest().putCardAuthInfo(reqCarAuthBean.getMap(), reqCarAuthBean.getPart()), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                netToGetCarAuthInfo();
                EventBus.getDefault().post(new EventBusBean(12));// 广播认证提交成功事件
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }


    public static void startAc(Activity activity) {
        Intent intent = new Intent(activity, CarAuthAcTemp.class);
        activity.startActivity(intent);
    }
}
