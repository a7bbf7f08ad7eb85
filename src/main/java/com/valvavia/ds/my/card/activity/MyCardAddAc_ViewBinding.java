/*
 * Binds MyCardAddAc's layout views to its fields and sends taps on the get-code text, the OK
 * button and the camera image to the activity's click method. The constructor looks up each
 * required view under a root view, casting it where a typed field is needed, and keeps every
 * clickable view in a field of its own. unbind later nulls the activity's fields and detaches
 * those listeners. Construction has to come before unbind, and unbind can run only once per
 * instance.
 */
package com.valvavia.ds.my.card.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class MyCardAddAc_ViewBinding extends BaseAc_ViewBinding {
  private MyCardAddAc target;

  private View viewTvGetCode;

  private View viewBtOk;

  private View viewIvCamare;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content has to be
   * set before this is constructed or the required lookups fail.
   */
  public MyCardAddAc_ViewBinding(MyCardAddAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardAddAc_ViewBinding(final MyCardAddAc target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has the wrong class, so a layout change shows up here rather
    // than as a later null.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewTvGetCode = view;
    // The debouncing listener ignores further clicks until the main thread has run its pending
    // re-enable, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
    target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'click'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
    // The camera image has no field on the activity, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_camare, "method 'click'");
    viewIvCamare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing twice.
    MyCardAddAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_get_code = null;
    target.et_card_num = null;
    target.et_code = null;
    target.bt_ok = null;

    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
    viewIvCamare.setOnClickListener(null);
    viewIvCamare = null;

    super.unbind();
  }
}
