/*
 * Single-method callback that hands one response string back to its caller.
 */
package com.valvavia.ds.util.tools;

public interface SimpleCallback {
    void response(String response);
}
