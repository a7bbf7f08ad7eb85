/*
 * Screen for composing and publishing a community share post with text, up to nine images, an
 * optional location, mentioned followees and one topic. User choices from the picker dialogs are
 * written straight into one shared request bean, while picked images are compressed one after
 * another and appended to the grid adapter. On send, the adapter's image paths become multipart
 * parts, the text is checked, and the bean's map plus parts go to the share endpoint. The close
 * button compares the same bean fields, the text box and the last picked list to decide whether to
 * ask before discarding.
 */
package com.valvavia.ds.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseNotitleAc;
import com.valvavia.ds.community.adapter.SendShareImgAdapter;
import com.valvavia.ds.community.bean.PoiSearchItem;
import com.valvavia.ds.community.bean.ReqSendShareBean;
import com.valvavia.ds.community.bean.ResFollowItemBean;
import com.valvavia.ds.community.bean.ResTopicItemBean;
import com.valvavia.ds.community.dialog.FollowListDialog;
import com.valvavia.ds.community.dialog.SelectAddressDialog;
import com.valvavia.ds.community.dialog.TopicListDialog;
import com.valvavia.ds.databinding.SendShareAcBinding;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.tools.UtilMethod;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendShareAc extends BaseNotitleAc {

    private SendShareAcBinding binding;

    /**
     * Request code matched in onActivityResult to tell image picker results from other results.
     */
    private static final int REQ_CODE_TO_SELECT_IMG = 10001;

    /**
     * Single request bean filled in by the topic, location and mention callbacks and read both
     * when sending and when deciding whether closing needs confirmation.
     */
    private ReqSendShareBean reqSendShareBean = new ReqSendShareBean();
    private SendShareImgAdapter adapter;
    private String topicName = null;
    /**
     * Paths from the most recent picker result, compressed in order using selectImgIndex as the
     * cursor.
     */
    private List<String> selectImgList;
    /**
     * Index into selectImgList of the image currently being compressed; reset to 0 for each new
     * picker result.
     */
    private int selectImgIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launching through startAc(Activity) puts no extras, so getExtras() returns null and the
        // exception is caught here, leaving topicIds and topicName null and the topic label
        // hidden.
        try {
            reqSendShareBean.topicIds = (String) getIntent().getExtras().get("topicId");
            topicName = (String) getIntent().getExtras().get("topicName");
        } catch (Exception e) {
            e.toString();
        }
        binding = SendShareAcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (StrUtil.isNotBlank(topicName)) {
            binding.tvTopic.setText("# " + topicName + " #");
            binding.tvTopic.setVisibility(View.VISIBLE);
        }
        // The adapter calls back when more images are wanted; the picker is only opened after
        // storage permission is granted.
        adapter = new SendShareImgAdapter(SendShareAc.this, new SendShareImgAdapter.CallBack() {
            @Override
            public void callBack() {
                // The picker library's image loader is set on each request, before the picker
                // activity is opened.
                ISNav.getInstance().init(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, String path, ImageView imageView) {
                        Glide.with(context).load(path).into(imageView);
                    }
                });
                PermissionUtils.permissionGroup("STORAGE")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                // Continues the permission request right away instead of showing
                                // an explanation first.
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                // maxNum subtracts the images already in the grid so the total
                                // stays at nine, e.g. with 3 images listed the picker allows 6
                                // more.
                                ISListConfig config = new ISListConfig.Builder()
                                        .multiSelect(true)
                                        //记住上次的选中图片
                                        .rememberSelected(false)
                                        //按钮背景色
                                        .btnBgColor(getResources().getColor(R.color.transparent))
                                        //按钮文字颜色
                                        .btnTextColor(getResources().getColor(R.color.c_theme))
                                        //状态栏颜色
                                        .statusBarColor(getResources().getColor(R.color.c_theme))
                                        //返回图标ResId
                                        .backResId(R.mipmap.pub_btn_return)
                                        //标题
                                        .title("相册")
                                        //标题文字颜色
                                        .titleColor(getResources().getColor(R.color.c_333333))
                                        //TitleBar背景色
                                        .titleBgColor(getResources().getColor(R.color.c_white_name))
                                        //裁剪大小。needCrop为true的时候配置
                                        .cropSize(1, 1, 200, 200)
                                        .needCrop(true)
                                        //第一个是否显示相机
                                        .needCamera(false)
                                        //最大选择图片数量
                                        .maxNum(9 - adapter.getRealDatas().size())
                                        .build();
                                // The result comes back through onActivityResult with
                                // REQ_CODE_TO_SELECT_IMG.
                                ISNav.getInstance().toListActivity(SendShareAc.this, config, REQ_CODE_TO_SELECT_IMG);
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Any denial sends the user to the app's system settings page
                                // after the toast.
                                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("没有授权相关操作权限,需要前往设置");
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        })
                        .theme(new PermissionUtils.ThemeCallback() {
                            @Override
                            public void onActivityCreate(@NonNull Activity activity) {
                                // The permission helper's transparent activity is made full screen
                                // so it matches this screen.
                                ScreenUtils.setFullScreen(activity);
                            }
                        })
                        .request();
            }
        });
        init();
    }

    private void init() {
        //关闭
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without asking only when the text, topic, mentions, location and last
                // picked image list are all empty or blank; an empty mention string from a cleared
                // selection counts as blank.
                if (StrUtil.isBlank(binding.etContent.getText().toString())
                        && StrUtil.isBlank(reqSendShareBean.topicIds)
                        && StrUtil.isBlank(reqSendShareBean.mentionConsIds)
                        && StrUtil.isBlank(reqSendShareBean.site)
                        && StrUtil.isBlank(reqSendShareBean.siteDesc)
                        && reqSendShareBean.lat == null
                        && reqSendShareBean.lng == null
                        && CollUtil.isEmpty(selectImgList)
                ) {
                    finish();
                } else {
                    // Otherwise a two-button dialog asks first; only the right button finishes,
                    // the left one just closes the dialog.
                    DialogUtilForDoubleButton dialog = new DialogUtilForDoubleButton(SendShareAc.this);
                    dialog.setIcon(R.mipmap.prompt1);
                    dialog.setLeftButton("取消");
                    dialog.setRightButton("确定");
                    dialog.setMsg("你当前正在编辑分享，确定放弃编辑吗");
                    dialog.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                        @Override
                        public void rightClick() {
                            finish();
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                    dialog.show();
                }
            }
        });
        //发送
        binding.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and the network request both happen inside netToSendShare.
                netToSendShare();
            }
        });
        //添加位置
        binding.tvLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                // Permission alone is not enough: with GPS switched off the user
                                // is sent to the GPS settings and no address dialog is shown.
                                if (!UtilMethod.checkGpsIsOpen(SendShareAc.this)) {
                                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("没有打开gps开关,需要前往设置");
                                    UtilMethod.toSetGps(SendShareAc.this);
                                } else {
                                    SelectAddressDialog dialog = new SelectAddressDialog(SendShareAc.this);
                                    dialog.setActivity(SendShareAc.this);
                                    dialog.setCallBack(new SelectAddressDialog.CallBack() {
                                        @Override
                                        public void callBack(PoiSearchItem item) {
                                            // A null item means the location was removed, so all
                                            // four location fields and the label are cleared
                                            // together.
                                            if (item == null) {
                                                binding.tvLoc.setText("");
                                                reqSendShareBean.site = null;
                                                reqSendShareBean.siteDesc = null;
                                                reqSendShareBean.lat = null;
                                                reqSendShareBean.lng = null;
                                            } else {
                                                binding.tvLoc.setText(item.name);
                                                reqSendShareBean.site = item.name;
                                                reqSendShareBean.siteDesc = item.address;
                                                reqSendShareBean.lat = item.lat;
                                                reqSendShareBean.lng = item.lng;
                                            }
                                        }
                                    });
                                    dialog.show();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Only when both location permissions are denied is the user told
                                // and sent to settings; if one of them was granted nothing happens
                                // here.
                                if (permissionsDenied.size() == 2) {
                                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("没有授权相关操作权限,需要前往设置");
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }
                        })
                        .theme(new PermissionUtils.ThemeCallback() {
                            @Override
                            public void onActivityCreate(@NonNull Activity activity) {
                                ScreenUtils.setFullScreen(activity);
                            }
                        })
                        .request();
            }
        });
        //@好友
        binding.tvAddFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowListDialog dialog = new FollowListDialog(SendShareAc.this);
                dialog.setActivity(SendShareAc.this);
                // Passes the current comma-separated ids so the dialog can show earlier choices as
                // selected.
                dialog.setSelectIdsStr(reqSendShareBean.mentionConsIds);
                dialog.setCallBack(new FollowListDialog.CallBack() {
                    @Override
                    public void callBack(List<ResFollowItemBean> entity) {
                        // Rebuilds the mention state from scratch on every callback; ids get a
                        // trailing comma and names are prepended, e.g. authors 1 and 2 named A and
                        // B give "1,2," and "@B @A ".
                        String aitStr = "";
                        reqSendShareBean.mentionConsIds = "";
                        for (ResFollowItemBean e : entity) {
                            reqSendShareBean.mentionConsIds += e.authorId + ",";
                            aitStr = "@" + e.authorName + " " + aitStr;
                        }
                        // An empty selection leaves mentionConsIds as "" and hides the mention
                        // label.
                        if (TextUtils.isEmpty(aitStr)) {
                            binding.tvAite.setVisibility(View.GONE);
                        } else {
                            binding.tvAite.setVisibility(View.VISIBLE);
                        }
                        binding.tvAite.setText(aitStr);
                    }
                });
                dialog.show();
            }
        });
        //添加话题
        binding.tvAddTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicListDialog dialog = new TopicListDialog(SendShareAc.this);
                dialog.setActivity(SendShareAc.this);
                dialog.setCallBack(new TopicListDialog.CallBack() {
                    @Override
                    public void callBack(ResTopicItemBean resTopicItemBean) {
                        // A null topic clears the topic id and hides the label; the old label text
                        // stays but is not visible.
                        if (resTopicItemBean == null){
                            binding.tvTopic.setVisibility(View.GONE);
                            reqSendShareBean.topicIds = null;
                            return;
                        }else {
                            binding.tvTopic.setVisibility(View.VISIBLE);
                        }
                        reqSendShareBean.topicIds = resTopicItemBean.topicId;
                        binding.tvTopic.setText("# " + resTopicItemBean.topicName + " #");
                    }
                });
                dialog.show();
            }
        });
        // Images are shown in a three-column grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rvImg.setLayoutManager(manager);
        binding.rvImg.setAdapter(adapter);
        // An empty-string entry goes into the adapter before any image path.
        adapter.add("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results carrying data start compression; cancelling leaves the
        // grid and selectImgList unchanged.
        if (requestCode == REQ_CODE_TO_SELECT_IMG && resultCode == RESULT_OK && data != null) {
            selectImgList = data.getStringArrayListExtra("result");
            selectImgIndex = 0;
            // Starts the sequential chain at the first path; compressorImg continues with the
            // rest.
            compressorImg(selectImgList.get(0));
        }
    }

    /**
     * Compresses one image off the main thread, adds the compressed file's path to the adapter on
     * the main thread, then calls itself for the next path.
     */
    private void compressorImg(String path) {
        new Compressor(this)
                .compressToFileAsFlowable(new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    adapter.add(file.getAbsolutePath());
                    // Stops after the last index, e.g. with 3 paths it runs for indexes 0, 1 and 2
                    // and returns once index 2 is added.
                    if (selectImgIndex >= selectImgList.size() - 1) return;
                    selectImgIndex++;
                    compressorImg(selectImgList.get(selectImgIndex));
                }, throwable -> {

                });
    }

    private void netToSendShare() {
        // Blocks repeat taps while a send is in progress; every path that does not finish the
        // screen turns clicking back on.
        binding.btSend.setClickable(false);
        List<MultipartBody.Part> list = new ArrayList<>();
        for (String path : adapter.getRealDatas()) {
            File file = new File(path);    //生成文件
            // The media type comes from the file extension, e.g. "/a/b.jpg" gives "image/jpg"; the
            // full path is used as the part's filename.
            RequestBody reqFile = RequestBody.create(MediaType.parse("image" + "/" + path.substring(path.lastIndexOf(".") + 1)), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("articlePics", path, reqFile);
            list.add(body);
        }
        // With no images, a single empty form part is sent so the parts list is never empty.
        if (CollUtil.isEmpty(list)) {
            list.add(MultipartBody.Part.createFormData("", ""));
        }
        // Text is checked only after the image parts are built; a failed check discards them and
        // returns.
        reqSendShareBean.htmlContent = binding.etContent.getText().toString();
        if (StrUtil.isBlank(reqSendShareBean.htmlContent)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("文字不能为空");
            binding.btSend.setClickable(true);
            return;
        } else if (reqSendShareBean.htmlContent.trim().length() > 3200) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("您输入的内容过长，不能超过3200字符");
            binding.btSend.setClickable(true);
            return;
        }
        // The map is built from the bean only after htmlContent has been set from the text box.
        Map<String, RequestBody> map = reqSendShareBean.getMap();
        ApiUtil.req(SendShareAc.this,
                NetWorkManager.getRequest().sendShare(map, list),
                new ApiUtil.CallBack<Object>() {
                    @Override
                    public void success(Object response) {
                        // Success shows the review notice and closes the screen, so the button is
                        // not turned back on.
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("发布成功，内容待审核中~可在“我的 - 发布”中查看");
                        finish();
                    }

                    @Override
                    public void unSuccess(ApiException exception) {
                        // On failure only the button is turned back on; the entered content stays
                        // for another attempt.
                        binding.btSend.setClickable(true);
                    }
                });
    }

    /**
     * 发文章
     */
    public static void startAc(Activity c) {
        // Starts with no topic extras; onCreate then leaves the topic empty.
        c.startActivity(new Intent(c, SendShareAc.class));
    }

    /**
     * 发文章
     */
    public static void startAc(Activity c, String topicId, String topicName) {
        // Pre-selects a topic: onCreate reads these two extras into the bean's topicIds and the
        // visible topic label.
        Intent intent = new Intent(c, SendShareAc.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        c.startActivity(intent);
    }

}
