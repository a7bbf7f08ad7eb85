/*
 * A bottom-anchored dialog with two looping pickers, hours 00–23 and minutes 00–59, that passes
 * the chosen time to its callback as an "HH:mm" string on confirm. hour and minute are static, so
 * every instance shares them. The first dialog seeds them from the current clock, and each later
 * dialog opens on the last values scrolled to, even if that dialog was cancelled. show positions
 * the pickers and wires the buttons after the dialog is shown.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.date.DateUtil;

import com.bruce.pickerview.LoopScrollListener;
import com.valvavia.ds.databinding.DialogPickReserveChargeTimeBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PickReserveChargeTimeDialog extends Dialog {

    private DialogPickReserveChargeTimeBinding binding;
    private static Integer hour;
    private static Integer minute;
    Callback callback;

    public PickReserveChargeTimeDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public PickReserveChargeTimeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public PickReserveChargeTimeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = DialogPickReserveChargeTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs only while either static is unset, so the clock is not read again once both hold
        // values.
        if (hour == null || minute == null) {
            hour = Integer.parseInt(DateUtil.format(new Date(), "HH"));
            minute = Integer.parseInt(DateUtil.format(new Date(), "mm"));
        }
    }

    private void setInitData(Integer hour, Integer minute) {
        PickReserveChargeTimeDialog.hour = hour;
        PickReserveChargeTimeDialog.minute = minute;
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        updateView();
    }

    private void updateView() {
        // Positions equal values because both lists start at 0, so hour 14 opens on the "14" row.
        binding.pvHour.setInitPosition(hour == null ? 0 : hour);
        binding.pvHour.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Writes the shared static at once, before any confirm.
                hour = item;
            }
        });
        binding.pvHour.setDataList(getHourList());

        binding.pvMinute.setInitPosition(minute == null ? 0 : minute);
        binding.pvMinute.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                minute = item;
            }
        });
        binding.pvMinute.setDataList(getMinuteList());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    // Indexes freshly built lists by the stored values, so hour 7 and minute 5
                    // yield "07:05". The dialog is dismissed before the callback runs.
                    callback.callBack(getHourList().get(hour) + ":" + getMinuteList().get(minute));
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callBack(String time);
    }

    private List<String> getHourList() {
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            // Pads single digits, so 7 becomes "07" and 12 stays "12".
            hourList.add((i < 10 ? "0" + i : i + "") + "");
        }
        return hourList;
    }

    private List<String> getMinuteList() {
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minuteList.add((i < 10 ? "0" + i : i + "") + "");
        }
        return minuteList;
    }
}
