/*
 * Binds FeedBackAc's annotated view fields and listeners for ButterKnife. The constructor finds
 * each required view in the source tree, casts it to its field's type, and attaches listeners.
 * tv_submit gets a debounced click listener that calls click, and the photo grid gets an
 * item-click listener that calls onItemClick. unbind reverses this by clearing the fields and
 * listeners before calling the superclass. Once unbind has run, calling it again throws.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;
import com.valvavia.ds.Util.ViewGroup.CheckBoxForStationFeedBack;

public class FeedBackAc_ViewBinding extends BaseAc_ViewBinding {
  private FeedBackAc target;

  /**
   * The views that carry listeners are kept here so that unbind can detach those listeners.
   */
  private View view7f0804c3;

  private View view7f080151;

  public FeedBackAc_ViewBinding(FeedBackAc target) {
    // Uses the window's decor view as the source, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackAc_ViewBinding(final FeedBackAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string goes into that error message.
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0804c3 = view;
    // The debouncing listener drops rapid repeated taps, so one quick double tap does not run
    // click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.vcb_reason1 = Utils.findRequiredViewAsType(source, R.id.vcb_reason1, "field 'vcb_reason1'", CheckBoxForStationFeedBack.class);
    target.vcb_reason2 = Utils.findRequiredViewAsType(source, R.id.vcb_reason2, "field 'vcb_reason2'", CheckBoxForStationFeedBack.class);
    target.vcb_reason3 = Utils.findRequiredViewAsType(source, R.id.vcb_reason3, "field 'vcb_reason3'", CheckBoxForStationFeedBack.class);
    target.vcb_reason4 = Utils.findRequiredViewAsType(source, R.id.vcb_reason4, "field 'vcb_reason4'", CheckBoxForStationFeedBack.class);
    target.vcb_reason5 = Utils.findRequiredViewAsType(source, R.id.vcb_reason5, "field 'vcb_reason5'", CheckBoxForStationFeedBack.class);
    view = Utils.findRequiredView(source, R.id.gv_feedback_photo, "field 'gv_feedback_photo' and method 'onItemClick'");
    target.gv_feedback_photo = Utils.castView(view, R.id.gv_feedback_photo, "field 'gv_feedback_photo'", GridView.class);
    view7f080151 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the item position is forwarded, matching the one-argument onItemClick in
        // FeedBackAc.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackAc target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_feedback_content = null;
    target.tv_station_name = null;
    target.tv_submit = null;
    target.ll_tip = null;
    target.vcb_reason1 = null;
    target.vcb_reason2 = null;
    target.vcb_reason3 = null;
    target.vcb_reason4 = null;
    target.vcb_reason5 = null;
    target.gv_feedback_photo = null;

    // Detaching the listeners drops their references to the activity.
    view7f0804c3.setOnClickListener(null);
    view7f0804c3 = null;
    ((AdapterView<?>) view7f080151).setOnItemClickListener(null);
    view7f080151 = null;

    super.unbind();
  }
}
