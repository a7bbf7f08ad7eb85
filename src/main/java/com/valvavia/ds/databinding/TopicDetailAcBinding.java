/*
 * Binds the views of the topic_detail_ac layout to typed final fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads lead into bind. bind looks up each
 * required child by ID in a fixed order, stops at the first one that is absent, and otherwise
 * builds a single instance. The title bar is not a plain view but a nested UtilTitleWhiteBinding,
 * built by passing the view found under R.id.include to that class's bind, so that class's own ID
 * checks and FrameLayout cast apply here as well.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicDetailAcBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. bind casts it to FrameLayout, so a layout whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included title bar; its fields come from UtilTitleWhiteBinding.bind run
   * on the view with ID include.
   */
  @NonNull
  public final UtilTitleWhiteBinding include;

  @NonNull
  public final LinearLayout llTopicDetail;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rlList;

  @NonNull
  public final SmartRefreshLayout slList;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final Button tvToSend;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTopicTop;

  @NonNull
  public final TextView tvUsedMember;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private TopicDetailAcBinding(@NonNull FrameLayout rootView,
      @NonNull UtilTitleWhiteBinding include, @NonNull LinearLayout llTopicDetail,
      @NonNull MyRecyclerViewForEmptyAndNoMore rlList, @NonNull SmartRefreshLayout slList,
      @NonNull TextView tvNew, @NonNull TextView tvRed, @NonNull Button tvToSend,
      @NonNull TextView tvTopicDesc, @NonNull TextView tvTopicName, @NonNull TextView tvTopicTop,
      @NonNull TextView tvUsedMember) {
    this.rootView = rootView;
    this.include = include;
    this.llTopicDetail = llTopicDetail;
    this.rlList = rlList;
    this.slList = slList;
    this.tvNew = tvNew;
    this.tvRed = tvRed;
    this.tvToSend = tvToSend;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
    this.tvTopicTop = tvTopicTop;
    this.tvUsedMember = tvUsedMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout params and attachment happens
    // through the explicit addView below. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.topic_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailAcBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code after it with id still holding the ID
    // that was not found, so the message names the first missing view in lookup order.
    missingId: {
      View include;
      id = R.id.include;
      include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining checks, so if the included title bar lacks one of its own
      // children, the nested bind throws with that child's ID before ll_topic_detail is even
      // looked up.
      UtilTitleWhiteBinding binding_include = UtilTitleWhiteBinding.bind(include);

      id = R.id.ll_topic_detail;
      LinearLayout llTopicDetail = rootView.findViewById(id);
      if (llTopicDetail == null) {
        break missingId;
      }

      id = R.id.rl_list;
      MyRecyclerViewForEmptyAndNoMore rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_to_send;
      Button tvToSend = rootView.findViewById(id);
      if (tvToSend == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = rootView.findViewById(id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_top;
      TextView tvTopicTop = rootView.findViewById(id);
      if (tvTopicTop == null) {
        break missingId;
      }

      id = R.id.tv_used_member;
      TextView tvUsedMember = rootView.findViewById(id);
      if (tvUsedMember == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new TopicDetailAcBinding((FrameLayout) rootView, binding_include, llTopicDetail,
          rlList, slList, tvNew, tvRed, tvToSend, tvTopicDesc, tvTopicName, tvTopicTop,
          tvUsedMember);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry; for example, a
    // layout lacking tv_red reports an id/tv_red name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
