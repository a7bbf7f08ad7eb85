/*
 * Looks up the UserInfoAc views inside a given root view, stores them in the activity's fields,
 * and routes clicks from seven of them to the activity's single onClick. The constructor must run
 * after the layout is set, because each lookup is required. unbind reverses the work: it nulls the
 * activity's fields, detaches the listeners and then calls the base unbind. The seven View fields
 * keep the clickable views so their listeners can be removed later.
 */
package com.valvavia.ds.my.setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.valvavia.ds.base.BaseAc_ViewBinding;

public class UserInfoAc_ViewBinding extends BaseAc_ViewBinding {
    /**
     * Cleared first in unbind; a null value marks the binding as already released.
     */
    private UserInfoAc target;

    private View tvChangePhotoView;
    private View tvGenderView;
    private View tvBirthdayView;
    private View tvAddressView;
    private View tvSaveBtView;
    private View ivGenderView;
    private View ivBirthdayView;

    public UserInfoAc_ViewBinding(UserInfoAc target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoAc_ViewBinding(final UserInfoAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and method from the description when the
        // id is missing from source; castView then fails the same way if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_change_photo, "field 'tv_change_photo' and method 'onClick'");
        target.tv_change_photo = Utils.castView(view, R.id.tv_change_photo, "field 'tv_change_photo'", TextView.class);
        tvChangePhotoView = view;
        // The debouncing listener drops clicks that follow too closely on one already accepted, so
        // a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view itself, so the shared onClick can branch
                // on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tv_gender' and method 'onClick'");
        target.tv_gender = Utils.castView(view, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        tvGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onClick'");
        target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        tvBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_bt, "field 'tv_save_bt' and method 'onClick'");
        target.tv_save_bt = Utils.castView(view, R.id.tv_save_bt, "field 'tv_save_bt'", TextView.class);
        tvSaveBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These three views get no listener, so they are only stored on the activity and need no
        // detach in unbind.
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.iv_userphoto = Utils.findRequiredViewAsType(source, R.id.iv_userphoto, "field 'iv_userphoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_gender, "field 'iv_gender' and method 'onClick'");
        target.iv_gender = Utils.castView(view, R.id.iv_gender, "field 'iv_gender'", ImageView.class);
        ivGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_birthday, "field 'iv_birthday' and method 'onClick'");
        target.iv_birthday = Utils.castView(view, R.id.iv_birthday, "field 'iv_birthday'", ImageView.class);
        ivBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoAc target = this.target;
        // A second unbind fails here rather than dereferencing the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_change_photo = null;
        target.tv_gender = null;
        target.tv_birthday = null;
        target.tv_address = null;
        target.tv_save_bt = null;
        target.et_username = null;
        target.et_email = null;
        target.iv_userphoto = null;
        target.iv_gender = null;
        target.iv_birthday = null;

        // Listeners are removed before the fields are dropped so the views stop holding anonymous
        // listeners that reference the activity.
        tvChangePhotoView.setOnClickListener(null);
        tvChangePhotoView = null;
        tvGenderView.setOnClickListener(null);
        tvGenderView = null;
        tvBirthdayView.setOnClickListener(null);
        tvBirthdayView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvSaveBtView.setOnClickListener(null);
        tvSaveBtView = null;
        ivGenderView.setOnClickListener(null);
        ivGenderView = null;
        ivBirthdayView.setOnClickListener(null);
        ivBirthdayView = null;

        // The base class releases its own bindings last, after this class's fields are cleared.
        super.unbind();
    }
}
