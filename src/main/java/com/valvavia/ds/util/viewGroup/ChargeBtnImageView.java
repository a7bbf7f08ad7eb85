/*
 * Runs a pulsing hint on an overlay image next to a text button until the user has scanned once,
 * and keeps that fact in MMKV under the key user_charge. The constructor calls init, which starts
 * the pulse only while that key is empty. doScaned stores the key, so later instances hide the
 * overlay at once, while cleanAni hides it without storing anything. setImage and setText change
 * only the button.
 */
package com.valvavia.ds.util.viewGroup;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.util.dataSave.UserMsgData;

public class ChargeBtnImageView  {
    public TextView iv_charge;
    public ImageView iv_charge_ani;

    /**
     * Set only when init starts the pulse. It stays null when the key was already stored, which is
     * why each clearAnimation call checks it first.
     */
    public AnimationSet animationSet;
    public ChargeBtnImageView(TextView iv_charge, ImageView iv_charge_ani) {
        this.iv_charge=iv_charge;
        this.iv_charge_ani=iv_charge_ani;
        init();
    }

    public void init() {
        if(TextUtils.isEmpty(UserMsgData.getMMKV().decodeString("user_charge"))){
            // Each pulse grows the overlay from 1x to 1.5x around its center while fading it from
            // opaque to transparent, then restarts. The set's 1500 ms duration and shared
            // interpolator apply to both animations.
            ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.5f,1.0f,1.5f, ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);//0.5f表示控件中心
            AlphaAnimation alphaAnimation=new AlphaAnimation(1.0f,0);//1.0——0
            scaleAnimation.setRepeatMode(Animation.RESTART);//重新开始
            alphaAnimation.setRepeatMode(Animation.RESTART);//重新开始
            scaleAnimation.setRepeatCount(Animation.INFINITE);//无限循环
            alphaAnimation.setRepeatCount(Animation.INFINITE);//无限循环
            animationSet=new AnimationSet(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setDuration(1500);//持续时间
            iv_charge_ani.startAnimation(animationSet);
        }else{
            iv_charge_ani.setVisibility(View.GONE);
            if(animationSet!=null){
                iv_charge_ani.clearAnimation();
            }
        }
    }

    public void doScaned() {
        UserMsgData.getMMKV().encode("user_charge","1");
        if(animationSet!=null){
            iv_charge_ani.clearAnimation();
        }
        iv_charge_ani.setVisibility(View.GONE);
    }

    public void cleanAni() {
        if(animationSet!=null){
            iv_charge_ani.clearAnimation();
        }
        iv_charge_ani.setVisibility(View.GONE);
    }
    public void setImage(int backimage){
        if(iv_charge!=null) {
            // A backimage of 0 selects the default scan image; any other value is used directly as
            // a resource id.
            if (backimage == 0) {
                iv_charge.setBackgroundResource(R.mipmap.home_btn_scan);
            }else{
                iv_charge.setBackgroundResource(backimage);
            }
        }
    }
    public void setText(String text){
        if(iv_charge!=null) {
                iv_charge.setText(text);
        }
    }
}
