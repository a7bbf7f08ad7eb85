/*
 * Base activity for the charging screens that holds the shared charging state and the dialogs
 * around it. The mutable chargeInfo is the request that the dialogs, QR recognition and the order
 * callback all edit before handing it to chargePresenter. Some paths send it through
 * requestCharge; others call showLoading and then go straight to the model's startCharge. Server
 * failures arrive as ApiError and are mapped by code to dialogs whose buttons delegate to listener
 * objects. Picker and countdown dialogs are created lazily and filled from the static dialogItems
 * list. They are dismissed only after checking the host activity's state, and also in onPause and
 * onStop.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.x.UriUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import d.a.a.b.DisplayHelper;

import e.h.a.c.m.RequestHelper;
import e.k.a.d.a.a.DefaultErrorListener;
import e.k.a.d.a.a.RefundConfirmListener;
import e.k.a.d.a.a.ChargeInfoCallback;
import e.k.a.d.a.a.ChargeStatusCallback;
import e.k.a.d.a.a.GunErrorCancelListener;
import e.k.a.d.a.a.GunPluggedListener;
import e.k.a.d.a.a.PileErrorCancelListener;
import e.k.a.d.a.a.PileRetryListener;
import e.k.a.d.a.a.ErrorAcknowledgeListener;
import e.k.a.d.a.a.OrderErrorCancelListener;
import e.k.a.d.a.a.OrderViewListener;
import e.k.a.d.a.a.WalletErrorCancelListener;
import e.k.a.d.a.a.WalletGoListener;
import e.k.a.d.a.c.AccountBalance;
import e.k.a.d.a.c.ChargeInfo;
import e.k.a.d.a.c.ChargeOrder;
import e.k.a.d.a.d.ActionDialog;
import e.k.a.d.a.d.CountdownDialog;
import e.k.a.d.a.d.PickerDialog;
import e.k.a.d.a.d.SingleButtonDialog;
import e.k.a.d.a.e.ChargeModel;
import e.k.a.d.a.f.ChargePresenter;
import e.k.a.e.c.LoadingDialog;
import e.k.a.e.e.ApiClient;
import e.k.a.e.e.b.ApiError;
import e.k.a.e.e.c.RequestParams;
import e.k.a.e.g.a.ToastUtil;
import e.k.a.e.h.PromptDialog;

import java.util.ArrayList;

/**
 * Subclasses must assign chargeInfo and chargePresenter before any dialog button, QR recognition
 * or requestChargeInfo runs, because those paths dereference both without null checks.
 */
public class ChargeBaseAc extends BaseAc {
    @BindView(R.id.tv_no_set_charge_setting)
    public TextView tv_no_set_charge_setting;
    @BindView(R.id.tv_charge_set)
    public TextView tv_charge_set;
    @BindView(R.id.tv_charge_set_value)
    public TextView tv_charge_set_value;
    @BindView(R.id.tv_ask_refund_fast_charge_recharge_order)
    public TextView tv_ask_refund_fast_charge_recharge_order;
    @BindView(R.id.iv_to_set_charge_setting)
    public ImageView iv_to_set_charge_setting;
    public PickerDialog pickerDialog;
    public CountdownDialog countdownDialog;
    public ChargePresenter chargePresenter;
    public LoadingDialog loadingDialog;
    /**
     * Handler bound to the looper of the thread that builds the activity; it posts the caller's
     * cancel, success and fail runnables so they run after the current click or callback returns.
     */
    public Handler handler = new Handler();
    /**
     * Shared charge request; pay way, type, money, power, minutes, id and qrCode are written here
     * by several methods before it is sent.
     */
    public ChargeInfo chargeInfo;
    /**
     * Set by onChargeOrderCreated; its amount is read by the quick-charge layout in showChargeInfo
     * and by the refund prompt.
     */
    public ChargeOrder currentOrder = null;
    /**
     * Static, so one loaded list is shared by every instance of this activity; loadDialogItems
     * skips its request while this is non-null.
     */
    public static ArrayList<String> dialogItems = null;


    /**
     * Below 10.01 the top-up hint is shown. Otherwise the shortfall text appears only when a
     * preset money limit exceeds the balance: balance 20 with money 30 shows both figures, while
     * balance 20 with no limit leaves the message at the dialog's default.
     */
    public void showChargeAmountDialog(Activity context, AccountBalance accountBalance) {
        ActionDialog dialog = new ActionDialog(context);
        if (accountBalance.acctAmount < 10.01) {
            String message = "充电余额为" + accountBalance.acctAmount
                    + "元,为避免中途停止充电，请及时充值。";
            dialog.message.setText(message);
        } else {
            if (chargeInfo != null && chargeInfo.money != null && accountBalance.acctAmount < chargeInfo.money) {
                String message = "充电余额仅为" + accountBalance.acctAmount
                        + "元少于已设置的" + chargeInfo.money
                        + "元";
                dialog.message.setText(message);
            }
        }
        dialog.icon.setImageResource(R.mipmap.pop_ico_wallet);
        // Continuing clears type, money, power and minutes, so the charge starts with no preset
        // limit, and goes to the model directly rather than through requestCharge.
        dialog.setLeftButton("继续充电", v -> {
            dialog.dismiss();
            chargeInfo.chargeType = null;
            chargeInfo.money = null;
            chargeInfo.power = null;
            chargeInfo.minutes = null;
            ChargePresenter presenter = this.chargePresenter;
            presenter.view.showLoading();
            ((ChargeModel) presenter.model).startCharge(chargeInfo);
        });
        dialog.setRightButton("充值", v -> {
            dialog.dismiss();
            WalletAc.start(context);
        });
        dialog.show();
    }

    /**
     * cancel may be null; when given, it is posted to handler after the dialog closes rather than
     * run inside the click.
     */
    public void showLowBalanceDialog(Activity context, Runnable cancel, AccountBalance ab) {
        ActionDialog dialog = new ActionDialog(context);
        String message = "您的余额仅为" + ab.acctAmount
                + "元，请充值后再充电！";
        dialog.message.setText(message);
        dialog.icon.setImageResource(R.mipmap.pop_ico_wallet);
        dialog.setLeftButton("取消", v -> {
            dialog.dismiss();
            if (cancel != null) handler.post(cancel);
        });
        dialog.setRightButton("钱包充值", v -> {
            dialog.dismiss();
            WalletAc.start(context);
        });
        dialog.show();
    }

    public void showPayFailedDialog(Activity context) {
        ActionDialog dialog = new ActionDialog(context);
        dialog.message.setText("无感支付扣款失败！");
        dialog.icon.setImageResource(R.mipmap.pop_ico_wallet);
        // Switches the pay way to 2 and drops the preset limits, then starts again through the
        // model, the same as the continue path in showChargeAmountDialog.
        dialog.setLeftButton("钱包充电", v -> {
            dialog.dismiss();
            chargeInfo.chargePayWay = 2; // 切换为钱包充电
            chargeInfo.chargeType = null;
            chargeInfo.money = null;
            chargeInfo.power = null;
            chargeInfo.minutes = null;
            ChargePresenter presenter = this.chargePresenter;
            presenter.view.showLoading();
            ((ChargeModel) presenter.model).startCharge(chargeInfo);
        });
        // Retry resends the unchanged chargeInfo through the presenter, keeping the pay way that
        // failed.
        dialog.setRightButton("重试", v -> {
            chargePresenter.requestCharge(chargeInfo);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Closes any countdown dialog first, then picks a dialog by error code; codes that are not
     * listed fall to the single-button default. The cancel runnable is passed to each cancel or
     * acknowledge listener, while the retry and plugged-in listeners get only the activity and the
     * dialog.
     */
    public void showErrorDialog(Activity context, ApiError error, Runnable cancel) {
        if (countdownDialog != null) {
            if (countdownDialog.isShowing()) {// 宿主 Activity 正在结束或已销毁时不调用 dismiss()
                // The dialog's context is cast to ContextWrapper and unwrapped with
                // getBaseContext, so that a finishing or destroyed host activity can be detected
                // before calling dismiss.
                Context ctx = ((ContextWrapper) countdownDialog.getContext()).getBaseContext();
                if (ctx instanceof Activity) {
                    if (!((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
                        countdownDialog.dismiss();
                    }
                } else {
                    countdownDialog.dismiss();
                }
            }
            // Cleared even when dismiss was skipped, so the next showCountdownDialog builds a
            // fresh dialog.
            countdownDialog = null;
        }
        String displayMessage = error.getDisplayMessage();
        // Codes are grouped by icon and buttons: wallet with a go-to-pay button, order with a view
        // button, pile with retry, pile with acknowledge only, and gun with a plugged-in
        // confirmation.
        switch (error.getCode()) {
            case -6000011: {
                ActionDialog dialog = new ActionDialog(context);
                dialog.icon.setImageResource(R.mipmap.pop_ico_wallet);
                dialog.message.setText(displayMessage);
                dialog.setLeftButton("取消", new WalletErrorCancelListener(this, dialog, cancel));
                dialog.setRightButton("去支付", new WalletGoListener(this, context, dialog));
                dialog.show();
                break;
            }
            case -5000004: {
                ActionDialog dialog = new ActionDialog(context);
                dialog.icon.setImageResource(R.mipmap.pop_ico_order);
                dialog.message.setText(displayMessage);
                dialog.setLeftButton("取消", new OrderErrorCancelListener(this, dialog, cancel));
                dialog.setRightButton("查看订单", new OrderViewListener(this, context, dialog));
                dialog.show();
                break;
            }
            case -5000001:
            case -4000011:
            case -4000004:
            {
                ActionDialog dialog = new ActionDialog(context);
                dialog.icon.setImageResource(R.mipmap.pop_ico_pile);
                dialog.message.setText(displayMessage);
                dialog.setLeftButton("取消", new PileErrorCancelListener(this, dialog, cancel));
                dialog.setRightButton("重试", new PileRetryListener(this, dialog));
                dialog.show();
                break;
            }
            case -4000019:
            case -4000013:
            case -4000003:
            {
                SingleButtonDialog dialog = new SingleButtonDialog(context);
                dialog.icon.setImageResource(R.mipmap.pop_ico_pile);
                dialog.message.setText(displayMessage);
                ErrorAcknowledgeListener listener = new ErrorAcknowledgeListener(this, dialog, cancel);
                String buttonText = "知道了";
                // buttonText is a non-empty literal, so the guard always passes and the button's
                // text is always replaced.
                if (!TextUtils.isEmpty(buttonText)) dialog.button.setText(buttonText);
                dialog.button.setOnClickListener(listener);
                dialog.show();
                break;
            }
            case -4000002:
            case -4000001:
            {
                ActionDialog dialog = new ActionDialog(context);
                dialog.icon.setImageResource(R.mipmap.pop_ico_gun);
                dialog.message.setText(displayMessage);
                dialog.setLeftButton("取消", new GunErrorCancelListener(this, dialog, cancel));
                dialog.setRightButton("已插枪", new GunPluggedListener(this, dialog));
                dialog.show();
                break;
            }

            default:{
                SingleButtonDialog dialog = new SingleButtonDialog(context);
                dialog.icon.setImageResource(R.mipmap.pop_ico_pile);
                dialog.message.setText(displayMessage);
                DefaultErrorListener listener = new DefaultErrorListener(this, dialog, cancel);
                String buttonText = "知道了";
                if (!TextUtils.isEmpty(buttonText)) dialog.button.setText(buttonText);
                dialog.button.setOnClickListener(listener);
                dialog.show();
                break;
            }
        }
    }



    /**
     * Reuses the cached picker; items are applied only once they have loaded, so until then the
     * picker keeps whatever it already had.
     */
    public void showPickerDialog(Context context) {
        if (pickerDialog == null) {
            pickerDialog = new PickerDialog(context);
        }
        if (dialogItems != null) {
            pickerDialog.setItems(dialogItems);
        }
        pickerDialog.show();
    }

    /**
     * Hides all five charge-setting views so that showChargeInfo can turn on only the ones its
     * branch needs.
     */
    public void hideChargeViews() {
        tv_no_set_charge_setting.setVisibility(View.GONE);
        tv_charge_set.setVisibility(View.GONE);
        tv_charge_set_value.setVisibility(View.GONE);
        iv_to_set_charge_setting.setVisibility(View.GONE);
        tv_ask_refund_fast_charge_recharge_order.setVisibility(View.GONE);
    }

    public void showChargeInfo(ChargeInfo info) {
        hideChargeViews();
        // Pay way 1 gets the quick-charge layout, with the order balance and the refund link. Any
        // other value, including null, gets the scan layout.
        if (info.chargePayWay != null && info.chargePayWay == 1) {
            tv_center.setText("快捷充电");
            tv_right.setText("扫码充电");
            tv_charge_set.setVisibility(View.VISIBLE);
            tv_charge_set_value.setVisibility(View.VISIBLE);
            tv_ask_refund_fast_charge_recharge_order.setVisibility(View.VISIBLE);
            tv_charge_set.setText("快捷充电");
            tv_charge_set_value.setText("余额" + currentOrder.amount + "元");
            tv_charge_set_value.setTextColor(Color.parseColor("#fc652d"));
        } else {
            tv_right.setText("快捷充电");
            tv_center.setText("扫码充电");
            // With no charge type and no double-gun flag, only the not-set hint and the arrow are
            // shown.
            if ((TextUtils.isEmpty(info.chargeType)) && (info.doubleGuns == null || !info.doubleGuns)) {
                tv_no_set_charge_setting.setVisibility(View.VISIBLE);
                iv_to_set_charge_setting.setVisibility(View.VISIBLE);
            } else {
                tv_charge_set.setVisibility(View.VISIBLE);
                tv_charge_set_value.setVisibility(View.VISIBLE);
                iv_to_set_charge_setting.setVisibility(View.VISIBLE);
                tv_charge_set.setText("充电设置");
                String text = "";
                // The summary depends on the type: "1" gives power in kWh, "2" gives minutes and
                // "3" gives money. An unknown type or a null value leaves text empty. For example,
                // type "2" with 30 minutes and a single gun gives 30分钟、单枪模式.
                if (!TextUtils.isEmpty(info.chargeType)) {
                    switch (info.chargeType) {
                        case "1":
                            if (info.power != null) {
                                text = text + info.power + "kWh";
                            }
                            break;
                        case "2":
                            if (info.minutes != null) {
                                text = text + info.minutes + "分钟";
                            }
                            break;
                        case "3":
                            if (info.money != null) {
                                text = text + info.money + "元";
                            }
                            break;
                    }
                }
                if (info.doubleGuns != null && info.doubleGuns) {
                    if (!TextUtils.isEmpty(text)) text = text + "、";
                    text = text + "双枪模式";
                } else {
                    // Single-gun mode is appended only after a value, so a type whose value is
                    // null ends with an empty summary.
                    if (!TextUtils.isEmpty(text)) text = text + "、单枪模式";
                }

                tv_charge_set_value.setText(text);
            }
        }
    }

    /**
     * Older releases pick from the media store with ACTION_PICK, newer ones use the openable
     * document picker; both use request code 1000, so the result arrives under one code whichever
     * picker was used.
     */
    public void openImagePicker() {
        if (DisplayHelper.getInstance().isOlderThanKitKat()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(Intent.createChooser(intent, "选择要识别的图片"), 1000);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择要识别的图片"), 1000);
        }
    }

    /**
     * Sends chargeInfo.id under the abpId key; the reply is handled by ChargeInfoCallback.
     */
    public void requestChargeInfo() {
        RequestParams params = new RequestParams();
        params.put("abpId", chargeInfo.id);
        RequestHelper.request(this, true, true, ApiClient.getInstance().getChargeInfo(params), new ChargeInfoCallback(this));
    }

    /**
     * Uses the same host-state-guarded dismiss as showErrorDialog, then drops the reference so
     * showPickerDialog recreates the dialog with the context it is given.
     */
    public void dismissPickerDialog() {
        if (pickerDialog != null) {
            if (pickerDialog.isShowing()) {// 宿主 Activity 正在结束或已销毁时不调用 dismiss()
                Context ctx = ((ContextWrapper) pickerDialog.getContext()).getBaseContext();
                if (ctx instanceof Activity) {
                    if (!((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
                        pickerDialog.dismiss();
                    }
                } else {
                    pickerDialog.dismiss();
                }
            }
            pickerDialog = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the countdown dialog but keeps the reference, so showCountdownDialog reuses it
        // on return.
        if (countdownDialog != null && countdownDialog.isShowing()) countdownDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The picker is dismissed on stop but kept; only dismissPickerDialog discards it.
        if (pickerDialog != null && pickerDialog.isShowing()) pickerDialog.dismiss();
    }

    /**
     * Requests the items only while the static list is null; ChargeStatusCallback receives the
     * reply.
     */
    public void loadDialogItems() {
        if (dialogItems != null) {
            return;
        }
        RequestHelper.request(this, false, true, ApiClient.getInstance().getDialogItems(new RequestParams()), new ChargeStatusCallback(this));
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * The reference is cleared only when the dialog was showing, so a hidden dialog is reused by
     * the next showLoading. Any exception from dismiss is logged and swallowed.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick
    public void tv_ask_refund_fast_charge_recharge_order() {
        // The prompt quotes currentOrder.amount; the refund itself is left to
        // RefundConfirmListener on confirm.
        PromptDialog dialog = new PromptDialog(ChargeBaseAc.this);
        String message = "您正在申请退款快捷充电余额" + currentOrder.amount
                + "元";
        dialog.message.setText(message);
        dialog.icon.setImageResource(R.mipmap.pop_ico_prompt);
        dialog.setLeftButton("取消");
        dialog.setRightButton("立刻退还");
        dialog.confirmListener = new RefundConfirmListener(this);
        dialog.show();

    }


    /**
     * A null order opens the recharge screen instead. Otherwise the order's id becomes
     * chargeInfo.id and pay way 1 switches the view to the quick-charge layout.
     */
    public void onChargeOrderCreated(ChargeOrder chargeOrder) {
        if (chargeOrder == null) {
            RechargeForSpeedChargeAc.start((Activity) this);
            return;
        }
        // Must be assigned before showChargeInfo, which reads its amount in the quick-charge
        // layout.
        this.currentOrder = chargeOrder;
        chargeInfo.chargePayWay = 1;
        chargeInfo.id = currentOrder.id;
        ChargeBaseAc.this.showChargeInfo(chargeInfo);
    }

    /**
     * Decodes a QR code from an image on a worker thread, trying up to three decoders in turn,
     * each only when the ones before gave empty text. task is posted first. On any decoded text,
     * chargeInfo.qrCode is set, success is posted and a charge is requested; otherwise a toast
     * appears and fail is posted.
     */
    public void recognizeQrFromImage(Uri uri, Runnable task, Runnable success, Runnable fail) {
        String path = UriUtils.getPath(this, uri);
        showLoading();
        handler.post(task);
        new Thread(() -> {
            try {
                if (TextUtils.isEmpty(path)) {
                    Toast.makeText(getApplicationContext(), "获取图片失败！", Toast.LENGTH_SHORT).show();
                    handler.post(fail);
                } else {
                    // An exception here skips the other decoders and lands in the outer catch;
                    // errors from the secondary decoder are only logged.
                    String result = DisplayHelper.getInstance().decodeQrPrimary(path);
                    String secondary = null;
                    if (TextUtils.isEmpty(result)) {
                        try {
                            // 主方案失败，备用方案
                            secondary = DisplayHelper.getInstance().decodeQrSecondary(path);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    String result2 = secondary;
                    String fallback = null;
                    Exception fallbackError = null;
                    if (TextUtils.isEmpty(result) && TextUtils.isEmpty(result2)) {
                        try {
                            // 备用也失败,尝试第三种方案
                            fallback = DisplayHelper.getInstance().decodeQrFallback(path);
                        } catch (Exception ex) {
                            // The error is carried to the UI thread and rethrown there, so it is
                            // reported as a recognition error rather than as a failed match.
                            fallbackError = ex;
                        }
                    }
                    // Effectively final copies, which the lambda below requires.
                    String fallbackResult = fallback;
                    Exception fallbackException = fallbackError;
                    // Results are applied on the UI thread, where chargeInfo, the loading dialog
                    // and the presenter are touched.
                    runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(result)) {
                            dismissLoading();
                            chargeInfo.qrCode = result;
                            handler.post(success);
                            chargePresenter.requestCharge(chargeInfo);
                        } else {
                            // 主方案失败，备用方案
                            if (!TextUtils.isEmpty(result2)) {
                                dismissLoading();
                                chargeInfo.qrCode = result2;
                                handler.post(success);
                                chargePresenter.requestCharge(chargeInfo);
                            } else {
                                // 备用也失败,尝试第三种方案
                                try {
                                    if (fallbackException != null) throw fallbackException;
                                    String resultfallback = fallbackResult;
                                    if (!TextUtils.isEmpty(resultfallback)) {
                                        dismissLoading();
                                        chargeInfo.qrCode = resultfallback;
                                        handler.post(success);
                                        chargePresenter.requestCharge(chargeInfo);
                                    } else {
                                        ToastUtil.showToast("识别失败");
                                        dismissLoading();
                                        handler.post(fail);
                                    }
                                } catch (Exception e) {
                                    ToastUtil.showToast("识别异常");
                                    dismissLoading();
                                    e.printStackTrace();
                                    handler.post(fail);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                ToastUtil.showToast("识别异常");
                dismissLoading();
                handler.post(fail);
            }
        }).start();

    }

    /**
     * Creates the countdown lazily and refreshes its items and dismiss listener on each call. It
     * acts only when the base context is a live activity. A non-null count other than 60 updates
     * the seconds without showing anything, while null or 60 shows the dialog if it is hidden; for
     * example, 45 only sets the count and 60 opens the dialog.
     */
    public void showCountdownDialog(Context context, Integer seconds, DialogInterface.OnDismissListener listener) {
        if (countdownDialog == null) {
            countdownDialog = new CountdownDialog(context);
        }
        if (dialogItems != null) {
            countdownDialog.setItems(dialogItems);
        }
        if (listener != null) {
            countdownDialog.setOnDismissListener(listener);
        }
        Context ctx = ((ContextWrapper) countdownDialog.getContext()).getBaseContext();
        if (ctx instanceof Activity) {
            if (!((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
                if (seconds != null && seconds != 60) {
                    countdownDialog.setSeconds(seconds);
                } else {
                    if (!countdownDialog.isShowing()) {
                        countdownDialog.show();
                    }
                }
            }
        }
    }

}
