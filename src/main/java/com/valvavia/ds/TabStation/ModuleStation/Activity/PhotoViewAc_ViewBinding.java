/*
 * Assigns PhotoViewAc's photo and pager fields from views found under a root view, and nulls them
 * on unbind before the base binding clears its own views.
 */
package com.valvavia.ds.TabStation.ModuleStation.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.Base.BaseAc_ViewBinding;
import com.valvavia.ds.R;

public class PhotoViewAc_ViewBinding extends BaseAc_ViewBinding {
  private PhotoViewAc target;

  public PhotoViewAc_ViewBinding(PhotoViewAc target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoViewAc_ViewBinding(PhotoViewAc target, View source) {
    super(target, source);

    this.target = target;

    target.pv_single = Utils.findRequiredViewAsType(source, R.id.pv_single, "field 'pv_single'", PhotoView.class);
    target.vp_photo = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vp_photo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewAc target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_single = null;
    target.vp_photo = null;

    super.unbind();
  }
}
