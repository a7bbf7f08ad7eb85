// Stand-in for Android-PickerView's TimePickerView: a dialog with a title bar (cancel, title,
// confirm) over one Android NumberPicker column for each of year, month, day, hour, minute and
// second that the options' type shows, within startDate..endDate. A change reports the shown time
// to the change listener; confirm closes the dialog and reports the picked time to the select
// listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void setDate(Calendar date) {
        options.date = date;
        if (dialog != null) {
            showTime(date);
        }
    }

    /**
     * The library shows the picker inside options.decorView unless isDialog is set, whereas this
     * stub always opens a Dialog and reads neither isDialog nor decorView.
     */
    public void show() {
        if (dialog == null) {
            build();
        }
        showTime(options.date != null ? options.date : Calendar.getInstance());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void build() {
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        TextView title = barText(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(context, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        root.addView(titleBar);

        // The library inflates layoutRes in place of its default picker layout, while this stub
        // keeps its built-in title bar and puts the custom view between that bar and the wheels.
        if (options.layoutRes != 0 && options.customListener != null) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            options.customListener.customLayout(custom);
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        wheels.setGravity(Gravity.CENTER);
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        // The library's wheels also apply isLunarCalendar, isCenterLabel, the x_offset values,
        // textColorOut, textColorCenter, dividerColor, dividerType, lineSpacingMultiplier,
        // textSizeContent and textGravity, but these columns read none of them.
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker column = new NumberPicker(context);
            final String label = labels[i] == null ? "" : labels[i];
            column.setFormatter(value -> (value < 10 ? "0" + value : String.valueOf(value)) + label);
            column.setOnValueChangedListener((picker, oldValue, newValue) -> onColumnChanged());
            column.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            columns[i] = column;
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(shownTime().getTime(), v);
            }
        });
    }

    private static TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Puts the columns at the given time, kept within startDate..endDate. */
    private void showTime(Calendar time) {
        Calendar shown = clamp((Calendar) time.clone());
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        setRange(0, startYear, endYear, shown.get(Calendar.YEAR));
        setRange(1, 1, 12, shown.get(Calendar.MONTH) + 1);
        setRange(2, 1, shown.getActualMaximum(Calendar.DAY_OF_MONTH), shown.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, shown.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, shown.get(Calendar.MINUTE));
        setRange(5, 0, 59, shown.get(Calendar.SECOND));
    }

    private void setRange(int column, int min, int max, int value) {
        NumberPicker picker = columns[column];
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(options.cyclic);
    }

    private void onColumnChanged() {
        Calendar time = shownTime();
        // The day column follows the days of the shown month.
        showTime(time);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(shownTime().getTime());
        }
    }

    /** The time the shown columns make; hidden columns count from the start of their unit. */
    private Calendar shownTime() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        time.set(Calendar.DAY_OF_MONTH, Math.min(columns[2].getValue(), time.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            time.set(FIELDS[i], options.type[i] ? columns[i].getValue() : 0);
        }
        return clamp(time);
    }

    private Calendar clamp(Calendar time) {
        if (options.startDate != null && time.before(options.startDate)) {
            time.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && time.after(options.endDate)) {
            time.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        return time;
    }
}
