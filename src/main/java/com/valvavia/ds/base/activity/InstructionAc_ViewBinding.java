/*
 * Binds InstructionAc's list, full-screen image, back button, title container and title text from
 * the layout. Debounced taps on ib_left are routed to target.onClick. Because ib_left is the only
 * view with a listener, it alone is kept in a field so unbind can detach it. unbind nulls the
 * activity's fields, drops that listener, then lets BaseAc_ViewBinding clear the rest, and it
 * throws if called a second time.
 */
package com.valvavia.ds.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class InstructionAc_ViewBinding extends BaseAc_ViewBinding {
  private InstructionAc target;

  private View view7f080117;

  public InstructionAc_ViewBinding(InstructionAc target) {
    // The decor view is used as the source, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  public InstructionAc_ViewBinding(final InstructionAc target, View source) {
    super(target, source);

    this.target = target;

    target.lv_imge = Utils.findRequiredViewAsType(source, R.id.lv_imge, "field 'lv_imge'", ListView.class);
    target.iv_black = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'iv_black'", ImageView.class);
    View view;
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'onClick'");
    target.ib_left = Utils.castView(view, R.id.ib_left, "field 'ib_left'", ImageView.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", FrameLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_imge = null;
    target.iv_black = null;
    target.ib_left = null;
    target.include_title = null;
    target.tv_center = null;

    view7f080117.setOnClickListener(null);
    view7f080117 = null;

    super.unbind();
  }
}
