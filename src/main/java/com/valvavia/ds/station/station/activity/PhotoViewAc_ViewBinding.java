/*
 * Binds the photo viewer's single-image view and picture pager from the activity's layout into its
 * public fields. unbind nulls them and then defers to the base class. A second unbind throws,
 * because target has already been cleared.
 */
package com.valvavia.ds.station.station.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class PhotoViewAc_ViewBinding extends BaseAc_ViewBinding
{
    private PhotoViewAc target;

    public PhotoViewAc_ViewBinding(PhotoViewAc target)
    {
        // The decor view is the root that is searched, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoViewAc_ViewBinding(PhotoViewAc target, View source)
    {
        super(target, source);

        this.target = target;

        target.pv_single = Utils.findRequiredViewAsType(source,
            R.id.pv_single,
            "field 'pv_single'",
            PhotoView.class);
        target.vp_photo = Utils.findRequiredViewAsType(source,
            R.id.vp_photo,
            "field 'vp_photo'",
            ViewPager.class);
    }

    @Override
    public void unbind()
    {
        PhotoViewAc target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind hit the null check
        // above.
        this.target = null;

        target.pv_single = null;
        target.vp_photo = null;

        // The base class releases its own bindings last, after this class has cleared its fields.
        super.unbind();
    }
}
