/*
 * Binds the my_ac_deductible layout, whose root is a ScrollView, to final typed fields. inflate
 * turns the resource into a view tree, can add it to a parent, and then delegates to bind. bind
 * looks up nineteen required ids in a fixed order, including a nested title binding and two views
 * of the type MyTextViewForBigNum, and builds the instance only if none is absent. The first
 * absent id ends the lookup with a NullPointerException whose message carries that id's resource
 * name. Nothing is looked up again later; callers read the public fields directly.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;

public final class MyAcDeductibleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ScrollView; bind casts to that type, so the
   * layout must keep a ScrollView on top.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivCardBg;

  /**
   * findViewById is generic, so its result is assigned straight to MyTextViewForBigNum. A view
   * under tv_money of another class makes that assignment throw ClassCastException inside bind.
   */
  @NonNull
  public final MyTextViewForBigNum tvMoney;

  @NonNull
  public final TextView tvMoneyText;

  @NonNull
  public final TextView tvMoneyTip;

  /**
   * Shares the MyTextViewForBigNum type with tvMoney and is looked up the same way, under
   * tv_money_unit.
   */
  @NonNull
  public final MyTextViewForBigNum tvMoneyUnit;

  @NonNull
  public final TextView tvReturnedText;

  @NonNull
  public final TextView tvReturnedTip;

  @NonNull
  public final TextView tvTimeareaAppText;

  @NonNull
  public final TextView tvTimeareaText;

  @NonNull
  public final TextView tvTimeareaTip;

  @NonNull
  public final TextView tvTimerangeText;

  @NonNull
  public final TextView tvTimerangeTip;

  @NonNull
  public final TextView tvUsedescText;

  @NonNull
  public final TextView tvUsedescTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Only bind calls this, after all twenty non-null references (the root plus nineteen views) are
   * in hand; the argument order must match the call in bind.
   */
  private MyAcDeductibleBinding(@NonNull ScrollView rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivCardBg,
      @NonNull MyTextViewForBigNum tvMoney, @NonNull TextView tvMoneyText,
      @NonNull TextView tvMoneyTip, @NonNull MyTextViewForBigNum tvMoneyUnit,
      @NonNull TextView tvReturnedText, @NonNull TextView tvReturnedTip,
      @NonNull TextView tvTimeareaAppText, @NonNull TextView tvTimeareaText,
      @NonNull TextView tvTimeareaTip, @NonNull TextView tvTimerangeText,
      @NonNull TextView tvTimerangeTip, @NonNull TextView tvUsedescText,
      @NonNull TextView tvUsedescTip, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivCardBg = ivCardBg;
    this.tvMoney = tvMoney;
    this.tvMoneyText = tvMoneyText;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvReturnedText = tvReturnedText;
    this.tvReturnedTip = tvReturnedTip;
    this.tvTimeareaAppText = tvTimeareaAppText;
    this.tvTimeareaText = tvTimeareaText;
    this.tvTimeareaTip = tvTimeareaTip;
    this.tvTimerangeText = tvTimerangeText;
    this.tvTimerangeTip = tvTimerangeTip;
    this.tvUsedescText = tvUsedescText;
    this.tvUsedescTip = tvUsedescTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcDeductibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcDeductibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater does not add the root itself; adding is left
    // to the flag check below, which prevents a double add.
    View root = inflater.inflate(R.layout.my_ac_deductible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcDeductibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The shared id variable is updated before every lookup; if iv_card_bg is missing, for
      // instance, the break leaves R.id.iv_card_bg in id while the title binding already built is
      // discarded.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is created as soon as its view is confirmed, before the remaining
      // lookups, and is lost if any of them fails.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_card_bg;
      ImageView ivCardBg = rootView.findViewById(id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // Same ClassCastException rule as the field: the id must name a MyTextViewForBigNum in the
      // layout.
      MyTextViewForBigNum tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_text;
      TextView tvMoneyText = rootView.findViewById(id);
      if (tvMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      MyTextViewForBigNum tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_returned_text;
      TextView tvReturnedText = rootView.findViewById(id);
      if (tvReturnedText == null) {
        break missingId;
      }

      id = R.id.tv_returned_tip;
      TextView tvReturnedTip = rootView.findViewById(id);
      if (tvReturnedTip == null) {
        break missingId;
      }

      id = R.id.tv_timearea_app_text;
      TextView tvTimeareaAppText = rootView.findViewById(id);
      if (tvTimeareaAppText == null) {
        break missingId;
      }

      id = R.id.tv_timearea_text;
      TextView tvTimeareaText = rootView.findViewById(id);
      if (tvTimeareaText == null) {
        break missingId;
      }

      id = R.id.tv_timearea_tip;
      TextView tvTimeareaTip = rootView.findViewById(id);
      if (tvTimeareaTip == null) {
        break missingId;
      }

      id = R.id.tv_timerange_text;
      TextView tvTimerangeText = rootView.findViewById(id);
      if (tvTimerangeText == null) {
        break missingId;
      }

      id = R.id.tv_timerange_tip;
      TextView tvTimerangeTip = rootView.findViewById(id);
      if (tvTimerangeTip == null) {
        break missingId;
      }

      id = R.id.tv_usedesc_text;
      TextView tvUsedescText = rootView.findViewById(id);
      if (tvUsedescText == null) {
        break missingId;
      }

      id = R.id.tv_usedesc_tip;
      TextView tvUsedescTip = rootView.findViewById(id);
      if (tvUsedescTip == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      // Only reached after the nineteenth lookup, v_line4, succeeds; the cast of rootView is safe
      // only when bind was given this layout's ScrollView root.
      return new MyAcDeductibleBinding((ScrollView) rootView, binding_includeTitle, ivCardBg,
          tvMoney, tvMoneyText, tvMoneyTip, tvMoneyUnit, tvReturnedText, tvReturnedTip,
          tvTimeareaAppText, tvTimeareaText, tvTimeareaTip, tvTimerangeText, tvTimerangeTip,
          tvUsedescText, tvUsedescTip, vLine1, vLine2, vLine3, vLine4);
    }
    // Turns the numeric id into a readable name such as "com.valvavia.ds:id/v_line4" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from resources, so the message survives id renumbering between builds; an
    // unknown id would fail in getResourceName before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
