/*
 * Holds a person's authentication record: status, name, ID number, ID photo URL, certificate photo
 * URL and status description.
 */
package com.valvavia.ds.my.carAuth.bean;

import com.valvavia.ds.base.bean.UtilDicBean;

import java.io.Serializable;

public class ResNetCarAuthInfoBean implements Serializable {
    public UtilDicBean authStatusDict;
    public String userName;
    public String idCardUrl;
    public String idCardNo;
    public String authDesc;
    public String transportCertificateUrl;

}
