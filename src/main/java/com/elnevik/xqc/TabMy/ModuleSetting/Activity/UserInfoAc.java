/*
 * Profile editor. On creation it requests the user's info, and showUserInfo copies the result into
 * the form. Gender, birthday and address pickers are created on first tap and then reused. The
 * avatar comes from the gallery (request 222) or the camera (request 333); both results pass
 * through onActivityResult into compressImage. Saving checks name, birthday, gender and email in
 * that order, then either calls saveUserInfo directly or first uploads the file at
 * uploadPhotoPath. provinceInfo, cityInfo, birthdayMillis, provinceList and uploadPhotoPath are
 * public fields read by these steps, and the listener and callback objects are each constructed
 * with this activity.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;

import app.client.core.data.model.dict.AddressInfo;
import app.client.core.data.model.dict.CouponType;
import app.client.core.ui.setting.bean.UserInfo;
import app.client.core.ui.setting.listener.AddressSelectListener;
import app.client.core.ui.setting.listener.BirthdaySelectListener;
import app.client.core.ui.setting.listener.GenderSelectListener;
import app.client.core.ui.setting.listener.LoadAddressCallback;
import app.client.core.ui.setting.listener.LoadUserInfoCallback;
import app.client.core.ui.setting.listener.LubanErrorListener;
import app.client.core.ui.setting.listener.LubanStartListener;
import app.client.core.ui.setting.listener.PhotoPermissionHelper;
import app.client.core.ui.setting.listener.PhotoPickCallback;
import app.client.core.ui.setting.listener.SaveUserInfoCallback;
import app.client.core.ui.setting.listener.UploadPhotoCallback;
import app.client.core.util.dialog.AddressPicker;
import app.client.core.util.dialog.GenderPicker;
import app.client.core.util.dialog.PhotoPickDialog;
import app.client.core.util.net.ApiClient;
import app.client.core.util.net.param.RequestParams;
import app.client.core.util.store.UserStore;
import app.client.core.util.tool.common.DateUtil;
import app.client.core.util.tool.common.ToastUtil;
import app.helper.common.util.misc.RequestHelper;

import e.d.a.b.a_2;
import e.d.a.e.i_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import q.a.a.f_2;
import q.a.a.g_2;

//个人信息页面
public class UserInfoAc extends BaseAc {

    @BindView(R.id.et_username)         public EditText et_username;
    @BindView(R.id.tv_birthday)         public TextView tv_birthday;
    @BindView(R.id.tv_gender)           public TextView tv_gender;
    @BindView(R.id.et_email)            public EditText et_email;
    @BindView(R.id.iv_userphoto)        public ImageView iv_userphoto;
    @BindView(R.id.tv_address)          public TextView tv_address;

    //性别和地址选择器
    public GenderPicker            genderPicker;
    /**
     * Both pickers are created on the first tap in onClick and reused afterwards.
     */
    public AddressPicker           addressPicker;
    /**
     * Null or empty means the address list is not loaded yet. Tapping the address row then
     * requests the list instead of opening the picker.
     */
    public ArrayList<AddressInfo>  provinceList = null;

    //生日选择器
    public i_2                     birthdayPicker;
    /**
     * 0 means no selection. onClick then opens the birthday picker at System.currentTimeMillis().
     */
    public long                    birthdayMillis = 0;

    /**
     * Each one is sent as provCode or cityCode on save only when non-null. Both are also passed
     * back to the address picker to restore the last choice.
     */
    public AddressInfo provinceInfo = null;
    public AddressInfo cityInfo = null;

    /**
     * Null or empty means there is no new avatar. Save then skips the upload and calls
     * saveUserInfo with an empty string.
     */
    public String uploadPhotoPath = null;

    /**
     * Launches only when the login check passes.
     */
    public static void start(Activity ac) {
        if (XqcApplication.checkLogin(ac, true)) {
            e.c.a.a.a_2.a(ac, UserInfoAc.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_ac_userinfo);

        // initData runs after setContentView because it writes to ib_left and tv_center of the
        // inflated layout.
        initData();
    }

    /**
     * Called by showBirthdayPicker only while birthdayPicker is null. All fields are set on the
     * a_2 builder before it is handed to the i_2 constructor.
     */
    public void initDatePicker() {
        //时间选择回调
        BirthdaySelectListener birthdaySelectListener = new BirthdaySelectListener(UserInfoAc.this);

        //生日选择器
        a_2 builder = new a_2(2);
        builder.B = UserInfoAc.this;

        builder.a = birthdaySelectListener;
        builder.g = null;
        builder.h = null;

        builder.S = true;

        builder.O = Color.parseColor("#00a0ff");
        builder.N = Color.parseColor("#999999");

        builder.F = Color.parseColor("#00a0ff");
        builder.G = Color.parseColor("#666666");

        boolean type[] = new boolean[]{true,true,true,false,false,false};//类型
        builder.e = type;
        builder.E = "选择日期";

        birthdayPicker = new i_2(builder);
    }

    /**
     * The chosen image comes back in onActivityResult under request code 222.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//相片类型
        startActivityForResult(intent, 222);

    }

    public void initData() {
        ib_left.setVisibility(View.VISIBLE);

        tv_center.setText("个人信息");

        String phoneStr = UserStore.getInstance().preferences.getString("user_id", "");

        //查询个人信息
        RequestParams params = new RequestParams();
        // Passes the stored user_id, or an empty string when absent, with empty params. The
        // response goes to a LoadUserInfoCallback built with this activity.
        RequestHelper.request(this, true, true, ApiClient.getApi().getUserInfo(phoneStr, params), new LoadUserInfoCallback( this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result, including that of request code 16 issued in onClick, is handed to
        // PhotoPermissionHelper along with this activity.
        PhotoPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The tip and denial messages use the same permission label as the rationale in
     * requestCameraPermission.
     */
    public void showPermissionTip() {
        RequestHelper.showPermissionTip("相机和存储读写");
    }

    public void showPermissionDenied() {
        RequestHelper.showPermissionDenied("相机和存储读写");
    }

    /**
     * imagePath holds the path sent to compression. takePhoto fills cameraImagePath before the
     * camera starts, and the camera branch reads it back when the result arrives.
     */
    public String imagePath;
    public String cameraImagePath;
    public Uri imageUri;

    private static final int CAMERA_REQUEST_FROM_CAMERA = 333;
    public final void takePhoto() {
        Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no installed activity can handle the capture intent.
        if (takePicIntent.resolveActivity(getPackageManager()) != null){
            File imgFile = null;
            try {
                imgFile = RequestHelper.createImageFile();

                // The path is recorded before launching so the camera branch can find the file. If
                // createImageFile throws, imgFile stays null and the camera is not started.
                cameraImagePath = imgFile.getAbsolutePath();
            }catch (Exception e) {
                e.printStackTrace();
            }
            if (imgFile != null) {
                takePicIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePicIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider resolves the file through the given authority, which has to match a
                // provider the app declares. The grant flag lets the camera app use that URI.
                takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        "com.valvavia.ds.fileprovider", imgFile));

                startActivityForResult(takePicIntent, CAMERA_REQUEST_FROM_CAMERA);
            }
        }
    }

    public void compressImage(String imgPath) {
        //图片压缩
        File file = new File(imgPath);

        // Queues one file on the g_2 builder, then sets the value 100, the target directory and
        // start and error listeners built with this activity, and finally calls builder.a().
        g_2.a_2 builder = g_2.b(UserInfoAc.this);
        builder.f.add(new f_2(builder, file));
        builder.c = 100;
        String targetDir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        // Creates the directory under external storage before it is given to the builder; an
        // existing directory is left as is.
        new File(targetDir).mkdirs();
        builder.b = targetDir;
        builder.e = new LubanStartListener( UserInfoAc.this);
        builder.d = new LubanErrorListener( UserInfoAc.this);
        builder.a();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            //相册拍照得来的照片 start
            case 222:
                // A null result intent ends handling for the gallery case.
                if (data == null) {
                    return;
                }
                imageUri = data.getData();
                // Build.VERSION.SDK is a string, so it is parsed before the comparison with the
                // KitKat level. On KitKat and above, the helper's result is the path that goes to
                // compression.
                if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.KITKAT) {
                    //4.4以上
                    imagePath = imageUri.getPath();
                    imagePath = RequestHelper.getImagePathAboveKitKat(this, imageUri);
                } else {
                    //4.4以下
                    imagePath = RequestHelper.getImagePathBelowKitKat(this, imageUri);
                }
                compressImage(imagePath);
                break;
            //相册拍照得来的照片 end


            //拍照得来的照片 start
            case CAMERA_REQUEST_FROM_CAMERA:
                // Camera results other than RESULT_OK are ignored.
                if (resultCode != Activity.RESULT_OK) return;
                // cameraImagePath is a plain absolute path, so parsing it and taking getPath
                // returns the same path: /a/b.jpg gives /a/b.jpg.
                imageUri = Uri.parse(cameraImagePath);
                imagePath = imageUri.getPath();
                compressImage(imagePath);
                break;
            //拍照得来的照片 end
            default:
                break;
        }
    }

    @OnClick({2131297503, 2131297284, 2131297125, 2131297092, 2131297154, 2131296702})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gender:
            case R.id.tv_gender:
                //选择性别
                if (genderPicker == null) {
                    genderPicker = new GenderPicker(this);
                    //性别选择回调
                    GenderSelectListener genderSelectListener = new GenderSelectListener(UserInfoAc.this);
                    genderPicker.listener = genderSelectListener;
                }
                String sex = tv_gender.getText().toString();
                genderPicker.setSelectedGender(sex);
                genderPicker.show();
                break;
            case R.id.iv_birthday:
            case R.id.tv_birthday:
                //选择生日
                long defaultMillis = birthdayMillis == 0 ? System.currentTimeMillis() : birthdayMillis;
                showBirthdayPicker(defaultMillis);
                break;
            case R.id.tv_address:
                //选择地址
                if (provinceList != null && provinceList.size() > 0) {
                    if (addressPicker == null) {
                        addressPicker = new AddressPicker(UserInfoAc.this);

                        //地址选择回调
                        AddressSelectListener addressSelectListener = new AddressSelectListener(UserInfoAc.this);
                        addressPicker.addressView.setAddressDataBack(addressSelectListener);

                        addressPicker.addressView.setPlistData(provinceList);
                    } else {
                        addressPicker.showSelected(provinceInfo, cityInfo);
                    }
                } else {
                    RequestParams params = new RequestParams();
                    // With no list yet, the tap only starts loading it; the list comes back
                    // through a LoadAddressCallback built with this activity.
                    RequestHelper.request(this, true, true, ApiClient.getApi().getAddressList(params), new LoadAddressCallback( this));
                }
                break;
            //保存按钮点击
            case R.id.tv_save_bt:
                String userName = et_username.getText().toString();
                String birthData = tv_birthday.getText().toString();
                String gender = tv_gender.getText().toString();
                String email = et_email.getText().toString();

                String photoBase64 = uploadPhotoPath;

                // The first empty field shows its toast and ends the handler, so at most one
                // message appears. Address and photo are not required.
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.show("名字不能为空");
                    return ;
                }
                if (TextUtils.isEmpty(birthData)) {
                    ToastUtil.show("生日不能为空");
                    return ;
                }
                if (TextUtils.isEmpty(gender)) {
                    ToastUtil.show("性别不能为空");
                    return ;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.show("邮箱不能为空");
                    return ;
                }
                // An empty value saves without a photo. Otherwise the value is passed on as a file
                // path, and buildImageParts turns it into the upload part.
                if (TextUtils.isEmpty(photoBase64)) {
                    //保存数据
                    saveUserInfo("");
                } else {
                    //上传图片
                    uploadAvatar(UserInfoAc.this, photoBase64);
                }
                break;
            // If the permissions are held, the picker dialog opens. If a rationale should be
            // shown, it goes through requestCameraPermission. Otherwise the permissions are
            // requested with code 16, and the answer comes back through
            // onRequestPermissionsResult.
            case R.id.tv_change_photo:
                //修改头像
                if (PermissionUtils.hasSelfPermissions(this, PhotoPermissionHelper.permissions)) {
                    // 权限已开启
                    showAvatarPicker();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, PhotoPermissionHelper.permissions)) {
                    // 权限被拒绝->提示用户为何需要该权限
                    requestCameraPermission(new PhotoPermissionHelper.Callback(this));
                } else {
                    // 直接请求权限
                    ActivityCompat.requestPermissions(this, PhotoPermissionHelper.permissions, 16);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The passed time is applied only when tv_birthday already shows a date. With an empty field
     * no date is pushed to the picker before i() is called.
     */
    public void showBirthdayPicker(long timeMills) {
        if (birthdayPicker == null) {
            initDatePicker();
        }

        String birthdayStr = tv_birthday.getText().toString();
        if (!TextUtils.isEmpty(birthdayStr)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMills);
            birthdayPicker.a(calendar);
        }

        birthdayPicker.i();
    }

    /**
     * The request runs with the given context, while the UploadPhotoCallback is built with this
     * activity.
     */
    public void uploadAvatar(Context ac, final String photoBase64) {
        RequestParams params = new RequestParams();
        RequestHelper.request(ac, true, true, ApiClient.getApi().uploadPhoto(params, buildImageParts(photoBase64)), new UploadPhotoCallback( this));
    }

    public void requestCameraPermission(PermissionRequest request) {
        RequestHelper.showPermissionRationale(request, this, "相机和存储读写");
    }

    public List<MultipartBody.Part> buildImageParts(String compressPath) {
        File file = new File(compressPath);
        String fileName = file.getName();
        // The text after the last dot becomes the subtype: IMG_1.jpg gives image/jpg. A name with
        // no dot has lastIndexOf -1, so substring(0) returns the whole name; photo gives
        // image/photo.
        String suffix0 = fileName.substring( fileName.lastIndexOf(".") + 1 );

        List<File> files = new ArrayList<>();
        files.add(file);

        MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/" + suffix0);
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file0 : files) {
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_IMAGE, file0);
            // Each file becomes one form part named picUrls that carries its file name. The list
            // holds exactly one file, so exactly one part is returned.
            MultipartBody.Part part = MultipartBody.Part.createFormData("picUrls", file0.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    public void showAvatarPicker() {
        PhotoPickDialog dialog = new PhotoPickDialog(UserInfoAc.this);
        PhotoPickCallback photoPickCallback = new PhotoPickCallback(this);
        dialog.listener = photoPickCallback;
        dialog.show();
    }

    //开始保存修改后的数据
    public void saveUserInfo(String uploadPhotoStr) {
        // Reads the form directly; only the photo value comes in as an argument. An empty photo
        // value leaves photo out of the request.
        String userName = et_username.getText().toString();
        String birthData = tv_birthday.getText().toString();
        String gender = tv_gender.getText().toString();
        String email = et_email.getText().toString();

        RequestParams params = new RequestParams();
        params.put("consName", userName);
        params.put("consEmail", email);
        params.put("consBirthday", birthData);
        // Only the exact text 男 maps to 01. Any other text, including an empty one, is sent as 02.
        if (gender.equals("男")) {
            params.put("consGender", "01");
        } else {
            params.put("consGender", "02");
        }
        if (!TextUtils.isEmpty(uploadPhotoStr)) {
            params.put("photo", uploadPhotoStr);
        }

        // Province and city are optional. Each code is added only when its selection is non-null.
        if (provinceInfo != null) {
            params.put("provCode", provinceInfo.id);
        }

        if (cityInfo != null) {
            params.put("cityCode", cityInfo.id);
        }

        // The save response is handled by a SaveUserInfoCallback built with this activity.
        RequestHelper.request(this, true, true, ApiClient.getApi().updateUserInfo(params), new SaveUserInfoCallback( this));
    }

    //把查询到的个人信息显示到界面上
    public static void showUserInfo(UserInfoAc ac, UserInfo userInfo) {
        // Writes userInfo into the given activity's views. consName and consEmail go in as they
        // are, and a null sex dictionary shows an empty gender.
        ac.et_username.setText(userInfo.consName);
        ac.et_email.setText(userInfo.consEmail);
        ac.tv_gender.setText(userInfo.consSexDict != null ? userInfo.consSexDict.desc : "");
        long consBirthday = userInfo.consBirthday;
        // A consBirthday of 0 shows an empty field; any other value is formatted as yyyy-MM-dd.
        if (consBirthday == 0) {
            ac.tv_birthday.setText("");
        } else {
            ac.tv_birthday.setText(DateUtil.format(consBirthday, new SimpleDateFormat("yyyy-MM-dd")));
        }
        // The avatar is loaded, cropped to a circle, only when a photo URL is present; otherwise
        // the image view is left unchanged.
        if (!TextUtils.isEmpty(userInfo.photo)) {
            Glide.with(ac).load(userInfo.photo).circleCrop().into(ac.iv_userphoto);
        }
        // The province and city descriptions are joined with no separator, and either is skipped
        // when its dictionary is null. With only a city, just the city text is shown.
        StringBuilder builder = new StringBuilder();
        CouponType provDict = userInfo.provDict;
        if (provDict != null) {
            builder.append(provDict.desc);
        }
        CouponType cityDict = userInfo.cityDict;
        if (cityDict != null) {
            builder.append(cityDict.desc);
        }
        ac.tv_address.setText(builder.toString());
    }
}
