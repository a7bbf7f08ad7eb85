/*
 * Checks liking and unliking on the promotion detail screen from start to end. The test logs in
 * and launches the screen from a bare host activity. After each of two taps on the like area it
 * waits until the test server's likedBy list and the shown count agree, then checks the count
 * view's selected state.
 */
package com.valvavia.ds.promotion;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.promotion.activity.PromotionDetailAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class PromotionDetailAcTest {

    @Test
    public void aNewsItemIsLikedAndUnliked() {
        login(USER);
        PromotionDetailAc.launchActivity(Robolectric.buildActivity(Activity.class).setup().get(), 0, 1);
        PromotionDetailAc ac = openStarted(PromotionDetailAc.class);
        TextView likes = ac.findViewById(R.id.tv_like_times);
        // A count of "1" shows that the detail has loaded, so the title check and the taps below
        // act on loaded data.
        waitFor(() -> "1".equals(likes.getText().toString()));
        assertEquals("动态详情", ((TextView) ac.findViewById(R.id.tv_center)).getText().toString());
        // The first info in the server's db is the item the screen shows; its likedBy array is
        // read again inside each wait below.
        JsonArray likedBy = TestApp.server.db.getAsJsonArray("infos").get(0).getAsJsonObject().getAsJsonArray("likedBy");

        // The first tap adds USER and raises the count from 1 to 2. The second tap on the same
        // area removes USER and brings the count back to 1.
        ac.findViewById(R.id.fl_like_times_click_area).performClick();
        waitFor(() -> likedBy.contains(new JsonPrimitive(USER)) && "2".equals(likes.getText().toString()));
        assertTrue(likes.isSelected());

        ac.findViewById(R.id.fl_like_times_click_area).performClick();
        waitFor(() -> !likedBy.contains(new JsonPrimitive(USER)) && "1".equals(likes.getText().toString()));
        assertFalse(likes.isSelected());
    }
}
