/*
 * Paints a filled circle at the centre of the view once drawPwd has been called, until clearPwd is
 * called. super.onDraw still draws the text first, so the character stays under the dot unless the
 * text is empty. drawPwd and clearPwd only change state and call invalidate; onDraw reads that
 * state on the next frame.
 */
package com.valvavia.ds.my.card.viewGroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One cell of VerificationCodeView. In password mode the cell shows a dot of the given radius, in
 * the text colour, instead of its character.
 */
public class PwdTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 0;
    private boolean hasPwd = false;

    public PwdTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasPwd) {
            // The colour is read on every draw, so a change of text colour, or a colour state
            // list, reaches the dot too.
            paint.setColor(getCurrentTextColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }

    /**
     * 绘制密码圆点
     */
    public void drawPwd(float radius) {
        hasPwd = true;
        this.radius = radius;
        invalidate();
    }

    /**
     * 清除密码圆点
     */
    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }
}
