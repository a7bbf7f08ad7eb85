/*
 * AppCompatEditText that switches to the app-wide typefaceForBigNum right after construction,
 * whichever constructor is used.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvavia.ds.XqcApplication;

/**
 * Edit box for large figures, drawn in the app's number font.
 */
public class MyEdittextForBigNum extends AppCompatEditText {

    public MyEdittextForBigNum(Context context) {
        super(context);
        init();
    }

    public MyEdittextForBigNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEdittextForBigNum(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from each constructor after super, so an override in a subclass runs before that
     * subclass's own fields are initialised.
     */
    protected void init() {
        // When the shared typeface is null, the box keeps its default font.
        if (XqcApplication.typefaceForBigNum != null) {
            setTypeface(XqcApplication.typefaceForBigNum);
        }
    }
}
