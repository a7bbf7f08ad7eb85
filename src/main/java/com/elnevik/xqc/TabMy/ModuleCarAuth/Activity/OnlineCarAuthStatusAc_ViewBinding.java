/*
 * Binds each view field of OnlineCarAuthStatusAc to its layout view and connects every clickable
 * view to target.click through a debounced listener. Each clickable view is also kept in a field
 * of this binder so that unbind can detach its listener. unbind nulls the target's view fields,
 * removes the listeners and then calls the base unbind. After that, target is null and a second
 * unbind throws.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class OnlineCarAuthStatusAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * This is null once unbind has run, and unbind uses that null to detect a repeated call.
   */
  public OnlineCarAuthStatusAc target;

  /**
   * This view and the other view fields below exist only so that unbind can remove their click
   * listeners.
   */
  public View viewCarbrand;

  public View viewCartip2;

  public View viewCartip3;

  public View viewCartip4;

  public View viewOnlinecartip2;

  public View viewOnlinecartip3;

  public View viewOnlinecartip4;

  public View viewStations;

  public View viewCertified;

  public View viewOnlinecararrow;

  public View viewOnlinecertified;

  public View viewBack;

  /**
   * super runs first to bind the base-class views. Each findRequired call throws
   * IllegalStateException if its id is missing from source, so the layout must contain every id
   * used here.
   */
  public OnlineCarAuthStatusAc_ViewBinding(OnlineCarAuthStatusAc target, View source) {
    super(target, source);

    this.target = target;

    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    // This single local is reused for every clickable view. It is assigned inside each castView
    // call so that the listener attaches to the same instance stored on target.
    View view;
    target.tv_carbrand = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_carbrand, "field 'tv_carbrand' and method 'click'"), R.id.tv_carbrand, "field 'tv_carbrand'", TextView.class);
    viewCarbrand = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a fast double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_cartip2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cartip2, "field 'tv_cartip2' and method 'click'"), R.id.tv_cartip2, "field 'tv_cartip2'", TextView.class);
    viewCartip2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_cartip3 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cartip3, "field 'tv_cartip3' and method 'click'"), R.id.tv_cartip3, "field 'tv_cartip3'", TextView.class);
    viewCartip3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_cartip4 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cartip4, "field 'tv_cartip4' and method 'click'"), R.id.tv_cartip4, "field 'tv_cartip4'", TextView.class);
    viewCartip4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_onlinecartip2 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_onlinecartip2, "field 'tv_onlinecartip2' and method 'click'"), R.id.tv_onlinecartip2, "field 'tv_onlinecartip2'", TextView.class);
    viewOnlinecartip2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_onlinecartip3 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_onlinecartip3, "field 'tv_onlinecartip3' and method 'click'"), R.id.tv_onlinecartip3, "field 'tv_onlinecartip3'", TextView.class);
    viewOnlinecartip3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_onlinecartip4 = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_onlinecartip4, "field 'tv_onlinecartip4' and method 'click'"), R.id.tv_onlinecartip4, "field 'tv_onlinecartip4'", TextView.class);
    viewOnlinecartip4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.tv_discount_tip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tv_discount_tip'", TextView.class);
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "", TextView.class);
    target.tv_stations = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_stations, "field 'tv_stations' and method 'click'"), R.id.tv_stations, "field 'tv_stations'", TextView.class);
    viewStations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Only views listed in click's @OnClick ids receive a listener. iv_cararrow is not listed,
    // while iv_onlinecararrow is.
    target.iv_cararrow = Utils.findRequiredViewAsType(source, R.id.iv_cararrow, "field 'iv_cararrow'", ImageView.class);
    target.iv_certified = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_certified, "field 'iv_certified' and method 'click'"), R.id.iv_certified, "field 'iv_certified'", ImageView.class);
    viewCertified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.iv_onlinecararrow = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_onlinecararrow, "field 'iv_onlinecararrow' and method 'click'"), R.id.iv_onlinecararrow, "field 'iv_onlinecararrow'", ImageView.class);
    viewOnlinecararrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.iv_onlinecertified = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_onlinecertified, "field 'iv_onlinecertified' and method 'click'"), R.id.iv_onlinecertified, "field 'iv_onlinecertified'", ImageView.class);
    viewOnlinecertified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.iv_onlinecarbg = Utils.findRequiredViewAsType(source, R.id.iv_onlinecarbg, "field 'iv_onlinecarbg'", ImageView.class);
    // v_point2 is bound as a plain View with no cast, because the activity only changes its
    // visibility.
    target.v_point2 = Utils.findRequiredView(source, R.id.v_point2, "field 'v_point2'");
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    // ib_left has no field on target, so only its listener is bound and saved.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  /**
   * Target fields are cleared first, then the listeners, and the base unbind runs last.
   */
  @Override
  public void unbind() {
    OnlineCarAuthStatusAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_discount = null;
    target.tv_carbrand = null;
    target.tv_cartip2 = null;
    target.tv_cartip3 = null;
    target.tv_cartip4 = null;
    target.tv_onlinecartip2 = null;
    target.tv_onlinecartip3 = null;
    target.tv_onlinecartip4 = null;
    target.tv_time = null;
    target.title1 = null;
    target.tv_discount_tip = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
    target.tv_stations = null;
    target.iv_cararrow = null;
    target.iv_certified = null;
    target.iv_onlinecararrow = null;
    target.iv_onlinecertified = null;
    target.iv_onlinecarbg = null;
    target.v_point2 = null;
    target.ll_discount = null;

    // Clearing each listener lets these views drop the anonymous listeners that hold a reference
    // to target.
    viewCarbrand.setOnClickListener(null);
    viewCarbrand = null;
    viewCartip2.setOnClickListener(null);
    viewCartip2 = null;
    viewCartip3.setOnClickListener(null);
    viewCartip3 = null;
    viewCartip4.setOnClickListener(null);
    viewCartip4 = null;
    viewOnlinecartip2.setOnClickListener(null);
    viewOnlinecartip2 = null;
    viewOnlinecartip3.setOnClickListener(null);
    viewOnlinecartip3 = null;
    viewOnlinecartip4.setOnClickListener(null);
    viewOnlinecartip4 = null;
    viewStations.setOnClickListener(null);
    viewStations = null;
    viewCertified.setOnClickListener(null);
    viewCertified = null;
    viewOnlinecararrow.setOnClickListener(null);
    viewOnlinecararrow = null;
    viewOnlinecertified.setOnClickListener(null);
    viewOnlinecertified = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
