/*
 * Runs one step of a fling on a KXWheelView each time it fires. The first run clamps the starting
 * velocity. Each moving run shifts the total scroll by a hundredth of the velocity, bounds it on a
 * non-looping wheel, decays the speed by 20 and sends message 1000 to the wheel's handler. At a
 * speed of 20 or less it calls cancelFuture and sends message 2000 instead.
 */
package com.valvavia.ds.util.kxTimePicker;

import java.util.TimerTask;

/**
 * 惯性滚动任务
 */
public final class KXInertiaTimerTask extends TimerTask {
     private final float mFirstVelocityY;
    private final KXWheelView mWheelView;
    private float mCurrentVelocityY;

    public KXInertiaTimerTask(KXWheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks that no run has happened yet, so the first run loads the initial
        // velocity.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // Example: a fling of -5000 starts at -2000, while 800 is used as is.
            if (Math.abs(mFirstVelocityY) > 2000F) {
                if (mFirstVelocityY > 0.0F) {
                    mCurrentVelocityY = 2000F;
                } else {
                    mCurrentVelocityY = -2000F;
                }
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            // 2000: 平滑滚动消息
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Truncates toward zero, so 2000 moves 20 units and 150 moves 1. A positive velocity
        // lowers the total scroll. Starting from 2000, there are 99 moving runs (2000 down to 40)
        // before the threshold of 20 stops the fling.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, that bound becomes the pre-step position, so any
            // step further toward that end is undone by the clamp below.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }
            if (mWheelView.getTotalScrollY() <= top) {
                // A bounce speed of 40 decays to 20 in this same run, so the next run stops the
                // fling and sends the smooth-scroll message.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        // 1000: 刷新视图消息
        mWheelView.getHandler().sendEmptyMessage(1000);
    }

}
