/*
 * Binds the station charge-list activity. The constructor finds the refresh layout and the list by
 * id and assigns them to the activity's fields. Left-button taps go through a debouncing listener
 * to the activity's click method. unbind releases the fields and the listener in turn, and it
 * throws if run a second time.
 */
package com.valvavia.ds.station.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StationChargeListAc_ViewBinding extends BaseAc_ViewBinding
{
    private StationChargeListAc target;
    
    private View                    ibLeftView;
    
    public StationChargeListAc_ViewBinding(StationChargeListAc target)
    {
        // Lookups search from the decor view, so the content view must be set before this binding
        // is created.
        this(target, target.getWindow().getDecorView());
    }
    
    public StationChargeListAc_ViewBinding(final StationChargeListAc target, View source)
    {
        super(target, source);
        
        this.target = target;
        
        View view;
        target.sl_charge = Utils.findRequiredViewAsType(source,
            R.id.sl_charge,
            "field 'sl_charge'",
            SmartRefreshLayout.class);
        target.lv_charge = Utils.findRequiredViewAsType(source,
            R.id.lv_charge,
            "field 'lv_charge'",
            MyListViewForEmptyAndNoMore.class);
        // The description string is the label Butter Knife uses in the exception it throws when
        // this id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
        ibLeftView = view;
        // Debouncing stops a rapid double tap from calling click, and so finish, twice in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.click(p0);
            }
        });
    }
    
    @Override
    public void unbind()
    {
        StationChargeListAc target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target up front makes a second unbind fail at the null check above.
        this.target = null;
        
        target.sl_charge = null;
        target.lv_charge = null;
        
        // Detaching the listener drops its reference to the activity, which the anonymous class
        // captured through the final target parameter.
        ibLeftView.setOnClickListener(null);
        ibLeftView = null;
        
        super.unbind();
    }
}
