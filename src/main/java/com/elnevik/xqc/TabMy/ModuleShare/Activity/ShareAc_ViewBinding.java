package com.elnevik.xqc.TabMy.ModuleShare.Activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.main.module.tab.share.activity.ShareClickListener;

public class ShareAc_ViewBinding extends BaseAc_ViewBinding {
  public ShareAc target;

  public View shareButtonView;

  public ShareAc_ViewBinding(ShareAc target, View view) {
    super(target, view);
    this.target = target;

    View shareTarget = Utils.findRequiredView(view, R.id.bt_share, "field 'bt_share' and method 'onClick'");
    Utils.castView(shareTarget, R.id.bt_share, "field 'bt_share'", Button.class);
    shareButtonView = shareTarget;
    shareTarget.setOnClickListener(new ShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShareAc target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    shareButtonView.setOnClickListener(null);
    shareButtonView = null;

    super.unbind();
  }
}
