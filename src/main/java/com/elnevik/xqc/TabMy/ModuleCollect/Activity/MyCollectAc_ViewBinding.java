/*
 * Binds MyCollectAc's refresh layout and station list fields to views in the given source view,
 * and wires the list's item clicks and the ib_left button to listeners that get both this binding
 * and the target. It keeps the two views with listeners so that unbind can detach them, clear the
 * target's fields and then call the base unbind.
 */
package com.elnevik.xqc.TabMy.ModuleCollect.Activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.main.mine.collect.activity.LeftClickListener;
import app.client.main.mine.collect.activity.StationItemClickListener;

public class MyCollectAc_ViewBinding extends BaseAc_ViewBinding {
    public MyCollectAc target;

    public View stationListView;
    public View leftButtonView;

    public MyCollectAc_ViewBinding(MyCollectAc target, View source) {
        super(target, source);
        this.target = target;
        // Each required lookup throws if the id is missing, and the quoted text names the field or
        // method in that error.
        target.sl_refresh =  Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SmartRefreshLayout.class);

        View view = Utils.findRequiredView(source, R.id.lv_station, "field 'lv_station' and method 'onItemClick'");
        target.lv_station = Utils.castView(view,  R.id.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
        // Kept so that unbind can remove the item listener after target.lv_station has been
        // cleared.
        stationListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new StationItemClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
        leftButtonView = view;
        view.setOnClickListener(new LeftClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyCollectAc target =  this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_refresh = null;
        target.lv_station = null;

        ((AdapterView<?>) stationListView).setOnItemClickListener(null);
        stationListView = null;

        // Detaching the listeners drops their references to the binding and the activity.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;

        // The base class clears its own bindings last, after this class's.
        super.unbind();
    }
}
