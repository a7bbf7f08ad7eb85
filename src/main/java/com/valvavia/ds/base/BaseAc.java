/*
 * Base activity for screens with a title bar: it exposes the center title, right text and the left
 * and right icons as bound views, and closes the screen when the left icon is tapped.
 */
package com.valvavia.ds.base;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvavia.ds.R;

public class BaseAc extends BaseNotitleAc {

    @BindView(R.id.tv_center)
    public TextView tv_center;
    @BindView(R.id.ib_left)
    public ImageView ib_left;
    @BindView(R.id.ib_right)
    public ImageView ib_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    /**
     * 返回键
     */
    @OnClick(R.id.ib_left)
    protected void ib_left() {
        finish();
    }

}
