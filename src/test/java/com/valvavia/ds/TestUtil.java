/*
 * Shared test helpers, all built on waitFor. waitFor alternately idles the main looper and checks
 * a condition under the server's lock until the condition holds or 10 s pass. The dialog and
 * activity lookups wrap Robolectric's ShadowDialog list and started-activity queue in that wait.
 * login() writes a matching token into both TestApp.server.tokens and the app's MMKV store, and
 * texts() walks a view tree to collect what a user would read.
 */
package com.valvavia.ds;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvavia.ds.util.dataSave.UserMsgData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Helpers the tests of every part share. The stand-in backend is TestApp.server; the app reaches it
 * through its server_url setting. Requests run on Rx io threads and answer on the main looper, so a
 * test waits with waitFor instead of idling once.
 */
public class TestUtil {
    /** Seeded users (stubs/server data.json): a normal one and a group user (consTypeCode "02"). */
    public static final String USER = "13800138000";
    public static final String GROUP_USER = "13800138002";
    /**
     * The seeded password of USER; PasswordTest checks that the server's stored password equals it
     * before any change.
     */
    public static final String PASSWORD = "abc123456";

    /**
     * Runs the main looper until the condition holds; fails after 10 s. The condition is read under
     * the stand-in's lock, which it holds while it answers a request, so a condition on its state
     * never sees a change half made.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline; the condition is first checked after an idle, so anything already
        // posted to the main looper is applied before the first check.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // TestApp.server is the monitor the server holds while it answers, so the condition
            // never sees a half-applied change to db or tokens.
            synchronized (TestApp.server) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The latest dialog and toast go into the failure message, because an error shown
                // by the app usually explains why the awaited state never came.
                fail("timed out waiting for the app; latest dialog: "
                        + (dialog == null ? null : texts(dialog.getWindow().getDecorView()))
                        + ", latest toast: " + toast());
            }
            try {
                // The short sleep gives the io threads time to finish requests between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until a dialog holding a view with that id is showing, and returns it (the latest such). */
    public static Dialog dialogWithView(int id) {
        return dialog(d -> d.findViewById(id) != null);
    }

    /**
     * Waits until a dialog showing that message (R.id.tv_msg, as the DialogUtilFor* dialogs show
     * it) is showing, and returns it.
     */
    public static Dialog dialogWith(String msg) {
        return dialog(d -> d.findViewById(R.id.tv_msg) instanceof TextView
                && msg.equals(((TextView) d.findViewById(R.id.tv_msg)).getText().toString()));
    }

    private static Dialog dialog(Predicate<Dialog> test) {
        // A one-element array, because the lambda cannot assign a local. Each poll scans all shown
        // dialogs in order and keeps the last match, so the most recently shown matching dialog
        // wins.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && test.test(d)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own), or null. */
    public static String toast() {
        // Idles first so a toast posted by a just-finished answer is already shown when it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // getTextOfLatestToast is null for a toast with a custom view, as utilcode's ToastUtils
        // builds. In that case the first visible text of that view is used; an empty view gives
        // null.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = texts(toast.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** Taps a view and lets the main looper run what the tap posted (ButterKnife's debounce too). */
    public static void click(View view) {
        view.performClick();
        // Runs what the click posted, including ButterKnife's re-arming runnable, so the next
        // click in the same test is not swallowed by the debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TextView of the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types text into an edit box. */
    public static void type(View editText, String text) {
        ((TextView) editText).setText(text);
    }

    /**
     * Starts a logged-in session the quick way: the server opens one for the seeded user and the app
     * stores its token as a login does. Call it before building the activity under test.
     */
    public static void login(String mobile) {
        // A fresh random token per call is registered on the server before the app stores it, so
        // the app's first request already carries a session the server knows.
        String token = UUID.randomUUID().toString();
        TestApp.server.tokens.put(token, mobile);
        // The mobile must be a seeded user: for any other number the lookup yields null and
        // reading consTypeCode throws.
        JsonObject user = TestApp.server.db.getAsJsonObject("users").getAsJsonObject(mobile);
        // Same keys a real login fills; LoginAcTest reads user_key and cons_type_code after
        // logging in through the screen.
        UserMsgData.getMMKV().encode("user_key", token);
        UserMsgData.getMMKV().encode("cons_type_code", user.get("consTypeCode").getAsString());
    }

    /** Takes an activity the app started, the latest first; null when none is left. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity nextStarted would take, left in place, or null. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the app to start an activity (it often does so when an answer comes in) and opens
     * it; it must be of that type.
     */
    public static <T extends Activity> T openStarted(Class<T> type) {
        // waitFor fails after 10 s if nothing starts, so the intent is non-null past this line
        // unless another thread takes it.
        waitFor(() -> peekStarted() != null);
        Intent intent = nextStarted();
        // Compares class names; on a mismatch fail() throws, so open() is never reached with the
        // wrong type.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    /** The SMS code the stand-in sent to that phone for that type (what the user reads). */
    public static String smsCode(String mobile, String type) {
        // Codes are keyed "mobile/type", e.g. "13800138000/2"; the tests use type 2 for login and
        // forgotten password, and types 6 and 7 for the old and new number when changing phone.
        JsonObject sent = TestApp.server.db.getAsJsonObject("smsCodes").getAsJsonObject(mobile + "/" + type);
        if (sent == null) {
            fail("no code was sent to " + mobile);
        }
        return sent.get("code").getAsString();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE cuts off its whole subtree. The walk is depth-first with the
        // parent before its children in child-index order. Empty texts are skipped; EditText and
        // Button are TextViews too, so typed input and button labels appear in the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
