/*
 * Declares four title-bar views, which ButterKnife fills by layout id when a fragment built on the
 * lifecycle-aware base binds.
 */
package com.valvavia.ds.Base;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvavia.ds.R;

public class BaseFm extends BaseNotitleFm {
    @BindView(R.id.tv_center) public TextView tv_center;
    @BindView(R.id.ib_left) public ImageView ib_left;
    @BindView(R.id.ib_right) public ImageView ib_right;
    @BindView(R.id.tv_right) public TextView tv_right;
}
