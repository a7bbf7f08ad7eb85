/*
 * One group recharge record; GroupRechargeListAdapter shows its type, amount, millisecond time and
 * number.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

/**
 * 集团会员企业充值list
 */
public class ResGroupRechargeItemBean implements Serializable
{

	public String rechargeNo;//充值单号
	public UtilDicBean rechargeTypeDict;//支付渠道
	public Long rechargeTime;//充值时间
	public Double rechargeAmount; //充值金额

}
