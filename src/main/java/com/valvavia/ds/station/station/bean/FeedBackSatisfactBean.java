/*
 * Serializable holder for one int position, which is zero until assigned.
 */
package com.valvavia.ds.station.station.bean;

import java.io.Serializable;

public class FeedBackSatisfactBean implements Serializable  {
    public int position;

}
