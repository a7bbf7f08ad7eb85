/*
 * Covers the password flows, each ending in a state read back from TestApp.server.db and its
 * tokens. The forgotten-password path goes from LoginAc through CheckPhoneNoLogoAc (SMS type 2) to
 * ResetPwdAc, and the new password then logs in. ChangePwdAc is tested with the right old
 * password, a wrong one and an expired session. The success and expired cases are expected to log
 * out and start MainActivity and LoginAc, which assertBackAtLogin takes off the queue. A separate
 * test checks that two fast taps on get-code run one countdown.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.PASSWORD;
import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.smsCode;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.XqcApplication;

import java.time.Duration;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgot password, set password, change password, and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static String password(String mobile) {
        // Reads the stored password from the server record as a plain string, for direct
        // comparison with what was typed.
        return TestApp.server.db.getAsJsonObject("users").getAsJsonObject(mobile).get("password").getAsString();
    }

    /** Waits for the app's one-button dialog with that message and confirms it. */
    private static void confirm(String msg) {
        // tv_cancel is the one button of the app's message dialogs.
        click(dialogWith(msg).findViewById(R.id.tv_cancel));
    }

    /** The screens that end a session start the main screen with the login screen on top. */
    private static void assertBackAtLogin() {
        assertFalse(XqcApplication.isLogin());
        // Takes exactly two started intents and compares them as a set, so either start order
        // passes.
        assertEquals(Set.of(MainActivity.class.getName(), LoginAc.class.getName()),
                Set.of(nextStarted().getComponent().getClassName(), nextStarted().getComponent().getClassName()));
    }

    /** Fills the change-password form (new password "changed77") and confirms it. */
    private static ChangePwdAc changePassword(String old) {
        // The new password is typed twice, identical, so only the old password decides the
        // outcome.
        ChangePwdAc change = open(ChangePwdAc.class, new Intent().putExtra("phone", USER));
        type(change.findViewById(R.id.et_old_pwd), old);
        type(change.findViewById(R.id.et_new_pwd), "changed77");
        type(change.findViewById(R.id.et_new_pwd_again), "changed77");
        click(change.findViewById(R.id.bt_sure));
        return change;
    }

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() {
        LoginAc login = Robolectric.buildActivity(LoginAc.class).setup().get();
        click(login.findViewById(R.id.tv_forget_pwd));
        CheckPhoneNoLogoAc check = openStarted(CheckPhoneNoLogoAc.class);
        assertEquals("找回密码", ((TextView) check.findViewById(R.id.tv_center)).getText().toString());
        type(check.findViewById(R.id.et_phone), USER);
        click(check.findViewById(R.id.tv_get_txt_code));
        // Forgot-password uses SMS type 2, the same type the login screen uses.
        waitFor(() -> TestApp.server.db.getAsJsonObject("smsCodes").has(USER + "/2"));
        type(check.findViewById(R.id.et_version_code), smsCode(USER, "2"));
        click(check.findViewById(R.id.bt_sure));
        // The check screen must finish first, so openStarted takes ResetPwdAc.
        waitFor(check::isFinishing);

        ResetPwdAc reset = openStarted(ResetPwdAc.class);
        assertEquals(USER, ((TextView) reset.findViewById(R.id.tv_phone)).getText().toString());
        type(reset.findViewById(R.id.et_pwd), "newpass88");
        type(reset.findViewById(R.id.et_pwd_again), "newpass88");
        click(reset.findViewById(R.id.bt_sure));
        confirm("密码重置成功，请重新登录！");
        assertBackAtLogin();
        assertEquals("newpass88", password(USER));

        // A fresh LoginAc; clicking cb_ ticks it, since it starts unticked.
        LoginAc again = Robolectric.buildActivity(LoginAc.class).setup().get();
        click(again.findViewById(R.id.ll_title_of_pwd));
        type(again.findViewById(R.id.et_phone), USER);
        type(again.findViewById(R.id.et_pwd), "newpass88");
        click(again.findViewById(R.id.cb_));
        click(again.findViewById(R.id.bt_login));
        waitFor(again::isFinishing);
        assertTrue(XqcApplication.isLogin());
    }

    /** A second tap on get-code while the first request runs starts no second countdown. */
    @Test
    public void secondTapOnGetCodeCountsDownOnce() throws InterruptedException {
        CheckPhoneNoLogoAc check = open(CheckPhoneNoLogoAc.class,
                new Intent().putExtra("intentFrom", CheckPhoneNoLogoAc.INTENT_FORGET_PWD));
        type(check.findViewById(R.id.et_phone), USER);
        click(check.findViewById(R.id.tv_get_txt_code));
        click(check.findViewById(R.id.tv_get_txt_code));
        // "60s" shows once the first answer arrives; the sleep gives a second request, had one
        // been sent, time to be answered on the io thread.
        waitFor(() -> "60s".equals(text(check, R.id.tv_get_txt_code)));
        Thread.sleep(500); // a second request, had one been sent, is answered by now
        // Advances the looper clock by 1 s; exactly one tick, from 60s to 59s, shows that a single
        // countdown runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", text(check, R.id.tv_get_txt_code));
    }

    @Test
    public void changePasswordEndsTheSession() {
        login(USER);
        changePassword(PASSWORD);
        confirm("密码修改成功，请重新登录！");

        assertBackAtLogin();
        assertEquals("changed77", password(USER));
        // The server has dropped every session, not only cleared the app's copy.
        assertTrue(TestApp.server.tokens.isEmpty());
    }

    /** A wrong old password is refused and the session stays. */
    @Test
    public void wrongOldPasswordIsRefused() {
        login(USER);
        changePassword("notmypass");
        confirm("原密码错误");

        assertTrue(XqcApplication.isLogin());
        assertEquals(PASSWORD, password(USER));
    }

    /** A session the server no longer knows (-401) sends the user back to login, stores cleared. */
    @Test
    public void expiredSessionLeadsBackToLogin() {
        login(USER);
        // The app still holds its token, but the server no longer knows it, so the next request is
        // answered as an expired session.
        TestApp.server.tokens.clear();
        ChangePwdAc change = changePassword(PASSWORD);
        confirm("请登录");

        assertBackAtLogin();
        assertTrue(change.isFinishing());
        // The change was refused, so the stored password is still the seeded one.
        assertEquals(PASSWORD, password(USER));
    }
}
