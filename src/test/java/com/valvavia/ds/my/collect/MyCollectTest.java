/*
 * Checks that the favourites screen lists the one station the logged-in test user has collected on
 * the test server.
 */
package com.valvavia.ds.my.collect;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvavia.ds.R;
import com.valvavia.ds.my.collect.activity.MyCollectAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCollectTest {

    @Test
    public void listsTheStationsTheUserCollected() {
        login(USER);
        MyCollectAc ac = open(MyCollectAc.class, new Intent(RuntimeEnvironment.getApplication(), MyCollectAc.class));
        RecyclerView list = ac.findViewById(R.id.rl_);
        // The list loads asynchronously, so the test polls until the adapter holds exactly one
        // item.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The measure and layout pass creates the view holder for row 0; without it,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("幸福路充电站"));
    }
}
