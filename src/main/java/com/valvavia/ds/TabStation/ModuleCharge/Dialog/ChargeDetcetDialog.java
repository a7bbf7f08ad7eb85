/*
 * Non-cancelable dialog that plays a detection animation from the moment it is constructed and can
 * cycle prompt texts every 3 seconds. It keeps the constructor's context as an Activity for
 * callers, and its dismiss defers the real close by 250 ms.
 */
package com.valvavia.ds.TabStation.ModuleCharge.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

import java.util.ArrayList;

/**
 * 充电检测提示弹窗--扫码完成后 到启动充电前的  检测
 */
public class ChargeDetcetDialog extends Dialog {
    private Activity mActivity;
    private TextView tv_prompt;
    private ImageView iv_icon;

    public ChargeDetcetDialog(Context context) {
        super(context);
        // The context must be an Activity; otherwise this cast throws.
        mActivity = (Activity) context;

        //去除windowTitle，必须在DialogView初始化之前移除
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //去除背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.charge_detect_dialog);
        setCancelable(false);//是否可以按“返回键消失”

        iv_icon = findViewById(R.id.iv_icon);
        tv_prompt = findViewById(R.id.tv_prompt);
        // The animation starts in the constructor, so it is already running before show is called.
        iv_icon.setImageResource(R.drawable.anim_charge_detect_view);
        //得到这个ImageView关联的AnimationDrawable对象
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_icon.getDrawable();
        //启动动画
        animationDrawable.start();
    }

    int index = 0;
    /**
     * Same rotation as the countdown dialog: datas must be non-empty, entries change every 3
     * seconds and wrap to 0, and each call starts another chain on the shared index.
     */
    public void setPromptDatas(final ArrayList<String> datas){
        tv_prompt.setText(datas.get(index));
        tv_prompt.postDelayed(() -> {
            index ++;
            if(index == datas.size()){
                index = 0;
            }
            setPromptDatas(datas);
        }, 1000 * 3);
    }

    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public void dismiss() {
        // The close waits 250 ms on the icon's queue; exceptions from it are printed and
        // swallowed.
        iv_icon.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ChargeDetcetDialog.super.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 250);
    }
}
