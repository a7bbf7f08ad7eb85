/*
 * Collects a driver's name, an 18-character ID number and two photos (ID card front and transport
 * certificate front) and sends them to the server as form fields and multipart parts. On start it
 * fetches any existing record. A reply with a non-empty idCardNo fills the form and switches the
 * commit button from a POST of new data to a PUT resubmission. Photo taps pass through the
 * permission dispatcher to addPhoto, which records the target slot. Camera or gallery results then
 * arrive in onActivityResult and are compressed off the main thread into part1 or part2. A
 * successful send posts EventBusBean(12) and closes the screen.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.TabMy.ModuleCarAuth.Bean.ResNetCarAuthInfoBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.PermissionDialogUtil;
import com.valvavia.ds.Util.Tools.PictureUtils;
import com.valvavia.ds.Util.Tools.SetTextUtil;
import com.valvavia.ds.Util.ViewGroup.DialogForSelectImg;
import com.valvavia.ds.databinding.NetCarAuthAcBinding;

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
 * 网约车认证
 */
public class NetCarAuthAc extends BaseAc {


    private NetCarAuthAcBinding binding;

    /**
     * Slot the next picked or captured image fills: 1 means the ID card front (part1) and any
     * other value the transport certificate (part2). It is saved in the instance state because the
     * activity can be recreated while the camera or gallery app is in front.
     */
    private Integer img1OrImg2;
    /**
     * Null until a photo for that slot has been compressed; checkData requires both to be non-null
     * for a first submission.
     */
    private MultipartBody.Part part1;
    private MultipartBody.Part part2;
    /**
     * Read back in onCreate from the extra that startAc puts under the key vehicleId.
     */
    private Integer vehicleId;

    /**
     * Set only when netToGetNetCarAuth receives a record with an ID number; while non-null, the
     * commit button resubmits with PUT instead of POST.
     */
    private ResNetCarAuthInfoBean netCarAuthInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path and the target slot, so a result delivered to a
        // recreated activity still finds its file and slot.
        if (savedInstanceState != null) {
            mPublicPhotoPath = savedInstanceState.getString("mPublicPhotoPath");
            img1OrImg2 = (Integer) savedInstanceState.getSerializable("img1OrImg2");
        }
        // Requires the launching intent to carry extras, which startAc provides.
        vehicleId= (Integer) getIntent().getExtras().get("vehicleId");
        binding = NetCarAuthAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_center.setText("网约车认证");
        initView();
        netToGetNetCarAuth();
    }

    public void initView() {


        // The image and its tip text both open slot 1; the pair below both open slot 2.
        binding.ivNamePhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 1);//身份证正面照
            }
        });
        binding.tvNamePhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 1);//身份证正面照
            }
        });
        binding.ivNoPhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 2);//运输证正面照
            }
        });
        binding.tvNoPhotoTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetCarAuthAcPermissionsDispatcher.addPhotoWithPermissionCheck(NetCarAuthAc.this, 2);//运输证正面照
            }
        });
        // A new submission must pass checkData, which also demands both photos; a resubmission
        // goes to netToPutNetCarAuth, which checks only the text fields.
        binding.btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ParamsMap paramsMap=new ParamsMap();
              if (netCarAuthInfo==null){//新提交
                  if (checkData(paramsMap)){
                      netToPostNetCarAuth(paramsMap);
                  }
              }else{//重新上传
                    netToPutNetCarAuth();
              }
            }
        });

    }

    /**
     * Checks the name, then an ID number of exactly 18 characters, then photo 1, then photo 2,
     * toasting the first failure and returning false. Text values go into paramsMap as they pass,
     * so on false the map may be partly filled; for example, a name with a 17-character number
     * leaves only userName in the map.
     */
    public boolean checkData(ParamsMap paramsMap){

        String name=binding.etNameText.getText().toString();
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请填写姓名");
            return  false;
        }
        paramsMap.put("userName",name);
        String idCardNo=binding.etNoText.getText().toString();
        if (TextUtils.isEmpty(idCardNo)||idCardNo.length()!=18){
            ToastUtils.showShort("请填写正确的的身份证号");
            return  false;
        }
        paramsMap.put("idCardNo",idCardNo);


        if (part1==null){
            ToastUtils.showShort("请上传身份证正面照片");
            return  false;
        }
        if (part2==null){
            ToastUtils.showShort("请上传运输证正面照片");
            return  false;
        }

        return true;
    }


    /**
     * Runs once the permissions are held. It stores the slot before showing the chooser so the
     * later result knows its target; choice 0 opens the camera, 1 the gallery, and any other id
     * does nothing.
     */
    public void addPhoto(Integer img1OrImg2) {
        this.img1OrImg2 = img1OrImg2;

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
     * 从相册获取图片
     */
    public void getImageFromAlbum() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // 开启一个带有返回值的Activity，请求码为REQUEST_CODE_PICK_IMAGE
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * REQ_GALLERY is the request code for the camera capture and REQUEST_CODE_PICK_IMAGE the code
     * for the gallery pick; onActivityResult routes on these values.
     */
    private static final int REQ_GALLERY = 333;
    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    /**
     * Absolute path of the file the camera writes into. It is kept because, with EXTRA_OUTPUT set,
     * the result intent need not carry the image.
     */
    private String mPublicPhotoPath;

    /**
     * Proceeds only if some app handles image capture and a file could be created; otherwise it
     * returns without feedback. The file is exposed through the FileProvider authority so the
     * camera app can write to it.
     */
    private void startTake() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(this.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", photoFile));
                startActivityForResult(cameraIntent, REQ_GALLERY);
            }
        }
    }
    public String upLoadPhoto=null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads when restoring.
        outState.putString("mPublicPhotoPath", mPublicPhotoPath);
        outState.putSerializable("img1OrImg2", img1OrImg2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            case REQUEST_CODE_PICK_IMAGE://从相册中
                // A null intent from the gallery returns early; otherwise the chosen content Uri
                // is converted to a File before compression.
                if (data==null){
                    return;
                }

              compressPic(UriUtils.uri2File(data.getData()));

                break;

            case REQ_GALLERY://从拍照中

                // Only an OK result from the camera compresses the file at mPublicPhotoPath.
                if (resultCode != RESULT_OK) return;


                compressPic(new File(mPublicPhotoPath));



                break;
            default:
                break;
        }
    }


    /**
     * Compresses on the io scheduler and handles the result on the main thread, where views may be
     * touched. The compressed file is previewed in the slot's ImageView and the slot's tip text is
     * hidden. It then replaces part1 (field idCardPic) or part2 (field transportCertificatePic). A
     * failure leaves the previous part and preview unchanged.
     */
    public void compressPic(File imgPath){
        new Compressor(this)
                .compressToFileAsFlowable(imgPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        upLoadPhoto=file.getAbsolutePath();
                        Glide.with(NetCarAuthAc.this).load(upLoadPhoto).into(img1OrImg2==1?binding.ivNamePhotoTip:binding.ivNoPhotoTip);
                        if (img1OrImg2==1){
                            binding.tvNamePhotoTip.setVisibility(View.GONE);
                            part1=toPart("idCardPic",file);

                        }else{
                            binding.tvNoPhotoTip.setVisibility(View.GONE);
                            part2=toPart("transportCertificatePic",file);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * The media type is image/ plus the text after the last dot, so photo.jpg gives image/jpg. A
     * name with no dot yields image/ plus the whole name, because lastIndexOf returns -1 and
     * substring starts at 0.
     */
    public MultipartBody.Part toPart(String pathName,File imgFile){

        String fileName=imgFile.getName();
        RequestBody photoRequestBody =   RequestBody.create(MediaType.parse("image/"+fileName.substring(fileName.lastIndexOf(".")+1)), imgFile);
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData(pathName, imgFile.getName(), photoRequestBody);

        return  photoPart;
    }

    /**
     * Resubmission that validates the name and the 18-character ID like checkData but does not
     * require photos. A slot the user left untouched is sent as an empty form field under the same
     * name instead of a file. On success it toasts, posts EventBusBean(12) for listeners and
     * finishes; a failure does nothing here.
     */
    public void netToPutNetCarAuth(){

        ParamsMap paramsMap=new ParamsMap();

        String name=binding.etNameText.getText().toString();
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请填写姓名");
            return;
        }
        paramsMap.put("userName",name);
        String idCardNo=binding.etNoText.getText().toString();
        if (TextUtils.isEmpty(idCardNo)||idCardNo.length()!=18){
            ToastUtils.showShort("请填写正确的的身份证号");
            return ;
        }
        paramsMap.put("idCardNo",idCardNo);

        ApiUtil.req(this, NetWorkManager.getRequest().putNetCarAuth(paramsMap,part1==null?MultipartBody.Part.createFormData("idCardPic", ""):part1 ,part2==null? MultipartBody.Part.createFormData("transportCertificatePic", "") :part2 ), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post(new EventBusBean(12));
                finish();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * First submission; the caller must already have passed checkData, so paramsMap holds the text
     * fields and both parts are non-null.
     */
    public void netToPostNetCarAuth(ParamsMap paramsMap){

        ApiUtil.req(this, NetWorkManager.getRequest().postNetCarAuth(paramsMap,part1 ,part2 ), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post(new EventBusBean(12));
                finish();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    /**
     * A record counts as existing only if idCardNo is non-empty. In that case the text fields are
     * filled, both tip texts are hidden, the stored image URLs are loaded into the two ImageViews,
     * and netCarAuthInfo is set so that commit sends a PUT. Otherwise both tip texts are shown and
     * commit sends a POST.
     */
    public void netToGetNetCarAuth(){

        ApiUtil.req(this, NetWorkManager.getRequest().getNetCarAuth(), new ApiUtil.CallBack<ResNetCarAuthInfoBean>() {
            @Override
            public void success(ResNetCarAuthInfoBean data) {

                if (data!=null&& !TextUtils.isEmpty(data.idCardNo)){
                    netCarAuthInfo=data;

                    SetTextUtil.setText(binding.etNameText,data.userName);
                    SetTextUtil.setText(binding.etNoText,data.idCardNo);
                    binding.tvNamePhotoTip.setVisibility(View.GONE);
                    binding.tvNoPhotoTip.setVisibility(View.GONE);
                    Glide.with(NetCarAuthAc.this).load(data.idCardUrl).into(binding.ivNamePhotoTip);
                    Glide.with(NetCarAuthAc.this).load(data.transportCertificateUrl).into(binding.ivNoPhotoTip);
                }else{
                    binding.tvNoPhotoTip.setVisibility(View.VISIBLE);
                    binding.tvNamePhotoTip.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void unSuccess(ApiException e) {


            }
        });
    }



    /********************************************以下方法为 6.0权限所用*************************************************************** */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which runs the pending addPhoto if every permission
        // was granted.
        NetCarAuthAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 告诉用户为什么需要这个权限。
     * 调用提供的请求对象处理权限请求。
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialogForCamera(request, this);
    }


    /**
     * 用户拒绝的权限。
     */
    public void showDeniedForCamera() {
        PermissionDialogUtil.showDeniedCameraToast();
    }


    /**
     * 用户已选中“拒绝并不再询问”的权限。
     */
    public void showNeverAskForCamera() {
        PermissionDialogUtil.showNeverAskCameraToast();
    }

    /**
     * An Integer argument matches putExtra's Serializable overload, which is why onCreate casts
     * the extra back to Integer.
     */
    public static void startAc(Activity ac, Integer vehicleId){
        Intent intent=new Intent(ac,NetCarAuthAc.class);
        intent.putExtra("vehicleId",vehicleId);
        ac.startActivity(intent);
    }

}
