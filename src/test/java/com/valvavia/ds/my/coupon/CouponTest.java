/*
 * Robolectric tests for the coupon list, its detail screen and redeeming a code, checked against
 * the test server's coupons array. openCoupons logs in, opens the list and lays out the whole
 * window at 1080 by 1920 so the ViewPager attaches its pages. It then waits for the expired page
 * to load. page finds a page's ListView by the pager's child index, and rows from OrderListTest
 * reads each row's text. Redemption goes through the dialog's code field and its right button.
 */
package com.valvavia.ds.my.coupon;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static com.valvavia.ds.my.order.OrderListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.coupon.activity.CouponDetatilAc;
import com.valvavia.ds.my.coupon.activity.MyCouponLitAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * openCoupons sets this field, and every test calls it first.
     */
    private MyCouponLitAc ac;

    private void openCoupons() {
        login(USER);
        ac = open(MyCouponLitAc.class, new Intent(RuntimeEnvironment.getApplication(), MyCouponLitAc.class));
        View root = ac.getWindow().getDecorView();
        // Without this layout pass the ViewPager has no child pages, and getChildAt in page would
        // return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Only the last page is waited for here; tests that read the other pages wait for them on
        // their own.
        waitFor(() -> rows(page(3)).size() == 1);
    }

    /** The coupon list on the pager's page (0 all, 1 valid, 2 used, 3 expired). */
    private ListView page(int index) {
        ViewPager pager = ac.findViewById(R.id.vp_coupon);
        // The pager's children are indexed directly, so the page at that index must be attached.
        return pager.getChildAt(index).findViewById(R.id.lv_coupon);
    }

    private int coupons() {
        return TestApp.server.db.getAsJsonArray("coupons").size();
    }

    @Test
    public void couponsAreListedByStatusAndOneOpensItsDetail() {
        openCoupons();
        TabLayout tabs = ac.findViewById(R.id.tl_coupon_style);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("已过期", tabs.getTabAt(3).getText().toString());
        // Five coupons in all: three valid, one used and one expired, since 3 + 1 + 1 = 5.
        waitFor(() -> rows(page(0)).size() == 5 && rows(page(1)).size() == 3 && rows(page(2)).size() == 1);
        assertTrue(rows(page(1)).get(0).contains("8.00折"));
        assertTrue(rows(page(2)).get(0).contains("3.00元"));
        assertTrue(rows(page(3)).get(0).contains("2.00元"));

        ListView valid = page(1);
        // Position 1 on the valid page is the second valid coupon. Its detail shows 5 yuan with a
        // 30-yuan minimum.
        valid.performItemClick(null, 1, 0);
        CouponDetatilAc detail = openStarted(CouponDetatilAc.class);
        assertEquals("5.0元", ((TextView) detail.findViewById(R.id.tv_price_text)).getText().toString());
        assertEquals("满30元可用\n不可拆分使用,\n不可和其他优惠券同时使用", ((TextView) detail.findViewById(R.id.tv_usedesc_text)).getText().toString());
    }

    @Test
    public void aCodeIsRedeemedIntoANewCouponAndTheListsReload() {
        openCoupons();
        ac.findViewById(R.id.iv_conver_coupon).performClick();
        Dialog redeem = ShadowDialog.getLatestDialog();
        ((EditText) redeem.findViewById(R.id.et_code)).setText("XQ2026");
        redeem.findViewById(R.id.tv_right).performClick();

        // Every shown dialog is searched for one still showing the new coupon's amount, not only
        // the latest dialog.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("￥ 8.0元")));
        assertFalse(redeem.isShowing());
        // A successful redemption adds one valid coupon, so the valid page grows from 3 to 4 and
        // the server array from 5 to 6.
        waitFor(() -> rows(page(1)).size() == 4);
        assertEquals(6, coupons());
    }

    @Test
    public void anEmptyCodeIsNotSentAndAnUnknownOneShowsTheServersReason() {
        openCoupons();
        ac.findViewById(R.id.iv_conver_coupon).performClick();
        Dialog redeem = ShadowDialog.getLatestDialog();
        ((EditText) redeem.findViewById(R.id.et_code)).setText("   ");
        // A code of only spaces sends nothing, so the dialog stays open and the server still holds
        // 5 coupons, as the last line checks.
        redeem.findViewById(R.id.tv_right).performClick();
        assertTrue(redeem.isShowing());

        ((EditText) redeem.findViewById(R.id.et_code)).setText("NOPE");
        redeem.findViewById(R.id.tv_right).performClick();
        TextView error = redeem.findViewById(R.id.tv_error);
        // The server's reason appears inside the same dialog once the reply arrives, so the test
        // waits for it to become visible.
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("兑换码无效，请核对后重新输入", error.getText().toString());
        assertTrue(redeem.isShowing());
        assertEquals(5, coupons());
    }
}
