/*
 * Connects the recharge activity's layout to its fields and handlers. The constructor finds each
 * required view in source and stores it on the target. It then adds a text watcher to the amount
 * field, an item listener to the channel list, and click listeners to the agreement text and the
 * recharge button. The views that carry listeners are also kept here so unbind can detach them.
 * unbind clears the target's fields, removes those listeners and then calls the base unbind, and a
 * second call throws because target is already null.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;

import e.k.a.b.p.a.AgreementClickListener;
import e.k.a.b.p.a.PayTypeItemClickListener;
import e.k.a.b.p.a.RechargeNumWatcher;
import e.k.a.b.p.a.PayButtonClickListener;

public class WalletRechargeAc_ViewBinding extends BaseAc_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  public WalletRechargeAc target;

  /**
   * Kept so that unbind can remove this exact watcher from the same view.
   */
  public View etInputView;
  public TextWatcher rechargeNumWatcher;
  public View lvRechargeTypeView;
  public View tvAgreementView;
  public View btRechargeView;

  public WalletRechargeAc_ViewBinding(final WalletRechargeAc target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has the
    // wrong type, so a layout change shows up here.
    target.cb_recharge_num_50 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_50, "field 'cb_recharge_num_50'", CheckBoxForRecharge.class);
    target.cb_recharge_num_100 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_100, "field 'cb_recharge_num_100'", CheckBoxForRecharge.class);
    target.cb_recharge_num_200 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_200, "field 'cb_recharge_num_200'", CheckBoxForRecharge.class);
    target.cb_recharge_num_500 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_500, "field 'cb_recharge_num_500'", CheckBoxForRecharge.class);
    target.cb_recharge_num_1000 = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_1000, "field 'cb_recharge_num_1000'", CheckBoxForRecharge.class);
    target.cb_recharge_num_other = Utils.findRequiredViewAsType(source, R.id.cb_recharge_num_other, "field 'cb_recharge_num_other'", CheckBoxForRecharge.class);
    // The description names both the field and the textChange method so that a missing view
    // reports both; the view is found as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.et_input_recharge_num, "field 'et_input_recharge_num' and method 'textChange'");
    target.et_input_recharge_num = Utils.castView(view, R.id.et_input_recharge_num, "field 'et_input_recharge_num'", EditText.class);
    etInputView = view;
    rechargeNumWatcher = new RechargeNumWatcher(this,target);
    ((TextView) view).addTextChangedListener(rechargeNumWatcher);
    view = Utils.findRequiredView(source, R.id.lv_recharge_type, "field 'lv_recharge_type' and method 'itemClick'");
    target.lv_recharge_type = Utils.castView(view, R.id.lv_recharge_type, "field 'lv_recharge_type'", ListView.class);
    lvRechargeTypeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new PayTypeItemClickListener(this,target));
    target.cb_recharge_agreement = Utils.findRequiredViewAsType(source, R.id.cb_recharge_agreement, "field 'cb_recharge_agreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_agreement, "field 'tv_recharge_agreement' and method 'click'");
    target.tv_recharge_agreement = Utils.castView(view, R.id.tv_recharge_agreement, "field 'tv_recharge_agreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new AgreementClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'bt_recharge' and method 'click'");
    // The recharge button is only checked for its type; the activity has no field for it, so only
    // its view and listener are kept.
    Utils.castView(view, R.id.bt_recharge, "field 'bt_recharge'", Button.class);
    btRechargeView = view;
    view.setOnClickListener(new PayButtonClickListener(this,target));
  }

  @Override
  public void unbind() {
    WalletRechargeAc target = this.target;
    // A second call to unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_recharge_num_50 = null;
    target.cb_recharge_num_100 = null;
    target.cb_recharge_num_200 = null;
    target.cb_recharge_num_500 = null;
    target.cb_recharge_num_1000 = null;
    target.cb_recharge_num_other = null;
    target.et_input_recharge_num = null;
    target.lv_recharge_type = null;
    target.cb_recharge_agreement = null;
    target.tv_recharge_agreement = null;

    ((TextView) etInputView).removeTextChangedListener(rechargeNumWatcher);
    rechargeNumWatcher = null;
    etInputView = null;
    ((AdapterView<?>) lvRechargeTypeView).setOnItemClickListener(null);
    lvRechargeTypeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;

    super.unbind();
  }
}
