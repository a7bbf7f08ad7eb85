/*
 * Base activity that drops rapid repeated presses, binds ButterKnife views whenever content is
 * set, and on creation injects ARouter fields and keeps the saved-instance bundle.
 */
package com.valvavia.ds.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class BaseNotitleAc extends RxAppCompatActivity {
    /**
     * Static, so the press window is shared by every activity of this type.
     */
    public static long lastTouchTime;

    public Bundle savedState;

    /**
     * 防止快速双击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean b = false;
            long now = System.currentTimeMillis();
            long millisecondsSinceLastTouch = now - lastTouchTime;
            //根据事件间隔是否符合条件决定是否传递事件
            if (millisecondsSinceLastTouch >= 0 && millisecondsSinceLastTouch <= 500) {
                b = true;
            } else {
                lastTouchTime = now;
            }

            if (b) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
        // Binding right after inflation lets subclasses use their bound fields as soon as
        // setContentView returns.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        this.savedState = savedInstanceState;

    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public Bundle getSavedState() {
        return savedState;
    }
}
