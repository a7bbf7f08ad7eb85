/*
 * Screen where a driver enters a name and an 18-character ID number, attaches two photos, and then
 * creates or updates their ride-hailing car certification. On create it restores the pending
 * camera path and photo slot, then fetches any existing certification; if that data has an ID
 * number, the form is prefilled and Commit later sends an update instead of a create. Photo taps
 * go through the permissions dispatcher to addPhoto, which records the slot and offers camera or
 * album. onActivityResult passes the chosen file to compressPic, which stores the compressed image
 * as multipart part1 or part2. A successful submit posts EventBus code 11 and closes the screen.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.AppConfig;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.databinding.NetCarAuthAcBinding;
import com.valvavia.ds.my.carAuth.bean.ResNetCarAuthInfoBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.tools.PictureUtils;
import com.valvavia.ds.util.tools.SetTextUtil;
import com.valvavia.ds.util.viewGroup.DialogForSelectImg;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

/**
 * Registered with ARouter under AppConfig.TESTHEAD plus AppConfig.NetCarAuthAc; startAc below
 * opens it with an explicit Intent instead.
 */
@Route(path = AppConfig.TESTHEAD + AppConfig.NetCarAuthAc)
public class NetCarAuthAc extends BaseAc {
    private NetCarAuthAcBinding binding;

    /**
     * The two request codes let onActivityResult tell the results apart: REQUEST_CODE_PICK_IMAGE
     * marks the album pick, and REQ_GALLERY marks the camera capture started in startTake.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    private static final int REQ_GALLERY = 333;

    public String upLoadPhoto = null; // 压缩后待上传图片的路径
    /**
     * 1 means the ID-card slot and 2 the transport-certificate slot. addPhoto sets it before the
     * picker opens and compressPic reads it when the image returns, so it is kept in the saved
     * state.
     */
    private Integer img1OrImg2; // 第一张照片还是第二张照片
    /**
     * Each part is set only after a successful compression. checkData requires both for a create,
     * while an update sends an empty form part for whichever is still null.
     */
    private MultipartBody.Part part1;
    private MultipartBody.Part part2;

    /**
     * Non-null only when the server returned data with an ID number; Commit then calls
     * netToPutNetCarAuth instead of validating and calling netToPostNetCarAuth.
     */
    private ResNetCarAuthInfoBean netCarAuthInfo;
    /**
     * Read again when the camera returns. It is saved in onSaveInstanceState because Android may
     * recreate the activity while the camera app is in front.
     */
    private String mPublicPhotoPath; // 拍照照片在相册保存的路径
    private Integer vehicleId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPublicPhotoPath = savedInstanceState.getString("mPublicPhotoPath");
            img1OrImg2 = (Integer) savedInstanceState.getSerializable("img1OrImg2");
        }
        // Comes from the extra that startAc puts under the same key.
        vehicleId = (Integer) getIntent().getExtras().get("vehicleId");
        binding = NetCarAuthAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_center.setText("网约车认证");
        initView();
        // Runs after initView so the response can fill the bound views and switch Commit into
        // update mode.
        netToGetNetCarAuth();
    }

    // 初始化View
    public void initView() {
        // The image and the text hint of each slot open the same picker: slot 1 is the ID card and
        // slot 2 the transport certificate.
        binding.ivNamePhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 1);
            }
        });

        binding.tvNamePhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 1);
            }
        });

        binding.ivNoPhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 2);
            }
        });

        binding.tvNoPhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 2);
            }
        });

        binding.btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParamsMap paramsMap = new ParamsMap();
                if (netCarAuthInfo == null) {
                    if (checkData(paramsMap)) {
                        netToPostNetCarAuth(paramsMap);
                    }
                } else {
                    netToPutNetCarAuth();
                }
            }
        });
    }

    /**
     * Checks the fields in order, stops at the first failure with a centred toast, and fills
     * paramsMap as it goes. For example, name "A" with a 17-character ID returns false after
     * adding only userName. Length is the only check made on the ID.
     */
    public boolean checkData(ParamsMap paramsMap) {
        String name = binding.etNameText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请填写姓名");
            return false;
        } else {
            paramsMap.put("userName", name);
        }

        String idCard = binding.etNoText.getText().toString();
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请填写正确的的身份证号");
            return false;
        } else {
            paramsMap.put("idCardNo", idCard);
        }

        // Photos are checked only after both text fields pass. They are not put in paramsMap;
        // netToPostNetCarAuth sends them as separate parts.
        if (part1 == null) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请上传身份证正面照片");
            return false;
        } else if (part2 == null) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请上传运输证正面照片");
            return false;
        }
        return true;
    }

    // 添加图片
    public void addPhoto(Integer img1OrImg2) {
        this.img1OrImg2 = img1OrImg2;
        DialogForSelectImg dialogForSelectImg = new DialogForSelectImg(NetCarAuthAc.this);
        dialogForSelectImg
                .setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
                    @Override
                    public void selectCallBack(int sexId) {
                        // 0 starts the camera and 1 opens the album; any other value does nothing.
                        if (sexId == 0) {//拍照
                            startTake();
                        } else if (sexId == 1) {  //从相册中选择
                            getImageFromAlbum();
                        }
                    }
                })
                .show();
    }

    /**
     * 从相册中选择图片
     */
    public void getImageFromAlbum() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQUEST_CODE_PICK_IMAGE);
    }

    private void startTake() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = PictureUtils.createPublicImageFile();
                // The path is stored before the camera launches because the camera result carries
                // no file; onActivityResult rebuilds the File from this path.
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // If file creation threw, photoFile stays null and the camera is not started.
            if (photoFile != null) {
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider turns the file into a content Uri the camera app may write to. The
                // authority string must match a provider the app declares.
                Uri imageUri = FileProvider.getUriForFile(this,
                        "com.valvavia.ds.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQ_GALLERY);
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPublicPhotoPath", mPublicPhotoPath);
        outState.putSerializable("img1OrImg2", img1OrImg2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE: //相册中选择图片后
                // Only a null Intent stops the album branch. UriUtils.uri2File turns the returned
                // content Uri into a File the compressor can read.
                if (data == null) return;
                File file = UriUtils.uri2File(data.getData());
                compressPic(file);
                break;
            case REQ_GALLERY: //拍照
                // With EXTRA_OUTPUT set, the image is written to mPublicPhotoPath, so only the
                // result code shows whether a photo was taken.
                if (resultCode != RESULT_OK) {
                    return;
                }
                File file1 = new File(mPublicPhotoPath);
                compressPic(file1);
                break;
            default:
                break;
        }
    }

    /**
     * 压缩图片
     */
    public void compressPic(File imgFile) {
        // Compresses on an IO thread and delivers on the main thread because the callback updates
        // views. A failure reaches the empty error consumer, so the slot stays unchanged.
        new Compressor(this).compressToFileAsFlowable(imgFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        upLoadPhoto = file.getAbsolutePath();
                        // Slot 1 loads into the ID-card image and any other value into the
                        // certificate image; the following branch applies the same split to the
                        // hint and the stored part.
                        Glide.with(NetCarAuthAc.this).load(upLoadPhoto).into(img1OrImg2 == 1 ? binding.ivNamePhotoTip : binding.ivNoPhotoTip);
                        if (img1OrImg2 == 1) {
                            binding.tvNamePhotoTip.setVisibility(View.GONE);
                            part1 = toPart("idCardPic", file);
                        } else {
                            binding.tvNoPhotoTip.setVisibility(View.GONE);
                            part2 = toPart("transportCertificatePic", file);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * Takes the media type from the file extension. For example, "a.jpg" gives "image/jpg". With
     * no dot, lastIndexOf returns -1 and the whole name is used, so "photo" gives "image/photo".
     */
    public MultipartBody.Part toPart(String key, File file) {
        String fileName = file.getName();
        int index = fileName.lastIndexOf(".");
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + fileName.substring(index + 1)), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
        return part;
    }

    /**
     * Update path: repeats the name and ID checks from checkData, but the photos are optional
     * here. A missing photo is sent as an empty form part under the same field name, so the server
     * keeps receiving both keys.
     */
    public void netToPutNetCarAuth() {
        ParamsMap paramsMap = new ParamsMap();
        String name = binding.etNameText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请填写姓名");
            return;
        } else {
            paramsMap.put("userName", name);
        }

        String idCard = binding.etNoText.getText().toString();
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请填写正确的的身份证号");
            return;
        } else {
            paramsMap.put("idCardNo", idCard);
        }

        ApiUtil.req(this, NetWorkManager.getRequest()
                .putNetCarAuth(paramsMap,
                        part1 == null ? MultipartBody.Part.createFormData("idCardPic", "") : part1,
                        part2 == null ? MultipartBody.Part.createFormData("transportCertificatePic", "") : part2), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("提交成功");
                // Code 11 tells EventBus subscribers that the certification was submitted; the
                // same code is posted after a create.
                EventBus.getDefault().post(new EventBusBean(11));
                finish();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    //提交网约车认证信息
    public void netToPostNetCarAuth(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest()
                .postNetCarAuth(paramsMap, part1, part2), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("提交成功");
                EventBus.getDefault().post(new EventBusBean(11));
                finish();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    //获取网约车认证信息
    public void netToGetNetCarAuth() {
        ApiUtil.req(this, NetWorkManager.getRequest()
                .getNetCarAuth(), new ApiUtil.CallBack<ResNetCarAuthInfoBean>() {
            @Override
            public void success(ResNetCarAuthInfoBean data) {
                // A null body or an empty ID number counts as "not yet certified": the hints stay
                // visible and netCarAuthInfo stays null, so Commit creates.
                if (data == null || TextUtils.isEmpty(data.idCardNo)) {
                    binding.tvNoPhotoTip.setVisibility(View.VISIBLE);
                    binding.tvNamePhotoTip.setVisibility(View.VISIBLE);
                } else {
                    netCarAuthInfo = data;
                    SetTextUtil.setText(binding.etNameText, data.userName);
                    SetTextUtil.setText(binding.etNoText, data.idCardNo);
                    binding.tvNamePhotoTip.setVisibility(View.GONE);
                    binding.tvNoPhotoTip.setVisibility(View.GONE);
                    // The server images are only displayed; part1 and part2 stay null, so an
                    // update resends photos only if the user picks new ones.
                    Glide.with(NetCarAuthAc.this).load(data.idCardUrl).into(binding.ivNamePhotoTip);
                    Glide.with(NetCarAuthAc.this).load(data.transportCertificateUrl).into(binding.ivNoPhotoTip);
                }
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    //region 权限获取
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which runs addPhoto or shows a denial message.
        NetCarAuthAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //请求权限的时候的说明弹窗
    public void showRationaleForCamera(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialogForCamera(request, this);
    }

    //权限被拒绝以后的提示
    public void showDeniedForCamera() {
        PermissionDialogUtil.showDeniedCameraToast();
    }

    //权限被彻底拒绝以后的逻辑
    public void showNeverAskForCamera() {
        PermissionDialogUtil.showNeverAskCameraToast();
    }
    //endregion

    public static void startAc(Activity activity, Integer vehicleId) {
        Intent intent = new Intent(activity, NetCarAuthAc.class);
        intent.putExtra("vehicleId", vehicleId);
        activity.startActivity(intent);
    }
}
