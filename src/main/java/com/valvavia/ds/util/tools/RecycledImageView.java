/*
 * Plain AppCompatImageView subclass that forwards the three standard constructors and adds no
 * behaviour of its own.
 */
package com.valvavia.ds.util.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows the picture of a scanned card.
 */
public class RecycledImageView extends AppCompatImageView {

    public RecycledImageView(Context context) {
        super(context);
    }

    public RecycledImageView(Context context, AttributeSet attrs) {
        // Layout inflation calls this constructor when the view is declared in XML.
        super(context, attrs);
    }

    public RecycledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
