/*
 * Request fields for a refund: type, bank id, account name and number, branch and amount. The
 * boxed numbers stay null until set.
 */
package com.valvavia.ds.my.wallet.bean;

import com.valvavia.ds.base.bean.ReqBaseBean;

import java.io.Serializable;

public class ReqRefundBean extends ReqBaseBean implements Serializable {
    /**
     * refundType : 01
     * bankId : 10051
     * amount : 1
     */

    public String refundType;

    public Integer bankId;
    public String accountName;
    public String accountNo;
    public String bankBranch;
    public Double amount;

}
