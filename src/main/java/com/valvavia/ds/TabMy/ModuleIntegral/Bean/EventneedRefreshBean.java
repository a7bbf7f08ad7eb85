/*
 * A serializable holder of one flag, needRefresh, which starts false.
 */
package com.valvavia.ds.TabMy.ModuleIntegral.Bean;

import java.io.Serializable;

public class EventneedRefreshBean implements Serializable {

    public boolean needRefresh = false;

}
