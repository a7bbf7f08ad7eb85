/*
 * Binds the views of a StationFm layout to its fields and wires its click handlers, in
 * ButterKnife's Unbinder style. The constructor finds each view by id inside the given source
 * view, casts it to the field's type, and attaches listener objects that are handed both this
 * binding and the target. Views that carry a listener are also kept in this binding's own fields
 * so that unbind can later detach those listeners. unbind is meant to run once after construction;
 * a second call throws, because the first call clears target.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.TabStation.ModuleStation.ViewGroup.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.core.tabstation.modulestation.activity.IvModeSwitchClickListener;
import app.client.core.tabstation.modulestation.activity.LlTipClickListener;
import app.client.core.tabstation.modulestation.activity.LvStationItemClickListener;
import app.client.core.tabstation.modulestation.activity.TvActivityAllClickListener;
import app.client.core.tabstation.modulestation.activity.TvMapAllClickListener;
import app.client.core.tabstation.modulestation.activity.TvStationAllClickListener;
import app.client.core.tabstation.modulestation.activity.TvTipAllClickListener;

public class StationFm_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which nulls it; a null target is how the binding knows it has
     * already been cleared.
     */
    public StationFm target;

    /**
     * These hold the views that carry listeners, kept apart from the target's fields because
     * tv_activity_all, tv_station_all and tv_map_all are never stored on the target, yet unbind
     * must still reach them to remove their listeners.
     */
    public View viewLlTip;
    public View viewTvTipAll;
    public View viewTvActivityAll;
    public View viewTvStationAll;
    public View viewIvModeSwitch;
    public View viewLvStation;
    public View viewTvMapAll;

    /**
     * Every lookup is a required one, so a missing id or a view of the wrong type makes the
     * constructor throw. The quoted description names the field and method for that error message.
     */
    public StationFm_ViewBinding(StationFm target, View source) {
        this.target = target;

        View view;
        // When a view needs both a field and a listener, the raw View is looked up first, then
        // cast for the field, and the raw reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip' and method 'click'");
        target.ll_tip = Utils.castView(view, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        viewLlTip = view;
        view.setOnClickListener(new LlTipClickListener(this, target));
        target.ll_activity_point = Utils.findRequiredViewAsType(source, R.id.ll_activity_point, "field 'll_activity_point'", LinearLayout.class);
        // Looked up only to make sure the view exists; it is not kept on the target
        Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_tip_alarm = Utils.findRequiredViewAsType(source, R.id.tv_tip_alarm, "field 'tv_tip_alarm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip_all, "field 'tv_tip_all' and method 'click'");
        target.tv_tip_all = Utils.castView(view, R.id.tv_tip_all, "field 'tv_tip_all'", TextView.class);
        viewTvTipAll = view;
        view.setOnClickListener(new TvTipAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_activity_all, "field 'tv_activity_all' and method 'click'");
        // The cast result is thrown away: the call only checks the view's type, and the target
        // gets no field for it.
        Utils.castView(view, R.id.tv_activity_all, "field 'tv_activity_all'", TextView.class);
        viewTvActivityAll = view;
        view.setOnClickListener(new TvActivityAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_station_all, "field 'tv_station_all' and method 'click'");
        Utils.castView(view, R.id.tv_station_all, "field 'tv_station_all'", TextView.class);
        viewTvStationAll = view;
        view.setOnClickListener(new TvStationAllClickListener(this, target));
        target.tv_activity_tag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tv_activity_tag'", TextView.class);
        target.tv_map_tag = Utils.findRequiredViewAsType(source, R.id.tv_map_tag, "field 'tv_map_tag'", TextView.class);
        target.tv_station_tag = Utils.findRequiredViewAsType(source, R.id.tv_station_tag, "field 'tv_station_tag'", TextView.class);
        target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mode_switch, "field 'iv_mode_switch' and method 'click'");
        target.iv_mode_switch = Utils.castView(view, R.id.iv_mode_switch, "field 'iv_mode_switch'", ImageView.class);
        viewIvModeSwitch = view;
        view.setOnClickListener(new IvModeSwitchClickListener(this, target));
        target.fl_map = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'fl_map'", FrameLayout.class);
        target.vp_activity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vp_activity'", ViewPager.class);
        target.group_activity = Utils.findRequiredViewAsType(source, R.id.group_activity, "field 'group_activity'", Group.class);
        // The description names itemClick rather than click, because the list reacts to row taps
        // and not to taps on the list as a whole.
        view = Utils.findRequiredView(source, R.id.lv_station, "field 'lv_station' and method 'itemClick'");
        target.lv_station = Utils.castView(view, R.id.lv_station, "field 'lv_station'", ListView.class);
        viewLvStation = view;
        ((AdapterView<?>) view).setOnItemClickListener(new LvStationItemClickListener(this, target));
        target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
        target.sv_noscrollview = Utils.findRequiredViewAsType(source, R.id.sv_noscrollview, "field 'sv_noscrollview'", MyScrollView.class);
        // Only a method is bound here, so no cast is made and the view may be of any type.
        view = Utils.findRequiredView(source, R.id.tv_map_all, "method 'click'");
        viewTvMapAll = view;
        view.setOnClickListener(new TvMapAllClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The field is copied to a local before being nulled: the first call passes the check and
        // clears it, and any later call finds null and throws.
        StationFm target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the target from holding on to views after the binding is released.
        target.ll_tip = null;
        target.ll_activity_point = null;
        target.tv_tip_alarm = null;
        target.tv_tip_all = null;
        target.tv_activity_tag = null;
        target.tv_map_tag = null;
        target.tv_station_tag = null;
        target.tv_mode = null;
        target.iv_mode_switch = null;
        target.fl_map = null;
        target.vp_activity = null;
        target.group_activity = null;
        target.lv_station = null;
        target.smart_rl_ = null;
        target.sv_noscrollview = null;

        // Each listener is detached before the reference is dropped, since otherwise the view
        // would keep a listener that still points at this binding and the target.
        viewLlTip.setOnClickListener(null);
        viewLlTip = null;
        viewTvTipAll.setOnClickListener(null);
        viewTvTipAll = null;
        viewTvActivityAll.setOnClickListener(null);
        viewTvActivityAll = null;
        viewTvStationAll.setOnClickListener(null);
        viewTvStationAll = null;
        viewIvModeSwitch.setOnClickListener(null);
        viewIvModeSwitch = null;
        ((AdapterView<?>) viewLvStation).setOnItemClickListener(null);
        viewLvStation = null;
        viewTvMapAll.setOnClickListener(null);
        viewTvMapAll = null;
    }
}
