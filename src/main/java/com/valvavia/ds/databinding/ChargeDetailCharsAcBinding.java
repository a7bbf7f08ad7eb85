/*
 * Holds typed references to the views of the charge_detail_chars_ac layout, whose root is a
 * ConstraintLayout. Besides plain lookups, it nests a second binding: the view at include_title is
 * passed to UtilTitleBlackBinding.bind, and that binding is stored in place of the raw view.
 * inflate, with or without a parent, ends in bind. bind stops at the first absent id and throws
 * with its name, so an instance exists only when every view, and the nested binding, was obtained.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.valvavia.ds.R;

public final class ChargeDetailCharsAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gLine1;

  @NonNull
  public final Guideline gLine2;

  /**
   * A nested binding built from the view at include_title rather than a view itself. Callers reach
   * the title's views through it.
   */
  @NonNull
  public final UtilTitleBlackBinding includeTitle;

  @NonNull
  public final LineChart lc0;

  @NonNull
  public final LineChart lc1;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvSoc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvV;

  /**
   * Declared as plain View, so any view type at v_line_0 is accepted without a cast failure.
   */
  @NonNull
  public final View vLine0;

  private ChargeDetailCharsAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLine1, @NonNull Guideline gLine2,
      @NonNull UtilTitleBlackBinding includeTitle, @NonNull LineChart lc0, @NonNull LineChart lc1,
      @NonNull TextView tvA, @NonNull TextView tvSoc, @NonNull TextView tvTemp,
      @NonNull TextView tvV, @NonNull View vLine0) {
    this.rootView = rootView;
    this.gLine1 = gLine1;
    this.gLine2 = gLine2;
    this.includeTitle = includeTitle;
    this.lc0 = lc0;
    this.lc1 = lc1;
    this.tvA = tvA;
    this.tvSoc = tvSoc;
    this.tvTemp = tvTemp;
    this.tvV = tvV;
    this.vLine0 = vLine0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeDetailCharsAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeDetailCharsAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout root; any attachment to
    // the parent is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.charge_detail_chars_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeDetailCharsAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g_line_1;
      Guideline gLine1 = rootView.findViewById(id);
      if (gLine1 == null) {
        break missingId;
      }

      id = R.id.g_line_2;
      Guideline gLine2 = rootView.findViewById(id);
      if (gLine2 == null) {
        break missingId;
      }

      // The included title is first found as a plain View and checked for null. Only then is it
      // handed to UtilTitleBlackBinding.bind, so that call never receives null.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the lc_0 lookup, so any failure inside it surfaces before the
      // charts are checked.
      UtilTitleBlackBinding binding_includeTitle = UtilTitleBlackBinding.bind(includeTitle);

      id = R.id.lc_0;
      LineChart lc0 = rootView.findViewById(id);
      if (lc0 == null) {
        break missingId;
      }

      id = R.id.lc_1;
      LineChart lc1 = rootView.findViewById(id);
      if (lc1 == null) {
        break missingId;
      }

      id = R.id.tv_A;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = rootView.findViewById(id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = rootView.findViewById(id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.v_line_0;
      View vLine0 = rootView.findViewById(id);
      if (vLine0 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ChargeDetailCharsAcBinding((ConstraintLayout) rootView, gLine1, gLine2,
          binding_includeTitle, lc0, lc1, tvA, tvSoc, tvTemp, tvV, vLine0);
    }
    // id still holds the last id assigned, which is the one whose lookup failed, and is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
