/*
 * ButterKnife binding for CheckBoxForBgAndPoint. The constructor looks up the three images in the
 * given root view and assigns them to the target's fields, and unbind clears them again. A lookup
 * fails with an exception if an id is missing or has another view type.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class CheckBoxForBgAndPoint_ViewBinding implements Unbinder {
    public CheckBoxForBgAndPoint target;

    public CheckBoxForBgAndPoint_ViewBinding(CheckBoxForBgAndPoint target, View source) {
        this.target = target;

        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckBoxForBgAndPoint target = this.target;
        // Unbinding twice is rejected. The target reference is cleared first, so a second call
        // hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bg = null;
        target.iv_left = null;
        target.iv_right = null;
    }
}
