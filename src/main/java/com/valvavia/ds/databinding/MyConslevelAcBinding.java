/*
 * Gives typed access to the my_conslevel_ac layout. Its LinearLayout root holds an included title
 * bar, background and medal images, level images, paired level and tip texts for levels 0 to 4,
 * point, name and validity texts, and member-benefit views. inflate builds the tree and hands its
 * root to bind, which walks twenty-six ids in a fixed order. The included title is wrapped in its
 * own UtilTitleWhiteBinding during that walk, so this binding holds a nested binding for it rather
 * than a raw view. The first id not found ends the walk and is named in a NullPointerException.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class MyConslevelAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; its child views are reached through this object,
   * not by id on the root.
   */
  @NonNull
  public final UtilTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivBennefitIcon;

  @NonNull
  public final ImageView ivConsBg;

  @NonNull
  public final ImageView ivConsMedal;

  /**
   * Five image views, ivLevel and ivLevel1 to ivLevel4, sit beside five level texts, tvLevel0 to
   * tvLevel4. Nothing in this class links them, so any pairing is up to the code that fills them.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final TextView tvBennefitIcon;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvConsPoint;

  @NonNull
  public final TextView tvConsValidity;

  @NonNull
  public final TextView tvLevel0;

  @NonNull
  public final TextView tvLevel0Tip;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel1Tip;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel2Tip;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel3Tip;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel4Tip;

  /**
   * Held as a plain View, so the layout may use any view class at v_line without breaking bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Typed as TextView despite the v prefix, unlike vLine and vMemberBennefitsTag, which are plain
   * Views.
   */
  @NonNull
  public final TextView vMemberBennefits;

  @NonNull
  public final View vMemberBennefitsTag;

  /**
   * The constructor is private, so instances come only from bind, which checks each looked-up view
   * for null before calling it.
   */
  private MyConslevelAcBinding(@NonNull LinearLayout rootView,
      @NonNull UtilTitleWhiteBinding includeTitle, @NonNull ImageView ivBennefitIcon,
      @NonNull ImageView ivConsBg, @NonNull ImageView ivConsMedal, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull ImageView ivLevel4, @NonNull TextView tvBennefitIcon, @NonNull TextView tvConsName,
      @NonNull TextView tvConsPoint, @NonNull TextView tvConsValidity, @NonNull TextView tvLevel0,
      @NonNull TextView tvLevel0Tip, @NonNull TextView tvLevel1, @NonNull TextView tvLevel1Tip,
      @NonNull TextView tvLevel2, @NonNull TextView tvLevel2Tip, @NonNull TextView tvLevel3,
      @NonNull TextView tvLevel3Tip, @NonNull TextView tvLevel4, @NonNull TextView tvLevel4Tip,
      @NonNull View vLine, @NonNull TextView vMemberBennefits, @NonNull View vMemberBennefitsTag) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBennefitIcon = ivBennefitIcon;
    this.ivConsBg = ivConsBg;
    this.ivConsMedal = ivConsMedal;
    this.ivLevel = ivLevel;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.tvBennefitIcon = tvBennefitIcon;
    this.tvConsName = tvConsName;
    this.tvConsPoint = tvConsPoint;
    this.tvConsValidity = tvConsValidity;
    this.tvLevel0 = tvLevel0;
    this.tvLevel0Tip = tvLevel0Tip;
    this.tvLevel1 = tvLevel1;
    this.tvLevel1Tip = tvLevel1Tip;
    this.tvLevel2 = tvLevel2;
    this.tvLevel2Tip = tvLevel2Tip;
    this.tvLevel3 = tvLevel3;
    this.tvLevel3Tip = tvLevel3Tip;
    this.tvLevel4 = tvLevel4;
    this.tvLevel4Tip = tvLevel4Tip;
    this.vLine = vLine;
    this.vMemberBennefits = vMemberBennefits;
    this.vMemberBennefitsTag = vMemberBennefitsTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyConslevelAcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyConslevelAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is left to addView below; a true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.my_conslevel_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyConslevelAcBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The included title is found first, by R.id.include_title. If it is absent, it is the view
      // named in the error and no other lookup runs.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped at once by UtilTitleWhiteBinding.bind, so anything that call
      // throws surfaces before the lookups below run.
      UtilTitleWhiteBinding binding_includeTitle = UtilTitleWhiteBinding.bind(includeTitle);

      id = R.id.iv_bennefit_icon;
      ImageView ivBennefitIcon = rootView.findViewById(id);
      if (ivBennefitIcon == null) {
        break missingId;
      }

      id = R.id.iv_cons_bg;
      ImageView ivConsBg = rootView.findViewById(id);
      if (ivConsBg == null) {
        break missingId;
      }

      id = R.id.iv_cons_medal;
      ImageView ivConsMedal = rootView.findViewById(id);
      if (ivConsMedal == null) {
        break missingId;
      }

      // Order only matters for the message: with several ids missing, the earliest in this
      // sequence is the one reported.
      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level1;
      ImageView ivLevel1 = rootView.findViewById(id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_level2;
      ImageView ivLevel2 = rootView.findViewById(id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_level3;
      ImageView ivLevel3 = rootView.findViewById(id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.iv_level4;
      ImageView ivLevel4 = rootView.findViewById(id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_bennefit_icon;
      TextView tvBennefitIcon = rootView.findViewById(id);
      if (tvBennefitIcon == null) {
        break missingId;
      }

      id = R.id.tv_cons_name;
      TextView tvConsName = rootView.findViewById(id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_cons_point;
      TextView tvConsPoint = rootView.findViewById(id);
      if (tvConsPoint == null) {
        break missingId;
      }

      id = R.id.tv_cons_validity;
      TextView tvConsValidity = rootView.findViewById(id);
      if (tvConsValidity == null) {
        break missingId;
      }

      // Level texts and their tips are checked in pairs from level 0 upward. A missing tip at
      // level 0 is therefore reported before a missing text at level 1.
      id = R.id.tv_level0;
      TextView tvLevel0 = rootView.findViewById(id);
      if (tvLevel0 == null) {
        break missingId;
      }

      id = R.id.tv_level0_tip;
      TextView tvLevel0Tip = rootView.findViewById(id);
      if (tvLevel0Tip == null) {
        break missingId;
      }

      id = R.id.tv_level1;
      TextView tvLevel1 = rootView.findViewById(id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level1_tip;
      TextView tvLevel1Tip = rootView.findViewById(id);
      if (tvLevel1Tip == null) {
        break missingId;
      }

      id = R.id.tv_level2;
      TextView tvLevel2 = rootView.findViewById(id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level2_tip;
      TextView tvLevel2Tip = rootView.findViewById(id);
      if (tvLevel2Tip == null) {
        break missingId;
      }

      id = R.id.tv_level3;
      TextView tvLevel3 = rootView.findViewById(id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level3_tip;
      TextView tvLevel3Tip = rootView.findViewById(id);
      if (tvLevel3Tip == null) {
        break missingId;
      }

      id = R.id.tv_level4;
      TextView tvLevel4 = rootView.findViewById(id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_level4_tip;
      TextView tvLevel4Tip = rootView.findViewById(id);
      if (tvLevel4Tip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_member_bennefits;
      // Assigning to TextView casts the found view, so a non-text view at v_member_bennefits
      // throws ClassCastException instead of the missing-view error.
      TextView vMemberBennefits = rootView.findViewById(id);
      if (vMemberBennefits == null) {
        break missingId;
      }

      id = R.id.v_member_bennefits_tag;
      View vMemberBennefitsTag = rootView.findViewById(id);
      if (vMemberBennefitsTag == null) {
        break missingId;
      }

      // The root cast comes after all twenty-six lookups, so a root that is not a LinearLayout
      // throws ClassCastException only once every child has been found.
      return new MyConslevelAcBinding((LinearLayout) rootView, binding_includeTitle, ivBennefitIcon,
          ivConsBg, ivConsMedal, ivLevel, ivLevel1, ivLevel2, ivLevel3, ivLevel4, tvBennefitIcon,
          tvConsName, tvConsPoint, tvConsValidity, tvLevel0, tvLevel0Tip, tvLevel1, tvLevel1Tip,
          tvLevel2, tvLevel2Tip, tvLevel3, tvLevel3Tip, tvLevel4, tvLevel4Tip, vLine,
          vMemberBennefits, vMemberBennefitsTag);
    }
    // getResourceName gives the package:type/entry form of whichever id the walk stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
