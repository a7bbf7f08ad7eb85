/*
 * Fills the @BindView fields of RefundAc, attaches click listeners to its three clickable views,
 * and reverses both in unbind. Views without a click handler are looked up and cast in one
 * findRequiredViewAsType call. tv_bank_select, bt_sure and tv_refund_agreement are found, cast,
 * kept in fields of this binding and given their own listener classes; the messages name 'click'
 * as the method they call. unbind throws on a second call, nulls every injected field of the
 * target, removes the three listeners and finishes with the base class's unbind.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyDrawerLayout;

import app.main.module.tab.wallet.activity.BtSureClickListener;
import app.main.module.tab.wallet.activity.TvBankSelectClickListener;
import app.main.module.tab.wallet.activity.TvRefundAgreementClickListener;

public class RefundAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  public RefundAc target;

  /**
   * The three View fields exist so unbind can remove their listeners; every other view is reached
   * through the target.
   */
  public View bankSelectView;

  public View sureButtonView;

  public View refundAgreementView;

  public RefundAc_ViewBinding(RefundAc target, View view) {
    super(target, view);
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so a layout that drops or retypes a view fails at bind time.
    target.tv_refund_num_value = Utils.findRequiredViewAsType(view, R.id.tv_refund_num_value, "field 'tv_refund_num_value'", TextView.class);
    target.et_refund_num = Utils.findRequiredViewAsType(view, R.id.et_refund_num, "field 'et_refund_num'", EditText.class);
    target.cb_refund_type_alipay = Utils.findRequiredViewAsType(view, R.id.cb_refund_type_alipay, "field 'cb_refund_type_alipay'", CheckBox.class);
    target.cb_refund_type_bank = Utils.findRequiredViewAsType(view, R.id.cb_refund_type_bank, "field 'cb_refund_type_bank'", CheckBox.class);
    target.et_refund_user_name = Utils.findRequiredViewAsType(view, R.id.et_refund_user_name, "field 'et_refund_user_name'", EditText.class);
    target.et_bank_num = Utils.findRequiredViewAsType(view, R.id.et_bank_num, "field 'et_bank_num'", EditText.class);

    View bankSelectTarget = Utils.findRequiredView(view, R.id.tv_bank_select, "field 'tv_bank_select' and method 'click'");
    target.tv_bank_select = Utils.castView(bankSelectTarget, R.id.tv_bank_select, "field 'tv_bank_select'", TextView.class);
    bankSelectView = bankSelectTarget;
    bankSelectTarget.setOnClickListener(new TvBankSelectClickListener(this, target));

    target.et_bank_branch = Utils.findRequiredViewAsType(view, R.id.et_bank_branch, "field 'et_bank_branch'", EditText.class);
    target.cb_refund_agreement = Utils.findRequiredViewAsType(view, R.id.cb_refund_agreement, "field 'cb_refund_agreement'", CheckBox.class);

    View sureTarget = Utils.findRequiredView(view, R.id.bt_sure, "field 'bt_sure' and method 'click'");
    // RefundAc has no bt_sure field, so this cast only checks the type and its result is dropped.
    Utils.castView(sureTarget, R.id.bt_sure, "field 'bt_sure'", Button.class);
    sureButtonView = sureTarget;
    sureTarget.setOnClickListener(new BtSureClickListener(this, target));

    View refundAgreementTarget = Utils.findRequiredView(view, R.id.tv_refund_agreement, "field 'tv_refund_agreement' and method 'click'");
    target.tv_refund_agreement = Utils.castView(refundAgreementTarget, R.id.tv_refund_agreement, "field 'tv_refund_agreement'", TextView.class);
    refundAgreementView = refundAgreementTarget;
    refundAgreementTarget.setOnClickListener(new TvRefundAgreementClickListener(this, target));

    target.dl_ = Utils.findRequiredViewAsType(view, R.id.dl_, "field 'dl_'", MyDrawerLayout.class);
    // SelectBankViewGroup is resolved from this package, so the layout's vg_select_bank must be
    // that class.
    target.vg_select_bank = Utils.findRequiredViewAsType(view, R.id.vg_select_bank, "field 'vg_select_bank'", SelectBankViewGroup.class);
    target.group_bank = Utils.findRequiredViewAsType(view, R.id.group_bank, "field 'group_bank'", Group.class);
  }

  @Override
  public void unbind() {
    RefundAc target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every target field set in the constructor is nulled here; a new @BindView in RefundAc needs
    // a line in both places.
    target.tv_refund_num_value = null;
    target.et_refund_num = null;
    target.cb_refund_type_alipay = null;
    target.cb_refund_type_bank = null;
    target.et_refund_user_name = null;
    target.et_bank_num = null;
    target.tv_bank_select = null;
    target.et_bank_branch = null;
    target.cb_refund_agreement = null;
    target.tv_refund_agreement = null;
    target.dl_ = null;
    target.vg_select_bank = null;
    target.group_bank = null;

    // Listeners are detached before the fields are nulled, which needs the constructor to have
    // completed.
    bankSelectView.setOnClickListener(null);
    bankSelectView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
    refundAgreementView.setOnClickListener(null);
    refundAgreementView = null;

    super.unbind();
  }
}
