/*
 * Holds typed references to the views of the feedback_ac layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout, which ends in bind, or calls bind
 * directly on a root that is already inflated. bind looks up each required child by id in a fixed
 * order and wraps the included title view in its own binding. It builds the holder only once every
 * lookup has succeeded, and otherwise throws, naming the first missing id.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.CheckBoxForStationFeedBack;

public final class FeedbackAcBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final GridView gvFeedbackPhoto;

  /**
   * Holds the nested binding for the included title rather than the included view itself, so the
   * title's children are reached through this object.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationlocation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vFeedbackProblemTag;

  @NonNull
  public final View vFeedbackUploadTag;

  /**
   * The five reason boxes share one custom type and differ only by id; bind fails unless each one
   * is present.
   */
  @NonNull
  public final CheckBoxForStationFeedBack vcbReason1;

  @NonNull
  public final CheckBoxForStationFeedBack vcbReason2;

  @NonNull
  public final CheckBoxForStationFeedBack vcbReason3;

  @NonNull
  public final CheckBoxForStationFeedBack vcbReason4;

  @NonNull
  public final CheckBoxForStationFeedBack vcbReason5;

  /**
   * Only bind calls this constructor, so every reference it receives has already passed a null
   * check.
   */
  private FeedbackAcBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedbackContent,
      @NonNull GridView gvFeedbackPhoto, @NonNull UtilTitleWhiteBinding includeTitle,
      @NonNull LinearLayout llTip, @NonNull TextView tvStationName,
      @NonNull TextView tvStationlocation, @NonNull TextView tvSubmit,
      @NonNull View vFeedbackProblemTag, @NonNull View vFeedbackUploadTag,
      @NonNull CheckBoxForStationFeedBack vcbReason1, @NonNull CheckBoxForStationFeedBack vcbReason2,
      @NonNull CheckBoxForStationFeedBack vcbReason3, @NonNull CheckBoxForStationFeedBack vcbReason4,
      @NonNull CheckBoxForStationFeedBack vcbReason5) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.gvFeedbackPhoto = gvFeedbackPhoto;
    this.includeTitle = includeTitle;
    this.llTip = llTip;
    this.tvStationName = tvStationName;
    this.tvStationlocation = tvStationlocation;
    this.tvSubmit = tvSubmit;
    this.vFeedbackProblemTag = vFeedbackProblemTag;
    this.vFeedbackUploadTag = vFeedbackUploadTag;
    this.vcbReason1 = vcbReason1;
    this.vcbReason2 = vcbReason2;
    this.vcbReason3 = vcbReason3;
    this.vcbReason4 = vcbReason4;
    this.vcbReason5 = vcbReason5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means there is no container to supply layout params and nothing is
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachment is requested, so that inflate returns the
    // layout root itself rather than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.feedback_ac, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAcBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the error message then names.
    int id;
    // Each lookup runs in order, and the first null result breaks out of this block and skips
    // construction. For example, if tv_submit is absent but every earlier view exists, id equals
    // R.id.tv_submit at the break and the message names that resource.
    missingId: {
      id = R.id.et_feedback_content;
      EditText etFeedbackContent = rootView.findViewById(id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.gv_feedback_photo;
      GridView gvFeedbackPhoto = rootView.findViewById(id);
      if (gvFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Looked up as a plain View, then passed to UtilTitleWhiteBinding.bind, whose result is
      // stored in place of the view.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_stationlocation;
      TextView tvStationlocation = rootView.findViewById(id);
      if (tvStationlocation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_feedback_problem_tag;
      View vFeedbackProblemTag = rootView.findViewById(id);
      if (vFeedbackProblemTag == null) {
        break missingId;
      }

      id = R.id.v_feedback_upload_tag;
      View vFeedbackUploadTag = rootView.findViewById(id);
      if (vFeedbackUploadTag == null) {
        break missingId;
      }

      id = R.id.vcb_reason1;
      CheckBoxForStationFeedBack vcbReason1 = rootView.findViewById(id);
      if (vcbReason1 == null) {
        break missingId;
      }

      id = R.id.vcb_reason2;
      CheckBoxForStationFeedBack vcbReason2 = rootView.findViewById(id);
      if (vcbReason2 == null) {
        break missingId;
      }

      id = R.id.vcb_reason3;
      CheckBoxForStationFeedBack vcbReason3 = rootView.findViewById(id);
      if (vcbReason3 == null) {
        break missingId;
      }

      id = R.id.vcb_reason4;
      CheckBoxForStationFeedBack vcbReason4 = rootView.findViewById(id);
      if (vcbReason4 == null) {
        break missingId;
      }

      id = R.id.vcb_reason5;
      CheckBoxForStationFeedBack vcbReason5 = rootView.findViewById(id);
      if (vcbReason5 == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException, and it does so
      // only after every child lookup has passed.
      return new FeedbackAcBinding((LinearLayout) rootView, etFeedbackContent, gvFeedbackPhoto,
          binding_includeTitle, llTip, tvStationName, tvStationlocation, tvSubmit,
          vFeedbackProblemTag, vFeedbackUploadTag, vcbReason1, vcbReason2, vcbReason3, vcbReason4,
          vcbReason5);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports that the layout lacks a required view; as an unchecked exception, it
    // needs no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
