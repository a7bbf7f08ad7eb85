/*
 * Binds InstructionAc's list, image, title bar and title text by id from the source view. The back
 * button gets an InstructionBackClickListener and is kept in leftView so that unbind can detach
 * it.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import charging.client.core.base.listener.InstructionBackClickListener;

public class InstructionAc_ViewBinding extends BaseAc_ViewBinding {
  public InstructionAc target;

  public View leftView;

  public InstructionAc_ViewBinding(InstructionAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lv_imge = Utils.findRequiredViewAsType(source, R.id.lv_imge, "field 'lv_imge'", ListView.class);
    target.iv_black = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'iv_black'", ImageView.class);
    // The back button is both assigned to the activity field and kept in leftView so its listener
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'onClick'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new InstructionBackClickListener(this, target));
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", ConstraintLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionAc target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_imge = null;
    target.iv_black = null;
    target.ib_left = null;
    target.include_title = null;
    target.tv_center = null;

    leftView.setOnClickListener(null);
    leftView = null;

    // The base binding is unbound last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
