/*
 * Holds only the account balance; a missing value leaves it null.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResGroupWalletMsgBean implements Serializable {

    /**
     * acctAmount : 0
     * userReportTotal : 0
     */

    public Double acctAmount;//账户余额

}
