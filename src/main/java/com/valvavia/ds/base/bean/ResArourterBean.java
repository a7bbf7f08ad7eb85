/*
 * Serializable holder for a scheme, a page name and string parameters, kept in insertion order.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ResArourterBean implements Serializable {
    public String schem;
    public String page;
    public LinkedHashMap<String, String> dataMap;
}
