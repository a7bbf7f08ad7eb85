/*
 * Connects a StationListAc activity to the views of its inflated layout. The constructor looks up
 * each view by resource id and fails if one is missing or has the wrong type. It stores typed
 * references in the activity's fields and installs click or item-click listeners built from this
 * binding and the activity. Every view that gets a listener is also kept in a field here, so
 * unbind can detach those listeners after the activity's fields are nulled. The constructor runs
 * once, after the layout exists, and unbind may be called at most once because a second call
 * throws.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForFillStation;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing Unbinder lets the owner release all bindings through that single interface method.
 */
public class StationListAc_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and that null is how a repeated unbind call is detected.
   */
  public StationListAc target;

  /**
   * Each view field below holds a view that received a listener. Some of them (iv_search,
   * tv_search, ib_left) have no activity field, so this is the only remaining handle for detaching
   * their listeners.
   */
  public View viewLvStation;

  public View viewIvSearch;

  public View viewIbRight;

  public View viewTvAddress;

  public View viewTvFiller;

  public View viewTvSearch;

  public View viewTvIdleBtn;

  public View viewTvSelfBtn;

  public View viewTvPublicBtn;

  public View viewTvTexiBtn;

  public View viewTvFastBtn;

  public View viewTvSalesBtn;

  public View viewTvChargeBt;

  public View viewIvChargeBt;

  public View viewFlConditionPop;

  public View viewIbLeft;

  /**
   * source is the root searched for every id, and findRequiredView throws if an id is absent. A
   * layout lacking any of these ids therefore makes construction fail instead of leaving a null
   * field behind.
   */
  public StationListAc_ViewBinding(final StationListAc target, View source) {
    this.target = target;

    View view;
    // sl_station gets no listener, so it has no binding field and only its activity field is
    // cleared in unbind.
    target.sl_station = Utils.findRequiredViewAsType(source, R.id.sl_station, "field 'sl_station'", SmartRefreshLayout.class);
    // The description names both the field and the method, so a missing-view error says which
    // member needed it. The view is looked up once and reused for the cast, the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.lv_station, "field 'lv_station' and method 'itemClick'");
    target.lv_station = Utils.castView(view, R.id.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
    // The list gets an item-click listener rather than a plain click listener, which is why unbind
    // casts it to AdapterView again before clearing it.
    viewLvStation = view;
    ((AdapterView<?>) view).setOnItemClickListener(new StationListItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'click'");
    // Only type-checked; the activity has no field for this view
    Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new SearchIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_right, "field 'ib_right' and method 'click'");
    target.ib_right = Utils.castView(view, R.id.ib_right, "field 'ib_right'", ImageView.class);
    viewIbRight = view;
    view.setOnClickListener(new RightButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'click'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new AddressTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_filler, "field 'tv_filler' and method 'click'");
    target.tv_filler = Utils.castView(view, R.id.tv_filler, "field 'tv_filler'", TextView.class);
    viewTvFiller = view;
    view.setOnClickListener(new FillerTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'click'");
    // Only type-checked; the activity has no field for this view
    Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new SearchTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_idle_btn, "field 'tv_idle_btn' and method 'click'");
    target.tv_idle_btn = Utils.castView(view, R.id.tv_idle_btn, "field 'tv_idle_btn'", CheckBoxForFillStation.class);
    viewTvIdleBtn = view;
    view.setOnClickListener(new IdleButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_self_btn, "field 'tv_self_btn' and method 'click'");
    target.tv_self_btn = Utils.castView(view, R.id.tv_self_btn, "field 'tv_self_btn'", CheckBoxForFillStation.class);
    viewTvSelfBtn = view;
    view.setOnClickListener(new SelfButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_public_btn, "field 'tv_public_btn' and method 'click'");
    target.tv_public_btn = Utils.castView(view, R.id.tv_public_btn, "field 'tv_public_btn'", CheckBoxForFillStation.class);
    viewTvPublicBtn = view;
    view.setOnClickListener(new PublicButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_texi_btn, "field 'tv_texi_btn' and method 'click'");
    target.tv_texi_btn = Utils.castView(view, R.id.tv_texi_btn, "field 'tv_texi_btn'", CheckBoxForFillStation.class);
    viewTvTexiBtn = view;
    view.setOnClickListener(new TexiButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fast_btn, "field 'tv_fast_btn' and method 'click'");
    target.tv_fast_btn = Utils.castView(view, R.id.tv_fast_btn, "field 'tv_fast_btn'", CheckBoxForFillStation.class);
    viewTvFastBtn = view;
    view.setOnClickListener(new FastButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sales_btn, "field 'tv_sales_btn' and method 'click'");
    target.tv_sales_btn = Utils.castView(view, R.id.tv_sales_btn, "field 'tv_sales_btn'", CheckBoxForFillStation.class);
    viewTvSalesBtn = view;
    view.setOnClickListener(new SalesButtonClickListener(this, target));
    // v_filler_point is bound as a plain View with no cast and no listener, so only its activity
    // field is cleared later.
    target.v_filler_point = Utils.findRequiredView(source, R.id.v_filler_point, "field 'v_filler_point'");
    view = Utils.findRequiredView(source, R.id.tv_charge_bt, "field 'tv_charge_bt' and method 'click'");
    target.tv_charge_bt = Utils.castView(view, R.id.tv_charge_bt, "field 'tv_charge_bt'", TextView.class);
    viewTvChargeBt = view;
    view.setOnClickListener(new ChargeTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_charge_bt, "field 'iv_charge_bt' and method 'click'");
    target.iv_charge_bt = Utils.castView(view, R.id.iv_charge_bt, "field 'iv_charge_bt'", ImageView.class);
    viewIvChargeBt = view;
    view.setOnClickListener(new ChargeIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_condition_pop, "field 'fl_condition_pop' and method 'click'");
    target.fl_condition_pop = Utils.castView(view, R.id.fl_condition_pop, "field 'fl_condition_pop'", FrameLayout.class);
    viewFlConditionPop = view;
    view.setOnClickListener(new ConditionPopClickListener(this, target));
    // ib_left has only a method binding. The view is kept here solely to attach its listener now
    // and detach it in unbind.
    view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
    viewIbLeft = view;
    view.setOnClickListener(new LeftButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    StationListAc target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means the binding counts as cleared even if a later step in this method
    // throws.
    this.target = null;

    // Only activity fields that the constructor assigned are cleared, which excludes iv_search,
    // tv_search and ib_left.
    target.sl_station = null;
    target.lv_station = null;
    target.ib_right = null;
    target.tv_address = null;
    target.tv_filler = null;
    target.tv_idle_btn = null;
    target.tv_self_btn = null;
    target.tv_public_btn = null;
    target.tv_texi_btn = null;
    target.tv_fast_btn = null;
    target.tv_sales_btn = null;
    target.v_filler_point = null;
    target.tv_charge_bt = null;
    target.iv_charge_bt = null;
    target.fl_condition_pop = null;

    ((AdapterView<?>) viewLvStation).setOnItemClickListener(null);
    viewLvStation = null;
    // Each listener was built with the activity. Detaching it before dropping the reference means
    // a view that stays alive no longer carries such a listener.
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIbRight.setOnClickListener(null);
    viewIbRight = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvFiller.setOnClickListener(null);
    viewTvFiller = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvIdleBtn.setOnClickListener(null);
    viewTvIdleBtn = null;
    viewTvSelfBtn.setOnClickListener(null);
    viewTvSelfBtn = null;
    viewTvPublicBtn.setOnClickListener(null);
    viewTvPublicBtn = null;
    viewTvTexiBtn.setOnClickListener(null);
    viewTvTexiBtn = null;
    viewTvFastBtn.setOnClickListener(null);
    viewTvFastBtn = null;
    viewTvSalesBtn.setOnClickListener(null);
    viewTvSalesBtn = null;
    viewTvChargeBt.setOnClickListener(null);
    viewTvChargeBt = null;
    viewIvChargeBt.setOnClickListener(null);
    viewIvChargeBt = null;
    viewFlConditionPop.setOnClickListener(null);
    viewFlConditionPop = null;
    // ib_left is detached last, in the same pattern as the others. Every view field that the
    // constructor set has now been released.
    viewIbLeft.setOnClickListener(null);
    viewIbLeft = null;
  }
}
