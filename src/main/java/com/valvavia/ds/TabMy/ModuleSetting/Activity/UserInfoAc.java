/*
 * Lets a logged-in user view and edit a profile: name, email, birthday, gender, province/city and
 * avatar photo. On creation it fetches the profile and fills the form, also recording the birthday
 * millis and the province and city codes. Taps open a date picker, a gender dialog, an area dialog
 * or a photo flow. The area dialog loads its list from the server once and caches it in a static
 * field shared by all instances. The photo flow runs a permission check, then a camera or gallery
 * choice, then the activity result, then compression, and stores the compressed path for upload.
 * Saving checks that the text fields are filled, then sends them with the area codes and optional
 * photo as a multipart request.
 */
package com.valvavia.ds.TabMy.ModuleSetting.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleSetting.Bean.ResUserInfoBean;
import com.valvavia.ds.TabStation.ModuleStation.Bean.ResAreasItemBean;
import com.valvavia.ds.TabStation.ModuleStation.ViewGroup.SelectAreaDialog;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.PermissionDialogUtil;
import com.valvavia.ds.Util.Tools.PictureUtils;
import com.valvavia.ds.Util.ViewGroup.DialogForSelectImg;
import com.valvavia.ds.Util.ViewGroup.DialogForSelectSex;
import com.valvavia.ds.Util.kxtimepicker.KXTimePickerBuilder;
import com.valvavia.ds.XqcApplication;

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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

public class UserInfoAc extends BaseAc {
    protected @BindView(R.id.et_username)
    EditText et_username;
    protected @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    protected @BindView(R.id.tv_gender)
    TextView tv_gender;
    protected @BindView(R.id.tv_address)
    TextView tv_address;
    protected @BindView(R.id.et_email)
    EditText et_email;
    protected @BindView(R.id.tv_save_bt)
    TextView tv_save_bt;
    protected @BindView(R.id.tv_change_photo)
    TextView tv_change_photo;
    protected @BindView(R.id.iv_birthday)
    ImageView iv_birthday;
    protected @BindView(R.id.iv_gender)
    ImageView iv_gender;
    protected @BindView(R.id.iv_userphoto)
    ImageView iv_userphoto;

    private ArrayList<ResAreasItemBean> areaList = null;
    private TimePickerView datepicker;
    private DialogForSelectSex sexpicker;
    private SelectAreaDialog selectAreaDialog;
    /**
     * Birthday in epoch millis; 0 means unknown, in which case the date picker opens on the
     * current time.
     */
    private long consBirthday = 0;
    private ResAreasItemBean selProItemBean;
    private ResAreasItemBean selCityItemBean;

    /**
     * Request code for the gallery pick started by getImageFromAlbum.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 222;

    /**
     * File the camera writes to. It is kept in the saved instance state because the activity may
     * be recreated while the camera app is in front, and onActivityResult reopens this path.
     */
    private String mPublicPhotoPath;
    /**
     * Request code for the camera capture started by startTake.
     */
    private static final int REQ_GALLERY = 333;

    /**
     * Path of the compressed avatar. While empty, netToPut sends no photo parameter and an empty
     * multipart part.
     */
    public String upLoadPhoto = null;

    /**
     * Static, so the area list and the isSelect flags set on its items outlive this activity; once
     * loaded, later address taps skip the network.
     */
    private static List<ResAreasItemBean> areasItemBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the pending camera file path before anything else lets a camera result
        // delivered after recreation still find its image.
        if (savedInstanceState != null) {
            mPublicPhotoPath = savedInstanceState.getString("mPublicPhotoPath");
        }
        setContentView(R.layout.my_ac_userinfo);
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mPublicPhotoPath", mPublicPhotoPath);
    }

    protected void init() {
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setText("个人信息");
        // The profile request fills the form asynchronously; until it returns the fields keep
        // their layout defaults.
        netToGetUserInfo();
    }

    @OnClick({R.id.tv_birthday, R.id.tv_gender, R.id.iv_birthday, R.id.iv_gender, R.id.tv_address, R.id.tv_change_photo, R.id.tv_save_bt})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_birthday:
            case R.id.tv_birthday:
                // Example: with consBirthday 0 the picker is given now; after a load or a pick it
                // is given that stored birthday.
                showDataPicker(consBirthday == 0 ? System.currentTimeMillis() : consBirthday);
                break;
            case R.id.iv_gender:
            case R.id.tv_gender:
                // The gender dialog is built once and reused; its callback writes the chosen title
                // straight into tv_gender.
                if (sexpicker == null) {
                    sexpicker = new DialogForSelectSex(this).setSelectCallBack(new DialogForSelectSex.DialogForSelectSecCallBack() {
                        @Override
                        public void selectCallBack(String title) {
                            tv_gender.setText(title);
                        }
                    });
                }
                // The current gender text is passed in so the dialog can preselect the matching
                // option.
                String gender = tv_gender.getText().toString();
                sexpicker.setSelectWihch(gender);
                sexpicker.show();
                break;
            case R.id.tv_address:
                if (areasItemBeans != null) {
                    showDialogSelectArea();
                } else {
                    // With no cached list, the list is fetched first and its success callback
                    // opens the dialog; on failure nothing is shown.
                    netToGetAreaList();
                }
                break;
            case R.id.tv_save_bt:
                netToUpdateUserInfo();
                break;
            case R.id.tv_change_photo:
                // Goes through the generated PermissionsDispatcher helper, which calls addPhoto
                // only once camera and storage permissions are granted.
                UserInfoAcPermissionsDispatcher.addPhotoWithPermissionCheck(this);
                break;
        }
    }

    public void creatDataPicker() {
        KXTimePickerBuilder builder = new KXTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//格式化时间
                String dataString = sdf.format(date);
                tv_birthday.setText(dataString);
                try {
                    // The text shows the date as yyyy-MM-dd while consBirthday keeps the raw
                    // millis. If the conversion throws, the birthday is reset to unknown (0).
                    consBirthday = TimeUtils.date2Millis(date);
                } catch (Exception e) {
                    e.printStackTrace();
                    consBirthday = 0;
                }
            }
        });
        builder.setTypeForDate();
        datepicker = builder.build();
    }

    public void showDataPicker(long currentBir) {
        // The picker is built on first use and reused afterwards.
        if (datepicker == null) {creatDataPicker();}
        // The date is seeded only when a birthday is already shown; otherwise the picker keeps its
        // own default.
        if (!TextUtils.isEmpty(tv_birthday.getText().toString())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentBir);
            datepicker.setDate(calendar);
        }
        datepicker.show();
    }

    /**
     * 多级联动列表
     */
    private void showDialogSelectArea() {
        // The dialog is created once and receives areasItemBeans as it was at that moment.
        if (selectAreaDialog == null) {
            selectAreaDialog = new SelectAreaDialog(UserInfoAc.this);
            selectAreaDialog.setData(areasItemBeans);
            selectAreaDialog.setCallBack(new SelectAreaDialog.CallBack() {
                @Override
                public void callBack(ResAreasItemBean proItemBean, ResAreasItemBean cityItemBean) {
                    // The address text is shown as "province - city", and the chosen beans are
                    // kept for netToPut to send their codes.
                    tv_address.setText(proItemBean.areaName + " - " + cityItemBean.areaName);
                    selProItemBean = proItemBean;
                    selCityItemBean = cityItemBean;

                    // The isSelect flags on the cached list are synced so the dialog reopens on
                    // the current choice. The matching province is flagged and, when a city code
                    // exists, only its matching child is flagged. Every other province and all of
                    // its children are cleared. With an empty province code the flags are left as
                    // they were.
                    if (!TextUtils.isEmpty(proItemBean.areaNo)) {
                        for (ResAreasItemBean bean : areasItemBeans) {
                            if (proItemBean.areaNo.equals(bean.areaNo)) {
                                bean.isSelect = true;
                                if (CollUtil.isNotEmpty(bean.data)) {
                                    if (cityItemBean != null && !TextUtils.isEmpty(cityItemBean.areaNo)) {
                                        for (ResAreasItemBean child : bean.data) {
                                            if (cityItemBean.areaNo.equals(child.areaNo)) {
                                                child.isSelect = true;
                                            } else {
                                                child.isSelect = false;
                                            }
                                        }
                                    }
                                }
                            } else {
                                bean.isSelect = false;
                                if (CollUtil.isNotEmpty(bean.data)) {
                                    for (ResAreasItemBean child : bean.data) {
                                        child.isSelect = false;
                                    }
                                }

                            }
                        }
                    }
                }
            });

        }
        selectAreaDialog.show();
    }

    private void netToGetAreaList() {
        ApiUtil.req(this, NetWorkManager.getRequest().getAreas(), new ApiUtil.CallBack<ArrayList<ResAreasItemBean>>() {

            @Override
            public void success(ArrayList<ResAreasItemBean> data) {
                // Caches the list statically before marking the current selection on it.
                areasItemBeans = data;
                // Marking happens only when both province and city are known. The first province
                // whose code starts with the selected province code is flagged, then its first
                // city whose code starts with the selected city code, and both loops stop there.
                // Example: a selected code "12" would match "12" or "1200".
                if (selProItemBean != null) {
                    String provAreaNo = selProItemBean.areaNo;
                    if (selCityItemBean != null) {
                        String cityAreaNo = selCityItemBean.areaNo;
                        for (ResAreasItemBean proItemBean : areasItemBeans) {
                            if (proItemBean.areaNo.startsWith(provAreaNo)) {
                                proItemBean.isSelect = true;
                                for (ResAreasItemBean cityItemBean : proItemBean.data) {
                                    if (cityItemBean.areaNo.startsWith(cityAreaNo)) {
                                        cityItemBean.isSelect = true;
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
            public void unSuccess(ApiException e) {
            }
        });
    }

    private void netToGetUserInfo() {
        ParamsMap paramsMap = new ParamsMap();
        ApiUtil.req(this, NetWorkManager.getRequest().getUserInfo(paramsMap), new ApiUtil.CallBack<ResUserInfoBean>() {
            @Override
            public void success(ResUserInfoBean data) {
                // Builds minimal province and city beans from the profile, and only when both id
                // and description are present, so netToPut can resend the codes unchanged and
                // netToGetAreaList can preselect them.
                consBirthday = data.consBirthday;
                if (data.provDict != null && !TextUtils.isEmpty(data.provDict.id) && !TextUtils.isEmpty(data.provDict.desc)) {
                    selProItemBean = new ResAreasItemBean();
                    selProItemBean.areaNo = data.provDict.id;
                    selProItemBean.areaName = data.provDict.desc;
                }
                if (data.cityDict != null && !TextUtils.isEmpty(data.cityDict.id) && !TextUtils.isEmpty(data.cityDict.desc)) {
                    selCityItemBean = new ResAreasItemBean();
                    selCityItemBean.areaNo = data.cityDict.id;
                    selCityItemBean.areaName = data.cityDict.desc;
                }
                setUserMsg(data);
            }

            @Override
            public void unSuccess(ApiException e) {
            }
        });
    }

    private void netToUpdateUserInfo() {
        String realName = et_username.getText().toString();
        String gennerData = tv_birthday.getText().toString();
        String genner = tv_gender.getText().toString();
        String email = et_email.getText().toString();
        // Fields are checked in order (name, birthday, gender, email); the first empty one shows
        // its toast and stops the save.
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShort("名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(gennerData)) {
            ToastUtils.showShort("生日不能为空");
            return;
        }
        if (TextUtils.isEmpty(genner)) {
            ToastUtils.showShort("性别不能为空");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("邮箱不能为空");
            return;
        }
        netToPut();
    }

    public void netToPut() {
        // Values are read again from the views rather than passed in, so netToPut can also be
        // called directly.
        String realName = et_username.getText().toString();
        String gennerData = tv_birthday.getText().toString();
        String genner = tv_gender.getText().toString();
        String email = et_email.getText().toString();
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("consName", realName);
        paramsMap.put("consEmail", email);
        // The birthday goes out as the displayed yyyy-MM-dd text, not as consBirthday millis.
        paramsMap.put("consBirthday", gennerData);
        // Only this exact gender text maps to "01"; any other value, including an empty one, maps
        // to "02".
        if (genner.equals("男"))
            paramsMap.put("consGender", "01");
        else
            paramsMap.put("consGender", "02");
        if (!TextUtils.isEmpty(upLoadPhoto))
            paramsMap.put("photo", upLoadPhoto);

        // Area codes are sent only when a province or city is known, either from the loaded
        // profile or from the dialog.
        if (selProItemBean != null && !TextUtils.isEmpty(selProItemBean.areaNo))
            paramsMap.put("provCode", selProItemBean.areaNo);
        if (selCityItemBean != null && !TextUtils.isEmpty(selCityItemBean.areaNo))
            paramsMap.put("cityCode", selCityItemBean.areaNo);

        // The photo part is a real file part only when a compressed photo exists; otherwise an
        // empty form part with empty name and value is sent.
        ApiUtil.req(this, NetWorkManager.getRequest().editUserInfo(paramsMap, TextUtils.isEmpty(upLoadPhoto) ? MultipartBody.Part.createFormData("", "") : toFileList(upLoadPhoto)),
                new ApiUtil.CallBack<Object>() {

                    @Override
                    public void success(Object data) {
                        ToastUtils.showShort("保存成功");
                    }

                    @Override
                    public void unSuccess(ApiException e) {
                    }
                });
    }

    /**
     * Wraps the file as the "avatarPic" multipart part, with its MIME type taken from the file
     * extension.
     */
    public MultipartBody.Part toFileList(String path) {
        File file = new File(path);
        String fileName = file.getName();
        // The type comes from the text after the last dot. Example: "a.jpg" gives "image/jpg". A
        // name with no dot gives index -1, so the whole name is used, and "photo" gives
        // "image/photo".
        int beginIndex = fileName.lastIndexOf(".");
        String s = fileName.substring(beginIndex + 1);
        RequestBody imgFile = RequestBody.create(MediaType.parse("image/" + s), file);
        return MultipartBody.Part.createFormData("avatarPic", file.getName(), imgFile);
    }


    /**
     * Runs only through the generated dispatcher after all three permissions are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPhoto() {
        DialogForSelectImg dialogForSelectImg = new DialogForSelectImg(this).setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
            @Override
            public void selectCallBack(int integer) {
                // Choice 0 opens the camera and 1 opens the gallery; any other value does nothing.
                if (integer == 0) {
                    UserInfoAc.this.startTake();
                } else if (integer == 1) {
                    UserInfoAc.this.getImageFromAlbum();
                }
            }
        });
        dialogForSelectImg.show();
    }

    /**
     * Called by the dispatcher when a rationale should be shown before asking again. The pending
     * request is passed on with the permission label.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialog(request, this, "相机和存储读写");
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showDeniedForPermission() {
        PermissionDialogUtil.showDeniedToast("相机和存储读写");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showNeverAskForPermission() {
        PermissionDialogUtil.showNeverAskToast("相机和存储读写");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result must be forwarded to the generated dispatcher; it then calls
        // addPhoto or the denied or never-ask handler.
        UserInfoAcPermissionsDispatcher.onRequestPermissionsResult(UserInfoAc.this, requestCode, grantResults);
    }

    /**
     * 从相册选择图片
     */
    public void getImageFromAlbum() {
        // Asks any app that can pick an image; the result returns under REQUEST_CODE_PICK_IMAGE.
        final Intent intentToPickPic = new Intent(Intent.ACTION_PICK);
        intentToPickPic.setType("image/*");
        startActivityForResult(intentToPickPic, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 开启相机
     */
    private void startTake() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Proceeds only when some app can handle image capture; otherwise the tap does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = PictureUtils.createPublicImageFile();
                // The path is stored before the camera starts, so onActivityResult can find the
                // image even after recreation.
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The camera app receives a FileProvider content URI with read permission granted.
                // Through EXTRA_OUTPUT it writes the full image into photoFile rather than
                // returning it in the result intent.
                Uri photoFileUri = FileProvider.getUriForFile(this, "com.valvavia.ds.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri);
                startActivityForResult(takePictureIntent, REQ_GALLERY);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch checks only that result data exists, whereas the camera branch needs
        // RESULT_OK because its image is in the file, not in the intent.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            Uri selectedImage = data.getData();
            File originImg = UriUtils.uri2File(selectedImage);
            compressPic(originImg);
        } else if (requestCode == REQ_GALLERY && resultCode == Activity.RESULT_OK) {
            // Reopens the capture file through the saved path, which may have been restored in
            // onCreate.
            File originImg = new File(mPublicPhotoPath);
            compressPic(originImg);
        }
    }

    public void compressPic(File originImg) {
        // Compression runs on an IO thread and its result arrives on the main thread, so the
        // ImageView can be updated directly. On error upLoadPhoto keeps its earlier value.
        new Compressor(this)
                .compressToFileAsFlowable(originImg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        // From here on, saving uploads this compressed file instead of the
                        // original.
                        upLoadPhoto = file.getAbsolutePath();
                        Glide.with(UserInfoAc.this).load(upLoadPhoto).into(iv_userphoto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    private void setUserMsg(ResUserInfoBean data) {
        et_username.setText(data.consName);
        et_email.setText(data.consEmail);
        tv_gender.setText(data.consSexDict != null ? data.consSexDict.desc : "");
        // A birthday of 0 shows as empty, which also makes the picker fall back to its default.
        if (data.consBirthday == 0)
            tv_birthday.setText("");
        else
            tv_birthday.setText(TimeUtils.millis2String(data.consBirthday, new SimpleDateFormat("yyyy-MM-dd")));
        if (!TextUtils.isEmpty(data.photo)) {
            // Falls back to the default head icon if the photo fails to load; with no photo URL
            // the view is left as is.
            Glide.with(this).load(data.photo).error(R.mipmap.myinfo_ico_head).into(iv_userphoto);
        }
        // The address joins province and city with " - ". Example: with only a province it shows
        // just that name, and with only a city it shows " - " followed by the city.
        StringBuilder stringBuilder = new StringBuilder();
        if (data.provDict != null && !TextUtils.isEmpty(data.provDict.desc)) {
            stringBuilder.append(data.provDict.desc);
        }
        if (data.cityDict != null && !TextUtils.isEmpty(data.cityDict.desc)) {
            stringBuilder.append(" - " + data.cityDict.desc);
        }
        tv_address.setText(stringBuilder.toString());
    }

    public static void launch(Activity activity) {
        // The screen opens only when isLogin(activity, true) returns true.
        if (XqcApplication.isLogin(activity, true)) {
            activity.startActivity(new Intent(activity, UserInfoAc.class));
        }
    }


}
