/*
 * Connects PreferentialStationListAc's annotated fields and handlers to its views. The constructor
 * looks up sl_station and lv_station, routes list item clicks to itemClick and debounced
 * back-button clicks to click, and unbind undoes all of it. The one-argument constructor binds
 * against the activity's window decor view. Every lookup is required, so a missing view id fails
 * at bind time rather than later.
 */
package com.valvavia.ds.my.carAuth.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreferentialStationListAc_ViewBinding extends BaseAc_ViewBinding{
    private PreferentialStationListAc target;
    private View ibLeftView;
    private View lvStationView;

    public PreferentialStationListAc_ViewBinding(PreferentialStationListAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreferentialStationListAc_ViewBinding(final PreferentialStationListAc target, View source) {
        super(target, source);
        this.target = target;
        target.sl_station = Utils.findRequiredViewAsType(source, R.id.sl_station, "field 'sl_station'", SmartRefreshLayout.class);
        // One lookup serves both the lv_station field and the item-click listener; the raw view is
        // kept so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.lv_station, "field 'lv_station' and method 'itemClick'");
        target.lv_station = Utils.castView(view, R.id.lv_station, "field 'lv_station'", MyListViewForEmptyAndNoMore.class);
        this.lvStationView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                target.itemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
        this.ibLeftView = view;
        // The debouncing listener collapses rapid repeat taps, so the back button's finish is
        // triggered once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        PreferentialStationListAc target = this.target;
        // target is cleared on the first unbind, so any second call throws instead of touching
        // released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.sl_station = null;
            target.lv_station = null;
            ((AdapterView<?>) this.lvStationView).setOnItemClickListener((AdapterView.OnItemClickListener) null);
            this.lvStationView = null;
            this.ibLeftView.setOnClickListener((View.OnClickListener) null);
            this.ibLeftView = null;
            // The base class releases its own bindings last, after this class has cleared its
            // fields and listeners.
            super.unbind();
        }
    }
}
