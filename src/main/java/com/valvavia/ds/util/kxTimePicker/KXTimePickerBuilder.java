/*
 * Gathers settings for the pickerview library's time picker into one PickerOptions object and
 * builds a TimePickerView from it. The constructor fills in defaults: no date range, dialog mode,
 * blue for the selected text and confirm button, and gray for outer text and cancel. Each setter
 * writes one or more option fields and returns the builder for chaining, so a later call on the
 * same field overrides an earlier one.
 */
package com.valvavia.ds.util.kxTimePicker;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class KXTimePickerBuilder {
    //PickerOptions 所有的自定义功能都在此类中(设置文字,颜色,选择类型等等)
    private PickerOptions mPickerOptions;

    /**
     * 此类:用于设置时间控件的各种属性(类似于AlterDialog.Builder)
     * 默认:开启dialog样式
     *
     * @param context 上下文
     * @param listener 时间监听
     */
    public KXTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // 2: 时间选择器类型
        mPickerOptions = new PickerOptions(2);
        // The context and selection listener are stored once here; no setter replaces them later.
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
        // Passing nulls clears both bounds; a later setRangDate call replaces them.
        setRangDate(null, null);//设置默认可选择的日期范围
        isDialog(true);//默认设置为dialog

        //默认设置 中心items字体色,item字体色,确认,取消字体色
        setTextColorCenter(Color.parseColor("#00a0ff"));
        // Gray defaults for outer wheel text (#999999) and cancel (#666666); the matching setters
        // replace them.
        setTextColorOut(Color.parseColor("#999999"));
        setSubmitColor(Color.parseColor("#00a0ff"));
        setCancelColor(Color.parseColor("#666666"));
    }

    /**
     * 设置文字对齐方式
     */
    public KXTimePickerBuilder setGravity(int gravity) {
        mPickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * The six flags switch the year, month, day, hour, minute and second wheels, in the same order
     * that setLabel and setTextXOffset use.
     */
    public KXTimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    public KXTimePickerBuilder setTypeForDate(){
        // Enables only the first three wheels and also overwrites the title, so a custom title
        // must be set with setTitleText after this call.
        mPickerOptions.type = new boolean[]{true, true, true, false, false, false};
        mPickerOptions.textContentTitle = "选择日期";
        return this;
    }

    public KXTimePickerBuilder setTypeForTime(){
        // Enables hours, minutes and seconds only. Like setTypeForDate it replaces the title, so
        // its order relative to setTitleText matters.
        mPickerOptions.type = new boolean[]{false, false, false, true, true, true};
        mPickerOptions.textContentTitle = "选择时间";
        return this;
    }



    /**
     * 确定按钮文本
     */
    public KXTimePickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    public KXTimePickerBuilder isDialog(boolean isDialog) {
        // The constructor already enables dialog mode, so calling this matters only to turn it
        // off.
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public KXTimePickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    /**
     * 标题文字
     */
    public KXTimePickerBuilder setTitleText(String textContentTitle) {
        // setTypeForDate and setTypeForTime also write this field; whichever runs last wins.
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    /**
     * 确定按钮颜色
     */
    public KXTimePickerBuilder setSubmitColor(int textColorConfirm) {
        // Replaces the constructor's #00a0ff default.
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public KXTimePickerBuilder setCancelColor(int textColorCancel) {
        // Replaces the constructor's #666666 default.
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public KXTimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public KXTimePickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    public KXTimePickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    public KXTimePickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    public KXTimePickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        // One size applies to both the confirm and cancel buttons.
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    public KXTimePickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }

    public KXTimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    public KXTimePickerBuilder setDate(Calendar date) {
        // The calendar is kept by reference, so changing it before build changes what build passes
        // on.
        mPickerOptions.date = date;
        return this;
    }

    /**
     * 设置自定义布局
     */
    public KXTimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // Stores the layout id and its listener in one call, so they always reach TimePickerView
        // together.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * 设置可选择的起始与终点时间
     */
    public KXTimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Either bound may be null, and the constructor passes two nulls. Both calendars are kept
        // by reference.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;


        return this;
    }

    /**
     * 设置间距倍数
     */
    public KXTimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }


    /**
     * 分隔线的颜色
     */
    public KXTimePickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 分隔线类型
     */
    public KXTimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * 选中item的颜色
     */
    public KXTimePickerBuilder setTextColorCenter(int textColorCenter) {
        // Replaces the constructor's #00a0ff default for the selected item.
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 分隔线以外的文字颜色
     */
    public KXTimePickerBuilder setTextColorOut(int textColorOut) {
        // Replaces the constructor's #999999 default for text outside the dividers.
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic 是否循环滚动
     */
    public KXTimePickerBuilder isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    public KXTimePickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }


    /**
     * 设置是否显示农历
     */
    public KXTimePickerBuilder setLunarCalendar(boolean lunarCalendar) {
        mPickerOptions.isLunarCalendar = lunarCalendar;
        return this;
    }
    public KXTimePickerBuilder setLabel(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
        // Six labels in the same year-to-second order as the type flags; all six must be passed
        // even to change one.
        mPickerOptions.label_year = label_year;
        mPickerOptions.label_month = label_month;
        mPickerOptions.label_day = label_day;
        mPickerOptions.label_hours = label_hours;
        mPickerOptions.label_minutes = label_mins;
        mPickerOptions.label_seconds = label_seconds;
        return this;

    }

    public KXTimePickerBuilder setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                                              int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        // Per-wheel horizontal text offsets, again in year-to-second order; every call sets all
        // six.
        mPickerOptions.x_offset_year = x_offset_year;
        mPickerOptions.x_offset_month = x_offset_month;
        mPickerOptions.x_offset_day = x_offset_day;
        mPickerOptions.x_offset_hours = x_offset_hours;
        mPickerOptions.x_offset_minutes = x_offset_minutes;
        mPickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }

    public KXTimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public KXTimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        // Stored apart from the constructor's selection listener, so both can be set at once.
        mPickerOptions.timeSelectChangeListener = listener;
        return this;
    }



    /**
     * 创建时间选择器
     */
    public TimePickerView build() {
        // Passes the builder's own options object. Setter calls made after build still write to
        // that same object, which getmPickerOptions also returns for fields that have no setter.
        return new TimePickerView(mPickerOptions);
    }


    public PickerOptions getmPickerOptions() {
        return mPickerOptions;
    }

}
