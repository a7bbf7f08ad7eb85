/*
 * Gives typed access to the views of the send_share_ac layout: a Button, an EditText, an
 * ImageView, a RecyclerView and five TextViews under a LinearLayout root. inflate builds the tree
 * and delegates to bind, which searches the nine ids in a fixed order from bt_send to tv_topic.
 * The object is built only when all nine are found, so every public field is non-null afterwards;
 * the first id not found is named in a NullPointerException and no later id is searched.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class SendShareAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds and casts this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvAddFollow;

  @NonNull
  public final TextView tvAddTopic;

  @NonNull
  public final TextView tvAite;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvTopic;

  private SendShareAcBinding(@NonNull LinearLayout rootView, @NonNull Button btSend,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull RecyclerView rvImg,
      @NonNull TextView tvAddFollow, @NonNull TextView tvAddTopic, @NonNull TextView tvAite,
      @NonNull TextView tvLoc, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rvImg = rvImg;
    this.tvAddFollow = tvAddFollow;
    this.tvAddTopic = tvAddTopic;
    this.tvAite = tvAite;
    this.tvLoc = tvLoc;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendShareAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendShareAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.send_share_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendShareAcBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // All nine checks share one exit: a break from any of them skips the constructor and lands on
    // the throw below.
    missingId: {
      id = R.id.bt_send;
      Button btSend = (Button) rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = (RecyclerView) rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_add_follow;
      TextView tvAddFollow = (TextView) rootView.findViewById(id);
      if (tvAddFollow == null) {
        break missingId;
      }

      id = R.id.tv_add_topic;
      TextView tvAddTopic = (TextView) rootView.findViewById(id);
      if (tvAddTopic == null) {
        break missingId;
      }

      // If only tv_aite were absent, the six checks before it pass, this one breaks, and tv_loc
      // and tv_topic are never searched.
      id = R.id.tv_aite;
      TextView tvAite = (TextView) rootView.findViewById(id);
      if (tvAite == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = (TextView) rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new SendShareAcBinding((LinearLayout) rootView, btSend, etContent, ivClose, rvImg,
          tvAddFollow, tvAddTopic, tvAite, tvLoc, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
