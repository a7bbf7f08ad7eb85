/*
 * Fills the three image fields of CheckBoxForBgAndPoint from a source view by id, and clears them
 * again on unbind.
 */
package com.valvavia.ds.util.viewGroup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class CheckBoxForBgAndPoint_ViewBinding implements Unbinder {
    private CheckBoxForBgAndPoint target;

    public CheckBoxForBgAndPoint_ViewBinding(CheckBoxForBgAndPoint target) {
        this(target, target);
    }

    public CheckBoxForBgAndPoint_ViewBinding(CheckBoxForBgAndPoint target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when an id is missing from
        // the layout or its view is not an ImageView.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    }

    @Override
    public void unbind() {
        CheckBoxForBgAndPoint target = this.target;
        // unbind may run only once. The target reference is cleared first, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bg = null;
        target.iv_left = null;
        target.iv_right = null;
    }
}
