/*
 * Drives LoginAc against the server's seeded users. The tests cover a password login, an SMS login
 * as the group user, three refusals on one screen, and a first SMS login by an unknown number that
 * creates the user. Success is judged by the token and cons_type_code left in MMKV, by the
 * server's tokens and users, and by the activities the screen starts. The cb_ terms box starts
 * unticked: a click ticks it, and setChecked(true) ticks it whatever its state.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.GROUP_USER;
import static com.valvavia.ds.TestUtil.PASSWORD;
import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.smsCode;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.my.inviteForGift.activity.InviteCodeAc;
import com.valvavia.ds.util.dataSave.UserMsgData;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginAcTest {

    private LoginAc open() {
        return Robolectric.buildActivity(LoginAc.class).setup().get();
    }

    /** Fills the password form and taps login, the terms ticked. */
    private void loginByPassword(LoginAc login, String mobile, String password) {
        // Switches the form to password entry; et_phone is the same field the SMS tests type into.
        click(login.findViewById(R.id.ll_title_of_pwd));
        type(login.findViewById(R.id.et_phone), mobile);
        type(login.findViewById(R.id.et_pwd), password);
        ((CheckBox) login.findViewById(R.id.cb_)).setChecked(true);
        click(login.findViewById(R.id.bt_login));
    }

    @Test
    public void loginByPassword() {
        LoginAc login = open();
        loginByPassword(login, USER, PASSWORD);

        waitFor(login::isFinishing);
        // The token the app stored must be one the server issued for USER, and "01" is USER's
        // consTypeCode.
        String token = UserMsgData.getMMKV().decodeString("user_key");
        assertEquals(USER, TestApp.server.tokens.get(token));
        assertEquals("01", UserMsgData.getMMKV().decodeString("cons_type_code"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginBySmsCode() {
        LoginAc login = open();
        type(login.findViewById(R.id.et_phone), GROUP_USER);
        click(login.findViewById(R.id.tv_get_code));
        // The countdown text, such as "60s", appears only once the code request has been answered,
        // so a code exists when smsCode reads it.
        waitFor(() -> ((TextView) login.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s"));

        type(login.findViewById(R.id.et_code), smsCode(GROUP_USER, "2"));
        click(login.findViewById(R.id.cb_));
        click(login.findViewById(R.id.bt_login));

        waitFor(login::isFinishing);
        assertTrue(XqcApplication.isLogin());
        assertEquals("02", UserMsgData.getMMKV().decodeString("cons_type_code"));
    }

    /** Refusals: a wrong SMS code, a wrong password, the terms not ticked. */
    @Test
    public void refusedLoginsKeepTheUserOut() {
        LoginAc login = open();
        type(login.findViewById(R.id.et_phone), USER);
        click(login.findViewById(R.id.tv_get_code));
        // Any stored code counts as this request's answer, since this test has asked for just one.
        waitFor(() -> TestApp.server.db.getAsJsonObject("smsCodes").size() > 0);
        String code = smsCode(USER, "2");
        // A code sure to differ from the one sent: "000000", unless that was the real code, in
        // which case "111111".
        type(login.findViewById(R.id.et_code), code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.cb_));
        click(login.findViewById(R.id.bt_login));
        click(dialogWith("验证码错误或已失效").findViewById(R.id.tv_cancel));
        assertFalse(XqcApplication.isLogin());

        // Reuses the same screen, with USER still typed; the helper ticks the box again before
        // tapping login.
        loginByPassword(login, USER, "wrong-pass");
        dialogWith("手机号码或密码错误");
        assertFalse(XqcApplication.isLogin());

        // The box was left ticked by loginByPassword, so this click unticks it; login must then
        // stop at the toast and leave the screen open.
        click(login.findViewById(R.id.cb_));
        assertFalse(((CheckBox) login.findViewById(R.id.cb_)).isChecked());
        click(login.findViewById(R.id.bt_login));
        assertEquals("请确认勾选用户服务条款", toast());
        assertFalse(login.isFinishing());
    }

    /** A number the server does not know registers by SMS code and is asked for an invite code. */
    @Test
    public void newNumberRegistersAndIsAskedForInviteCode() {
        LoginAc login = open();
        type(login.findViewById(R.id.et_phone), "13900000001");
        click(login.findViewById(R.id.tv_get_code));
        waitFor(() -> TestApp.server.db.getAsJsonObject("smsCodes").size() > 0);
        type(login.findViewById(R.id.et_code), smsCode("13900000001", "2"));
        click(login.findViewById(R.id.cb_));
        click(login.findViewById(R.id.bt_login));

        waitFor(login::isFinishing);
        // Two nextStarted calls take both starts; the comparison uses sets, so the order in which
        // the two screens were started does not matter.
        assertEquals(Set.of(MainActivity.class.getName(), InviteCodeAc.class.getName()),
                Set.of(nextStarted().getComponent().getClassName(), nextStarted().getComponent().getClassName()));
        assertTrue(TestApp.server.db.getAsJsonObject("users").has("13900000001"));
        // No third activity was started.
        assertNull(nextStarted());
    }
}
