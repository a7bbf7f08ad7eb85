/*
 * View binding for SettingAc in the Butter Knife style. The constructor looks up each required
 * view in the inflated source, checks its type and stores the four bound fields on the activity.
 * It also attaches a click listener to seven clickable views and keeps those views on the binding,
 * so unbind can detach their listeners later. unbind clears the activity's fields and listeners
 * and can succeed only once, because a second call finds target41 null and throws.
 */
package com.elnevik.xqc.TabMy.ModuleSetting.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;

import app.client.core.ui.setting.listener.AboutClickListener;
import app.client.core.ui.setting.listener.ChangePhoneClickListener;
import app.client.core.ui.setting.listener.LogoutClickListener;
import app.client.core.ui.setting.listener.PrivacyClickListener;
import app.client.core.ui.setting.listener.PwdDescClickListener;
import app.client.core.ui.setting.listener.PwdManagerClickListener;
import app.client.core.ui.setting.listener.SetPayTypeClickListener;

/**
 * 设置界面Viewbinding
 */
public class SettingAc_ViewBinding extends BaseAc_ViewBinding {

    /**
     * The activity being bound. The constructor sets it and unbind nulls it, and unbind uses that
     * null to detect a repeated call.
     */
    public SettingAc target41;

    /**
     * Kept only so unbind can remove their click listeners; the activity has no fields for these
     * views.
     */
    public View setPayTypeView;
    public View pwdManagerView;
    public View pwdDescView;
    public View changePhoneView;
    public View aboutView;
    public View privacyView;
    public View logoutView;

    public SettingAc_ViewBinding(SettingAc target41, View source) {
        // The base binding runs first, so anything it binds is in place before the lookups below.
        super(target41, source);

        this.target41 = target41;

        // findRequiredView throws when the id is missing from the layout and puts this description
        // in the message. A layout lacking any of these ids therefore fails at bind time.
        View setPayTypeView = Utils.findRequiredView(source, R.id.tv_set_pay_type, "field 'tv_set_pay_type' and method 'click'");
        // The cast result is discarded. The call only checks that the view is a TextView, since
        // SettingAc keeps no field for this row.
        Utils.castView(setPayTypeView, R.id.tv_set_pay_type, "field 'tv_set_pay_type'", TextView.class);
        this.setPayTypeView = setPayTypeView;
        // Each listener is constructed with both this binding and the target activity.
        setPayTypeView.setOnClickListener(new SetPayTypeClickListener(this, target41));

        View pwdManagerView = Utils.findRequiredView(source, R.id.tv_pwd_manager, "field 'tv_pwd_manager' and method 'click'");
        Utils.castView(pwdManagerView, R.id.tv_pwd_manager, "field 'tv_pwd_manager'", TextView.class);
        this.pwdManagerView = pwdManagerView;
        pwdManagerView.setOnClickListener(new PwdManagerClickListener(this, target41));

        View pwdDescView = Utils.findRequiredView(source, R.id.tv_pwd_desc, "field 'tv_pwd_desc' and method 'click'");
        // tv_pwd_desc is the one clickable view that is also stored on the activity.
        target41.tv_pwd_desc = Utils.castView(pwdDescView, R.id.tv_pwd_desc, "field 'tv_pwd_desc'", TextView.class);
        this.pwdDescView = pwdDescView;
        pwdDescView.setOnClickListener(new PwdDescClickListener(this, target41));

        View changePhoneView = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tv_change_phone' and method 'click'");
        Utils.castView(changePhoneView, R.id.tv_change_phone, "field 'tv_change_phone'", TextView.class);
        this.changePhoneView = changePhoneView;
        changePhoneView.setOnClickListener(new ChangePhoneClickListener(this, target41));

        View aboutView = Utils.findRequiredView(source, R.id.tv_about, "field 'tv_about' and method 'click'");
        Utils.castView(aboutView, R.id.tv_about, "field 'tv_about'", TextView.class);
        this.aboutView = aboutView;
        aboutView.setOnClickListener(new AboutClickListener(this, target41));

        View privacyView = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'click'");
        Utils.castView(privacyView, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        this.privacyView = privacyView;
        privacyView.setOnClickListener(new PrivacyClickListener(this, target41));

        // The checkbox gets no click listener here; SettingAc.initView sets its change listener.
        target41.cb_ccb_pay = Utils.findRequiredViewAsType(source, R.id.cb_ccb_pay, "field 'cb_ccb_pay'", CheckBoxForBgAndPoint.class);

        View logoutView = Utils.findRequiredView(source, R.id.bt_logout, "field 'bt_logout' and method 'click'");
        Utils.castView(logoutView, R.id.bt_logout, "field 'bt_logout'", Button.class);
        this.logoutView = logoutView;
        logoutView.setOnClickListener(new LogoutClickListener(this, target41));

        target41.tv_ccb_bank = Utils.findRequiredViewAsType(source, R.id.tv_ccb_bank, "field 'tv_ccb_bank'", TextView.class);
        // v_line_1 only has to exist; it is stored as a plain View with no type check.
        target41.v_line_1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'v_line_1'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing below work on the same reference.
        SettingAc target41 = this.target41;
        if (target41 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target41 = null;

        // The activity fields go back to null so it no longer points at views after unbinding.
        target41.tv_pwd_desc = null;

        target41.cb_ccb_pay = null;
        target41.tv_ccb_bank = null;

        target41.v_line_1 = null;

        // These fields are used without null checks. That holds because the constructor sets all
        // seven or throws before returning.
        setPayTypeView.setOnClickListener(null);
        setPayTypeView = null;
        pwdManagerView.setOnClickListener(null);
        pwdManagerView = null;
        pwdDescView.setOnClickListener(null);
        pwdDescView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;

        // The base unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
