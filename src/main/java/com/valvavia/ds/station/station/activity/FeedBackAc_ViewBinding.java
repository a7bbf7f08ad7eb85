/*
 * Binds FeedBackAc's view fields and its submit and photo-grid listeners, on top of the base
 * class's bindings, and undoes all of it in unbind. unbind nulls the fields and removes the
 * listeners so the views no longer call into the activity.
 */
package com.valvavia.ds.station.station.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;
import com.valvavia.ds.util.viewGroup.CheckBoxForStationFeedBack;

public class FeedBackAc_ViewBinding extends BaseAc_ViewBinding {
  private FeedBackAc target;

  private View tvSubmitView;
  private View gvFeedbackPhotoView;

  public FeedBackAc_ViewBinding(FeedBackAc target) {
    // The one-argument form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackAc_ViewBinding(final FeedBackAc target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired calls throw if a view is missing or has the wrong type, naming the field in
    // the message.
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs click only once.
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
    gvFeedbackPhotoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the adapter view, the row view and the row id are
        // dropped.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackAc target = this.target;
    // A second unbind throws instead of clearing twice.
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

    // The saved views let the listeners be removed even though the target fields were already
    // nulled.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ((AdapterView<?>) gvFeedbackPhotoView).setOnItemClickListener(null);
    gvFeedbackPhotoView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
