/*
 * Robolectric tests for the "我的" tab of the main screen: its header values from the test server,
 * and the screen that each tile and header control starts. openMyTab builds MainActivity through
 * setup and taps the fourth navigation item. tapTile finds a tile by its funcName and returns the
 * class of the next started intent. opens and seen also check that a control is shown, at least 40
 * dp each way and labelled. Each tap consumes one started intent, so the tests drain any pending
 * intent with nextStarted before they tap.
 */
package com.valvavia.ds.my.index;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.LoginAc;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.community.activity.MyFansListAc;
import com.valvavia.ds.community.activity.MyFollowListAc;
import com.valvavia.ds.community.activity.MySendOrCollectListAc;
import com.valvavia.ds.my.carAuth.activity.CarAuthAcTemp;
import com.valvavia.ds.my.card.activity.CardListAc;
import com.valvavia.ds.my.collect.activity.MyCollectAc;
import com.valvavia.ds.my.consLevel.activity.MyConsLevelAc;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;
import com.valvavia.ds.my.deductible.activity.DeductibleAc;
import com.valvavia.ds.my.index.adapter.FunctionAdapter;
import com.valvavia.ds.my.integral.activity.IntegralManagerAc;
import com.valvavia.ds.my.inviteForGift.activity.InviteAc;
import com.valvavia.ds.my.invoice.activity.InvoiceAc;
import com.valvavia.ds.my.order.activity.OrderListAc;
import com.valvavia.ds.my.setting.activity.SettingAc;
import com.valvavia.ds.my.setting.activity.UserInfoAc;
import com.valvavia.ds.my.wallet.activity.WalletAc;
import com.valvavia.ds.util.dataSave.UserMsgData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFmTest {

    /** The app's start screen with its "我的" tab tapped. */
    private static MainActivity openMyTab() {
        // setup drives the activity through create, start and resume and makes it visible, so the
        // tab's views are attached and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.vg_item_4).performClick();
        return main;
    }

    /** Taps the tile with that name and names the activity it started. */
    private static String tapTile(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.rlv_function);
        // Laying out the grid creates the tiles' view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        FunctionAdapter adapter = (FunctionAdapter) grid.getAdapter();
        // Tiles are matched by funcName, so the order of the grid doesn't affect these tests.
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            if (name.equals(adapter.getDatas().get(i).funcName)) {
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                // The next started intent is taken to be this tap's, which holds only if no
                // earlier intent was still queued.
                return nextStarted().getComponent().getClassName();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void headerShowsTheAccountAndEachEntryOpensItsScreen() {
        login(USER);
        MainActivity main = openMyTab();
        waitFor(() -> "120.5".equals(text(main, R.id.tv_wallet_value)));
        assertEquals("张明", text(main, R.id.tv_user_name));
        assertEquals("10.0", text(main, R.id.tv_coupon_value));
        assertEquals("白银会员", text(main, R.id.tv_user_level));
        // This drops the intent already started by this point, so every check below reads only the
        // one its own tap started.
        nextStarted();

        assertEquals(OrderListAc.class.getName(), tapTile(main, "我的订单"));
        assertEquals(MyConsLevelAc.class.getName(), tapTile(main, "会员等级"));
        assertEquals(InvoiceAc.class.getName(), tapTile(main, "发票管理"));
        assertEquals(MyCouponLitAc.class.getName(), tapTile(main, "优惠券"));
        assertEquals(CardListAc.class.getName(), tapTile(main, "我的卡片"));
        assertEquals(CarAuthAcTemp.class.getName(), tapTile(main, "车辆认证"));
        assertEquals(MyCollectAc.class.getName(), tapTile(main, "收藏夹"));
        assertEquals(IntegralManagerAc.class.getName(), tapTile(main, "积分管理"));
        // A null word means the control must be an ImageView with a drawable. Any other control
        // needs that word somewhere in its texts.
        opens(main.findViewById(R.id.civ_user_icon), null, UserInfoAc.class);
        opens(main.findViewById(R.id.v_wallet), "钱包", WalletAc.class);
        // Both are labelled 优惠券, yet the header control opens DeductibleAc while the tile opens
        // MyCouponLitAc.
        opens(main.findViewById(R.id.v_coupon), "优惠券", DeductibleAc.class);
        opens(main.findViewById(R.id.iv_ad_invite), null, InviteAc.class);
        opens(main.findViewById(R.id.ll_send), "发布", MySendOrCollectListAc.class);
        opens(main.findViewById(R.id.ll_collect), "收藏", MySendOrCollectListAc.class);
        opens(main.findViewById(R.id.ll_follow), "关注", MyFollowListAc.class);
        opens(main.findViewById(R.id.ll_fans), "粉丝", MyFansListAc.class);
        // opens returns the intent it checked, which is then used to create the settings screen so
        // its back button can be tested.
        SettingAc settings = open(SettingAc.class, opens(main.findViewById(R.id.iv_setting), null, SettingAc.class));
        seen(settings.findViewById(R.id.ib_left), null).performClick();
        assertTrue(settings.isFinishing());
    }

    /** A user can see and hit the control: shown, 40 dp or more each way, with a picture (word null) or that word. */
    private static View seen(View control, String word) {
        // density turns dp into pixels: at density 3.0, the 40 dp minimum is 120 pixels.
        float dp = control.getResources().getDisplayMetrics().density;
        // isShown is false unless the control and every ancestor are visible and attached to a
        // window. The size check uses the laid-out width and height.
        assertTrue(control.isShown() && control.getWidth() >= 40 * dp && control.getHeight() >= 40 * dp);
        // When word is null, a control that isn't an ImageView fails with a ClassCastException
        // instead of an assertion.
        assertTrue(word == null ? ((ImageView) control).getDrawable() != null : texts(control).contains(word));
        return control;
    }

    /** Taps a control a user can see and hit; it must start that screen. */
    private static Intent opens(View control, String word, Class<?> screen) {
        seen(control, word).performClick();
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void aTileAsksForLoginOnceLoggedOut() {
        login(USER);
        MainActivity main = openMyTab();
        // Waiting for the wallet value lets the header finish loading before the login is cleared.
        waitFor(() -> "120.5".equals(text(main, R.id.tv_wallet_value)));
        nextStarted();
        // Emptying the stored "user_key" acts as a logout while the screen stays open, so the
        // tile's tap starts LoginAc instead of the order list.
        UserMsgData.getMMKV().encode("user_key", "");

        assertEquals(LoginAc.class.getName(), tapTile(main, "我的订单"));
    }
}
