/*
 * Custom switch built from an inflated layout with a background image and two knob images. The
 * left knob shows when off and the right knob when on. A click flips the checked flag, tells the
 * listener, then redraws through setChecked. Calling setChecked directly redraws without notifying
 * the listener. Every constructor calls initView, where ButterKnife binds the views.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvavia.ds.R;

public class CheckBoxForBgAndPoint extends ConstraintLayout {
    /**
     * Starts false, but the images show whatever the layout defines until setChecked is first
     * called.
     */
    public boolean checked = false;
    //XML绑定
    @BindView(R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;

    /**
     * 当视图inflate后调用该构造方法
     */
    public CheckBoxForBgAndPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public OnCheckedListener clickChangedListener;

    public boolean isChecked() {
        return checked;
    }

    /**
     * Needs initView to have bound the three images first. On shows the pressed background and the
     * right knob and hides the left knob; off is the reverse. INVISIBLE keeps the hidden knob's
     * space in the layout.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if(checked) {
            iv_bg.setImageResource(R.mipmap.pub_bg_switch_pre);
            iv_right.setVisibility(VISIBLE);
            iv_left.setVisibility(INVISIBLE);
        } else {
            iv_bg.setImageResource(R.mipmap.pub_bg_switch_nor);
            iv_right.setVisibility(INVISIBLE);
            iv_left.setVisibility(VISIBLE);
        }
    }

    public void setClickChangedListener(OnCheckedListener clickChangedListener) {
        this.clickChangedListener = clickChangedListener;
    }

    public void initView() {
        // Inflating the layout into this view before binding lets ButterKnife find iv_bg, iv_left
        // and iv_right among its children.
        LayoutInflater.from(getContext()).inflate(R.layout.check_box_for_bg_and_point, this);
        ButterKnife.bind(this, this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener sees the new value before the images are updated. For example, from
                // false a click reports true and then shows the pressed background.
                checked = !checked;
                if(clickChangedListener != null) {
                    clickChangedListener.onChecked(checked);
                }
                setChecked(checked);
            }
        });

    }

    /**
     * 编码动态添加View会调用该构造方法
     */
    public CheckBoxForBgAndPoint(Context context) {
        super(context);
        initView();
    }


    /**
     * 有style效果的会调用该构造方法
     */
    public CheckBoxForBgAndPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface OnCheckedListener {
        void onChecked(boolean checked);
    }
}
