package com.valvavia.ds.my.share.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class ShareAc_ViewBinding extends BaseAc_ViewBinding {
  private ShareAc target;

  private View btShareView;

  public ShareAc_ViewBinding(ShareAc target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareAc_ViewBinding(final ShareAc target, View source) {
    super(target, source);
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.bt_share, "field 'bt_share' and method 'onClick'");
    target.bt_share = Utils.castView(view, R.id.bt_share, "field 'bt_share'", Button.class);
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_share = null;

    btShareView.setOnClickListener(null);
    btShareView = null;

    super.unbind();
  }
}
