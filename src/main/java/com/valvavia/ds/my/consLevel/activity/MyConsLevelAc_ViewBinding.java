/*
 * Connects MyConsLevelAc to its layout. The constructor looks up each view by id, casts it to the
 * field's type and assigns it to the activity, and it routes clicks on ib_right to the activity's
 * click method. The base binding is set up first through super. unbind reverses all of this,
 * clearing the fields and the listener so the activity no longer holds the views, and it may run
 * only once per instance.
 */
package com.valvavia.ds.my.consLevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class MyConsLevelAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which also marks this
   * binding as used up.
   */
  private MyConsLevelAc target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View ibRight;

  public MyConsLevelAc_ViewBinding(MyConsLevelAc target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set already or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyConsLevelAc_ViewBinding(final MyConsLevelAc target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted field name goes into that error message.
    target.tv_cons_name = Utils.findRequiredViewAsType(source, R.id.tv_cons_name, "field 'tv_cons_name'", TextView.class);
    target.tv_cons_point = Utils.findRequiredViewAsType(source, R.id.tv_cons_point, "field 'tv_cons_point'", TextView.class);
    target.tv_cons_validity = Utils.findRequiredViewAsType(source, R.id.tv_cons_validity, "field 'tv_cons_validity'", TextView.class);
    target.tv_level0 = Utils.findRequiredViewAsType(source, R.id.tv_level0, "field 'tv_level0'", TextView.class);
    target.tv_level0_tip = Utils.findRequiredViewAsType(source, R.id.tv_level0_tip, "field 'tv_level0_tip'", TextView.class);
    target.tv_level1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tv_level1'", TextView.class);
    target.tv_level1_tip = Utils.findRequiredViewAsType(source, R.id.tv_level1_tip, "field 'tv_level1_tip'", TextView.class);
    target.tv_level2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tv_level2'", TextView.class);
    target.tv_level2_tip = Utils.findRequiredViewAsType(source, R.id.tv_level2_tip, "field 'tv_level2_tip'", TextView.class);
    target.tv_level3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tv_level3'", TextView.class);
    target.tv_level3_tip = Utils.findRequiredViewAsType(source, R.id.tv_level3_tip, "field 'tv_level3_tip'", TextView.class);
    target.tv_level4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'tv_level4'", TextView.class);
    target.tv_level4_tip = Utils.findRequiredViewAsType(source, R.id.tv_level4_tip, "field 'tv_level4_tip'", TextView.class);
    target.tv_bennefit_icon = Utils.findRequiredViewAsType(source, R.id.tv_bennefit_icon, "field 'tv_bennefit_icon'", TextView.class);
    target.iv_bennefit_icon = Utils.findRequiredViewAsType(source, R.id.iv_bennefit_icon, "field 'iv_bennefit_icon'", ImageView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.iv_level1 = Utils.findRequiredViewAsType(source, R.id.iv_level1, "field 'iv_level1'", ImageView.class);
    target.iv_level2 = Utils.findRequiredViewAsType(source, R.id.iv_level2, "field 'iv_level2'", ImageView.class);
    target.iv_level3 = Utils.findRequiredViewAsType(source, R.id.iv_level3, "field 'iv_level3'", ImageView.class);
    target.iv_level4 = Utils.findRequiredViewAsType(source, R.id.iv_level4, "field 'iv_level4'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'click'");
    ibRight = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyConsLevelAc target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cons_name = null;
    target.tv_cons_point = null;
    target.tv_cons_validity = null;
    target.tv_level0 = null;
    target.tv_level0_tip = null;
    target.tv_level1 = null;
    target.tv_level1_tip = null;
    target.tv_level2 = null;
    target.tv_level2_tip = null;
    target.tv_level3 = null;
    target.tv_level3_tip = null;
    target.tv_level4 = null;
    target.tv_level4_tip = null;
    target.tv_bennefit_icon = null;
    target.iv_bennefit_icon = null;
    target.iv_level = null;
    target.iv_level1 = null;
    target.iv_level2 = null;
    target.iv_level3 = null;
    target.iv_level4 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ibRight.setOnClickListener(null);
    ibRight = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
