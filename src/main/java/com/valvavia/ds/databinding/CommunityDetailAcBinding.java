/*
 * Binds the views of the community_detail_ac layout into one object whose public fields hold
 * typed, non-null references. Either inflate overload builds the view tree from
 * R.layout.community_detail_ac and passes its root to bind. bind looks up 22 required ids in a
 * fixed order and wraps the top view in a nested UtilTitleWhiteBinding. Only after every lookup
 * succeeds does it call the private constructor. Callers then read views through the fields and
 * get the root LinearLayout from getRoot. Instances share no state; each holds only the references
 * handed to its constructor.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;
import com.valvavia.ds.util.viewGroup.MyRecyclerViewForEmptyAndNoMore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CommunityDetailAcBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot returns it; unlike the
   * other fields it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAuthHeader;

  @NonNull
  public final LinearLayout llTimeAndReadnum;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * rvComment and rvImg share the type MyRecyclerViewForEmptyAndNoMore but are found under
   * separate ids, rv_comment and rv_img, so swapping the ids in the layout would swap the fields
   * silently.
   */
  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvComment;

  @NonNull
  public final MyRecyclerViewForEmptyAndNoMore rvImg;

  @NonNull
  public final SmartRefreshLayout slList;

  /**
   * This holds a binding for the top view rather than the view itself, so that view's children are
   * reached as fields of top.
   */
  @NonNull
  public final UtilTitleWhiteBinding top;

  @NonNull
  public final TextView tvAite;

  @NonNull
  public final TextView tvAuthFollowed;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMomentLocation;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final WebView wbHtmlContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found; the constructor itself only stores references.
   */
  private CommunityDetailAcBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivAuthHeader, @NonNull LinearLayout llTimeAndReadnum,
      @NonNull NestedScrollView nsv, @NonNull MyRecyclerViewForEmptyAndNoMore rvComment,
      @NonNull MyRecyclerViewForEmptyAndNoMore rvImg, @NonNull SmartRefreshLayout slList,
      @NonNull UtilTitleWhiteBinding top, @NonNull TextView tvAite,
      @NonNull TextView tvAuthFollowed, @NonNull TextView tvAuthName, @NonNull TextView tvCollect,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDelete, @NonNull TextView tvLike,
      @NonNull TextView tvMomentLocation, @NonNull TextView tvReadNum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeBottom, @NonNull TextView tvTitle, @NonNull TextView tvTopic,
      @NonNull WebView wbHtmlContent) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivAuthHeader = ivAuthHeader;
    this.llTimeAndReadnum = llTimeAndReadnum;
    this.nsv = nsv;
    this.rvComment = rvComment;
    this.rvImg = rvImg;
    this.slList = slList;
    this.top = top;
    this.tvAite = tvAite;
    this.tvAuthFollowed = tvAuthFollowed;
    this.tvAuthName = tvAuthName;
    this.tvCollect = tvCollect;
    this.tvCommentCount = tvCommentCount;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvMomentLocation = tvMomentLocation;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.tvTimeBottom = tvTimeBottom;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.wbHtmlContent = wbHtmlContent;
  }

  /**
   * This returns the same view bind received, so it is attached to a parent only if inflate did so
   * or the caller adds it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_ attributes get no LayoutParams from a
   * parent, and the returned root is detached.
   */
  @NonNull
  public static CommunityDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater uses parent only to
    // build LayoutParams and returns the layout's own root instead of parent. addView then
    // attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static CommunityDetailAcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id that
    // failed, and the code after the block turns that id into a name.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_auth_header;
      ImageView ivAuthHeader = rootView.findViewById(id);
      if (ivAuthHeader == null) {
        break missingId;
      }

      id = R.id.ll_time_and_readnum;
      LinearLayout llTimeAndReadnum = rootView.findViewById(id);
      if (llTimeAndReadnum == null) {
        break missingId;
      }

      // The id carries a trailing underscore (nsv_) while the field is nsv; the lookup goes by the
      // id.
      id = R.id.nsv_;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      MyRecyclerViewForEmptyAndNoMore rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_img;
      MyRecyclerViewForEmptyAndNoMore rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.top;
      // This view is fetched as a plain View and handed to UtilTitleWhiteBinding.bind; anything
      // that call throws leaves this method before tv_aite and the later ids are checked.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      UtilTitleWhiteBinding binding_top = UtilTitleWhiteBinding.bind(top);

      id = R.id.tv_aite;
      TextView tvAite = rootView.findViewById(id);
      if (tvAite == null) {
        break missingId;
      }

      id = R.id.tv_auth_followed;
      TextView tvAuthFollowed = rootView.findViewById(id);
      if (tvAuthFollowed == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = rootView.findViewById(id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_moment_location;
      TextView tvMomentLocation = rootView.findViewById(id);
      if (tvMomentLocation == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_bottom;
      TextView tvTimeBottom = rootView.findViewById(id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.wb_html_content;
      WebView wbHtmlContent = rootView.findViewById(id);
      if (wbHtmlContent == null) {
        break missingId;
      }

      // This is reached only when all 22 lookups succeeded. The cast requires the layout root to
      // be a LinearLayout; any other root class throws ClassCastException here instead of the
      // missing-view error.
      return new CommunityDetailAcBinding((LinearLayout) rootView, etComment, ivAuthHeader,
          llTimeAndReadnum, nsv, rvComment, rvImg, slList, binding_top, tvAite, tvAuthFollowed,
          tvAuthName, tvCollect, tvCommentCount, tvDelete, tvLike, tvMomentLocation, tvReadNum,
          tvTime, tvTimeBottom, tvTitle, tvTopic, wbHtmlContent);
    }
    // Example: if tv_aite is absent, the block breaks with id equal to R.id.tv_aite,
    // getResourceName gives the package:id/tv_aite form, and the message ends with that name.
    // Views later in the order, such as tv_time or wb_html_content, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
