/*
 * Binds the server_set_ac layout, whose root is a LinearLayout, to typed public fields for its
 * button, text input, list and text view. inflate builds the view tree and passes it to bind, or a
 * caller hands bind a tree it already inflated. bind looks up every required child by id and
 * throws if one is absent, so each field is non-null once an instance exists.
 */
package com.valvavia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvavia.ds.R;

public final class ServerSetAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final ListView lvEasy;

  @NonNull
  public final TextView tvCurrent;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private ServerSetAcBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull EditText etIp, @NonNull ListView lvEasy, @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.bt = bt;
    this.etIp = etIp;
    this.lvEasy = lvEasy;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSetAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerSetAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.server_set_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerSetAcBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.lv_easy;
      ListView lvEasy = rootView.findViewById(id);
      if (lvEasy == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four children are present.
      return new ServerSetAcBinding((LinearLayout) rootView, bt, etIp, lvEasy, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
