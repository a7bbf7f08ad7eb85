/*
 * Wires SelectServiceAc's refresh layout and list view from a root view and forwards each list
 * item click to target.itemclick with the clicked position. The first constructor uses the
 * activity window's decor view as the root. unbind reverses every step and then lets the base
 * binding clear its own views.
 */
package com.valvavia.ds.TabMy.ModuleInvoice.Activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectServiceAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SelectServiceAc target;

    private View viewLvService;

    public SelectServiceAc_ViewBinding(SelectServiceAc target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectServiceAc_ViewBinding(final SelectServiceAc target, View source) {
        super(target, source);

        this.target = target;

        target.sl_service = Utils.findRequiredViewAsType(source, R.id.sl_service, "field 'sl_service'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.lv_service, "field 'lv_service' and method 'itemclick'");
        target.lv_service = Utils.castView(view, R.id.lv_service, "field 'lv_service'", MyListViewForEmptyAndNoMore.class);
        // Kept so unbind can detach the click listener after target.lv_service has been nulled.
        viewLvService = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the adapter position is passed on; the row view and id are dropped.
                target.itemclick(p2);
            }
        });
    }

    @Override
    public void unbind() {
        SelectServiceAc target = this.target;
        // unbind may run only once per binding; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.sl_service = null;
        target.lv_service = null;

        ((AdapterView<?>) viewLvService).setOnItemClickListener(null);
        viewLvService = null;

        // The base class clears its own bindings last, after this subclass's fields.
        super.unbind();
    }
}
