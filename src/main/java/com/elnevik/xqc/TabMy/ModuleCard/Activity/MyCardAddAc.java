/*
 * Lets the user bind a charging card: it loads the user's info on creation, takes a 16-character
 * card number that is typed or returned by a scan screen, asks for a verification code, and
 * confirms the card number in a prompt dialog before binding. Separate callback classes handle the
 * network replies and receive this activity, and the static accessors below let them and the
 * countdown runnable reach its fields. initView must run before any click, because it creates
 * handler and countdownRunnable, which onDestroy and onActivityResult use. A successful result
 * goes back to the caller through finishWithResult.
 */
package com.elnevik.xqc.TabMy.ModuleCard.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;

import app.core.main.common.dialog.PromptDialog;
import app.core.main.common.net.ApiClient;
import app.core.main.common.net.param.RequestParams;
import app.core.main.common.store.ConsTypeStore;
import app.core.main.common.util.tool.ToastUtil;
import app.core.main.tab.card.support.BindCardCallback;
import app.core.main.tab.card.support.CardConfirmListener;
import app.core.main.tab.card.support.CountdownRunnable;
import app.core.main.tab.card.support.GetCodeCallback;
import app.core.main.tab.card.support.PermissionUtil;
import app.core.main.tab.card.support.UserInfoCallback;
import app.helper.base.common.misc.RequestHelper;

/**
 * 充电卡添加Activity
 */
public class MyCardAddAc extends BaseAc{

    static
    {
        String[] storagePermissions = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /**
     * Card number last read by checkCardNum. The confirm dialog text is built from it, so
     * checkCardNum must refresh it before the dialog is shown.
     */
    public String cardNum = null;
    /**
     * Seconds left in the resend countdown. It starts at 60 and is set back to 60 when a scan
     * result with request code 200 arrives.
     */
    public int countdown = 60;
    /**
     * Created with handler in initView. onDestroy removes it from the handler before both
     * references are dropped.
     */
    public Runnable countdownRunnable;
    public Handler handler;

    public PromptDialog dialog;

    /**
     * Gate for the get-code button: while it is false, taps on that button return at once. It
     * becomes true again after a scan result, or through setCanGetCode.
     */
    public boolean canGetCode = true;

    @BindView(R.id.tv_center) public TextView tv_center;
    @BindView(R.id.tv_user_name) public TextView tv_user_name;
    @BindView(R.id.tv_user_phone) public TextView tv_user_phone;
    @BindView(R.id.tv_get_code) public TextView tv_get_code;
    @BindView(R.id.et_card_num) public EditText et_card_num;
    @BindView(R.id.et_code) public EditText et_code;

    //================================================================================
    // Getter & Setter => countdownRunnable
    //================================================================================

    public static Runnable getCountdownRunnable( MyCardAddAc ac )
    {
        return ac.countdownRunnable;
    }

    //================================================================================
    // Getter & Setter => handler
    //================================================================================

    public static Handler getHandler( MyCardAddAc ac )
    {
        return ac.handler;
    }

    //================================================================================
    // Getter & Setter => countdown
    //================================================================================

    public static int getCountdown( MyCardAddAc ac )
    {
        return ac.countdown;
    }

    /**
     * Stores ctd and returns it, so a caller can assign and use the value in one expression.
     */
    public static int setCountdown( MyCardAddAc ac, int ctd )
    {
        ac.countdown = ctd;
        return ctd;
    }

    /**
     * Post-decrement: it returns the value before subtracting one. With countdown at 60 it returns
     * 60 and leaves 59.
     */
    public static int decrementCountdown( MyCardAddAc ac )
    {
        return ac.countdown--;
    }

    //================================================================================
    // Getter & Setter => 是否可以获取验证码
    //================================================================================

    public static boolean setCanGetCode( MyCardAddAc ac, boolean cgc )
    {
        ac.canGetCode = cgc;
        return cgc;
    }

    //================================================================================
    // Getter & Setter => dialog
    //================================================================================

    public static PromptDialog getDialog( MyCardAddAc ac )
    {
        return ac.dialog;
    }

    // 校验手机号与验证码后提交绑卡请求
    public static void bindCard( MyCardAddAc ac )
    {
        // The phone is read from the displayed user info, not from an input field, and must be
        // exactly 11 characters. Only the code's length is checked, and it must be 6. Example: an
        // 11-character phone with code "12345" gets the format toast and sends no request.
        String phone = ac.tv_user_phone.getText().toString();
        if(!TextUtils.isEmpty(phone) && phone.length() == 11)
        {
            String code = ac.et_code.getText().toString();
            if(TextUtils.isEmpty(code))
                ToastUtil.show("请输入验证码");
            else if(code.length() != 6)
                ToastUtil.show("验证码格式不对，请输入六位数字验证码");
            else
            {
                // The card id is sent as it is typed now; this path does not recheck its
                // 16-character length.
                RequestParams params = new RequestParams();
                params.put("phoneNo", phone);
                params.put("cardId", ac.et_card_num.getText().toString());
                params.put("verifiyCode", ac.et_code.getText().toString());
                RequestHelper.request(ac, true, true, ApiClient.getInstance().bindCard(params), new BindCardCallback(ac));
            }
        }
        else
            ToastUtil.show("手机号码格式不对，请确认手机号");
    }


    //================================================================================
    // 系统接口
    //================================================================================

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        // initView works on the layout's views, so it runs only after setContentView.
        setContentView(R.layout.my_card_add_ac);
        initView();
    }

    @Override
    public void onDestroy( )
    {
        super.onDestroy();
        // Stops any pending countdown tick so it cannot run after the activity is gone.
        handler.removeCallbacks(countdownRunnable); // 移除Runnable
        countdownRunnable = null;
        handler = null;
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults )
    {
        // Forwarding lets PermissionUtil act on the camera request that click makes with request
        // code 3.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 交给权限分发类处理申请结果
        PermissionUtil.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    //================================================================================
    // 初始化
    //================================================================================

    /**
     * 返回结果
     * @param cardNo: 返回的卡号
     */
    public void finishWithResult( String cardNo )
    {
        // The card number goes back under the "result" extra with RESULT_OK, which MyCardListAc
        // answers with a list refresh.
        Intent intent = new Intent();
        intent.putExtra("result", cardNo);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void initView( )
    {
        tv_center.setText("添加充电卡");
        ib_left.setVisibility(View.VISIBLE);
        handler = new Handler();
        countdownRunnable = new CountdownRunnable(this);
        // The user id comes from stored preferences and defaults to an empty string when none is
        // saved. UserInfoCallback handles the reply.
        String userId = ConsTypeStore.getInstance().preferences.getString("user_id", "");
        RequestParams params = new RequestParams();
        RequestHelper.request(this, true, true, ApiClient.getInstance().getUserInfo(userId, params), new UserInfoCallback(this));
    }


    //================================================================================
    // UI接口
    //================================================================================

    /**
     * 启动此Activity
     */
    public static void launch( Activity activity, int requestCode )
    {
        // Started for result so the caller gets the bound card number back through
        // finishWithResult.
        activity.startActivityForResult(new Intent(activity, MyCardAddAc.class), requestCode);
    }

    @OnClick({ R.id.iv_camare, R.id.tv_get_code, R.id.bt_ok })
    public void click( View view )
    {
        switch(view.getId())
        {
            case R.id.iv_camare:
                // Three paths: scan at once if the permissions are already held; show an
                // explanation first if the system says one is due; otherwise ask the system
                // directly with request code 3.
                if(permissions.dispatcher.PermissionUtils.hasSelfPermissions((Context)this, PermissionUtil.PERMISSIONS_SCAN))
                    startScan(); // 已获得权限，执行业务
                else
                    // 未获得权限时，检查是否应向用户说明该权限的作用
                    if(permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionUtil.PERMISSIONS_SCAN))
                        requestCameraPermission(new PermissionUtil.CameraRequest(this, null));
                    else
                        // 直接向系统申请权限
                        androidx.core.app.ActivityCompat.requestPermissions(this, PermissionUtil.PERMISSIONS_SCAN, 3);
                break;

            case R.id.tv_get_code: // 发送验证码
                // A running countdown blocks repeat requests. Both the phone and the card number
                // are checked before a code is requested.
                if(!canGetCode) return;
                if(!checkPhone() || !checkCardNum()) return;
                String phone = tv_user_phone.getText().toString();
                if(TextUtils.isEmpty(phone) || phone.length() != 11)
                    ToastUtil.show("手机号码格式不对，请确认手机号");
                else
                {
                    // The typed card id goes with the request, so the code is tied to that card.
                    // GetCodeCallback handles the reply.
                    RequestParams params = new RequestParams();
                    params.put("phoneNo", phone, "请输入正确的手机号码", false, 11, 11);
                    params.put("type", "8");
                    params.put("codeMode", "1");
                    params.put("cardId", et_card_num.getText().toString());
                    RequestHelper.request(this, true, true, ApiClient.getInstance().sendVerifyCode(params), new GetCodeCallback(this));
                }

                break;

            case R.id.bt_ok:
                // checkCardNum also refreshes cardNum, which the dialog text below uses. Here the
                // code is only checked for emptiness; its 6-character rule is enforced in
                // bindCard.
                if(!checkPhone() || !checkCardNum()) return;
                boolean ok = true;
                if(TextUtils.isEmpty(et_code.getText().toString()))
                {
                    ToastUtil.show("请输入验证码");
                    ok = false;
                }
                if(ok)
                {
                    // The dialog is built on the first successful tap and reused after that; its
                    // text is set on every tap, so it shows the card number now typed.
                    if(dialog == null)
                    {
                        dialog = new PromptDialog(MyCardAddAc.this);
                        dialog.ivIcon.setImageResource(R.mipmap.pop_ico_card);
                        dialog.setCancelText("取消");
                        dialog.setConfirmText("确认");
                        dialog.onConfirm = new CardConfirmListener(this);
                    }
                    String card = "请检查卡号" + cardNum + "是否正确,卡片添加后卡号不可修改!";
                    dialog.tvContent.setText(card);
                    dialog.show();
                }
                break;
        }
    }


    //================================================================================
    // 自定义接口实现方式
    //================================================================================

    public void showPermissionDenied( )
    {
        RequestHelper.showPermissionSettingTip("相机和存储读写");
    }

    public void showPermissionRationale( )
    {
        RequestHelper.showPermissionTip("相机和存储读写");
    }

    // 检测手机号码
    public final boolean checkPhone( )
    {
        // An empty phone and a wrong-length phone get different toasts. Both return false so the
        // caller stops.
        String phone = tv_user_phone.getText().toString();
        if(TextUtils.isEmpty(phone))
        {
            ToastUtil.show("请输入手机号码");
            return false;
        }
        else if(phone.length() != 11)
        {
            ToastUtil.show("请输入正确手机号码");
            return false;
        }
        return true;
    }

    // 检测卡号
    public final boolean checkCardNum( )
    {
        // The typed text is stored in cardNum before it is validated, so cardNum changes even when
        // the check fails. The number must be exactly 16 characters; 15 or 17 gives the
        // "incorrect" toast.
        cardNum = et_card_num.getText().toString();
        if(TextUtils.isEmpty(cardNum))
        {
            ToastUtil.show("请扫描或输入充电卡号码");
            return false;
        }
        else if(cardNum.length() != 16)
        {
            ToastUtil.show("请输入正确充电卡号码");
            return false;
        }
        return true;
    }

    // 向用户说明相机和存储读写权限的用途
    public void requestCameraPermission( permissions.dispatcher.PermissionRequest request )
    {
        RequestHelper.showRequestDialog(request, this, "相机和存储读写");
    }

    // 启动扫描
    public void startScan( )
    {
        // Request code 200 is the one onActivityResult answers by resetting the countdown.
        MyCardScanCardIDResultAc.launch(this, 200);
    }

    // 扫描回调
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1001 reply sets the card number from its "result" extra whenever data is present,
        // whatever the result code.
        if(1001 == requestCode && data != null)
        {
            String result = (String)data.getExtras().get("result");
            et_card_num.setText(result);
        }
        else if(requestCode == 200 && resultCode == RESULT_OK)
        {
            // A successful reply with code 200 also ends any running countdown. It re-enables the
            // button, restores the button's text and colour, and sets countdown back to 60.
            canGetCode = true;
            handler.removeCallbacks(countdownRunnable);
            tv_get_code.setTextColor(Color.parseColor("#2298b7"));
            tv_get_code.setText("获取验证码");
            countdown = 60;
            if(data != null && data.getExtras() != null && data.getExtras().containsKey(""))
            {
                String result = data.getStringExtra("");
                et_card_num.setText(result);
            }
        }
    }
}
