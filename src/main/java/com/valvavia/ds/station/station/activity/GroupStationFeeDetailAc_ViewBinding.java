/*
 * Binds the fee-detail activity's views. The constructor finds the refresh layout and the fee list
 * by id and stores them in the activity's fields. It also routes taps on the left button through a
 * debouncing listener to the activity's click method. unbind releases all of these, and it may run
 * only once per binding: a second call finds target already null and throws.
 */
package com.valvavia.ds.station.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupStationFeeDetailAc_ViewBinding extends BaseAc_ViewBinding
{
    private GroupStationFeeDetailAc target;
    
    private View                    ibLeftView;
    
    public GroupStationFeeDetailAc_ViewBinding(GroupStationFeeDetailAc target)
    {
        // Lookups search from the window's decor view, so the activity's content view must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }
    
    public GroupStationFeeDetailAc_ViewBinding(final GroupStationFeeDetailAc target, View source)
    {
        super(target, source);
        
        this.target = target;
        
        View view;
        target.sl_refresh = Utils.findRequiredViewAsType(source,
            R.id.sl_refresh,
            "field 'sl_refresh'",
            SmartRefreshLayout.class);
        target.lv_fee = Utils.findRequiredViewAsType(source,
            R.id.lv_fee,
            "field 'lv_fee'",
            MyListViewForEmptyAndNoMore.class);
        view = Utils.findRequiredView(source, R.id.ib_left, "method 'click'");
        // The button is kept in a field so unbind can detach its listener later.
        ibLeftView = view;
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
        GroupStationFeeDetailAc target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind fails at the null check above instead of
        // clearing fields a second time.
        this.target = null;
        
        target.sl_refresh = null;
        target.lv_fee = null;
        
        ibLeftView.setOnClickListener(null);
        ibLeftView = null;
        
        super.unbind();
    }
}
