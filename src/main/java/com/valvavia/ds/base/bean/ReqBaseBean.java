/*
 * Empty Serializable class with no fields, usable as a common base type.
 */
package com.valvavia.ds.base.bean;

import java.io.Serializable;

public class ReqBaseBean implements Serializable {
}
