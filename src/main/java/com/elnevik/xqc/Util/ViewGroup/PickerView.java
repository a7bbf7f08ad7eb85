/*
 * Wheel-style picker that draws a list of strings centered horizontally. The selected string sits
 * in the middle, with the rest above and below, fading with distance. Dragging moves scrollOffset,
 * and each time it passes half a row the list rotates by one entry, so the list acts as a circular
 * wheel. On release, a ScrollTask on a Timer sends a message every 10 ms to a PickerViewHandler
 * built on this view. Because the list is reordered in place, setSelected rotates it to put the
 * chosen entry near the middle.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.base.core.util.widget.PickerViewHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    /**
     * text之间间距和minTextSize之比
     * */
    public static float scaleRatio = 2;

    public interface OnSelectListener{
        void onSelected(String text);
    }

    public Timer timer;
    public ScrollTask scrollTask;

    public List<String> items;

    public Paint paint;

    public int viewHeight;
    public int viewWidth;

    public float lastScrollY;

    //选中的item距离的偏移量，此值加上viewHeigth/2正好是上次选中item的下方。
    public float scrollOffset=0;

    public float drawHeight=150;

    public float textSize=40;

    //最大最小的透明度
    public float maxAlpha=255;
    public float minAlpha=120;

    /**
     * This value has no alpha byte, but onDraw sets the alpha before each drawText, so the color
     * still shows.
     */
    public int textColor=0x333333;

    //被选择的item下标
    public int selectedIndex;

    //布局完成后方可使用（获取view宽高）
    public boolean ready=false;

    public Handler handler = new PickerViewHandler(this);



    public OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener l){
        onSelectListener=l;
    }

    //供滚动Handler读写滚动状态
    public static float getScrollOffset(PickerView view){
        return view.scrollOffset;
    }

    public static float setScrollOffset(PickerView view, float scrollOffset){
        view.scrollOffset=scrollOffset;
        return scrollOffset;
    }

    public static ScrollTask getScrollTask(PickerView view){
        return view.scrollTask;
    }

    public static ScrollTask setScrollTask(PickerView view, ScrollTask scrollTask){
        view.scrollTask=scrollTask;
        return scrollTask;
    }

    /**
     * Reads items at selectedIndex, so the list must be non-empty.
     */
    public static void notifySelected(PickerView view){
        if(view.onSelectListener!=null){
            view.onSelectListener.onSelected(view.items.get(view.selectedIndex));
        }
    }

    /**
     * Stores the caller's list itself. setSelected and dragging rotate it in place, so the caller
     * sees the reordering.
     */
    public void setData(List<String> items){
        this.items=items;
        selectedIndex=0;
        invalidate();
    }

    /**
     * Rotates the list until the chosen entry sits at index size/2, without calling the listener.
     * For example, with 5 items and index 4, offset is 2-4 = -2, so the first entry moves to the
     * end twice and selectedIndex drops to 2. With index 0, offset is 2, so the last entry moves
     * to the front twice and selectedIndex rises to 2.
     */
    public void setSelected(int index){
        this.selectedIndex=index;
        int offset=items.size()/2-selectedIndex;
        if(offset<0){
            for(int i=0;i<-offset;i++){
                String text=items.get(0);
                items.remove(0);
                items.add(text);
                selectedIndex--;
            }
        }else if(offset>0){
            for(int i=0;i<offset;i++){
                shiftLastToStart();
                selectedIndex++;
            }
        }
        invalidate();
    }

    /**
     * Selects the first entry equal to text. If none matches, nothing changes.
     */
    public void setSelected(String text){
        for(int i=0;i<items.size();i++){
            if(items.get(i).equals(text)){
                setSelected(i);
                break;
            }
        }
    }

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init(){
        timer = new Timer();
        items=new ArrayList<String>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels and drops the timer, so reattaching builds a new one. A
        // scroll that was running restarts with a fresh task, because a cancelled TimerTask cannot
        // be scheduled again.
        if(timer==null){
            timer = new Timer();
            if(scrollTask!=null){
                scrollTask = new ScrollTask(handler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight=getMeasuredHeight();
        viewWidth=getMeasuredWidth();
        //根据具体highlight的高度与原text的高度计算
        float textSize=drawHeight/this.textSize;
        // The local holds a ratio, not a size: with the defaults it is 150 / 40 = 3.75, making
        // rows 3.75 × 40 = 150 px apart.
        this.scaleRatio=textSize;
        //布局完成后方可使用（获取view宽高）
        ready=true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running settle animation, so the finger takes over the offset.
                if(scrollTask!=null){
                    scrollTask.cancel();
                    scrollTask=null;
                }
                lastScrollY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds the finger's travel. Past half a row (75 px with the defaults)
                // the list rotates one entry and the offset shifts back a full row. For example,
                // 80 becomes 80 - 150 = -70, which keeps the drawn positions continuous.
                scrollOffset+=(motionEvent.getY()-lastScrollY);
                if (scrollOffset > (scaleRatio*textSize/2)) {
                    shiftLastToStart();
                    scrollOffset-=(scaleRatio*textSize);
                } else if (scrollOffset < (-scaleRatio*textSize/2)) {
                    shiftFirstToEnd();
                    scrollOffset+=(scaleRatio*textSize);
                }
                lastScrollY = motionEvent.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A release with essentially zero offset snaps to 0 without animation. Otherwise a
                // new task fires every 10 ms on the timer thread.
                if (Math.abs(scrollOffset)< 0.0001) {
                    scrollOffset= 0;
                }else{
                    if(scrollTask!=null){
                        scrollTask.cancel();
                        scrollTask=null;
                    }
                    scrollTask = new ScrollTask(handler);
                    timer.schedule(scrollTask, 0, 10);
                }
                break;
        }
        return true;
    }

    //计算x在以MaxX为起始的二次函数图像上的y值
    public final float computeCurve(float MaxX,float x){
        float y=(float)(-Math.pow(x/MaxX, 2)+1);
        return y<0?0:y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!ready || items.isEmpty()){
            return;
        }
        // This local scaleRatio is the fade factor, not the static spacing. For example, offset 0
        // gives factor 1 and alpha 255.
        float scaleRatio=computeCurve(1*(float)(viewHeight),scrollOffset);
        paint.setTextSize(this.textSize);
        paint.setAlpha((int)((maxAlpha - minAlpha) * scaleRatio + minAlpha));
        // The selected row is centred in a band of drawHeight, moved by the drag offset, and
        // shifted by the font metrics to get a baseline.
        double startY=(drawHeight-this.textSize)/2.0+scrollOffset;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float y1 = (float) (startY) - (fm.bottom + fm.top);
        float cx=(float)viewWidth/2;
        //draw the selected one first
        canvas.drawText(items.get(selectedIndex),cx,y1,paint);
        //draw the upper
        int i=1;
        // Rows above and below are drawn outward until each end of the list, so only existing
        // entries on each side of selectedIndex appear.
        while (selectedIndex - i>=0) {
            drawItem(canvas,i,-1);
            i++;
        }
        //draw lower
        i = 1;
        while (selectedIndex + i<items.size()) {
            drawItem(canvas,i,1);
            i++;
        }
    }

    /**
     * dir is -1 for rows above and 1 for rows below; index is the distance in rows. The distance
     * from the band equals static scaleRatio × textSize × index plus the drag signed by dir. For
     * example, one row below with offset 10 gets 150 + 10 = 160, exactly one row past the selected
     * row's 10. The fade uses half the view height as its cutoff.
     */
    public final void drawItem(Canvas canvas,int index,int dir){
        float startY=scaleRatio*this.textSize*index+dir*scrollOffset;
        float scaleRatio=computeCurve((float)(viewHeight) / 2,startY);
        paint.setTextSize(this.textSize);
        paint.setAlpha((int)((maxAlpha - minAlpha) * scaleRatio + minAlpha));
        double finalStartY=(drawHeight-this.textSize)/2.0+dir*startY;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float y1 = (float) (finalStartY) - (fm.bottom + fm.top);
        float cx=(float)viewWidth/2;
        canvas.drawText(items.get(selectedIndex+dir*index),cx,y1,paint);
    }

    /**
     * Both shift methods keep the list size and rotate it by one, and both assume a non-empty
     * list.
     */
    public final void shiftLastToStart(){
        String text=items.get(items.size()-1);
        items.remove(items.size()-1);
        items.add(0,text);
    }

    public final void shiftFirstToEnd(){
        String text=items.get(0);
        items.remove(0);
        items.add(text);
    }

    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }
        @Override
        public void run() {
            // Runs on the Timer's background thread and only sends a message, which moves the work
            // to the handler's looper thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }

}
