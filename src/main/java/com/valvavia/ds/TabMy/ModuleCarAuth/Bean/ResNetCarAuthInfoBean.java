/*
 * Serializable holder for a ride-hailing authentication record: status dictionary, rejection note,
 * the handler's name, ID number and ID image URL, and a transport certificate URL.
 */
package com.valvavia.ds.TabMy.ModuleCarAuth.Bean;

import com.valvavia.ds.Base.Bean.UtilDicBean;

import java.io.Serializable;

public class ResNetCarAuthInfoBean implements Serializable {
    //认证状态
    public UtilDicBean authStatusDict;
    //认证拒绝说明
    public String authDesc;
    //经办人身份证
    public String idCardUrl;
    //经办人姓名
    public String userName;
    //经办人身份证号
    public String idCardNo;
    //车辆营运证复印件
    public String transportCertificateUrl;
}
