// Stand-in for MPAndroidChart's LineChart. A chart is a renderer: this one keeps the data and the
// settings and draws them plainly: the axes with their formatted labels, each data set as straight
// segments (with its fill drawable below when filled), or the no-data text. A tap highlights the
// nearest entry and shows the marker there. No animation, zoom, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density;
    private LineData data;
    private String noDataText = "No chart data available.";
    private MarkerView marker;
    private Entry highlightedEntry;
    private Highlight highlight;
    // The ranges of the last drawing: x, then left and right y.
    private final double[][] ranges = new double[3][2];

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** The stand-in does not animate: it draws the whole chart at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /**
     * Ignored, and this stub never zooms; in the library the flag decides whether a double tap
     * zooms in.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        invalidate();
    }

    private boolean hasEntries() {
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                if (!set.getEntries().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The axis's set range, else the data's, over the sets on that side (null side: all sets, x). */
    private void computeRange(AxisBase axis, YAxis.AxisDependency side, double[] range) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (side != null && set.getAxisDependency() != side) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                double v = side == null ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            // No set on this side: follow the left axis.
            min = ranges[1][0];
            max = ranges[1][1];
        }
        // With no set minimum or maximum, the range is the bare data range; the library's YAxis
        // adds space above and below the data, ten percent each by default.
        range[0] = axis.getAxisMinimum() != null ? axis.getAxisMinimum() : min;
        range[1] = axis.getAxisMaximum() != null ? axis.getAxisMaximum() : max;
        if (range[1] <= range[0]) {
            // A flat range only gains one unit on top; the library widens it by one unit on each
            // side.
            range[1] = range[0] + 1;
        }
    }

    private float px(double x) {
        return (float) (content.left + (x - ranges[0][0]) / (ranges[0][1] - ranges[0][0]) * content.width());
    }

    private float py(double y, YAxis.AxisDependency side) {
        double[] r = ranges[side == YAxis.AxisDependency.RIGHT ? 2 : 1];
        return (float) (content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.GRAY);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        computeRange(xAxis, null, ranges[0]);
        computeRange(axisLeft, YAxis.AxisDependency.LEFT, ranges[1]);
        computeRange(axisRight, YAxis.AxisDependency.RIGHT, ranges[2]);
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelRoom = 40 * density;
        float edge = 8 * density;
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? labelRoom : edge),
                getPaddingTop() + (xAxis.isEnabled() && !xAtBottom ? labelRoom / 2 : edge),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelRoom : edge),
                getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xAtBottom ? labelRoom / 2 : edge));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawXAxis(canvas, xAtBottom);
        drawYAxis(canvas, axisLeft, YAxis.AxisDependency.LEFT);
        drawYAxis(canvas, axisRight, YAxis.AxisDependency.RIGHT);
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
    }

    private void drawXAxis(Canvas canvas, boolean atBottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float lineY = atBottom ? content.bottom : content.top;
        int count = Math.max(2, xAxis.getLabelCount());
        setTextPaint(xAxis);
        float textY = atBottom ? lineY + paint.getTextSize() + 4 * density : lineY - 4 * density;
        for (int i = 0; i < count; i++) {
            double value = ranges[0][0] + i * (ranges[0][1] - ranges[0][0]) / (count - 1);
            float x = px(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                setLinePaint(Color.LTGRAY, 1);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                setTextPaint(xAxis);
            }
            Paint.Align align = Paint.Align.CENTER;
            if (xAxis.isAvoidFirstLastClippingEnabled() && i == 0) {
                align = Paint.Align.LEFT;
            } else if (xAxis.isAvoidFirstLastClippingEnabled() && i == count - 1) {
                align = Paint.Align.RIGHT;
            }
            paint.setTextAlign(align);
            canvas.drawText(xAxis.getFormattedLabel((float) value), x, textY, paint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            setLinePaint(xAxis.getAxisLineColor(), xAxis.getAxisLineWidth());
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, YAxis.AxisDependency side) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = side == YAxis.AxisDependency.LEFT;
        double[] r = ranges[left ? 1 : 2];
        float lineX = left ? content.left : content.right;
        int count = Math.max(2, axis.getLabelCount());
        for (int i = 0; i < count; i++) {
            double value = r[0] + i * (r[1] - r[0]) / (count - 1);
            float y = py(value, side);
            if (axis.isDrawGridLinesEnabled()) {
                setLinePaint(Color.LTGRAY, 1);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            setTextPaint(axis);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(axis.getFormattedLabel((float) value), left ? lineX - 4 * density : lineX + 4 * density,
                    y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            setLinePaint(axis.getAxisLineColor(), axis.getAxisLineWidth());
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = px(e.getX());
            float y = py(e.getY(), set.getAxisDependency());
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px(entries.get(entries.size() - 1).getX()), content.bottom);
            fill.lineTo(px(entries.get(0).getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
            } else {
                // With no drawable, the fill takes the line's colour; the library fills with a
                // separate fill colour and fill alpha, which setColor does not change.
                canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restore();
        }
        setLinePaint(set.getColor(), set.getLineWidth());
        canvas.drawPath(line, paint);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlightedEntry.getX());
        float y = py(highlightedEntry.getY(), set.getAxisDependency());
        setLinePaint(set.getHighLightColor(), 1);
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (marker != null) {
            MPPointF offset = marker.getOffset();
            canvas.save();
            canvas.translate(x + offset.x, y + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    private void setLinePaint(int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(widthDp * density);
    }

    private void setTextPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && hasEntries() && content.width() > 0) {
            highlightNearest(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    /** Highlights the entry drawn nearest to the point, or clears the highlight if it already was. */
    private void highlightNearest(float touchX, float touchY) {
        Entry nearest = null;
        int nearestSet = -1;
        double best = Double.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getEntries()) {
                double dx = px(e.getX()) - touchX;
                double dy = py(e.getY(), set.getAxisDependency()) - touchY;
                double distance = dx * dx + dy * dy;
                if (distance < best) {
                    best = distance;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null || nearest == highlightedEntry) {
            highlight = null;
            highlightedEntry = null;
        } else {
            highlightedEntry = nearest;
            highlight = new Highlight(nearestSet);
            if (marker != null) {
                marker.refreshContent(nearest, highlight);
            }
        }
        invalidate();
    }
}
