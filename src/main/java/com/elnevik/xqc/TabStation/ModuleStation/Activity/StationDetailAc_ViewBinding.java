/*
 * Wires the station detail screen's views into a StationDetailAc, using Butter Knife's internal
 * Utils to look up each view by resource id under the source view and store it in a public field
 * of the target. Nine views also get a click listener, each built from this binding and the
 * target. The binding keeps those nine views in its own fields so unbind can detach the listeners.
 * The constructor runs the base binding first and then the lookups; unbind undoes them and
 * delegates to the base unbind last, and it may be called only once.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.core.station.ui.listener.StationPicClickListener;
import app.main.core.station.ui.listener.CollectClickListener;
import app.main.core.station.ui.listener.Address2ClickListener;
import app.main.core.station.ui.listener.NavClickListener;
import app.main.core.station.ui.listener.ShareClickListener;
import app.main.core.station.ui.listener.ScanBtnClickListener;
import app.main.core.station.ui.listener.ScanIconClickListener;
import app.main.core.station.ui.listener.RightClickListener;
import app.main.core.station.ui.listener.AroundClickListener;

public class StationDetailAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public StationDetailAc target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove it;
   * viewRight and viewAround have no matching field on the target.
   */
  public View viewCollect;

  public View viewStationPic;

  public View viewAround;

  public View viewIvScanBtn;

  public View viewShare;

  public View viewTvScanBtn;

  public View viewStationAddress2;

  public View viewRight;

  public View viewNav;

  /**
   * The constructor throws at the first lookup whose id is absent from source or whose view is not
   * the requested class; the quoted description string only names the field or method in that
   * error.
   */
  public StationDetailAc_ViewBinding(final StationDetailAc target, View source) {
    super(target, source);

    this.target = target;

    target.cl_station_detatil_container = Utils.findRequiredViewAsType(source, R.id.cl_station_detatil_container, "field 'cl_station_detatil_container'", ConstraintLayout.class);
    target.vp_station_detatil = Utils.findRequiredViewAsType(source, R.id.vp_station_detatil, "field 'vp_station_detatil'", ViewPager.class);
    View view;
    // Views that need both a field and a click handler are found once as a plain View and then
    // cast, so the same instance is stored in the target, kept here, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_station_pic, "field 'iv_station_pic' and method 'click'");
    target.iv_station_pic = Utils.castView(view, R.id.iv_station_pic, "field 'iv_station_pic'", ImageView.class);
    viewStationPic = view;
    view.setOnClickListener(new StationPicClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'click'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    viewCollect = view;
    view.setOnClickListener(new CollectClickListener(this,target));

    target.tv_station_tip = Utils.findRequiredViewAsType(source, R.id.tv_station_tip, "field 'tv_station_tip'", TextView.class);
    target.tv_station_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_station_tip2, "field 'tv_station_tip2'", TextView.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    target.tv_station_address = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tv_station_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_station_address2, "field 'tv_station_address2' and method 'click'");
    target.tv_station_address2 = Utils.castView(view, R.id.tv_station_address2, "field 'tv_station_address2'", TextView.class);
    viewStationAddress2 = view;
    view.setOnClickListener(new Address2ClickListener(this,target));

    target.tv_station_dcpile = Utils.findRequiredViewAsType(source, R.id.tv_station_dcpile, "field 'tv_station_dcpile'", TextView.class);
    target.tv_station_acpile = Utils.findRequiredViewAsType(source, R.id.tv_station_acpile, "field 'tv_station_acpile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav, "field 'tv_nav' and method 'click'");
    target.tv_nav = Utils.castView(view, R.id.tv_nav, "field 'tv_nav'", TextView.class);
    viewNav = view;
    view.setOnClickListener(new NavClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'click'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new ShareClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.tv_scan_btn, "field 'tv_scan_btn' and method 'click'");
    target.tv_scan_btn = Utils.castView(view, R.id.tv_scan_btn, "field 'tv_scan_btn'", TextView.class);
    viewTvScanBtn = view;
    view.setOnClickListener(new ScanBtnClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.iv_scan_btn, "field 'iv_scan_btn' and method 'click'");
    target.iv_scan_btn = Utils.castView(view, R.id.iv_scan_btn, "field 'iv_scan_btn'", ImageView.class);
    viewIvScanBtn = view;
    view.setOnClickListener(new ScanIconClickListener(this,target));

    target.tl_station_detail = Utils.findRequiredViewAsType(source, R.id.tl_station_detail, "field 'tl_station_detail'", TabLayout.class);
    // tv_right and tv_around are bound only for clicks, and no target field receives them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'click'");
    viewRight = view;
    view.setOnClickListener(new RightClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.tv_around, "method 'click'");
    viewAround = view;
    view.setOnClickListener(new AroundClickListener(this,target));
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of working on cleared fields.
    StationDetailAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the view hierarchy.
    target.cl_station_detatil_container = null;
    target.vp_station_detatil = null;
    target.iv_station_pic = null;
    target.tv_collect = null;
    target.tv_station_tip = null;
    target.tv_station_tip2 = null;
    target.tv_station_name = null;
    target.tv_station_address = null;
    target.tv_station_address2 = null;
    target.tv_station_dcpile = null;
    target.tv_station_acpile = null;
    target.tv_nav = null;
    target.tv_share = null;
    target.tv_scan_btn = null;
    target.iv_scan_btn = null;
    target.tl_station_detail = null;

    // Each listener was built with this binding and the target, so clearing it leaves the view
    // with no reference to either.
    viewStationPic.setOnClickListener(null);
    viewStationPic = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewStationAddress2.setOnClickListener(null);
    viewStationAddress2 = null;
    viewNav.setOnClickListener(null);
    viewNav = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewTvScanBtn.setOnClickListener(null);
    viewTvScanBtn = null;
    viewIvScanBtn.setOnClickListener(null);
    viewIvScanBtn = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewAround.setOnClickListener(null);
    viewAround = null;

    // Base cleanup runs only after this class's own fields are cleared.
    super.unbind();
  }
}
