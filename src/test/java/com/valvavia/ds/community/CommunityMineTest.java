/*
 * Tests the community screens reached from the My tab: the message centre, the user's own posts
 * and collections, and the follow and fan lists. Each test opens MainActivity at MY_TAB and finds
 * MyFm's view. It follows an entry into the matching activity and checks the row texts, then
 * checks the server's communityMessages, communityArticles or communityFollows records.
 */
package com.valvavia.ds.community;

import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.community.activity.CommunityDetailAc;
import com.valvavia.ds.community.activity.MsgCenterAc;
import com.valvavia.ds.community.activity.MyFansListAc;
import com.valvavia.ds.community.activity.MyFollowListAc;
import com.valvavia.ds.community.activity.MySendOrCollectListAc;
import com.valvavia.ds.my.index.activity.MyFm;

import org.junit.Test;

/** The user's own community screens, reached from the My tab. */
public class CommunityMineTest extends CommunityTestBase {

    /**
     * The loop scans the activity's top-level fragments for MyFm. It throws when none is attached,
     * so a missing tab fails the test at once rather than with a null view later.
     */
    private static View myTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFm) {
                return f.getView();
            }
        }
        throw new AssertionError("no My tab");
    }

    @Test
    public void messageCentreListsCommentsMentionsFollowersAndCollections() {
        View my = myTab(mainAtTab(MY_TAB));
        row(my, "消息中心").performClick();
        MsgCenterAc centre = openStarted(MsgCenterAc.class);
        View page = centre.getWindow().getDecorView();
        // The comments page is the centre's first page, so its row is the first one shown.
        row(page, "排队确实快");
        // each page loads its own list; the mentions page marks the unread ones when its list is in
        waitFor(() -> centre.findViewById(R.id.v_aite_point).getVisibility() == View.VISIBLE);

        // fl_aite_me, fl_follow_me and fl_collect switch to the mentions, followers and
        // collections pages in turn.
        centre.findViewById(R.id.fl_aite_me).performClick();
        row(page, "冬天开暖风");
        centre.findViewById(R.id.fl_follow_me).performClick();
        row(page, "二车队");
        centre.findViewById(R.id.fl_collect).performClick();
        row(page, "一车队");
        // Having shown every page, all messages on the server must now be marked read.
        for (JsonElement m : TestApp.server.db.getAsJsonArray("communityMessages")) {
            assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }

        centre.findViewById(R.id.fl_comment).performClick();
        // A comment message opens its article, and that same comment is shown there.
        row(page, "排队确实快").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        row(detail.getWindow().getDecorView(), "排队确实快");
    }

    @Test
    public void myPostsShowTheirStateAndMyCollectionsTheirArticles() {
        MainActivity main = mainAtTab(MY_TAB);
        View my = myTab(main);
        // The count of 2 includes the user's withdrawn post as well as the live one.
        waitFor(() -> text(my, R.id.tv_send_count).equals("2"));
        my.findViewById(R.id.ll_send).performClick();
        MySendOrCollectListAc posts = openStarted(MySendOrCollectListAc.class);
        View withdrawn = row(posts.getWindow().getDecorView(), "夜里充电桩被油车占了");
        // A withdrawn post stays in the user's own list, with "(已下架)" appended to its date.
        assertTrue(text(withdrawn, R.id.tv_date).endsWith("(已下架)"));
        row(posts.getWindow().getDecorView(), "科技园换电站排队不到五分钟");
        withdrawn.performClick();
        // Tapping a withdrawn post gives the same toast as in the feed and starts nothing.
        waitFor(() -> "此文章已删除或已下架".equals(toast()));
        assertNull(nextStarted());

        my.findViewById(R.id.ll_collect).performClick();
        MySendOrCollectListAc collected = openStarted(MySendOrCollectListAc.class);
        View page = collected.getWindow().getDecorView();
        row(page, "冬天开暖风");
        // The collections list shows only collected articles, not the user's own posts.
        assertFalse(shows(page, "科技园换电站排队不到五分钟"));
    }

    @Test
    public void unfollowFromMyFollows() {
        View my = myTab(mainAtTab(MY_TAB));
        my.findViewById(R.id.ll_follow).performClick();
        MyFollowListAc follows = openStarted(MyFollowListAc.class);
        View page = follows.getWindow().getDecorView();
        assertEquals("取消关注", text(row(page, "一车队"), R.id.tv_follow_status));
        row(page, "一车队").findViewById(R.id.tv_follow_status).performClick();
        waitFor(() -> text(row(page, "一车队"), R.id.tv_follow_status).equals("关注"));
        // The user followed only one author, so after the unfollow the list is empty.
        assertEquals(0, following("1001").size());
    }

    @Test
    public void searchMyFollowsWhileFollowingNobody() {
        // Replacing the user's follow list with an empty array makes the list load with no rows.
        TestApp.server.db.getAsJsonObject("communityFollows").add("1001", new JsonArray());
        View my = myTab(mainAtTab(MY_TAB));
        my.findViewById(R.id.ll_follow).performClick();
        MyFollowListAc follows = openStarted(MyFollowListAc.class);
        View empty = follows.findViewById(R.id.include_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        type(follows.findViewById(R.id.et_search_key), "一");
        // Typing a search key over an empty list still leaves the empty view showing.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void followBackFromMyFans() {
        View my = myTab(mainAtTab(MY_TAB));
        my.findViewById(R.id.ll_fans).performClick();
        MyFansListAc fans = openStarted(MyFansListAc.class);
        View page = fans.getWindow().getDecorView();
        assertEquals("取消关注", text(row(page, "一车队"), R.id.tv_follow_status));
        // The fan 一车队 is already followed back; 二车队 is not, and following it adds 1003 to the
        // user's list.
        assertEquals("关注", text(row(page, "二车队"), R.id.tv_follow_status));
        row(page, "二车队").findViewById(R.id.tv_follow_status).performClick();
        waitFor(() -> text(row(page, "二车队"), R.id.tv_follow_status).equals("取消关注"));
        assertTrue(following("1001").contains(new JsonPrimitive("1003")));
    }

    /**
     * Gson returns null here when the id has no entry, so callers get null rather than an empty
     * array.
     */
    private static JsonArray following(String authorId) {
        return TestApp.server.db.getAsJsonObject("communityFollows").getAsJsonArray(authorId);
    }
}
