/*
 * A full-width bottom dialog for picking a charge duration with two looping pickers. Each picker
 * has an extra first entry ahead of its numbers: 0–24 hours and 0–60 minutes. Picking that first
 * entry stores null, and any other position stores the position minus one. setInitData sets the
 * starting values before show. Confirm passes both values, either of which may be null, to the
 * callback before dismissing.
 */
package com.valvavia.ds.util.viewGroup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bruce.pickerview.LoopScrollListener;
import com.valvavia.ds.databinding.SelectTimeOfBatteryChargeDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeOfBatteryChargeDialog extends Dialog {

    private SelectTimeOfBatteryChargeDialogBinding binding;
    private Integer hour;
    private Integer minute;
    Callback callback;

    public SelectTimeOfBatteryChargeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        binding = SelectTimeOfBatteryChargeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setInitData(Integer hour, Integer minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and these attributes are applied before
        // super.show.
        layoutParams.width = -1;
        layoutParams.height = -2;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
        updateView();
    }

    private void updateView() {
        // Shifted by one for the leading entry, so hour 3 opens on position 4 and null opens on
        // position 0.
        binding.pvHour.setInitPosition(hour == null ? 0 : hour + 1);
        binding.pvHour.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Maps back the other way: position 0 gives null, and position 5 gives 4 hours.
                if (item == 0) {
                    hour = null;
                } else {
                    hour = item - 1;
                }
            }
        });
        binding.pvHour.setDataList(getHourList());

        binding.pvMinute.setInitPosition(minute == null ? 0 : minute + 1);
        binding.pvMinute.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                if (item == 0) {
                    minute = null;
                } else {
                    minute = item - 1;
                }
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
                if (callback != null) {
                    callback.callBack(hour, minute);
                }
                dismiss();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callBack(Integer hour, Integer minute);
    }

    private List<String> getHourList() {
        List<String> hourList = new ArrayList<>();
        hourList.add("直接充满");
        // Gives 26 entries, the label at index 0 and then 0 through 24 hours, so the index is
        // hours + 1.
        for (int i = 0; i <= 24; i++) {
            hourList.add(i + "小时");
        }
        return hourList;
    }

    private List<String> getMinuteList() {
        List<String> minuteList = new ArrayList<>();
        // The blank first entry is what position 0 maps to, giving 62 entries in which the index
        // is minutes + 1.
        minuteList.add("");
        for (int i = 0; i <= 60; i++) {
            minuteList.add(i + "分钟");
        }
        return minuteList;
    }
}
