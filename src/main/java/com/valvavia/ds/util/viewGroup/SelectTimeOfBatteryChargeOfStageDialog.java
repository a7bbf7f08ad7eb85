/*
 * A full-width bottom dialog with one looping picker of whole hours, from 1 up to the timeLong
 * given at construction. It returns the chosen hour to its callback on confirm. hour defaults to 1
 * and can be replaced through setInitData before show. updateView turns hour into a picker
 * position, and each scroll turns the position back into an hour.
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
import com.valvavia.ds.databinding.SelectTimeOfBatteryChargeOfStageDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeOfBatteryChargeOfStageDialog extends Dialog {

    private SelectTimeOfBatteryChargeOfStageDialogBinding binding;
    private Integer hour = 1;
    Callback callback;
    private Integer timeLong;

    public SelectTimeOfBatteryChargeOfStageDialog(@NonNull Context context, Integer timeLong) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // Stored before inflation, but read only when show builds the hour list.
        this.timeLong = timeLong;
        binding = SelectTimeOfBatteryChargeOfStageDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void setInitData(Integer hour) {
        this.hour = hour;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = -1;
        layoutParams.height = -2;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
        updateView();
    }

    private void updateView() {
        // Positions start at hour 1, so hour 3 sits at position 2. Null is taken as hour 1, at
        // position 0.
        if (hour == null) hour = 1;
        binding.pvHour.setInitPosition(hour - 1);
        binding.pvHour.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                // Position 0 is hour 1, so scrolling to position 4 stores 5.
                hour = item + 1;
            }
        });
        binding.pvHour.setDataList(getHourList());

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
                    // Sends the last scrolled hour, or the initial one if the picker was not
                    // scrolled.
                    callback.callBack(hour);
                }
                dismiss();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callBack(Integer hour);
    }

    private List<String> getHourList() {
        List<String> hourList = new ArrayList<>();
        // One entry per hour, so timeLong 5 gives five rows and timeLong 0 gives an empty list.
        for (int i = 1; i <= timeLong; i++) {
            hourList.add(i + "小时");
        }
        return hourList;
    }
}
