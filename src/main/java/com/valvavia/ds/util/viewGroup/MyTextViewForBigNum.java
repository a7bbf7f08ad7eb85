/*
 * AppCompatTextView that applies the shared typefaceForBigNum at construction, whichever
 * constructor builds it.
 */
package com.valvavia.ds.util.viewGroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavia.ds.XqcApplication;

/**
 * Text view for large figures (amounts, points), drawn in the app's number font.
 */
public class MyTextViewForBigNum extends AppCompatTextView {

    public MyTextViewForBigNum(Context context) {
        super(context);
        init();
    }

    public MyTextViewForBigNum(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextViewForBigNum(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs at the end of every constructor; an override in a subclass runs before that subclass's
     * field initialisers.
     */
    protected void init() {
        // A null typeface leaves the theme's font in place.
        if (XqcApplication.typefaceForBigNum != null) {
            setTypeface(XqcApplication.typefaceForBigNum);
        }
    }
}
