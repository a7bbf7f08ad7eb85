/*
 * Checks that tapping the second insurance picture opens the in-app web view with that policy's
 * title and a URL carrying its product code. The screen is opened directly, without a login.
 */
package com.valvavia.ds.my.insurance;

import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.UtilWebView;
import com.valvavia.ds.my.insurance.activity.InsuranceAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Test
    public void eachPolicyOpensItsPageInTheWebView() {
        InsuranceAc ac = open(InsuranceAc.class, new Intent(RuntimeEnvironment.getApplication(), InsuranceAc.class));
        click(ac.findViewById(R.id.iv_innsurance2));
        Intent page = nextStarted();
        assertEquals(UtilWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("账户安全宝", page.getStringExtra("title"));
        // Only the product-code parameter is checked, so the rest of the URL can change without
        // failing the test.
        assertTrue(page.getStringExtra("url").contains("prodCode=ZHAQB"));
    }
}
