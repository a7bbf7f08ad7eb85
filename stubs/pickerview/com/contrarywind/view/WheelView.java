// Stand-in for Android-PickerView's com.contrarywind.view.WheelView, of which the app names only
// DividerType, the divider style that a PickerOptions keeps. The time picker stand-in shows its
// columns with Android's NumberPicker.
package com.contrarywind.view;

public final class WheelView {

    private WheelView() {
    }

    public enum DividerType {
        /**
         * The library's DividerType also has WRAP.
         */
        FILL
    }
}
