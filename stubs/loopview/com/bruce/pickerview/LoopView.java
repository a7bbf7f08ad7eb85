// Stand-in for the LoopView picker (com.bruce.pickerview.LoopView): a looping wheel of text items
// that shows the selected item in the middle with two neighbours above and below. A drag moves the
// selection by the rows dragged, a tap on a neighbour selects it, and each new selection is
// reported to the LoopScrollListener.
package com.bruce.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private static final int SHOWN_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private List<String> items = new ArrayList<>();
    private int selected;
    private LoopScrollListener listener;
    private float downY;
    private float dragY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setInitPosition(int position) {
        selected = position;
        wrapSelection();
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        items = list == null ? new ArrayList<>() : list;
        wrapSelection();
        invalidate();
    }

    private void wrapSelection() {
        if (!items.isEmpty()) {
            selected = Math.floorMod(selected, items.size());
        }
    }

    private void select(int position) {
        if (items.isEmpty()) {
            return;
        }
        selected = position;
        wrapSelection();
        invalidate();
        if (listener != null) {
            listener.onItemSelect(selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (rowHeight * SHOWN_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float shift = dragY % rowHeight;
        int first = selected - Math.round((dragY - shift) / rowHeight);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
        if (items.isEmpty()) {
            return;
        }
        for (int row = -SHOWN_ROWS / 2 - 1; row <= SHOWN_ROWS / 2 + 1; row++) {
            String text = items.get(Math.floorMod(first + row, items.size()));
            float y = centerY + row * rowHeight + shift;
            paint.setColor(row == 0 && shift == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragY = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // No fling here: the move ends on release, while the library's wheel keeps turning
                // after a fast swipe and slows to a stop.
                int rows = Math.round((event.getY() - downY) / rowHeight);
                dragY = 0;
                if (rows != 0) {
                    // Dragging down brings the earlier items into the middle.
                    select(selected - rows);
                } else {
                    int tapped = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    if (tapped != 0) {
                        select(selected + tapped);
                    } else {
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragY = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
