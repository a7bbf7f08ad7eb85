// Stand-in for Android-PickerView's OnTimeSelectChangeListener: told the time shown each time a
// column of the picker changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
