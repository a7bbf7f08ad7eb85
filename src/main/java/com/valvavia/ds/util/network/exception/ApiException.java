/*
 * Exception carrying an integer code and a message, with the message also used as the exception's
 * own; ResponseTransformer uses code 0 for a success without data.
 */
package com.valvavia.ds.util.network.exception;

/**
 * A failed request as the screens see it: the server's code and message, or one of the local
 * codes of CustomException. Code 0 means success without data.
 */
public class ApiException extends Exception {
    private final int code;
    private final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
