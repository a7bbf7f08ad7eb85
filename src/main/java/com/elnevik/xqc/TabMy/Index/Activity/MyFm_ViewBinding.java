/*
 * Wires MyFm's views and click handlers. Seven views are stored in MyFm fields. Four views get
 * click listeners, each built with this binding and the target, and the binding keeps those four
 * views itself. Two of the clickable views are also target fields, while v_wallet and iv_setting
 * are bound only for their clicks. unbind nulls the target fields, then detaches each listener and
 * drops the stored view, and it can only run once.
 */
package com.elnevik.xqc.TabMy.Index.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import lib.app.core.mine.index.click.AdInviteClickListener;
import lib.app.core.mine.index.click.SettingClickListener;
import lib.app.core.mine.index.click.UserIconClickListener;
import lib.app.core.mine.index.click.WalletClickListener;

public class MyFm_ViewBinding implements Unbinder {
  public MyFm target;

  /**
   * These four references exist so that unbind can remove the listeners it attached.
   */
  public View adInviteView;
  public View userIconView;
  public View walletView;
  public View settingView;

  public MyFm_ViewBinding(final MyFm target, View source) {
    this.target = target;

    View view;
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    target.tv_wallet_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tv_wallet_value'", TextView.class);
    // The view is looked up once and reused for both the cast field and the listener, so the field
    // and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_ad_invite, "field 'iv_ad_invite' and method 'click'");
    target.iv_ad_invite = Utils.castView(view, R.id.iv_ad_invite, "field 'iv_ad_invite'", ImageView.class);
    adInviteView = view;
    view.setOnClickListener(new AdInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.civ_user_icon, "field 'civ_user_icon' and method 'click'");
    target.civ_user_icon = Utils.castView(view, R.id.civ_user_icon, "field 'civ_user_icon'", CircleImageView.class);
    userIconView = view;
    view.setOnClickListener(new UserIconClickListener(this, target));
    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
    // No target field is set for this view; it is looked up only to attach the wallet click
    // listener.
    view = Utils.findRequiredView(source, R.id.v_wallet, "method 'click'");
    walletView = view;
    view.setOnClickListener(new WalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'click'");
    settingView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyFm target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.tv_user_name = null;
    target.tv_user_level = null;
    target.tv_wallet_value = null;
    target.iv_ad_invite = null;
    target.civ_user_icon = null;
    target.smart_rl_ = null;
    target.rlv_function = null;

    // Each listener is removed before the reference is dropped, so that the views no longer point
    // back to this binding or to the fragment.
    adInviteView.setOnClickListener(null);
    adInviteView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
