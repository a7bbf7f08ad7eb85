/*
 * Connects SelectServiceAc's refresh layout and list fields to their views and forwards each list
 * item tap to itemclick with the tapped position. unbind undoes this: it clears the target's
 * fields and the click listener, then lets the base binding release its own views. Calling unbind
 * a second time throws.
 */
package com.valvavia.ds.my.invoice.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectServiceAc_ViewBinding extends BaseAc_ViewBinding {
  private SelectServiceAc target;

  private View lvServiceView;

  public SelectServiceAc_ViewBinding(SelectServiceAc target) {
    // Searches from the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceAc_ViewBinding(final SelectServiceAc target, View source) {
    super(target, source);

    this.target = target;

    target.sl_service = Utils.findRequiredViewAsType(source, R.id.sl_service, "field 'sl_service'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lv_service, "field 'lv_service' and method 'itemclick'");
    target.lv_service = Utils.castView(view, R.id.lv_service, "field 'lv_service'", MyListViewForEmptyAndNoMore.class);
    // The view is kept so unbind can remove the listener after the target's field is cleared.
    lvServiceView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemclick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    SelectServiceAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_service = null;
    target.lv_service = null;

    ((AdapterView<?>) lvServiceView).setOnItemClickListener(null);
    lvServiceView = null;

    super.unbind();
  }
}
