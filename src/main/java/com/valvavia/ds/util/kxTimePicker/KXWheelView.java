/*
 * Holds the vertical scroll offset of a wheel and exposes it, along with the item height and item
 * count, to code that animates it. That code sets totalScrollY and sends messages to the
 * main-thread handler returned by getHandler. A message with what 2000 snaps the offset to the
 * nearest item before redrawing; any other message only redraws.
 */
package com.valvavia.ds.util.kxTimePicker;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * The scroll state of a vertical wheel of text items, which KXInertiaTimerTask drives during a
 * fling. Its handler takes message 1000 (redraw) and 2000 (settle on the nearest item).
 */
public class KXWheelView extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScheduledFuture<?> future;
    private float totalScrollY;
    private boolean loop;
    private int initPosition;
    /**
     * The main looper makes invalidate run on the UI thread even when messages come from a timer
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2000) {
            float itemHeight = getItemHeight();
            // Rounds to a whole number of items: with an item height of 40, an offset of 130
            // becomes 120 and 150 becomes 160.
            totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        }
        invalidate();
        return true;
    });

    public KXWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sixteen scaled pixels, so the text size follows the user's font scale.
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // Interrupts the task if it is running and drops the reference, so the next check
            // starts from null.
            future.cancel(true);
            future = null;
        }
    }

    @Override
    public Handler getHandler() {
        // Replaces View's own handler, so callers get this one even before the view is attached to
        // a window.
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        // Each item is two lines of text tall.
        return paint.getFontSpacing() * 2;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }
}
