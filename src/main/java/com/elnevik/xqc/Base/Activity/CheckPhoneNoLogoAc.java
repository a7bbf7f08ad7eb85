/*
 * Drives a phone-number verification screen whose behaviour is chosen by the integer fromType,
 * read from the launching intent. fromType picks the title, the confirm-button text, whether the
 * phone field can be edited, and the action that runs once the entered code is accepted. The
 * text-code and voice-code buttons and the confirm button each build RequestParams and pass them
 * to the model held by the CodePresenterImpl, either to send a code or to check one. Results come
 * back through the CodeView callbacks: countdown ticks lock the code control, and onCheckSuccess
 * posts the pending action stored for the current fromType.
 */
package com.elnevik.xqc.Base.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.XqcApplication;

import charging.client.core.base.listener.CodeTextWatcher;
import charging.client.core.base.listener.PhoneTextWatcher;
import charging.client.core.base.model.CodeModelImpl;
import charging.client.core.base.presenter.CodePresenter;
import charging.client.core.base.presenter.CodePresenterImpl;
import charging.client.core.base.view.CodeView;
import charging.client.core.util.store.ChargeSettingStore;
import charging.client.core.util.store.ConsTypeStore;
import charging.client.core.util.net.error.ApiError;
import charging.client.core.util.net.request.RequestParams;
import charging.client.core.util.dialog.ToastUtil;
import charging.client.core.util.config.FeatureToggle;

import java.util.HashMap;
import java.util.Map;

public class CheckPhoneNoLogoAc extends BaseAc implements CodeView {
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_version_code)
    public EditText et_version_code;
    @BindView(R.id.tv_get_version_code)
    public TextView tv_get_version_code;
    @BindView(R.id.tv_phone_for_voice_code_top_desc)
    public TextView tv_phone_for_voice_code_top_desc;
    @BindView(R.id.tv_phone_for_voice_code)
    public TextView tv_phone_for_voice_code;
    @BindView(R.id.tv_phone_for_voice_code_end_desc)
    public TextView tv_phone_for_voice_code_end_desc;
    @BindView(R.id.iv_get_voice_code)
    public ImageView iv_get_voice_code;
    @BindView(R.id.bt_sure)
    public Button bt_sure;

    /**
     * 用户标识
     */
    public String consId;

    /**
     * 卡片id
     */
    public String cardId;


    /**
     * Starts as the "phone" intent extra and is overwritten with the typed number each time a code
     * request or check is built.
     */
    public String phone;

    /**
     * 跳转来源：3 忘记密码；4 设置密码；6 原手机号码；7 新手机号码；8 绑定卡片
     */
    public int fromType;
    /**
     * Keyed by the fromType values 3, 4, 6, 7 and 8 and filled in initView, so it is empty until
     * initView runs.
     */
    public Map<Integer, String> titles = new HashMap<>();
    public Map<Integer, String> buttonTexts = new HashMap<>();
    /**
     * Filled in initView for types 3, 4, 6 and 7, and looked up by fromType in onCheckSuccess.
     */
    public Map<Integer, Runnable> pendingActions = new HashMap<>();
    /**
     * Receives this activity for both constructor arguments, and is cast back to CodePresenterImpl
     * in click to reach its countdown and model.
     */
    public CodePresenter presenter = new CodePresenterImpl(this, this);

    public TextWatcher phoneWatcher = new PhoneTextWatcher(this);
    public TextWatcher codeWatcher = new CodeTextWatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_phone_no_logo_ac);
        initView();
    }

    public void initView() {

        // With voice codes on, shows the voice button and its three description views and widens
        // the hint to SMS or voice; otherwise hides them so only SMS is offered.
        if (FeatureToggle.isVoiceCodeEnabled()) {
            iv_get_voice_code.setVisibility(View.VISIBLE);
            et_version_code.setHint("短信或语音验证码");
            tv_phone_for_voice_code.setVisibility(View.VISIBLE);
            tv_phone_for_voice_code_end_desc.setVisibility(View.VISIBLE);
            tv_phone_for_voice_code_top_desc.setVisibility(View.VISIBLE);
        } else {
            iv_get_voice_code.setVisibility(View.GONE);
            et_version_code.setHint("短信验证码");
            tv_phone_for_voice_code.setVisibility(View.GONE);
            tv_phone_for_voice_code_end_desc.setVisibility(View.GONE);
            tv_phone_for_voice_code_top_desc.setVisibility(View.GONE);
        }

        titles.put(3, "忘记密码");
        titles.put(4, "设置密码");
        titles.put(6, "原手机号码");
        titles.put(7, "新手机号码");
        titles.put(8, "绑定卡片");

        buttonTexts.put(3, "下一步");
        buttonTexts.put(4, "下一步");
        buttonTexts.put(6, "下一步");
        buttonTexts.put(7, "确定");
        buttonTexts.put(8, "下一步");


        // Type 3 reads the stored phone, key and user id before clearing ConsTypeStore, because
        // the clear would drop them, then passes them to ResetPwdAc and closes this screen.
        pendingActions.put(3, () -> {
            String oldPhone = ConsTypeStore.getInstance().preferences.getString("user_phone", null);
            String oldPwd = ConsTypeStore.getInstance().preferences.getString("user_key", null);
            String oldConsId = ConsTypeStore.getInstance().preferences.getString("user_id", null);

            ConsTypeStore.getInstance().clear();
            ResetPwdAc.start(CheckPhoneNoLogoAc.this, oldConsId, oldPwd, oldPhone);
            finish();
        });
        // Type 4 opens ResetPwdAc with the same stored values as type 3 but leaves the store
        // intact.
        pendingActions.put(4, () -> {
            String oldPhone2 = ConsTypeStore.getInstance().preferences.getString("user_phone", null);
            String oldPwd2 = ConsTypeStore.getInstance().preferences.getString("user_key", null);
            String oldConsId2 = ConsTypeStore.getInstance().preferences.getString("user_id", null);
            ResetPwdAc.start(CheckPhoneNoLogoAc.this, oldConsId2, oldPwd2, oldPhone2);
            finish();
        });
        // Type 6 verifies the original number, then reopens this activity as type 7 with the
        // stored id, key and phone; the empty card code means start adds no cardId extra.
        pendingActions.put(6, () -> {
            CheckPhoneNoLogoAc.start(CheckPhoneNoLogoAc.this, ConsTypeStore.getInstance().preferences.getString("user_id", null), ConsTypeStore.getInstance().preferences.getString("user_key", null), ConsTypeStore.getInstance().preferences.getString("user_phone", null), "", 7);
            finish();
        });
        // Type 7 shows a message dialog, and only its confirm action finishes every activity,
        // clears both stores and opens the login screen.
        pendingActions.put(7, () -> {
            ToastUtil toastUtil = new ToastUtil(this);
            toastUtil.setMessage("手机号码修改成功，请重新登录！");
            toastUtil.onConfirmAction = () -> {
                XqcApplication.instance.finishAllActivities();
                ConsTypeStore.getInstance().clear();
                ChargeSettingStore.getInstance().clear();
                LoginAc.startLoginAc(CheckPhoneNoLogoAc.this);
            };
            toastUtil.show();

        });

        et_phone.addTextChangedListener(phoneWatcher);
        et_version_code.addTextChangedListener(codeWatcher);
        tv_center.setText(titles.get(fromType));

        //发送验证码不可点击
        tv_get_version_code.setClickable(false);
        //确认按钮不可点击
        bt_sure.setClickable(false);

        // getExtras() is null when the intent has no extras, and unboxing a missing "intentFrom"
        // throws; either case is printed, and fromType keeps its default of 0, so the switch below
        // matches nothing.
        try {
            fromType = (int) getIntent().getExtras().get("intentFrom");
            consId = (String) getIntent().getExtras().get("consId");
            String oldKey = (String) getIntent().getExtras().get("key");
            phone = (String) getIntent().getExtras().get("phone");
            cardId = (String) getIntent().getExtras().get("cardId");

            // The title and button text are set again here because fromType only now holds the
            // launching type.
            tv_center.setText(titles.get(fromType));
            bt_sure.setText(buttonTexts.get(fromType));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Types 4, 6 and 8 show the passed phone and block typing with TYPE_NULL, type 3 prefills
        // it but leaves it editable, and type 7 starts empty for the new number.
        switch (fromType) {
            case 4:
            case 6:
            case 8:
                et_phone.setText(phone);
                //不能输入手机号码
                et_phone.setInputType(InputType.TYPE_NULL);
                break;
            case 3:
                et_phone.setText(phone);
                break;
        }
    }

    /**
     * 刷新按钮是否可点击
     */
    public void refreshButtonsEnabled(TextView view) {
        // Dispatches on the id of the edited view: 11 or more phone characters allow a code
        // request, and 4 or more code characters allow confirming, the same minimums later passed
        // to RequestParams.put.
        switch (view.getId()) {
            case R.id.et_phone:
                if (et_phone.getText().toString().length() >= 11) {
                    setCodeEnabled(true);
                } else {
                    setCodeEnabled(false);
                }
                break;
            case R.id.et_version_code:
                if (et_version_code.getText().toString().length() >= 4) {
                    setSureEnabled(true);
                } else {
                    setSureEnabled(false);
                }
                break;
        }
    }

    /**
     * 确认按钮是否可点击
     */
    public void setSureEnabled(boolean clickable) {
        // Only clickability changes, not the enabled state or the look of the button.
        bt_sure.setClickable(clickable);
    }

    /**
     * 获取验证码按钮是否可点击
     */
    public void setCodeEnabled(boolean clickable) {
        tv_get_version_code.setClickable(clickable);
    }

    @OnClick({R.id.bt_sure, R.id.iv_get_txt_code, R.id.iv_get_voice_code})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_get_txt_code: {
                // The text-code button sends codeMode "1" and the voice-code button below sends
                // "2"; the other parameters come from buildCodeRequest.
                RequestParams params = buildCodeRequest("1");
                CodePresenterImpl presenterImpl = (CodePresenterImpl) presenter;
                //倒计时为60及以上时才发送验证码
                if (presenterImpl.countdownSeconds >= 60) {
                    ((CodeModelImpl) presenterImpl.model).sendVerifyCode(presenterImpl.context, params);
                }
                break;
            }
            case R.id.iv_get_voice_code: {
                RequestParams params = buildCodeRequest("2");
                CodePresenterImpl presenterImpl = (CodePresenterImpl) presenter;
                //倒计时为60及以上时才发送验证码
                if (presenterImpl.countdownSeconds >= 60) {
                    ((CodeModelImpl) presenterImpl.model).sendVerifyCode(presenterImpl.context, params);
                }
                break;
            }
            case R.id.bt_sure:

                // Builds the same fields as buildCodeRequest, adds the typed code with a 4 to 6
                // length range and a fixed codeMode "1", then asks the model to check it;
                // acceptance arrives through onCheckSuccess.
                RequestParams params = new RequestParams();
                if (!TextUtils.isEmpty(consId))
                    params.put("consId", consId);
                phone = et_phone.getText().toString();
                //手机号码
                params.put("phoneNo", et_phone.getText().toString(), "请输入正确的手机号码", false, 11, 11);
                //验证码
                params.put("verifiyCode", et_version_code.getText().toString(), "请输入正确的验证码", false, 4, 6);
                if (!TextUtils.isEmpty(cardId))
                    params.put("cardId", cardId);
                params.put("codeMode", "1");
                // The type is sent as text, so fromType 7 becomes "7".
                params.put("type", fromType + "");
                CodePresenterImpl presenterImpl = (CodePresenterImpl) presenter;
                ((CodeModelImpl) presenterImpl.model).checkVerifyCode(presenterImpl.context, params);
                break;
        }
    }

    /**
     * consId and cardId are added only when non-empty, and the typed phone is also stored in the
     * phone field as a side effect.
     */
    public final RequestParams buildCodeRequest(String codeMode) {
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(consId))
            params.put("consId", consId);
        phone = et_phone.getText().toString();
        //手机号码
        params.put("phoneNo", et_phone.getText().toString(), "请输入正确的手机号码", false, 11, 11);
        if (!TextUtils.isEmpty(cardId))
            params.put("cardId", cardId);
        params.put("codeMode", codeMode);
        params.put("type", fromType + "");
        return params;
    }

    /**
     * Each string extra is added only when non-empty, so initView reads null for skipped ones;
     * oldPwd travels under "key" and cardCode under "cardId".
     */
    public static void start(Activity activity, String consId, String oldPwd, String oldPhone, String cardCode, int from) {
        Intent intent = new Intent(activity, CheckPhoneNoLogoAc.class);
        if (!TextUtils.isEmpty(consId))
            intent.putExtra("consId", consId);
        if (!TextUtils.isEmpty(oldPwd))
            intent.putExtra("key", oldPwd);
        if (!TextUtils.isEmpty(oldPhone))
            intent.putExtra("phone", oldPhone);
        if (!TextUtils.isEmpty(cardCode))
            intent.putExtra("cardId", cardCode);
        intent.putExtra("intentFrom", from);
        activity.startActivity(intent);
    }


    @Override
    public void onCheckSuccess() {
        // A Handler made on the calling thread's looper runs the action after the current callback
        // returns, rather than inside it.
        new Handler().post(pendingActions.get(fromType));
    }

    @Override
    public void onCountdownFinish() {
        // Makes the code control clickable again and clears the countdown text.
        setCodeEnabled(true);
        tv_get_version_code.setText("");
    }

    @Override
    public void onCountdownTick(Integer countdown) {
        setCodeEnabled(false);
        // Shows the remaining seconds with an "s" suffix, for example 45 becomes "45s", while the
        // control stays unclickable.
        tv_get_version_code.setText(countdown + "s");
    }

    @Override
    public void onError(ApiError error) {

    }

}
