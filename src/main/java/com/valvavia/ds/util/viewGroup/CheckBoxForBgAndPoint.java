/*
 * A switch-style control made of a background image and two point images. Each constructor
 * inflates the layout into this view and binds the three images, then a click anywhere on the view
 * flips the state. setChecked swaps the background and shows the right point when on and the left
 * one when off, and isChecked returns the last value set.
 */
package com.valvavia.ds.util.viewGroup;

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
     * These fields are package-private so that the binding class in this package can fill them
     * when ButterKnife.bind runs in init.
     */
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    private ClickChangedListener listener;
    private boolean isChecked = false;

    public interface ClickChangedListener {
        void changed(boolean isChecked);
    }

    public CheckBoxForBgAndPoint(Context context) {
        super(context);
        init();
    }

    public CheckBoxForBgAndPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckBoxForBgAndPoint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setClickChangedListener(ClickChangedListener listener) {
        this.listener = listener;
    }

    void init() {
        // The layout is attached to this view and bound right here, and setChecked needs the bound
        // images; calling it before init has run would hit null fields.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.check_box_for_bg_and_point, this), this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs after the state and images have changed and receives the new
                // value. setChecked called from code does not notify it.
                setChecked(!isChecked);
                if (listener != null) listener.changed(isChecked);
            }
        });
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if (isChecked) {
            iv_bg.setImageResource(R.mipmap.pub_bg_switch_pre);
            iv_right.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps both points in the layout, so changing state does
            // not move the views placed around them.
            iv_left.setVisibility(INVISIBLE);
        } else {
            iv_bg.setImageResource(R.mipmap.pub_bg_switch_nor);
            iv_right.setVisibility(INVISIBLE);
            iv_left.setVisibility(VISIBLE);
        }
    }

    public boolean isChecked() {
        return this.isChecked;
    }
}
