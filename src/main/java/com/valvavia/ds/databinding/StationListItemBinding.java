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
import com.valvavia.ds.util.viewGroup.WarpLinearLayout;
import com.itheima.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout file R.layout.station_list_item.
 */
public final class StationListItemBinding implements ViewBinding {
  /**
   * The root is a LinearLayout that is also exposed as llAll, so getRoot() and llAll return one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bound view for the iv_collect view.
   */
  @NonNull
  public final ImageView ivCollect;

  /**
   * The bound view for the iv_station_jp view.
   */
  @NonNull
  public final ImageView ivStationJp;

  /**
   * The bound view for the ll_all view.
   */
  @NonNull
  public final LinearLayout llAll;

  /**
   * The bound view for the tv_nav view.
   */
  @NonNull
  public final TextView tvNav;

  /**
   * The bound view for the tv_parking view.
   */
  @NonNull
  public final TextView tvParking;

  /**
   * The bound view for the tv_station_ac view.
   */
  @NonNull
  public final TextView tvStationAc;

  /**
   * The bound view for the tv_station_address view.
   */
  @NonNull
  public final TextView tvStationAddress;

  /**
   * The bound view for the tv_station_dc view.
   */
  @NonNull
  public final TextView tvStationDc;

  /**
   * The bound view for the tv_station_name view.
   */
  @NonNull
  public final TextView tvStationName;

  /**
   * The bound view for the tv_station_pic view.
   */
  @NonNull
  public final RoundedImageView tvStationPic;

  /**
   * The bound view for the tv_station_price view.
   */
  @NonNull
  public final TextView tvStationPrice;

  /**
   * The bound view for the wll_tag view.
   */
  @NonNull
  public final WarpLinearLayout wllTag;

  /**
   * Private, so the only way in is bind, which has already confirmed all twelve views exist.
   */
  private StationListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivStationJp, @NonNull LinearLayout llAll, @NonNull TextView tvNav,
      @NonNull TextView tvParking, @NonNull TextView tvStationAc,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationDc,
      @NonNull TextView tvStationName, @NonNull RoundedImageView tvStationPic,
      @NonNull TextView tvStationPrice, @NonNull WarpLinearLayout wllTag) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivStationJp = ivStationJp;
    this.llAll = llAll;
    this.tvNav = tvNav;
    this.tvParking = tvParking;
    this.tvStationAc = tvStationAc;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDc = tvStationDc;
    this.tvStationName = tvStationName;
    this.tvStationPic = tvStationPic;
    this.tvStationPrice = tvStationPrice;
    this.wllTag = wllTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true. The inflater is told not to attach,
   * so the root gets parent-built layout params and the returned binding always wraps the item
   * view.
   */
  @NonNull
  public static StationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order written and reports only the first one missing. A view of the wrong
   * class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static StationListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every break exits here with id set to the lookup that failed, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_station_jp;
      ImageView ivStationJp = rootView.findViewById(id);
      if (ivStationJp == null) {
        break missingId;
      }

      // ll_all is the root element itself, so no lookup is made. A root that is not a LinearLayout
      // throws ClassCastException at this point, ahead of the remaining checks.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_nav;
      TextView tvNav = rootView.findViewById(id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_station_ac;
      TextView tvStationAc = rootView.findViewById(id);
      if (tvStationAc == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_dc;
      TextView tvStationDc = rootView.findViewById(id);
      if (tvStationDc == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_pic;
      RoundedImageView tvStationPic = rootView.findViewById(id);
      if (tvStationPic == null) {
        break missingId;
      }

      id = R.id.tv_station_price;
      TextView tvStationPrice = rootView.findViewById(id);
      if (tvStationPrice == null) {
        break missingId;
      }

      id = R.id.wll_tag;
      WarpLinearLayout wllTag = rootView.findViewById(id);
      if (wllTag == null) {
        break missingId;
      }

      // Argument order must match the constructor. Most arguments are TextViews, so a swap would
      // compile silently and bind the wrong text.
      return new StationListItemBinding((LinearLayout) rootView, ivCollect, ivStationJp, llAll,
          tvNav, tvParking, tvStationAc, tvStationAddress, tvStationDc, tvStationName, tvStationPic,
          tvStationPrice, wllTag);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
