/*
 * Non-cancelable countdown dialog with two display paths. show(Integer) picks a numbered mipmap
 * frame and advances it once a second through runnable until frame 62 closes the dialog. show()
 * instead plays an animation drawable and schedules a dismiss after 60 seconds. resIdNo is the
 * frame state shared by show(Integer), setIcon and runnable, setPromptDatas cycles prompt texts
 * every 3 seconds, and dismiss always defers the real close by 250 ms.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

import java.util.ArrayList;

/**
 * 充电倒计时提示弹窗
 */
public class ChargeCountDownDialog extends Dialog {
    private Context context;
    private TextView tv_prompt;
    private ImageView iv_icon;
    private Integer resIdNo;

    public ChargeCountDownDialog(Context context) {
        super(context);
        // The constructor context is kept for the resource lookups in setIcon.
        this.context = context;

        //去除windowTitle，必须在DialogView初始化之前移除
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //去除背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.charge_count_down_dialog);
        setCancelable(false);//是否可以按“返回键消失”

        iv_icon = findViewById(R.id.iv_icon);
        tv_prompt = findViewById(R.id.tv_prompt);
    }

    /**
     * Maps the remaining seconds to a starting frame. For example, 60 gives frame 2, and ticking
     * until frame 62 takes 60 seconds. Values above 61 or below 1 show no frame and start no
     * ticking.
     */
    public void show(Integer groupValueSec){
        // groupValueSec is unboxed here, so it must not be null.
        resIdNo = 62 - groupValueSec;
        if(resIdNo >= 1 && resIdNo <= 61) {
            setIcon("charge_countdown" + resIdNo);
        }
        super.show();
    }

    @Override
    public void show() {
        // 启动倒计时
        iv_icon.setImageResource(R.drawable.anim_charge_count_down_view);
        //得到这个ImageView关联的AnimationDrawable对象
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_icon.getDrawable();
        //启动动画
        animationDrawable.start();
        // Posted on every call, even when the dialog is already showing, so each call schedules
        // its own dismiss 60 seconds later.
        iv_icon.postDelayed(() -> ChargeCountDownDialog.this.dismiss(), 1000 * 60);
        if(!isShowing()) {
            // Unwraps the dialog's context wrapper to reach the constructor's context. This
            // requires that context to be an Activity, and the dialog is shown only while that
            // Activity is neither finishing nor destroyed.
            Activity activity = (Activity) ((ContextWrapper) getContext()).getBaseContext();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each tick advances the frame by one, and reaching 62 closes the dialog and stops, since only
     * setIcon reposts this runnable; for example, starting at frame 60 shows frame 61 after one
     * second and closes after two.
     */
    Runnable runnable = () -> {
        resIdNo = resIdNo + 1;
        if(resIdNo >= 62){
            if(isShowing()) {
                dismiss();
            }
            return;
        }
        if(resIdNo >= 1 && resIdNo <= 62) {
            setIcon("charge_countdown" + resIdNo);
        }
    };

    /**
     * Looks up a mipmap by name in the app's package and shows it, then schedules the next tick.
     * An unknown name yields id 0, and getDrawable then throws.
     */
    private void setIcon(String srcIdStr){
        ApplicationInfo appInfo = context.getApplicationInfo();
        int resID = context.getResources().getIdentifier(srcIdStr , "mipmap", appInfo.packageName);
        iv_icon.setImageDrawable(context.getResources().getDrawable(resID));
        iv_icon.postDelayed(runnable, 1000);
    }

    @Override
    public void dismiss() {
        // The real close runs 250 ms later on the icon's queue, so isShowing stays true until
        // then; exceptions from it are printed and swallowed.
        iv_icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ChargeCountDownDialog.super.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 250);
    }

    /**
     * Index of the prompt currently shown, shared by every setPromptDatas call.
     */
    int index = 0;
    public void setPromptDatas(final ArrayList<String> datas){
        // datas must be non-empty. Each call shows one entry and reposts itself after 3 seconds,
        // so with three entries the order is 0, 1, 2, 0 and so on; calling again starts a second
        // chain that advances the same index.
        tv_prompt.setText(datas.get(index));
        tv_prompt.postDelayed(() -> {
            index ++;
            if(index == datas.size()){
                index = 0;
            }
            setPromptDatas(datas);
        }, 1000 * 3);
    }
}
