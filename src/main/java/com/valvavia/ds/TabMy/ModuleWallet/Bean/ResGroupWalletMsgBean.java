/*
 * Group wallet info that holds only the total account amount.
 */
package com.valvavia.ds.TabMy.ModuleWallet.Bean;

import java.io.Serializable;

/**
 * 集团会员企业钱包信息
 */
public class ResGroupWalletMsgBean implements Serializable
{
	public Double acctAmount; // 账户金额 总金额
}
