/*
 * Binds the single-photo view and the pager into PhotoViewAc by id; with no listeners, unbind only
 * nulls the two fields and rejects a second call with IllegalStateException.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class PhotoViewAc_ViewBinding extends BaseAc_ViewBinding {
  public PhotoViewAc target;

  public PhotoViewAc_ViewBinding(PhotoViewAc target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; a missing id or a wrong view type throws during binding.
    target.pv_single = Utils.findRequiredViewAsType(source, R.id.pv_single, "field 'pv_single'", PhotoView.class);
    target.vp_photo = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vp_photo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_single = null;
    target.vp_photo = null;

    super.unbind();
  }
}
