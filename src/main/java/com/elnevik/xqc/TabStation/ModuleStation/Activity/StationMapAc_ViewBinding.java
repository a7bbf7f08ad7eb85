/*
 * Connects StationMapAc's layout to its fields and to one click-listener object per button, each
 * built with this binding and the activity. The constructor looks up every required view by id,
 * stores six of them in the activity's fields and keeps every clickable view here so the listeners
 * can be removed later. unbind clears the activity's view fields, detaches each listener and drops
 * the references; calling it a second time throws IllegalStateException.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

import shared.app.core.tab.station.activity.BackClickListener;
import shared.app.core.tab.station.activity.ChargeIconClickListener;
import shared.app.core.tab.station.activity.ChargeTextClickListener;
import shared.app.core.tab.station.activity.ExampleClickListener;
import shared.app.core.tab.station.activity.FilterClickListener;
import shared.app.core.tab.station.activity.ListClickListener;
import shared.app.core.tab.station.activity.LocationClickListener;
import shared.app.core.tab.station.activity.SearchIconClickListener;
import shared.app.core.tab.station.activity.SearchTextClickListener;

/**
 * Holds the activity and each clickable view so unbind can undo what the constructor set.
 */
public class StationMapAc_ViewBinding implements Unbinder {
    public StationMapAc target;

    public View ivSearchView;
    public View ibLeftView;
    public View ivChargeBtView;
    public View ivFillerBtView;
    public View ivExempleBtView;
    public View ivLocationBtView;
    public View tvSearchView;
    public View tvChargeBtView;
    public View ibRightView;

    /**
     * Every lookup throws when source lacks the id, with the quoted text naming the field or
     * method involved.
     */
    public StationMapAc_ViewBinding(StationMapAc target, View source) {
        this.target = target;

        View view;
        target.mv_map_parent = Utils.findRequiredViewAsType(source, R.id.mv_map_parent, "field 'mv_map_parent'", FrameLayout.class);
        // The search, legend and location icons are only type-checked by castView; nothing is
        // stored on the activity for them.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'click'");
        Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new SearchIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_filler_bt, "field 'iv_filler_bt' and method 'click'");
        target.iv_filler_bt = Utils.castView(view, R.id.iv_filler_bt, "field 'iv_filler_bt'", ImageView.class);
        ivFillerBtView = view;
        view.setOnClickListener(new FilterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_exemple_bt, "field 'iv_exemple_bt' and method 'click'");
        Utils.castView(view, R.id.iv_exemple_bt, "field 'iv_exemple_bt'", ImageView.class);
        ivExempleBtView = view;
        view.setOnClickListener(new ExampleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_location_bt, "field 'iv_location_bt' and method 'click'");
        Utils.castView(view, R.id.iv_location_bt, "field 'iv_location_bt'", ImageView.class);
        ivLocationBtView = view;
        view.setOnClickListener(new LocationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'click'");
        Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new SearchTextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_charge_bt, "field 'tv_charge_bt' and method 'click'");
        target.tv_charge_bt = Utils.castView(view, R.id.tv_charge_bt, "field 'tv_charge_bt'", TextView.class);
        tvChargeBtView = view;
        view.setOnClickListener(new ChargeTextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_charge_bt, "field 'iv_charge_bt' and method 'click'");
        target.iv_charge_bt = Utils.castView(view, R.id.iv_charge_bt, "field 'iv_charge_bt'", ImageView.class);
        ivChargeBtView = view;
        view.setOnClickListener(new ChargeIconClickListener(this, target));
        // The pager and dot row are bound as fields only and get no click listener.
        target.vp_station = Utils.findRequiredViewAsType(source, R.id.vp_station, "field 'vp_station'", ViewPager.class);
        target.ll_stationpoint = Utils.findRequiredViewAsType(source, R.id.ll_stationpoint, "field 'll_stationpoint'", LinearLayout.class);
        // The back and list buttons have no field on the activity, only a listener.
        view = Utils.findRequiredView(source, R.id.ib_left, "method 'clickLeft'");
        ibLeftView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ib_right, "method 'click'");
        ibRightView = view;
        view.setOnClickListener(new ListClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Nulling target before the cleanup makes a second unbind throw instead of clearing views
        // twice.
        StationMapAc target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the six view fields set in the constructor so the activity stops holding the
        // views.
        target.mv_map_parent = null;
        target.vp_station = null;
        target.ll_stationpoint = null;
        target.iv_filler_bt = null;
        target.tv_charge_bt = null;
        target.iv_charge_bt = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // hold listeners that point at this binding and the activity.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ibLeftView.setOnClickListener(null);
        ibLeftView = null;
        ivChargeBtView.setOnClickListener(null);
        ivChargeBtView = null;
        ivFillerBtView.setOnClickListener(null);
        ivFillerBtView = null;
        ivExempleBtView.setOnClickListener(null);
        ivExempleBtView = null;
        ivLocationBtView.setOnClickListener(null);
        ivLocationBtView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvChargeBtView.setOnClickListener(null);
        tvChargeBtView = null;
        ibRightView.setOnClickListener(null);
        ibRightView = null;
    }
}
