/*
 * Serializable holder for one user grade: its name and the wallet amount tied to it.
 */
package com.valvavia.ds.TabMy.ModuleConLevel.Bean;

import java.io.Serializable;

public class GradesBean implements Serializable {
    public Integer point=null;//等级对应的钱包金额
    public String gradeName=null;//用户等级名称
}
