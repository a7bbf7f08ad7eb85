/*
 * Binds the my_ac_scan_cardid layout, rooted in a RelativeLayout, to eight typed fields. Unlike
 * the other bindings here, it has no included title. Its fields include a CheckBox, two
 * ImageViews, a LinearLayout and views of the types ScanCardIDCameraView and RecycledImageView.
 * inflate builds the tree and passes the root to bind. bind resolves each id in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.my.card.viewGroup.ScanCardIDCameraView;
import com.valvavia.ds.util.tools.RecycledImageView;

public final class MyAcScanCardidBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RelativeLayout; bind casts to that type, so the layout's root must
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFlashlight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlueline;

  @NonNull
  public final LinearLayout layoutBt;

  /**
   * Typed as ScanCardIDCameraView; the generic findViewById assignment in bind throws
   * ClassCastException if main_camera is any other class.
   */
  @NonNull
  public final ScanCardIDCameraView mainCamera;

  /**
   * Typed as RecycledImageView, with the same ClassCastException rule for the view under
   * main_image.
   */
  @NonNull
  public final RecycledImageView mainImage;

  /**
   * Held as plain View despite its tv prefix, so any view class under tv_frame satisfies the
   * lookup.
   */
  @NonNull
  public final View tvFrame;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind passes the eight views in declaration order after confirming each is non-null.
   */
  private MyAcScanCardidBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFlashlight,
      @NonNull ImageView ivBack, @NonNull ImageView ivBlueline, @NonNull LinearLayout layoutBt,
      @NonNull ScanCardIDCameraView mainCamera, @NonNull RecycledImageView mainImage,
      @NonNull View tvFrame, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbFlashlight = cbFlashlight;
    this.ivBack = ivBack;
    this.ivBlueline = ivBlueline;
    this.layoutBt = layoutBt;
    this.mainCamera = mainCamera;
    this.mainImage = mainImage;
    this.tvFrame = tvFrame;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAcScanCardidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAcScanCardidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching stays false so the root is not added twice
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_ac_scan_cardid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAcScanCardidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start directly with cb_flashlight because this layout has no included title; id
      // tracks the current one for the error path.
      id = R.id.cb_flashlight;
      CheckBox cbFlashlight = rootView.findViewById(id);
      if (cbFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blueline;
      ImageView ivBlueline = rootView.findViewById(id);
      if (ivBlueline == null) {
        break missingId;
      }

      id = R.id.layout_bt;
      LinearLayout layoutBt = rootView.findViewById(id);
      if (layoutBt == null) {
        break missingId;
      }

      // The assignment checks the found view's class, so a wrong type fails here rather than when
      // a caller later uses the field.
      id = R.id.main_camera;
      ScanCardIDCameraView mainCamera = rootView.findViewById(id);
      if (mainCamera == null) {
        break missingId;
      }

      id = R.id.main_image;
      RecycledImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      // Any view type is accepted here, so only its absence can break out of the block.
      id = R.id.tv_frame;
      View tvFrame = rootView.findViewById(id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root passed to bind to
      // be a RelativeLayout.
      return new MyAcScanCardidBinding((RelativeLayout) rootView, cbFlashlight, ivBack, ivBlueline,
          layoutBt, mainCamera, mainImage, tvFrame, tvTip);
    }
    // Turns the numeric id into a readable name such as "com.valvavia.ds:id/tv_tip" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resolved name so the caller sees which of the eight required views was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
