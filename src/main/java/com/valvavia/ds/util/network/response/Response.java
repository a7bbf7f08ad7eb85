/*
 * Generic API envelope carrying a response code, an error message and typed data.
 */
package com.valvavia.ds.util.network.response;

import java.io.Serializable;

public class Response<T> implements Serializable {
    public String code; //返回码
    public String msg;  //错误信息
    public T data;  //一般数据
}
