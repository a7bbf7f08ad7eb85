/*
 * Checks what MainActivity shows, depending on who is logged in. For USER, the coupon popup's
 * button opens the campaign page through a chooser and closes the popup. For GROUP_USER, the group
 * tab is visible and the shop tab gives a notice. After both stores are cleared, a guest sees no
 * group tab and is sent to LoginAc from the community tab.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.GROUP_USER;
import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.dialogWith;
import static com.valvavia.ds.TestUtil.dialogWithView;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void couponPopUpOpensTheCampaignPage() {
        // Logged in before the activity is built, so the screen's first requests carry a session
        // the server knows.
        login(USER);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog popUp = dialogWithView(R.id.tv_ok);
        TextView ok = popUp.findViewById(R.id.tv_ok);
        assertEquals("立即领取", ok.getText().toString());

        click(ok);
        // The tap starts a chooser; the page itself is the ACTION_VIEW intent inside EXTRA_INTENT,
        // whose URL is built on the server's baseUrl.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(TestApp.server.baseUrl() + "actity/1/page", view.getDataString());
        assertTrue(!popUp.isShowing());
    }

    /** The group tab shows for a group user only; the shop tab is a placeholder; the community tab asks to log in. */
    @Test
    public void tabsFollowTheUser() {
        login(GROUP_USER);
        MainActivity group = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, group.findViewById(R.id.vg_item_3).getVisibility());
        click(group.findViewById(R.id.vg_item_2));
        dialogWith("敬请期待");

        // Logs out on both sides: the server forgets every token and the app's MMKV store is
        // emptied, so the next MainActivity is built for a guest.
        TestApp.server.tokens.clear();
        com.valvavia.ds.util.dataSave.UserMsgData.getMMKV().clear();
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, guest.findViewById(R.id.vg_item_3).getVisibility());
        // Takes one started intent off the queue before the tap, so the assertion below reads only
        // the start the tap caused.
        nextStarted();
        click(guest.findViewById(R.id.vg_item_1));
        assertEquals(LoginAc.class.getName(), nextStarted().getComponent().getClassName());
    }
}
