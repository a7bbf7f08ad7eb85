/*
 * Plain id/description pair. The empty constructor leaves both fields null until they are set.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

/**
 * 选择器默认实体类
 */
public class UtilDicBean implements Serializable {

    public String id;
    public String desc;


    public UtilDicBean() {

    }

    public UtilDicBean(String id, String desc) {
        this.id = id;
        this.desc = desc;

    }


}
