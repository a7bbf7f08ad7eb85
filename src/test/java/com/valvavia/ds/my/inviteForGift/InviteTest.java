/*
 * Robolectric tests for the invite-for-gift screens, run against the in-process test server whose
 * JSON database, TestApp.server.db, the assertions read back. Each test logs in a seeded mobile
 * number first, because both the screens and the server answer for that user. It then opens a
 * screen and waits for its asynchronous load before asserting on view texts. The display tests
 * cover the inviter's code, reward terms and friends list. The entry tests check that a valid code
 * links both users in the database, while an own, unknown or repeated code only raises a refusal
 * dialog.
 */
package com.valvavia.ds.my.inviteForGift;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.inviteForGift.activity.InviteAc;
import com.valvavia.ds.my.inviteForGift.activity.InviteCodeAc;
import com.valvavia.ds.my.inviteForGift.activity.InvitePeopleAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /** A seeded user who has entered nobody's invite code yet. */
    private static final String NEW_USER = "13800138003";

    /**
     * Opens the activity from a plain explicit intent with no extras, which is how every test here
     * reaches its screen.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Returns the record the server keeps for that mobile number: invitedBy names the user whose
     * code it entered, and invited lists the friends who entered its code.
     */
    private static JsonObject invites(String mobile) {
        return TestApp.server.db.getAsJsonObject("invites").getAsJsonObject("byUser").getAsJsonObject(mobile);
    }

    @Test
    public void showsTheInviteCodeAndTheFriendsInvited() {
        login(USER);
        InviteAc invite = start(InviteAc.class);
        // The code arrives asynchronously, so this wait decides when the rest of the screen has
        // loaded; XQ001001 is the seeded code of USER.
        waitFor(() -> "XQ001001".equals(text(invite, R.id.tv_invitecode)));
        assertEquals("每邀请1位好友，好友充电10.0度可得", text(invite, R.id.tv_condition));
        assertEquals("5.0", text(invite, R.id.tv_money));
        assertEquals("3.0", text(invite, R.id.tv_money2));
        // Tapping the copy icon must put exactly the code, and nothing else, on the primary clip.
        click(invite.findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XQ001001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // tv_tip3 shows how many friends were invited and also links to the friends list.
        assertEquals("1", text(invite, R.id.tv_tip3));
        click(invite.findViewById(R.id.tv_tip3));
        InvitePeopleAc people = openStarted(InvitePeopleAc.class);
        ListView list = people.findViewById(R.id.lv_invitepeople);
        // Two adapter rows means one summary header plus the single invited friend.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("1人", ((TextView) header.findViewById(R.id.tv_people_num)).getText().toString());
        // The reward stays at 0.0元 and tv_tip shows because this friend has not charged enough
        // yet; the next test covers the opposite case.
        assertEquals("0.0元", ((TextView) header.findViewById(R.id.tv_coupon_num)).getText().toString());
        View friend = list.getAdapter().getView(1, null, list);
        assertEquals("138****8002", ((TextView) friend.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, friend.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void aFriendWhoChargedEnoughEarnsTheReward() {
        // This user's friend has charged enough, so the header reward equals the 5.0 that the
        // invite screen shows as tv_money.
        login("13800138001");
        InvitePeopleAc people = start(InvitePeopleAc.class);
        ListView list = people.findViewById(R.id.lv_invitepeople);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("5.0元", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_coupon_num)).getText().toString());
        View friend = list.getAdapter().getView(1, null, list);
        assertEquals("138****8000", ((TextView) friend.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(View.VISIBLE, friend.findViewById(R.id.iv_tip).getVisibility());
        assertEquals(View.GONE, friend.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void entersAFriendsInviteCode() {
        login(NEW_USER);
        InviteCodeAc ac = start(InviteCodeAc.class);
        type(ac.findViewById(R.id.et_tip3), "XQ001001");
        click(ac.findViewById(R.id.bt_sub));
        // A successful entry ends in a dialog with a "知道了" button; the test waits until that
        // dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("知道了"));
        // Dismissing the dialog through tv_left switches the form: the input field hides and
        // bt_sub2 shows, so no second code can be typed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.bt_sub2).getVisibility());
        assertEquals(View.GONE, ac.findViewById(R.id.et_tip3).getVisibility());
        // The link is stored on both sides, as the invitee's invitedBy and in the inviter's
        // invited list.
        assertEquals(USER, invites(NEW_USER).get("invitedBy").getAsString());
        assertTrue(invites(USER).getAsJsonArray("invited").toString().contains(NEW_USER));
    }

    @Test
    public void anOwnUnknownOrSecondInviteCodeIsRefused() {
        login(NEW_USER);
        InviteCodeAc ac = start(InviteCodeAc.class);
        // The first attempt is NEW_USER's own code and the second is a code no user owns; each
        // must end in its own refusal message, and both reuse the same screen.
        for (String[] attempt : new String[][]{{"XQ001004", "不能填写自己的邀请码"}, {"XQ999999", "邀请码不存在"}}) {
            type(ac.findViewById(R.id.et_tip3), attempt[0]);
            click(ac.findViewById(R.id.bt_sub));
            waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(attempt[1]));
        }
        // USER has already entered a code, so even NEW_USER's valid code is refused with the
        // already-entered message.
        login(USER);
        InviteCodeAc again = start(InviteCodeAc.class);
        type(again.findViewById(R.id.et_tip3), "XQ001004");
        click(again.findViewById(R.id.bt_sub));
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您已填写过邀请码"));
        // None of the three attempts added anyone to NEW_USER's invited list.
        assertEquals(0, invites(NEW_USER).getAsJsonArray("invited").size());
    }
}
