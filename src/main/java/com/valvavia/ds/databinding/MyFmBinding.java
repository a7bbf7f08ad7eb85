/*
 * Binds the R.layout.my_fm screen, a LinearLayout root that holds a user header, count rows,
 * wallet and coupon blocks, a function RecyclerView and a SmartRefreshLayout. inflate builds the
 * tree and bind resolves all twenty-five child views in field order. Only when every lookup
 * succeeds does bind call the private constructor, so a MyFmBinding never holds a null view. This
 * screen has no included layouts, unlike the list screens, so every field is a plain view and not
 * a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyTextViewForBigNum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserIcon;

  @NonNull
  public final ImageView ivAdInvite;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ImageView myTopBg;

  @NonNull
  public final RecyclerView rlvFunction;

  @NonNull
  public final SmartRefreshLayout smartRl;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCoupon;

  /**
   * This field is typed as MyTextViewForBigNum. In bind, the generic findViewById result is
   * assigned straight to that type, so if the layout puts a different view class under
   * tv_coupon_value, bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final MyTextViewForBigNum tvCouponValue;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvOnlinecarCons;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvTitleEn;

  @NonNull
  public final TextView tvTitleZh;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallet;

  /**
   * The same class rule as tvCouponValue applies to tv_wallet_value.
   */
  @NonNull
  public final MyTextViewForBigNum tvWalletValue;

  @NonNull
  public final LinearLayout vCoupon;

  @NonNull
  public final LinearLayout vWallet;

  /**
   * The constructor is private, so inside this class bind is the only way to create an instance.
   * That means an instance exists only after all twenty-five IDs have been found.
   */
  private MyFmBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUserIcon,
      @NonNull ImageView ivAdInvite, @NonNull ImageView ivSetting, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llSend,
      @NonNull ImageView myTopBg, @NonNull RecyclerView rlvFunction,
      @NonNull SmartRefreshLayout smartRl, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCoupon, @NonNull MyTextViewForBigNum tvCouponValue,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount,
      @NonNull TextView tvOnlinecarCons, @NonNull TextView tvSendCount, @NonNull TextView tvTitleEn,
      @NonNull TextView tvTitleZh, @NonNull TextView tvUserLevel, @NonNull TextView tvUserName,
      @NonNull TextView tvWallet, @NonNull MyTextViewForBigNum tvWalletValue,
      @NonNull LinearLayout vCoupon, @NonNull LinearLayout vWallet) {
    this.rootView = rootView;
    this.civUserIcon = civUserIcon;
    this.ivAdInvite = ivAdInvite;
    this.ivSetting = ivSetting;
    this.llCollect = llCollect;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llSend = llSend;
    this.myTopBg = myTopBg;
    this.rlvFunction = rlvFunction;
    this.smartRl = smartRl;
    this.tvCollectCount = tvCollectCount;
    this.tvCoupon = tvCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvOnlinecarCons = tvOnlinecarCons;
    this.tvSendCount = tvSendCount;
    this.tvTitleEn = tvTitleEn;
    this.tvTitleZh = tvTitleZh;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
    this.tvWalletValue = tvWalletValue;
    this.vCoupon = vCoupon;
    this.vWallet = vWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false builds layout params for that container without adding the
    // view. Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this block leaves the ID
    // of the view that was not found, and the code after the block turns it into the exception
    // message.
    missingId: {
      id = R.id.civ_user_icon;
      CircleImageView civUserIcon = rootView.findViewById(id);
      if (civUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_ad_invite;
      ImageView ivAdInvite = rootView.findViewById(id);
      if (ivAdInvite == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.my_top_bg;
      ImageView myTopBg = rootView.findViewById(id);
      if (myTopBg == null) {
        break missingId;
      }

      id = R.id.rlv_function;
      RecyclerView rlvFunction = rootView.findViewById(id);
      if (rlvFunction == null) {
        break missingId;
      }

      // The resource name ends in an underscore (smart_rl_) but the field name does not. Renaming
      // in the layout must match this ID, not the field.
      id = R.id.smart_rl_;
      SmartRefreshLayout smartRl = rootView.findViewById(id);
      if (smartRl == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      MyTextViewForBigNum tvCouponValue = rootView.findViewById(id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_onlinecar_cons;
      TextView tvOnlinecarCons = rootView.findViewById(id);
      if (tvOnlinecarCons == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      TextView tvSendCount = rootView.findViewById(id);
      if (tvSendCount == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = rootView.findViewById(id);
      if (tvTitleEn == null) {
        break missingId;
      }

      id = R.id.tv_title_zh;
      TextView tvTitleZh = rootView.findViewById(id);
      if (tvTitleZh == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_value;
      MyTextViewForBigNum tvWalletValue = rootView.findViewById(id);
      if (tvWalletValue == null) {
        break missingId;
      }

      id = R.id.v_coupon;
      LinearLayout vCoupon = rootView.findViewById(id);
      if (vCoupon == null) {
        break missingId;
      }

      id = R.id.v_wallet;
      LinearLayout vWallet = rootView.findViewById(id);
      if (vWallet == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many of them are TextView, so
      // swapping two of those here would still compile but wire the wrong views. The root cast
      // fails with ClassCastException if the layout root is not a LinearLayout.
      return new MyFmBinding((LinearLayout) rootView, civUserIcon, ivAdInvite, ivSetting, llCollect,
          llFans, llFollow, llSend, myTopBg, rlvFunction, smartRl, tvCollectCount, tvCoupon,
          tvCouponValue, tvFansCount, tvFollowCount, tvOnlinecarCons, tvSendCount, tvTitleEn,
          tvTitleZh, tvUserLevel, tvUserName, tvWallet, tvWalletValue, vCoupon, vWallet);
    }
    // getResourceName turns the integer left in id into a package:type/entry string. For example,
    // a missing v_wallet gives a message ending in id/v_wallet, because every lookup before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
