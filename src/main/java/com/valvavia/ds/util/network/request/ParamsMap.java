package com.valvavia.ds.util.network.request;

import java.util.HashMap;

/**
 * 自定义 map 集合，用于 http 接口请求参数封装
 */
public class ParamsMap
        extends HashMap {

    /**
     * Adds nothing to HashMap; keys and values are raw, untyped Objects.
     */
    public ParamsMap() {
        super();
    }
}
