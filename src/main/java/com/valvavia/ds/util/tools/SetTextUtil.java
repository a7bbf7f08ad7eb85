/*
 * Text setters that never let an exception from setText escape to the caller. Each overload tries
 * the content first. When setText throws, it falls back to a non-empty default or hides a view.
 * The two-argument forms pass an empty default, so their failures are simply swallowed.
 */
package com.valvavia.ds.util.tools;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class SetTextUtil {
    public static void setText(TextView tv, String content) {
        setText(tv, content, "");
    }

    /**
     * The default is applied only when non-empty, so an empty default leaves the view as it was
     * before the failed call.
     */
    public static void setText(TextView tv, String content, String defaultStr) {
        try {
            tv.setText(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(defaultStr)) {
                tv.setText(defaultStr);
            }
        }
    }

    /**
     * Overloads are picked by the argument's declared type at compile time. The EditText, Button
     * and AutoCompleteTextView variants do exactly what the TextView one does.
     */
    public static void setText(EditText tv, String content) {
        setText(tv, content, "");
    }

    public static void setText(EditText tv, String content, String defaultStr) {
        try {
            tv.setText(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(defaultStr)) {
                tv.setText(defaultStr);
            }
        }
    }

    public static void setText(Button tv, String content) {
        setText(tv, content, "");
    }

    public static void setText(Button tv, String content, String defaultStr) {
        try {
            tv.setText(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(defaultStr)) {
                tv.setText(defaultStr);
            }
        }
    }

    public static void setText(AutoCompleteTextView tv, String content) {
        setText(tv, content, "");
    }

    public static void setText(AutoCompleteTextView tv, String content, String defaultStr) {
        try {
            tv.setText(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(defaultStr)) {
                tv.setText(defaultStr);
            }
        }
    }

    /**
     * Hides the TextView itself when setting its text throws.
     */
    public static void setTextExToGone(TextView tv, String content) {
        setTextExToGone(tv, content, tv);
    }

    /**
     * On failure, hides v instead of the text view, for example a whole row that contains the
     * label, so it is not left with stale text.
     */
    public static void setTextExToGone(TextView tv, String content, View v) {
        try {
            tv.setText(content);
        } catch (Exception e) {
            v.setVisibility(View.GONE);
        }
    }
}
