/*
 * DrawerLayout subclass that only forwards the three standard constructors and adds no behaviour.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer the order filters slide in from; also the base of the filter view groups.
 */
public class MyDrawerLayout extends DrawerLayout {

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        // The attribute-set form is the one layout inflation calls when the drawer is declared in
        // XML.
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
