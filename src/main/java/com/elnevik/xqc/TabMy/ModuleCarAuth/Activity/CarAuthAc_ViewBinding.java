/*
 * Binds CarAuthAc's view fields from the inflated layout and attaches its listeners, in the
 * ButterKnife binding style the base class also follows. Each required lookup fails with the
 * quoted field description if the id is missing or has the wrong type. The three clickable views
 * get click listeners, and the list gets an item-click listener; each listener holds both this
 * binding and the activity. These views are kept in fields so unbind can detach the listeners
 * later. unbind clears the activity's fields and can succeed only once.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.client.core.account.carauth.ui.BrandClickListener;
import app.client.core.account.carauth.ui.BrandItemClickListener;
import app.client.core.account.carauth.ui.PermitClickListener;
import app.client.core.account.carauth.ui.SubmitClickListener;

public class CarAuthAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public CarAuthAc target;

  public View viewBrandModelText;

  public View viewSubmit;

  public View viewDrivingPermit;

  public View viewBrandModelList;

  /**
   * super binds the base class's views first, so they are ready before this class's own fields.
   */
  public CarAuthAc_ViewBinding(CarAuthAc target, View source) {
    super(target, source);

    this.target = target;

    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    ConstraintLayout contentLayout = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    View view;
    target.ll_drawer = Utils.findRequiredViewAsType(source, R.id.ll_drawer, "field 'll_drawer'", LinearLayout.class);
    target.tv_licenseplate_text = Utils.findRequiredViewAsType(source, R.id.tv_licenseplate_text, "field 'tv_licenseplate_text'", EditText.class);
    target.tv_vin_text = Utils.findRequiredViewAsType(source, R.id.tv_vin_text, "field 'tv_vin_text'", EditText.class);
    target.tv_engine_text = Utils.findRequiredViewAsType(source, R.id.tv_engine_text, "field 'tv_engine_text'", EditText.class);
    // One lookup serves both the field and the listener. castView then checks that the found view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_brandModel_text, "field 'tv_brandModel_text' and method 'click'");
    target.tv_brandModel_text = Utils.castView(view, R.id.tv_brandModel_text, "field 'tv_brandModel_text'", TextView.class);
    viewBrandModelText = view;
    view.setOnClickListener(new BrandClickListener(this, target));
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_drivingpermit, "field 'iv_drivingpermit' and method 'click'");
    target.iv_drivingpermit = Utils.castView(view, R.id.iv_drivingpermit, "field 'iv_drivingpermit'", ImageView.class);
    viewDrivingPermit = view;
    view.setOnClickListener(new PermitClickListener(this, target));
    target.iv_drivingpermit_tag = Utils.findRequiredViewAsType(source, R.id.iv_drivingpermit_tag, "field 'iv_drivingpermit_tag'", ImageView.class);
    ImageView brandModelIcon = Utils.findRequiredViewAsType(source, R.id.iv_brandModel, "field 'iv_brandModel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_brandmodel, "field 'lv_brandmodel' and method 'onItemClick'");
    target.lv_brandmodel = Utils.castView(view, R.id.lv_brandmodel, "field 'lv_brandmodel'", ListView.class);
    viewBrandModelList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new BrandItemClickListener(this, target));
    Group authTipGroup = Utils.findRequiredViewAsType(source, R.id.group_auth_tip, "field 'group_auth_tip'", Group.class);
    target.tv_authed_text = Utils.findRequiredViewAsType(source, R.id.tv_authed_text, "field 'tv_authed_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later call throw instead of touching nulled views.
    CarAuthAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.ll_drawer = null;
    target.tv_licenseplate_text = null;
    target.tv_vin_text = null;
    target.tv_engine_text = null;
    target.tv_brandModel_text = null;
    target.tv_failreason = null;
    target.tv_submit = null;
    target.iv_drivingpermit = null;
    target.iv_drivingpermit_tag = null;
    target.lv_brandmodel = null;
    target.tv_authed_text = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that point back to the activity. super.unbind runs last.
    viewBrandModelText.setOnClickListener(null);
    viewBrandModelText = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewDrivingPermit.setOnClickListener(null);
    viewDrivingPermit = null;
    ((AdapterView<?>) viewBrandModelList).setOnItemClickListener(null);
    viewBrandModelList = null;

    super.unbind();
  }
}
