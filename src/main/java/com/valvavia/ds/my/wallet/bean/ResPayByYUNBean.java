/*
 * Single-field response; tn stays null when the payload omits it.
 */
package com.valvavia.ds.my.wallet.bean;

import java.io.Serializable;

public class ResPayByYUNBean implements Serializable {
    public String tn;//云闪付流水号
}
