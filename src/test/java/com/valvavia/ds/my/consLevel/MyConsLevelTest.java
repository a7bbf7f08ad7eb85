/*
 * Checks that the member-level screen shows the test user's grade, its expiry date and the points
 * ladder, from 0 points at tv_level0 up to 10000 at tv_level4.
 */
package com.valvavia.ds.my.consLevel;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.valvavia.ds.R;
import com.valvavia.ds.my.consLevel.activity.MyConsLevelAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyConsLevelTest {

    @Test
    public void theLevelShowsTheGradeThePointsAndTheLadder() {
        login(USER);
        MyConsLevelAc ac = open(MyConsLevelAc.class, new Intent(RuntimeEnvironment.getApplication(), MyConsLevelAc.class));
        // Waiting on the grade name shows that the level data has arrived. The other fields are
        // asserted without waiting, so they must be filled by then.
        waitFor(() -> text(ac, R.id.tv_cons_name).equals("白银会员"));
        assertEquals("有效期至2027-12-31", text(ac, R.id.tv_cons_validity));
        assertEquals("0积分", text(ac, R.id.tv_level0));
        assertEquals("白银会员", text(ac, R.id.tv_level1_tip));
        assertEquals("10000积分", text(ac, R.id.tv_level4));
    }
}
