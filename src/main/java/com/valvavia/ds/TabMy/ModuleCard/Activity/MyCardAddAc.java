/*
 * Binds a card to the signed-in user's phone number. The phone number arrives as an intent extra,
 * and the card number is typed or filled in from a scan screen. The user must first request a
 * verification code, which unlocks the code field and starts a 60-second countdown that blocks new
 * requests. The confirm button checks the phone, card number and code, then asks for confirmation
 * in a dialog before sending the bind request. A successful bind posts an EventBus event and
 * closes the screen. The camera icon passes through the generated permissions dispatcher before
 * the scan screen opens, and the scan result comes back in onActivityResult.
 */
package com.valvavia.ds.TabMy.ModuleCard.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.valvavia.ds.Base.BaseAc;
import com.valvavia.ds.Base.Bean.EventBusBean;
import com.valvavia.ds.Base.PhoneCodePwdParseUtil;
import com.valvavia.ds.R;
import com.valvavia.ds.TabMy.ModuleSetting.Bean.ResUserInfoBean;
import com.valvavia.ds.Util.Network.Exception.ApiException;
import com.valvavia.ds.Util.Network.NetWorkManager;
import com.valvavia.ds.Util.Network.Request.ApiUtil;
import com.valvavia.ds.Util.Network.Request.ParamsMap;
import com.valvavia.ds.Util.Tools.PermissionDialogUtil;
import com.valvavia.ds.Util.ViewGroup.DialogUtilForDoubleButton;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

public class MyCardAddAc extends BaseAc {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.bt_ok)
    protected Button bt_ok;
    @BindView(R.id.et_card_num)
    protected EditText et_card_num;
    @BindView(R.id.et_code)
    protected EditText et_code;
    @BindView(R.id.tv_center)
    protected TextView tv_center;
    @BindView(R.id.tv_get_code)
    protected TextView tv_get_code;
    @BindView(R.id.tv_user_name)
    protected TextView tv_user_name;
    @BindView(R.id.tv_user_phone)
    protected TextView tv_user_phone;

    /**
     * Request code used both to launch the scan screen and to recognise its result in
     * onActivityResult.
     */
    public static final int TOSCARNNING = 200;
    public static final String TOSCARNNINGRESULT="";
    private static final int CAMARE_REQUEST_CODE = 1001;

    /**
     * Countdown state: time holds the seconds left, and canGetCode blocks new code requests while
     * the countdown runs.
     */
    private Handler timeHandler;
    private Runnable timeRunnable;
    private int time = 60;
    private boolean canGetCode = true;
    private String phone = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the "phone" extra that launchAc puts into the intent.
        phone = (String) getIntent().getExtras().get("phone");
        setContentView(R.layout.my_card_add_ac);
        init();
    }

    protected void init() {
        // The code field takes no keyboard input until a code request succeeds; at that point its
        // input type becomes numeric.
        et_code.setInputType(InputType.TYPE_NULL);
        tv_center.setText("添加充电卡");
        ib_left.setVisibility(View.VISIBLE);
        tv_user_phone.setText(phone);

        timeHandler = new Handler();
        // First run is one second after a successful code request. time goes 60→59; at 59 and 58
        // the text turns grey, and from 57 down to 1 only the number is updated. At 0 the blue
        // text returns, requests are unlocked, time resets to 60, and nothing is reposted, so a
        // full countdown is 60 one-second ticks.
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                time = time - 1;
                if (time <= 0) {
                    tv_get_code.setTextColor(Color.parseColor("#2298b7"));
                    tv_get_code.setText("获取验证码");
                    canGetCode = true;
                    time = 60;
                } else if (time >= 58) {
                    tv_get_code.setTextColor(Color.parseColor("#999999"));
                    tv_get_code.setText("获取验证码(" + time + ")");
                    timeHandler.postDelayed(timeRunnable, 1000);
                } else {
                    tv_get_code.setText("获取验证码(" + time + ")");
                    timeHandler.postDelayed(timeRunnable, 1000);
                }

            }
        };
        netToGetUserInfo();
    }

    @OnClick({R.id.tv_get_code, R.id.iv_camare, R.id.bt_ok})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // A request is made only when no countdown is running and the card number passes
                // checkCardId, because the card number is sent with the code request.
                if (canGetCode && checkCardId(et_card_num.getText().toString())) {
                    netToGetVersionCode();//获取验证码的网络请求
                }
                break;
            case R.id.iv_camare:
                MyCardAddAcPermissionsDispatcher.goToScanWithPermissionCheck(this);
                break;
            case R.id.bt_ok:
                String code = et_code.getText().toString();//验证码
                String cardId = et_card_num.getText().toString();
                // Checks run in the order phone, card number, code, and the first failure returns
                // without sending anything.
                if (!PhoneCodePwdParseUtil.phoneParse(phone)) return;
                if (!checkCardId(cardId)) return;
                if (!PhoneCodePwdParseUtil.codeParse(code)) return;
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.put("phoneNo", phone);
                paramsMap.put("cardId", et_card_num.getText().toString());
                paramsMap.put("code", code);
                paramsMap.put("cardDesc", "2");
                // The request parameters are fixed before the dialog opens, so editing the fields
                // while it is shown does not change what is sent.
                DialogUtilForDoubleButton dialogUtilForDoubleButton = new DialogUtilForDoubleButton(this);
                dialogUtilForDoubleButton.setIcon(R.mipmap.pop_ico_card);
                dialogUtilForDoubleButton.setMsg("请检查卡号" + cardId + "是否正确,卡片添加后卡号不可修改!");
                dialogUtilForDoubleButton.setLeftButton("取消");
                dialogUtilForDoubleButton.setRightButton("确认");
                dialogUtilForDoubleButton.setCallBack(new DialogUtilForDoubleButton.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {
                        dialogUtilForDoubleButton.dismiss();
                    }

                    @Override
                    public void rightClick() {
                        netToAddCard(paramsMap);
                    }
                });
                dialogUtilForDoubleButton.show();
                break;
        }
    }

    /**
     * Reached only through the dispatcher, once the camera and storage permissions are granted.
     */
    public void goToScan() {
        MyCardScanCardIDResultAc.launchAc(this, TOSCARNNING);
    }

    /**
     * This and the next two methods are called by the dispatcher: when a rationale is due, when
     * permission is denied, and when the user has chosen not to be asked again.
     */
    public void showRationale(final PermissionRequest request) {
        PermissionDialogUtil.showTipDialog(request, this, "相机和存储读写");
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
        // The dispatcher acts only on its own request code and ignores any other.
        MyCardAddAcPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void verifyStoragePermissions(Activity activity) {
        try {
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                MyCardScanCardIDResultAc.launchAc(activity, TOSCARNNING);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //卡号校验
    private boolean checkCardId(String cardId) {
        // An empty string shows the scan-or-enter toast. "12345678" has length 8, not 16, so it
        // shows the invalid-number toast. Any 16 characters pass.
        if (TextUtils.isEmpty(cardId)) {
            ToastUtils.showShort("请扫描或输入充电卡号码");
            return false;
        } else if (cardId.length() != 16) {
            ToastUtils.showShort("请输入正确充电卡号码");
            return false;
        }
        return true;
    }

    //验证码校验
    private boolean checkVerifyCode() {
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Callers start the screen this way, so the "phone" extra read in onCreate is present.
     */
    public static void launchAc(Activity activity, String phone) {
        Intent intent = new Intent(activity, MyCardAddAc.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }


    private void netToGetUserInfo() {
        ApiUtil.req(this, NetWorkManager.getRequest().getUserInfo(new ParamsMap()), new ApiUtil.CallBack<ResUserInfoBean>() {
            @Override
            public void success(ResUserInfoBean response) {
                tv_user_name.setText(response.consName);
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    private void netToGetVersionCode() {
        // The phone number is read back from tv_user_phone, which init filled from the intent
        // extra.
        String phone = tv_user_phone.getText().toString();
        ParamsMap paramsMap = new ParamsMap();
        if (!PhoneCodePwdParseUtil.phoneParse(phone)) return;
        paramsMap.put("cardDesc", "2");
        paramsMap.put("mobile", phone);
        paramsMap.put("type", "8");
        paramsMap.put("codeMode", "1");
        paramsMap.put("cardId", et_card_num.getText().toString());
        ApiUtil.req(this, NetWorkManager.getRequest().getVersionCode(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                // On success the code field becomes numeric with a transparent background, the
                // countdown's first tick is scheduled, and further code requests are blocked.
                et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_code.setBackgroundColor(Color.parseColor("#00000000"));
                timeHandler.postDelayed(timeRunnable, 1000);
                canGetCode = false;
            }

            @Override
            public void unSuccess(ApiException ex) {
                // After a failure the code button stays usable, so the user can try again at once.
                canGetCode = true;
            }
        });
    }

    private void netToAddCard(ParamsMap paramsMap) {
        ApiUtil.req(this, NetWorkManager.getRequest().bindingCard(paramsMap), new ApiUtil.CallBack<Object>() {
            @Override
            public void success(Object response) {
                ToastUtils.showShort("绑卡成功");
                // A successful bind posts EventBusBean(15) and closes this screen. A failure keeps
                // the form open with its input.
                EventBus.getDefault().post(new EventBusBean(15));
                finish();
            }

            @Override
            public void unSuccess(ApiException ex) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描结果回传
        if (CAMARE_REQUEST_CODE == requestCode && data != null) {
            String content = (String) data.getExtras().get("result");
            et_card_num.setText(content);
        }
        else if (requestCode == TOSCARNNING&&resultCode == RESULT_OK) {//扫描卡号页面的返回值
            // A successful scan stops any running countdown and unlocks the code button, so a code
            // can be requested for the new card straight away.
            canGetCode = true;
            timeHandler.removeCallbacks(timeRunnable);
            tv_get_code.setTextColor(Color.parseColor("#2298b7"));
            tv_get_code.setText("获取验证码");
            time = 60;
            // The card number is filled in only if the result carries the extra keyed by
            // TOSCARNNINGRESULT.
            if(data!=null&&data.getExtras()!=null&&data.getExtras().containsKey(MyCardAddAc.TOSCARNNINGRESULT)){
                String cardId = data.getStringExtra(MyCardAddAc.TOSCARNNINGRESULT);
                et_card_num.setText(cardId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from updating views after the activity is
        // destroyed.
        timeHandler.removeCallbacks(timeRunnable);
        timeRunnable = null;
        timeHandler = null;
    }
}
