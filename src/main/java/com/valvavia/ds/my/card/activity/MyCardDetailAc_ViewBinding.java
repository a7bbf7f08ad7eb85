/*
 * Binds MyCardDetailAc's layout views to its fields and sends taps on the back icon, the cancel
 * button and the OK button to its click method, which closes the screen or sends the card request.
 * The constructor finds each required view under a root view and stores each clickable view in a
 * field of its own. unbind nulls the activity's fields, detaches those listeners and then lets the
 * base binding unbind.
 */
package com.valvavia.ds.my.card.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class MyCardDetailAc_ViewBinding extends BaseAc_ViewBinding {
  private MyCardDetailAc target;

  private View viewIvLeft;

  private View viewBtCancel;

  private View viewBtOk;

  public MyCardDetailAc_ViewBinding(MyCardDetailAc target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardDetailAc_ViewBinding(final MyCardDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'click'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // All three listeners call the same click method, which tells them apart by view id;
    // debouncing drops repeat clicks until the main thread re-enables the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
    target.fl_card_bg = Utils.findRequiredViewAsType(source, R.id.fl_card_bg, "field 'fl_card_bg'", FrameLayout.class);
    target.iv_card_status = Utils.findRequiredViewAsType(source, R.id.iv_card_status, "field 'iv_card_status'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'click'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'click'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", Button.class);
    viewBtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets turns a second unbind into an IllegalStateException
    // instead of a null dereference on the already cleared view fields.
    this.target = null;

    target.tv_center = null;
    target.iv_left = null;
    target.fl_card_bg = null;
    target.iv_card_status = null;
    target.tv_time = null;
    target.tv_card_num = null;
    target.bt_cancel = null;
    target.bt_ok = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
