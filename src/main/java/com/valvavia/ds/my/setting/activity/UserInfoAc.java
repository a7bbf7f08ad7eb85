/*
 * Screen for viewing and editing the signed-in user's profile: name, email, gender, birthday,
 * province/city and avatar. On create it loads the profile from the server and fills the form.
 * Clicks open lazily built pickers for gender, date and area, or a photo source dialog. A chosen
 * or captured image is compressed and kept as `upLoadPhoto`. Saving validates the form and sends
 * one multipart request whose fields come from the views, the remembered area selection and that
 * photo. The area list is cached in a static field, so it is fetched at most once per process
 * unless a fetch fails.
 */
package com.valvavia.ds.my.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.my.setting.bean.ResUserInfoBean;
import com.valvavia.ds.station.station.bean.ResAreasItemBean;
import com.valvavia.ds.station.station.viewGroup.SelectAreaDialog;
import com.valvavia.ds.util.kxTimePicker.KXTimePickerBuilder;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.tools.PictureUtils;
import com.valvavia.ds.util.viewGroup.DialogForSelectImg;
import com.valvavia.ds.util.viewGroup.DialogForSelectSex;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.PermissionRequest;

public class UserInfoAc extends BaseAc{

    // 从相册选择
    private static final int REQUEST_CODE_PICK_IMAGE = 222;

    // 相机选择
    private static final int REQ_GALLERY = 333;
    /**
     * The camera writes to a file whose path is held only in memory, and this activity may be
     * recreated while the camera is in front, so the path is restored here before any result
     * arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            mPublicPhotoPath = savedInstanceState.getString("mPublicPhotoPath");
        }
        setContentView(R.layout.my_ac_userinfo);
        // init touches views, so the layout must be set first.
        init();
    }

    protected void init() {
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("个人信息");
        netToGetUserInfo();

    }
    @OnClick({R.id.tv_save_bt, R.id.tv_gender, R.id.tv_birthday, R.id.tv_address, R.id.tv_change_photo, R.id.iv_gender, R.id.iv_birthday})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_birthday:
            case R.id.iv_birthday:
                // consBirthday is 0 when no birthday is known, and then the current time is passed
                // instead.
                showDataPicker(consBirthday == 0 ? System.currentTimeMillis() : consBirthday);
                break;
            case R.id.tv_gender:
            case R.id.iv_gender:
                // Built on first use and reused afterwards; the callback writes the chosen text
                // straight into tv_gender, which is what netToPut later maps to a code.
                if (null == sexpicker) {
                    sexpicker = new DialogForSelectSex(this).setSelectCallBack(new DialogForSelectSex.DialogForSelectSecCallBack() {
                        @Override
                        public void selectCallBack(String sexId) {
                            tv_gender.setText(sexId);
                        }
                    });
                }
                String sexStr = tv_gender.getText().toString();
                // Preselects whatever text the field currently shows.
                sexpicker.setSelectWihch(sexStr);
                sexpicker.show();
                break;
            case R.id.tv_address:
                // With no cached list, the fetch shows the dialog itself on success; if the fetch
                // fails, nothing opens and the next tap tries again.
                if(null == areasItemBeans){
                    netToGetAreaList();
                }else {
                    showDialogSelectArea();
                }
                break;
            case R.id.tv_change_photo:
                // The permission check runs through UserInfoAcPermissionsDispatcher; its results
                // come back through onRequestPermissionsResult.
                UserInfoAcPermissionsDispatcher.addPhotoWithPermissionCheck(this);
                break;
            case R.id.tv_save_bt:
                // Validation runs first; nothing is sent if a field is empty.
                netToUpdateUserInfo();
                break;
        }
    }

    private DialogForSelectSex sexpicker;
    private TimePickerView datepicker;
    @BindView(R.id.iv_userphoto)
    protected ImageView iv_userphoto;

    @BindView(R.id.et_username)
    protected EditText et_username;

    @BindView(R.id.iv_birthday)
    protected ImageView iv_birthday;

    @BindView(R.id.iv_gender)
    protected ImageView iv_gender;

    @BindView(R.id.et_email)
    protected EditText et_email;

    @BindView(R.id.tv_birthday)
    protected TextView tv_birthday;

    @BindView(R.id.tv_address)
    protected TextView tv_address;

    @BindView(R.id.tv_change_photo)
    protected TextView tv_change_photo;

    @BindView(R.id.tv_gender)
    protected TextView tv_gender;

    @BindView(R.id.tv_save_bt)
    protected TextView tv_save_bt;
    /**
     * The callback formats the picked date as yyyy-MM-dd for display and keeps it in consBirthday
     * as millis; if the conversion throws, consBirthday falls back to 0, the "unknown" value.
     */
    public void creatDataPicker() {
        KXTimePickerBuilder builder = new KXTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String format1 = format.format(date);
                tv_birthday.setText(format1);
                try {
                    consBirthday = TimeUtils.date2Millis(date);
                }catch (Exception e){
                    consBirthday = 0;
                    e.printStackTrace();
                }
            }
        });
        builder.setTypeForDate();
        datepicker = builder.build();
    }

    /**
     * Birthday in epoch millis, taken from the server and then from the picker; 0 means not set.
     */
    private long consBirthday = 0;
    public void showDataPicker(long currentTimeMillis) {
        if (null == datepicker) {
            creatDataPicker();
        }
        // The date is preset only when a birthday is shown; with an empty field the picker keeps
        // the date it already has.
        if(!TextUtils.isEmpty(tv_birthday.getText().toString())) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(currentTimeMillis);
            datepicker.setDate(instance);
        }
        datepicker.show();
    }

    private SelectAreaDialog  selectAreaDialog;
    private ArrayList<ResAreasItemBean> areaList = null;
    private ResAreasItemBean selProItemBean;
    private ResAreasItemBean selCityItemBean;
    /**
     * Static, so the fetched area tree outlives this activity and its isSelect flags carry over to
     * later instances.
     */
    private static List<ResAreasItemBean> areasItemBeans;
    /**
     * The dialog is built once with the list as it stands at that moment; later calls only show it
     * again.
     */
    private void showDialogSelectArea(){
        if(null == selectAreaDialog){
            selectAreaDialog = new SelectAreaDialog(this);
            selectAreaDialog.setData(areasItemBeans);
            selectAreaDialog.setCallBack(new SelectAreaDialog.CallBack() {
                @Override
                public void callBack(ResAreasItemBean proItemBean, ResAreasItemBean cityItemBean) {
                    // The chosen pair is kept as selProItemBean/selCityItemBean, which netToPut
                    // sends as provCode/cityCode.
                    tv_address.setText(proItemBean.areaName+" - "+cityItemBean.areaName);
                    selProItemBean = proItemBean;
                    selCityItemBean = cityItemBean;

                    // Without a province code the selection flags in the shared list are left as
                    // they were.
                    if(TextUtils.isEmpty(proItemBean.areaNo)) return;
                    // Marks only the matching province as selected and clears every other province
                    // along with all of its cities.
                    for(ResAreasItemBean item : areasItemBeans){
                        if(proItemBean.areaNo.equals(item.areaNo)){
                            item.isSelect = true;
                            // City flags under the chosen province are rewritten only when it has
                            // cities and a city code was supplied.
                            if(CollUtil.isNotEmpty(item.data) && null != cityItemBean && !TextUtils.isEmpty(cityItemBean.areaNo)) {
                                for(ResAreasItemBean child: item.data){
                                    if(cityItemBean.areaNo.equals(child.areaNo)){
                                        child.isSelect = true;
                                    }else {
                                        child.isSelect = false;
                                    }
                                }
                            }
                        }else {
                            item.isSelect = false;
                            if(CollUtil.isNotEmpty(item.data)){
                                for(ResAreasItemBean child: item.data){
                                    child.isSelect = false;
                                }
                            }
                        }
                    }
                }
            });

        }
        selectAreaDialog.show();

    }

    /**
     * On success, the list is cached and the dialog is shown. If a province and a city are already
     * known from the profile, the first province whose code starts with the province code is
     * flagged. Within that province, the first city whose code starts with the city code is also
     * flagged. This lets the dialog open on the saved area.
     */
    private void netToGetAreaList(){
        ApiUtil.req(this, NetWorkManager.getRequest().getAreas(), new ApiUtil.CallBack<ArrayList<ResAreasItemBean>>() {
            @Override
            public void success(ArrayList<ResAreasItemBean> response) {
                areasItemBeans = response;

                if(null != selProItemBean) {
                    String proCode = selProItemBean.areaNo;
                    if(null != selCityItemBean) {
                        String cityCode = selCityItemBean.areaNo;
                        for (ResAreasItemBean item : areasItemBeans) {
                            if (item.areaNo.startsWith(proCode)) {
                                item.isSelect = true;
                                for (ResAreasItemBean child : item.data) {
                                    if (child.areaNo.startsWith(cityCode)) {
                                        child.isSelect = true;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                showDialogSelectArea();
            }

            @Override
            public void unSuccess(ApiException ex) {

            }
        });
    }



    private void netToGetUserInfo() {
        ApiUtil.req(this, NetWorkManager.getRequest().getUserInfo(new ParamsMap()), new ApiUtil.CallBack<ResUserInfoBean>() {
            @Override
            public void success(ResUserInfoBean response) {

                // These values stay in place until the user picks something else, so an unedited
                // save resends the profile's own area and birthday.
                consBirthday = response.consBirthday;
                // A province or city is remembered only when both its id and its description are
                // non-empty.
                if(null != response.provDict && !TextUtils.isEmpty(response.provDict.id) && !TextUtils.isEmpty(response.provDict.desc)){
                    selProItemBean = new ResAreasItemBean();
                    selProItemBean.areaNo = response.provDict.id;
                    selProItemBean.areaName = response.provDict.desc;
                }
                if(null != response.cityDict && !TextUtils.isEmpty(response.cityDict.id) && !TextUtils.isEmpty(response.cityDict.desc)){
                    selCityItemBean = new ResAreasItemBean();
                    selCityItemBean.areaNo = response.cityDict.id;
                    selCityItemBean.areaName = response.cityDict.desc;
                }
                setUserMsg(response);
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * Fields are checked in a fixed order: name, birthday, gender, email. Only the first empty one
     * is reported.
     */
    private void netToUpdateUserInfo() {
        String name = et_username.getText().toString();
        String brithday = tv_birthday.getText().toString();
        String gender = tv_gender.getText().toString();
        String email = et_email.getText().toString();

        if(TextUtils.isEmpty(name)){
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("名字不能为空");
            return;
        }

        if(TextUtils.isEmpty(brithday)){
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("生日不能为空");
            return;
        }
        if(TextUtils.isEmpty(gender)){
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("性别不能为空");
            return;
        }
        if(TextUtils.isEmpty(email)){
            ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("邮箱不能为空");
            return;
        }
        netToPut();

    }

    public void netToPut(){

        String name = et_username.getText().toString();
        String brithday = tv_birthday.getText().toString();
        String gender = tv_gender.getText().toString();
        String email = et_email.getText().toString();

        ParamsMap params = new ParamsMap();
        params.put("consName", name);
        params.put("consEmail", email);
        params.put("consBirthday", brithday);
        // Only the exact text "男" maps to "01"; any other text, including another language's
        // label, is sent as "02".
        if (gender.equals("男")) {
            params.put("consGender", "01");
        } else {
            params.put("consGender", "02");
        }

        // The local file path is sent as a form field as well as in the file part below.
        if(!TextUtils.isEmpty(upLoadPhoto)){
            params.put("photo", upLoadPhoto);
        }
        if(null != selProItemBean && !TextUtils.isEmpty(selProItemBean.areaNo))
            params.put("provCode",selProItemBean.areaNo);
        if(null != selCityItemBean && !TextUtils.isEmpty(selCityItemBean.areaNo))
            params.put("cityCode",selCityItemBean.areaNo);

        // Without a new photo, an empty unnamed part still goes out, so the request always has a
        // part argument.
        MultipartBody.Part part =TextUtils.isEmpty(upLoadPhoto) ? MultipartBody.Part.createFormData("","") : toFileList(upLoadPhoto);
        ApiUtil.req(this, NetWorkManager.getRequest().editUserInfo(params, part), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("保存成功");
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    /**
     * The media type comes from the file extension: "a.jpg" gives "image/jpg". A name with no dot
     * gives lastIndexOf -1, so the whole name is used, for example "image/photo".
     */
    public MultipartBody.Part toFileList(String filePath){
        File takePhotoFile = new File(filePath);
        String name = takePhotoFile.getName();
        RequestBody requestBodyIcon = RequestBody.create(MediaType.parse("image/"+name.substring(name.lastIndexOf(".")+1)), takePhotoFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatarPic", takePhotoFile.getName(), requestBodyIcon);
        return part;
    }

    /**
     * Index 0 of the choice dialog opens the camera and index 1 opens the album; any other index
     * does nothing.
     */
    public void addPhoto() { //添加图片

        final DialogForSelectImg sexpicker = new DialogForSelectImg(this).setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
            @Override
            public void selectCallBack(int index) {
                if(index == 0){
                    startTake();//拍照
                }else if(index == 1){
                    getImageFromAlbum();//相册
                }
            }
        });
        sexpicker.show();

    }

    /**
     * The three handlers below show the tip dialog or toasts for the camera and storage
     * permission.
     */
    void showRationale(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialog(request,this,"相机和存储读写");
    }

    public void showDeniedForPermission() {
        PermissionDialogUtil.showDeniedToast("相机和存储读写");
    }

    public void showNeverAskForPermission() {
        PermissionDialogUtil.showNeverAskToast("相机和存储读写");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can decide which handler to run.
        UserInfoAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 从相册选择图片
     */
    public void getImageFromAlbum() {
        // The result comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 打开相机
     */
    private void startTake() {
        //先把文件保存起来，用以获取imageUri和绝对路径
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //如果不能通过ACTION_IMAGE_CAPTURE得到一个活动，就还没有活动能够处理这个请求
        if (takeIntent.resolveActivity(getPackageManager()) != null) {
            //创建保存图片的文件
            File photoFile = null;
            //得到图片的绝对路径
            try {
                // The path is recorded before the camera starts; onActivityResult reads the photo
                // from it because the camera returns no image data when EXTRA_OUTPUT is set.
                photoFile = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception e) {//是否在SD下创建失败
                e.printStackTrace();
            }
            //调用相机的带返回值的intent
            if (photoFile != null) {
                // 为拍照的意图设置图片存放的位置
                takeIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // Lets the camera app access the content URI it is given.
                takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // 把Uri返回值及存放在photoFile中
                Uri uri = FileProvider.getUriForFile(this,
                        "com.valvavia.ds.fileprovider", photoFile);
                // The authority string must match a FileProvider declared for the app, or
                // getUriForFile throws.
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(takeIntent, REQ_GALLERY);
            }
        }
    }

    /**
     * Absolute path of the last compressed image; null until compressPic succeeds. netToPut
     * uploads it when it is set.
     */
    public String upLoadPhoto = null;

    /**
     * 接收返回值图片并显示
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes are compared without checking which branch ran, so unrelated request codes
        // fall through untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:{//相册选择返回处理代码块
                // The album branch only checks for a null intent, not for RESULT_OK.
                if (data== null) {return;}
                // 拿到图片的uri
                Uri u = data.getData();
                File imgFile = UriUtils.uri2File(u);
                compressPic(imgFile);
                break;
            }
            case REQ_GALLERY: {//相机选择返回处理代码块
                // On cancel the camera may leave an empty file, so only RESULT_OK goes on to
                // compression.
                if (resultCode != RESULT_OK) return;

                File takePhotoFile = new File(mPublicPhotoPath);
                compressPic(takePhotoFile);
                break;
            }
        }
    }

    private String mPublicPhotoPath;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate.
        outState.putString("mPublicPhotoPath", mPublicPhotoPath);
    }

    /**
     * Compression runs on the io scheduler and the result is handled on the main thread, where the
     * view is updated. Errors are ignored, so upLoadPhoto and the shown avatar keep their previous
     * values.
     */
    public void compressPic(File takePhotoFile){
        new Compressor(this)
                .compressToFileAsFlowable(takePhotoFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        upLoadPhoto = file.getAbsolutePath();
                        Glide.with(UserInfoAc.this).load(upLoadPhoto).into(iv_userphoto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /**
     * A birthday of 0 shows as blank. A stored photo URL is loaded with the default head icon as
     * the error image. The address is built as "province - city"; with only a city it reads " -
     * city".
     */
    private void setUserMsg(ResUserInfoBean rspBaseBean) {
        et_username.setText(rspBaseBean.consName);
        et_email.setText(rspBaseBean.consEmail);
        tv_gender.setText(null != rspBaseBean.consSexDict ? rspBaseBean.consSexDict.desc : "");
        if(rspBaseBean.consBirthday == 0){
            tv_birthday.setText("");
        }else{
            tv_birthday.setText(TimeUtils.millis2String(rspBaseBean.consBirthday, new SimpleDateFormat("yyyy-MM-dd")));
        }
        if(!TextUtils.isEmpty(rspBaseBean.photo)) {
            Glide.with(this).load(rspBaseBean.photo).error(R.mipmap.myinfo_ico_head).into(iv_userphoto);
        }
        StringBuilder address = new StringBuilder();
        if(null != rspBaseBean.provDict && !TextUtils.isEmpty(rspBaseBean.provDict.desc)) {
            address.append(rspBaseBean.provDict.desc);
        }
        if(null != rspBaseBean.cityDict && !TextUtils.isEmpty(rspBaseBean.cityDict.desc)) {
            address.append(" - " + rspBaseBean.cityDict.desc);
        }
        tv_address.setText(address.toString());
    }



    public static void launch(Activity context) {
        // Returns without opening the screen when XqcApplication.isLogin reports the user is not
        // logged in.
        if(!XqcApplication.isLogin(context,true))return;
        Intent intent = new Intent(context, UserInfoAc.class);
        context.startActivity(intent);
    }


}
