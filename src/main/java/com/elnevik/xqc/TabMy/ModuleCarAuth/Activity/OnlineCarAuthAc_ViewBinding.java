/*
 * Binds OnlineCarAuthAc's views by finding each required view in source and filling its image,
 * text and edit fields. It attaches debounced click listeners to the two photo areas and the
 * commit button, all calling target.click. The three clickable views are kept so unbind can detach
 * their listeners. unbind nulls target first, so a second call throws IllegalStateException, then
 * clears the fields before delegating to the base binding.
 */
package com.elnevik.xqc.TabMy.ModuleCarAuth.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class OnlineCarAuthAc_ViewBinding extends BaseAc_ViewBinding {

	/**
	 * Set in the constructor and null after unbind, which uses it as the already-cleared marker.
	 */
	public OnlineCarAuthAc target;

	/**
	 * Clickable views are kept only so unbind can remove their listeners.
	 */
	public View viewNoTip;
	public View viewNameTip;
	public View viewCommit;

	public OnlineCarAuthAc_ViewBinding(OnlineCarAuthAc target, View source) {
		super(target, source);

		this.target = target;

		target.iv_name_tip = Utils.findRequiredViewAsType(source, R.id.iv_name_tip, "field 'iv_name_tip'",
				ImageView.class);
		target.iv_no_tip = Utils.findRequiredViewAsType(source, R.id.iv_no_tip, "field 'iv_no_tip'", ImageView.class);
		target.iv_name_tip_bg = Utils.findRequiredViewAsType(source, R.id.iv_name_tip_bg, "field 'iv_name_tip_bg'",
				ImageView.class);
		target.iv_no_tip_bg = Utils.findRequiredViewAsType(source, R.id.iv_no_tip_bg, "field 'iv_no_tip_bg'",
				ImageView.class);

		// findRequiredView throws if the id is missing from the layout. castView checks the type,
		// but its result is not stored because the activity has no field for these layouts.
		View view = Utils.findRequiredView(source, R.id.ll_no_tip, "field 'll_no_tip' and method 'click'");
		Utils.castView(view, R.id.ll_no_tip, "field 'll_no_tip'", LinearLayout.class);

		viewNoTip = view;

		// Debouncing means a rapid double tap reaches target.click once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.ll_name_tip, "field 'll_name_tip' and method 'click'");

		Utils.castView(view, R.id.ll_name_tip, "field 'll_name_tip'", LinearLayout.class);

		viewNameTip = view;

		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});

		view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'click'");
		Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);

		viewCommit = view;

		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		// All lookups end in this constructor, so every field is set before any click can reach
		// the activity.
		target.tv_name_photo_tip = Utils.findRequiredViewAsType(source, R.id.tv_name_photo_tip, "field 'tv_name_photo_tip'",
				TextView.class);
		target.iv_no_photo_tip = Utils.findRequiredViewAsType(source, R.id.iv_no_photo_tip, "field 'iv_no_photo_tip'",
				TextView.class);
		target.et_name_text = Utils.findRequiredViewAsType(source, R.id.et_name_text, "field 'et_name_text'", EditText.class);
		target.et_no_text = Utils.findRequiredViewAsType(source, R.id.et_no_text, "field 'et_no_text'", EditText.class);
	}

	@Override
	public void unbind() {
		OnlineCarAuthAc target = this.target;
		// Guards against a second unbind, since the fields would already be cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.iv_name_tip = null;
		target.iv_no_tip = null;
		target.iv_name_tip_bg = null;
		target.iv_no_tip_bg = null;

		target.tv_name_photo_tip = null;
		target.iv_no_photo_tip = null;
		target.et_name_text = null;
		target.et_no_text = null;

		// Listeners are removed so the views no longer hold a reference to the activity.
		viewNoTip.setOnClickListener(null);
		viewNoTip = null;
		viewNameTip.setOnClickListener(null);
		viewNameTip = null;
		viewCommit.setOnClickListener(null);
		viewCommit = null;

		super.unbind();
	}
}
