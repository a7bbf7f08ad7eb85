/*
 * Holds only the public string constant KEY, for use by other classes.
 */
package com.valvavia.ds.util;

public class AesEcbUtil {

    /**
     * 密钥
     */
    public static final String KEY = "YOUR_AES_KEY_16B";

}
