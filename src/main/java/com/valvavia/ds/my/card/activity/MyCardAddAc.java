/*
 * Binds a card to the current user's phone number. The phone comes from the launching Intent, and
 * the user name from a user-info request. The card number is typed or filled in by a scan screen,
 * reached through MyCardAddAcPermissionsDispatcher once permissions are granted. A verification
 * code requested for that card and phone unlocks the code field and starts a 60-second countdown
 * driven by timeHandler and timeRunnable. The OK button validates phone, card and code, asks for
 * confirmation, then calls bindingCard; success posts event 14 and closes the screen, while
 * returning from a scan resets the countdown so a new code can be requested.
 */
package com.valvavia.ds.my.card.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc;
import com.valvavia.ds.base.PhoneCodePwdParseUtil;
import com.valvavia.ds.base.bean.EventBusBean;
import com.valvavia.ds.my.setting.bean.ResUserInfoBean;
import com.valvavia.ds.util.network.NetWorkManager;
import com.valvavia.ds.util.network.exception.ApiException;
import com.valvavia.ds.util.network.request.ApiUtil;
import com.valvavia.ds.util.network.request.ParamsMap;
import com.valvavia.ds.util.tools.PermissionDialogUtil;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

/**
 * 添加充电卡
 */
public class MyCardAddAc extends BaseAc {
    /**
     * Request code passed only by verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.et_card_num)
    protected EditText et_card_num;
    @BindView(R.id.et_code)
    protected EditText et_code;
    @BindView(R.id.tv_get_code)
    protected TextView tv_get_code;
    @BindView(R.id.tv_user_name)
    protected TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    protected TextView tv_user_phone;
    @BindView(R.id.tv_center)
    protected TextView tv_center;
    @BindView(R.id.bt_ok)
    protected Button bt_ok;
    /**
     * Seconds left in the countdown; reset to 60 when it reaches 0 or after a scan result.
     */
    private int time = 60;
    /**
     * Gate for the get-code label; false from a successful code request until the countdown ends
     * or a scan returns.
     */
    private boolean canGetCode = true;
    /**
     * Filled from the "phone" extra that launchAc puts on the Intent.
     */
    private String phone = "";
    private Handler timeHandler;
    private Runnable timeRunnable;
    /**
     * Request code whose result carries the card number under the "result" extra.
     */
    private static final int CAMARE_REQUEST_CODE = 1001;
    /**
     * Request code for the scan screen started by goToScan and verifyStoragePermissions.
     */
    public static final int TOSCARNNING = 200;
    /**
     * Extra key looked up in the scan screen's result for the card number.
     */
    public static final String TOSCARNNINGRESULT = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchAc is the path that supplies this extra.
        phone = (String) getIntent().getExtras().get("phone");
        setContentView(R.layout.my_card_add_ac);
        init();
    }

    //页面初始化
    protected void init() {
        // TYPE_NULL keeps the code field from taking typed input until a code has been sent; the
        // success callback switches it to number input.
        et_code.setInputType(EditorInfo.TYPE_NULL);

        tv_center.setText("添加充电卡");
        ib_left.setVisibility(View.VISIBLE);
        tv_user_phone.setText(phone);
        timeHandler = new Handler();
        // Each tick decrements before testing, so the first shows 59. The first two ticks (59, 58)
        // also grey the label, later ticks only update the count, and at 0 the label turns blue
        // again, canGetCode is restored and time returns to 60 without rescheduling.
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                time--;
                if (time <= 0) {
                    tv_get_code.setTextColor(Color.parseColor("#2298b7"));
                    tv_get_code.setText("获取验证码");
                    canGetCode = true;
                    time = 60;
                } else if (time >= 58) {
                    tv_get_code.setTextColor(Color.parseColor("#999999"));
                    tv_get_code.setText("获取验证码(" + time + ")");
                    timeHandler.postDelayed(this, 1000);
                } else {
                    tv_get_code.setText("获取验证码(" + time + ")");
                    timeHandler.postDelayed(this, 1000);
                }
            }
        };
        netToGetUserInfo();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_camare, R.id.bt_ok, R.id.tv_get_code})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_camare: //扫描卡号
                MyCardAddAcPermissionsDispatcher.goToScanWithPermissionCheck(this);
                break;
            case R.id.bt_ok: //添加
                String code = et_code.getText().toString();
                String cardNum = et_card_num.getText().toString();
                // All three checks must pass; checkCardId shows its own toast on failure, and the
                // request parameters are built only after that.
                if (PhoneCodePwdParseUtil.phoneParse(phone) && checkCardId(cardNum) && PhoneCodePwdParseUtil.codeParse(code)) {
                    final ParamsMap mParamas = new ParamsMap();
                    mParamas.put("phoneNo", phone);
                    mParamas.put("cardId", et_card_num.getText().toString());
                    mParamas.put("code", code);
                    mParamas.put("cardDesc", "2");
                    // A new dialog is built on each tap, so the callback always sees this tap's
                    // parameters.
                    final DialogUtilForDoubleButton dialogUtilForDoubleButton = new DialogUtilForDoubleButton(this);
                    dialogUtilForDoubleButton.setIcon(R.mipmap.pop_ico_card);
                    dialogUtilForDoubleButton.setMsg("请检查卡号" + cardNum + "是否正确,卡片添加后卡号不可修改!");
                    dialogUtilForDoubleButton.setLeftButton("取消");
                    dialogUtilForDoubleButton.setRightButton("确认");
                    dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                        @Override
                        public void leftClick() {
                            dialogUtilForDoubleButton.dismiss();
                        }

                        @Override
                        public void rightClick() {
                            netToAddCard(mParamas);
                        }
                    });
                    dialogUtilForDoubleButton.show();

                }
                break;
            case R.id.tv_get_code: //获取验证码
                // canGetCode blocks repeat requests during the countdown, and the card number must
                // pass checkCardId first because the code request sends it.
                if (canGetCode && checkCardId(et_card_num.getText().toString())) {
                    netToGetVersionCode();
                }
                break;
        }
    }

    //跳转到相机页面
    public void goToScan() {
        // The result comes back to onActivityResult with request code TOSCARNNING.
        MyCardScanCardIDResultAc.launchAc(MyCardAddAc.this, TOSCARNNING);
    }

    /**
     * The dispatcher calls this when a rationale is due; the request's proceed asks again and its
     * cancel reports denial.
     */
    public void showRationale(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialog(request, MyCardAddAc.this, "相机和存储读写");
    }

    public void showDeniedForPermission() {
        PermissionDialogUtil.showDeniedToast("相机和存储读写");
    }

    public void showNeverAskForPermission() {
        PermissionDialogUtil.showNeverAskToast("相机和存储读写");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher match its own request code and call goToScan or one of
        // the denial handlers.
        MyCardAddAcPermissionsDispatcher.onRequestPermissionsResult(MyCardAddAc.this, requestCode, grantResults);
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        try {
            // Only the write permission is checked; if it is granted the scan screen opens at
            // once, otherwise both storage permissions are requested with code 1, which the
            // dispatcher's switch does not handle.
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                MyCardScanCardIDResultAc.launchAc(activity, TOSCARNNING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkCardId(String text) {
        // Empty and wrong-length input give different toasts; only the length is checked, so any
        // 16 characters pass.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请扫描或输入充电卡号码");
            return false;
        }
        if (text.length() != 16) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入正确充电卡号码");
            return false;
        }
        return true;
    }

    private boolean checkVerifyCode() {
        // Only emptiness is checked here.
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请输入验证码");
            return false;
        }
        return true;
    }

    //获取用户信息
    private void netToGetUserInfo() {
        ParamsMap mParamas = new ParamsMap();
        ApiUtil.req(this, NetWorkManager.getRequest().getUserInfo(mParamas), new ApiUtil.CallBack<ResUserInfoBean>() {
            @Override
            public void success(ResUserInfoBean data) {
                tv_user_name.setText(data.consName);
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    //获取验证码
    private void netToGetVersionCode() {
        // The phone is read back from the label set in init, which holds the launch extra.
        final String mobile = tv_user_phone.getText().toString();
        ParamsMap mParamas = new ParamsMap();
        // If the phone fails to parse, no request is sent and canGetCode is unchanged.
        if (PhoneCodePwdParseUtil.phoneParse(mobile)) {
            mParamas.put("cardDesc", "2");
            mParamas.put("mobile", mobile);
            mParamas.put("type", "8");
            mParamas.put("codeMode", "1");
            mParamas.put("cardId", et_card_num.getText().toString());
            ApiUtil.req(this, NetWorkManager.getRequest().getVersionCode(mParamas), new ApiUtil.CallBack<Object>() {
                @Override
                public void success(Object data) {
                    // Typing is enabled and the field's background made transparent once a code
                    // has been sent.
                    et_code.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                    et_code.setBackgroundColor(Color.parseColor("#00000000"));

                    // The first tick runs one second later and shows 59; canGetCode stays false
                    // until time reaches 0.
                    timeHandler.postDelayed(timeRunnable, 1000);
                    canGetCode = false;
                }

                @Override
                public void unSuccess(ApiException e) {
                    canGetCode = true;
                }
            });
        }
    }

    //添加卡
    private void netToAddCard(ParamsMap mParamas) {
        ApiUtil.req(this, NetWorkManager.getRequest().bindingCard(mParamas), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("绑卡成功");
                // The event with code 14 is posted before finish closes this screen.
                EventBus.getDefault().post(new EventBusBean(14));
                finish();
            }

            @Override
            public void unSuccess(ApiException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch assumes the returned Intent carries extras.
        if (CAMARE_REQUEST_CODE == requestCode && data != null) {
            String result = (String) data.getExtras().get("result");
            et_card_num.setText(result);
        } else if (requestCode == TOSCARNNING && resultCode == RESULT_OK) {
            // A scan with RESULT_OK cancels any pending tick and restores the label, so a code can
            // be requested for the newly scanned card.
            canGetCode = true;
            timeHandler.removeCallbacks(timeRunnable);
            tv_get_code.setTextColor(Color.parseColor("#2298b7"));
            tv_get_code.setText("获取验证码");
            time = 60;
            // The card field is overwritten only when the result actually carries the key.
            if (data != null && data.getExtras() != null && data.getExtras().containsKey(TOSCARNNINGRESULT)) {
                final String cmbScanCardNum = data.getStringExtra(TOSCARNNINGRESULT);
                et_card_num.setText(cmbScanCardNum);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the countdown from touching views after the screen is
        // gone.
        timeHandler.removeCallbacks(timeRunnable);
        timeRunnable = null;
        timeHandler = null;
    }

    /**
     * Static starter; the "phone" extra set here is what onCreate reads.
     */
    public static void launchAc(Activity pActivity, String phone) {
        Intent intent = new Intent(pActivity, MyCardAddAc.class);
        intent.putExtra("phone", phone);
        pActivity.startActivity(intent);
    }
}
