/*
 * Connects ServerSetActivity's annotated fields and handlers to its layout. It finds the label,
 * edit field, list and button by id. List item clicks go to itemclick with the tapped position,
 * and debounced button clicks go to bt_. It has no base binding to chain to, so it implements
 * Unbinder directly, and unbind clears the fields and both listeners itself.
 */
package com.valvavia.ds.base.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;

public class ServerSetActivity_ViewBinding implements Unbinder {
  private ServerSetActivity target;

  /**
   * Held so unbind can detach the item-click listener from the list.
   */
  private View view7f090251;

  /**
   * Held so unbind can detach the click listener from the button.
   */
  private View view7f09005b;

  public ServerSetActivity_ViewBinding(ServerSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServerSetActivity_ViewBinding(final ServerSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    target.et_ip = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'et_ip'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lv_easy, "field 'lv_easy' and method 'itemclick'");
    target.lv_easy = Utils.castView(view, R.id.lv_easy, "field 'lv_easy'", ListView.class);
    view7f090251 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and id arguments are dropped.
        target.itemclick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_, "field 'bt_' and method 'bt_'");
    target.bt_ = Utils.castView(view, R.id.bt_, "field 'bt_'", Button.class);
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bt_();
      }
    });
  }

  @Override
  public void unbind() {
    ServerSetActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current = null;
    target.et_ip = null;
    target.lv_easy = null;
    target.bt_ = null;

    ((AdapterView<?>) view7f090251).setOnItemClickListener(null);
    view7f090251 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
