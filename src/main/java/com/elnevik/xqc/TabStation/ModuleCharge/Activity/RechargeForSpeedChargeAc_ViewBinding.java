/*
 * Connects the quick-charge screen's views to RechargeForSpeedChargeAc. The constructor finds each
 * clickable view by id: the four amount options, the two payment-type labels, the start button and
 * the title's right text. It gives each one its own listener object holding this binding and the
 * target. The amount views and the two check images are also stored in the target's fields, which
 * the activity reads and toggles. Every clickable view is kept in a field here so unbind can
 * detach its listener.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valvavia.ds.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;

import app.client.core.ui.charge.action.AliPayTypeClickListener;
import app.client.core.ui.charge.action.Recharge100ClickListener;
import app.client.core.ui.charge.action.Recharge150ClickListener;
import app.client.core.ui.charge.action.Recharge20ClickListener;
import app.client.core.ui.charge.action.Recharge50ClickListener;
import app.client.core.ui.charge.action.StartChargeClickListener;
import app.client.core.ui.charge.action.TitleRightClickListener;
import app.client.core.ui.charge.action.WechatPayTypeClickListener;

public class RechargeForSpeedChargeAc_ViewBinding extends BaseAc_ViewBinding {
    public RechargeForSpeedChargeAc target;

    /**
     * These references exist only so unbind can remove the listeners. They are not used to read
     * view state.
     */
    public View recharge20View;
    public View recharge50View;
    public View recharge100View;
    public View recharge150View;
    public View wechatPayTypeView;
    public View aliPayTypeView;
    public View startChargeView;
    public View titleRightView;

    public RechargeForSpeedChargeAc_ViewBinding(final RechargeForSpeedChargeAc target, View source) {
        super(target, source);
        this.target = target;

        // 四个金额选择按钮的情况，添加点击监听事件
        View view = Utils.findRequiredView(source, R.id.tv_recharge_20, "field \'tv_recharge_20\' and method \'clickRechargeNum\'");
        // castView checks the type and returns the view, and that result goes into the target's
        // field. The description text names both the field and the method, so an error for a
        // missing view mentions both.
        target.tv_recharge_20 = Utils.castView(view, R.id.tv_recharge_20, "field \'tv_recharge_20\'", CheckBoxForRecharge.class);
        recharge20View = view;
        view.setOnClickListener(new Recharge20ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_recharge_50, "field \'tv_recharge_50\' and method \'clickRechargeNum\'");
        target.tv_recharge_50 = Utils.castView(view, R.id.tv_recharge_50, "field \'tv_recharge_50\'", CheckBoxForRecharge.class);
        recharge50View = view;
        view.setOnClickListener(new Recharge50ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_recharge_100, "field \'tv_recharge_100\' and method \'clickRechargeNum\'");
        target.tv_recharge_100 = Utils.castView(view, R.id.tv_recharge_100, "field \'tv_recharge_100\'", CheckBoxForRecharge.class);
        recharge100View = view;
        view.setOnClickListener(new Recharge100ClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_recharge_150, "field \'tv_recharge_150\' and method \'clickRechargeNum\'");
        target.tv_recharge_150 = Utils.castView(view, R.id.tv_recharge_150, "field \'tv_recharge_150\'", CheckBoxForRecharge.class);
        recharge150View = view;
        view.setOnClickListener(new Recharge150ClickListener(this, target));

        // 两个支付按钮的情况，添加点击监听事件
        view = Utils.findRequiredView(source, R.id.tv_pay_type_wechat, "field \'tv_pay_type_wechat\' and method \'clickRechargeType\'");
        // The payment labels are only type-checked and are not stored in the target.
        // clickRechargeType only needs their ids.
        Utils.castView(view, R.id.tv_pay_type_wechat, "field \'tv_pay_type_wechat\'", TextView.class);
        wechatPayTypeView = view;
        view.setOnClickListener(new WechatPayTypeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_pay_type_ali, "field \'tv_pay_type_ali\' and method \'clickRechargeType\'");
        Utils.castView(view, R.id.tv_pay_type_ali, "field \'tv_pay_type_ali\'", TextView.class);
        aliPayTypeView = view;
        view.setOnClickListener(new AliPayTypeClickListener(this, target));

        // The check images get no listener. The activity switches their visibility to record the
        // chosen channel and reads it back when starting a payment.
        target.iv_check_wechat = Utils.findRequiredViewAsType(source, R.id.iv_check_wechat, "field \'iv_check_wechat\'", ImageView.class);
        target.iv_check_alipay = Utils.findRequiredViewAsType(source, R.id.iv_check_alipay, "field \'iv_check_alipay\'", ImageView.class);

        //两个按钮的情况，添加点击监听事件
        startChargeView = Utils.findRequiredView(source, R.id.bt_start_charge, "field \'bt_start_charge\' and method \'bt_start_charge\'");
        Utils.castView(startChargeView, R.id.bt_start_charge, "field \'bt_start_charge\'", Button.class);
        startChargeView.setOnClickListener(new StartChargeClickListener(this, target));

        // This view is neither type-checked nor stored in the target. It only gets a listener, and
        // its description names just the method.
        titleRightView = Utils.findRequiredView(source, R.id.tv_right, "method \'bt_start_charge\'");
        titleRightView.setOnClickListener(new TitleRightClickListener(this, target));
    }

    @Override
    public void unbind() {
        RechargeForSpeedChargeAc target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Setting the activity's fields to null means the activity no longer points at views from
        // this layout.
        target.tv_recharge_20 = null;
        target.tv_recharge_50 = null;
        target.tv_recharge_100 = null;
        target.tv_recharge_150 = null;
        target.iv_check_wechat = null;
        target.iv_check_alipay = null;

        // 四个金额选择按钮的情况，移除点击监听事件
        recharge20View.setOnClickListener(null);
        recharge20View = null;
        recharge50View.setOnClickListener(null);
        recharge50View = null;
        recharge100View.setOnClickListener(null);
        recharge100View = null;
        recharge150View.setOnClickListener(null);
        recharge150View = null;

        // 两个支付按钮的情况，移除点击监听事件
        wechatPayTypeView.setOnClickListener(null);
        wechatPayTypeView = null;
        aliPayTypeView.setOnClickListener(null);
        aliPayTypeView = null;

        startChargeView.setOnClickListener(null);
        startChargeView = null;

        titleRightView.setOnClickListener(null);
        titleRightView = null;
        // The base unbind runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
