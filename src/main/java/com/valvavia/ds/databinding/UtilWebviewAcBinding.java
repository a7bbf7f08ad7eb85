/*
 * Binds the util_webview_ac layout, a LinearLayout root containing one WebView, to final fields.
 * inflate builds the tree and calls bind. bind looks up the WebView under R.id.wv_ and either
 * returns an instance or throws naming that ID.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class UtilWebviewAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID wv_. It is the only child bind requires, so a layout without it always
   * reaches the exception path.
   */
  @NonNull
  public final WebView wv;

  private UtilWebviewAcBinding(@NonNull LinearLayout rootView, @NonNull WebView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilWebviewAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilWebviewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.util_webview_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilWebviewAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new UtilWebviewAcBinding((LinearLayout) rootView, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
