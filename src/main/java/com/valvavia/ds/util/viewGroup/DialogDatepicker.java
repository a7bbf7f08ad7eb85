/*
 * Builds a full-width date picker dialog anchored at the bottom of the screen, once, in the
 * constructor. It uses the given current, minimum and maximum times and the flags for showing the
 * day and month columns. newInstance is the only way to create one; callers then set the listener
 * and call show. Because the dialog is built up front, the listener can be set at any time before
 * the confirm button is pressed, and that button passes the picked year, month and day to it.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import com.valvavia.ds.R;

import java.util.Calendar;

public class DialogDatepicker {
    /**
     * Times in milliseconds. Null or 0 means not set, and the picker then keeps its own default
     * for that value.
     */
    private Long now;
    private Long min;
    private Long max;
    private Context context;
    private boolean isShowDay;
    private boolean isShowMon;
    private DateSetListener mDateSetListener;
    private Dialog dialog;

    private DialogDatepicker(Context context, Long now, Long min, Long max, boolean isShowDay,boolean isShowMon) {
        this.now = now;
        this.min = min;
        this.max = max;
        this.isShowDay = isShowDay;
        this.isShowMon = isShowMon;
        this.context = context;
        initDialog();
    };

    /**
     * Short form that always shows the month column.
     */
    public static DialogDatepicker newInstance(Context context, Long now, Long min, Long max, boolean isShowDay) {
        return new DialogDatepicker(context, now, min, max, isShowDay,true);
    }

    public static DialogDatepicker newInstance(Context context, Long now, Long min, Long max, boolean isShowDay,boolean isShowMon) {
        return new DialogDatepicker(context, now, min, max, isShowDay,isShowMon);
    }

    public void setmDateSetListener(DateSetListener mDateSetListener) {
        this.mDateSetListener = mDateSetListener;
    }

    private void initDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View mView = inflater.inflate(R.layout.dialog_date_pick, null, false);
        final DatePicker picker = (DatePicker) mView;

        // Hides picker fields by position inside the picker's own child views: index 2 of the
        // inner row when isShowDay is false, and indexes 1 and 2 when isShowMon is false. The
        // casts require the picker layout to have exactly this nesting.
        if(!isShowDay){
            ( ( ViewGroup) ( ( ViewGroup) picker.getChildAt(0) ).getChildAt( 0 ) ).getChildAt( 2 ).setVisibility( View.GONE );
        }

        if(!isShowMon){
            ( ( ViewGroup) ( ( ViewGroup) picker.getChildAt(0) ).getChildAt( 0 ) ).getChildAt( 1 ).setVisibility( View.GONE );
            ( ( ViewGroup) ( ( ViewGroup) picker.getChildAt(0) ).getChildAt( 0 ) ).getChildAt( 2 ).setVisibility( View.GONE );
        }

        // A bound of 0 is treated as no bound, so the epoch itself cannot be used as a limit.
        if(min!=null&&min!=0){
            picker.setMinDate(min);
        }
        if(max!=null&&max!=0){
            picker.setMaxDate(max);
        }

        if(now !=null&& now !=0){
            //设置显示时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            // The millisecond time is split in the device's default time zone into year,
            // zero-based month and day, the same form updateDate takes.
            picker.updateDate(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("日期选择");
        builder.setPositiveButton("确定选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mDateSetListener != null) {
                    // The month comes from DatePicker.getMonth and is zero-based, so January
                    // arrives as 0. The AlertDialog closes on its own after this button.
                    mDateSetListener.onDateSet(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                }
            }
        });
        builder.setNegativeButton("取消选择", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Here dialog is the DialogInterface passed to the button, not the field of the
                // same name.
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });
        builder.setView(mView);
        dialog = builder.create();
        // Requested after create but before the dialog is shown, while window features can still
        // be changed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置dialog无标题
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置window位置就把window设置铺满全屏然后再设置gravity就会把后面的样式排列好后
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface DateSetListener {
        void onDateSet(int year, int month, int day);
    }
}
