/*
 * Binds FeedBackAc's views by resource id into its public fields and wires the submit button and
 * the photo grid to listener objects that call back into the activity. The constructor runs
 * against the inflated layout; unbind clears the same fields and listeners, and a second unbind
 * throws IllegalStateException.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForStationFeedBack;

import lib.client.app.tab.station.support.FeedBackClickListener;
import lib.client.app.tab.station.support.FeedBackItemClickListener;

public class FeedBackAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  public FeedBackAc target;

  /**
   * Kept only so unbind can remove its click listener; the submit view is not stored on the
   * activity.
   */
  public View viewSubmit;

  public View viewFeedbackPhoto;

  public FeedBackAc_ViewBinding(FeedBackAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, using the
    // quoted description in the message.
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    target.tv_station_name = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tv_station_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    // The cast result is discarded; the call only checks that the submit view is a TextView.
    Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new FeedBackClickListener(this, target));
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.vcb_reason1 = Utils.findRequiredViewAsType(source, R.id.vcb_reason1, "field 'vcb_reason1'", CheckBoxForStationFeedBack.class);
    target.vcb_reason2 = Utils.findRequiredViewAsType(source, R.id.vcb_reason2, "field 'vcb_reason2'", CheckBoxForStationFeedBack.class);
    target.vcb_reason3 = Utils.findRequiredViewAsType(source, R.id.vcb_reason3, "field 'vcb_reason3'", CheckBoxForStationFeedBack.class);
    target.vcb_reason4 = Utils.findRequiredViewAsType(source, R.id.vcb_reason4, "field 'vcb_reason4'", CheckBoxForStationFeedBack.class);
    target.vcb_reason5 = Utils.findRequiredViewAsType(source, R.id.vcb_reason5, "field 'vcb_reason5'", CheckBoxForStationFeedBack.class);
    // Item clicks on the grid are routed through FeedBackItemClickListener to the activity.
    view = Utils.findRequiredView(source, R.id.gv_feedback_photo, "field 'gv_feedback_photo' and method 'onItemClick'");
    target.gv_feedback_photo = Utils.castView(view, R.id.gv_feedback_photo, "field 'gv_feedback_photo'", GridView.class);
    viewFeedbackPhoto = view;
    ((AdapterView<?>) view).setOnItemClickListener(new FeedBackItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    FeedBackAc target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_feedback_content = null;
    target.tv_station_name = null;
    target.ll_tip = null;
    target.vcb_reason1 = null;
    target.vcb_reason2 = null;
    target.vcb_reason3 = null;
    target.vcb_reason4 = null;
    target.vcb_reason5 = null;
    target.gv_feedback_photo = null;

    // Removing the listeners drops the views' references to listeners that hold the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    ((AdapterView<?>) viewFeedbackPhoto).setOnItemClickListener(null);
    viewFeedbackPhoto = null;

    // Base bindings are released last.
    super.unbind();
  }
}
