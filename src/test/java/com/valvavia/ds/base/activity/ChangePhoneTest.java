/*
 * Checks the change-phone flow end to end. The logged-in USER first confirms the old number with
 * an SMS code of type 6; that screen finishes and starts a second CheckPhoneNoLogoAc for the new
 * number, confirmed with type 7. After the success dialog the test expects a logged-out app on
 * LoginAc, and a server whose users entry has moved from USER to NEW_PHONE. checkCode drives both
 * steps the same way.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.smsCode;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.XqcApplication;
import com.valvavia.ds.my.index.bean.ResMyIndexBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    /**
     * Must not be a seeded user, since the test asserts that the server's users gain this key.
     */
    private static final String NEW_PHONE = "13900000002";

    /** Asks for a code, types what the phone received and confirms the step. */
    private static void checkCode(CheckPhoneNoLogoAc check, String mobile, String type) {
        click(check.findViewById(R.id.tv_get_txt_code));
        // Waits on the server's code store rather than on the screen, because that store is what
        // smsCode reads next.
        waitFor(() -> TestApp.server.db.getAsJsonObject("smsCodes").has(mobile + "/" + type));
        type(check.findViewById(R.id.et_version_code), smsCode(mobile, type));
        click(check.findViewById(R.id.bt_sure));
    }

    @Test
    public void changePhoneChecksOldThenNewNumber() {
        login(USER);
        // The screen is given the bean holding the current number; it is expected to show that
        // number in et_phone, as asserted below.
        ResMyIndexBean index = new ResMyIndexBean();
        index.consPhone = USER;
        CheckPhoneNoLogoAc old = open(CheckPhoneNoLogoAc.class, new Intent()
                .putExtra("intentFrom", CheckPhoneNoLogoAc.INTENT_SET_PHONE_CHECK_OLD).putExtra("indexBean", index));
        assertEquals("原手机号码", ((TextView) old.findViewById(R.id.tv_center)).getText().toString());
        assertEquals(USER, ((TextView) old.findViewById(R.id.et_phone)).getText().toString());
        checkCode(old, USER, "6");
        // The old-number screen must finish before openStarted, so the intent taken next is the
        // new-number screen.
        waitFor(old::isFinishing);

        CheckPhoneNoLogoAc fresh = openStarted(CheckPhoneNoLogoAc.class);
        assertEquals("新手机号码", ((TextView) fresh.findViewById(R.id.tv_center)).getText().toString());
        type(fresh.findViewById(R.id.et_phone), NEW_PHONE);
        checkCode(fresh, NEW_PHONE, "7");
        // tv_cancel is the dialog's only button; tapping it ends the session.
        click(dialogWith("手机号码修改成功，请重新登录！").findViewById(R.id.tv_cancel));

        assertFalse(XqcApplication.isLogin());
        // nextStarted takes the latest start, which must be the login screen.
        assertEquals(LoginAc.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(TestApp.server.db.getAsJsonObject("users").has(NEW_PHONE));
        assertFalse(TestApp.server.db.getAsJsonObject("users").has(USER));
    }
}
