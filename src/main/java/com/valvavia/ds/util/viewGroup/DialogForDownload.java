/*
 * A download progress dialog that has no title, a transparent window and cannot be cancelled by
 * the user; setSchedule replaces the progress text.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavia.ds.R;

public class DialogForDownload extends Dialog {
    private TextView tv_schedule;
    private ImageView iv_round;

    public DialogForDownload(Context context) {
        super(context);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        getWindow().setBackgroundDrawable(new BitmapDrawable());  //设置窗口背景透明
        setContentView(R.layout.dialog_for_download);
        // Neither the back key nor a tap outside closes it, so its owner must call dismiss.
        setCancelable(false);//弹出后会点击屏幕或物理返回键，dialog不消失
        iv_round = (ImageView) findViewById(R.id.iv_round);
        tv_schedule = (TextView) findViewById(R.id.tv_schedule);
    }

    public void setSchedule(String scheduleStr){
        tv_schedule.setText(scheduleStr);
    }
}
