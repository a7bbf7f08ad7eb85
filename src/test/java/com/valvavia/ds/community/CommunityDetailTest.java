/*
 * Tests an article's detail page, reached by tapping a row in the community feed. Each test reads
 * or changes the test server's JSON records through article() and TestApp.server.db. It acts on
 * the page, then waits for the page text and the server record to agree. Taken together they cover
 * viewing, commenting, liking, collecting, comment paging, large like counts and deleting one's
 * own post.
 */
package com.valvavia.ds.community;

import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.community.activity.CommunityDetailAc;
import com.valvavia.ds.util.viewGroup.DialogUtilForDoubleButton;

import org.junit.Test;

/** An article's page: reading, commenting, liking, collecting, and deleting one's own. */
public class CommunityDetailTest extends CommunityTestBase {

    @Test
    public void readCommentLikeAndCollectAnArticle() {
        // List 0 is the recommend feed; its row for article 3 opens the detail page.
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        row(lists(main).get(0).getView(), "冬天开暖风").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("一车队", text(page, R.id.tv_auth_name));
        assertEquals("# 冬季续航 #", text(page, R.id.tv_topic));
        assertTrue(text(page, R.id.tv_aite).contains("@张明"));
        // Opening the page records a view on the server, bringing article 3's views count to 31.
        waitFor(() -> article(3).get("views").getAsInt() == 31);

        EditText comment = detail.findViewById(R.id.et_comment);
        comment.setText("开座椅加热更省电");
        // The send action on the keyboard submits the comment without a button tap.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        row(page, "开座椅加热更省电");
        // Article 3 has no other comments here, so the count goes to 1.
        assertEquals("1", text(page, R.id.tv_comment_count));
        // The new comment is appended to the server's comment array as its second element.
        JsonElement last = TestApp.server.db.getAsJsonArray("communityComments").get(1);
        assertEquals("开座椅加热更省电", last.getAsJsonObject().get("content").getAsString());

        detail.findViewById(R.id.tv_like).performClick();
        // The like is sent and the count is redrawn asynchronously, hence the wait rather than an
        // immediate assert.
        waitFor(() -> text(page, R.id.tv_like).equals("1"));
        // The seeded user's id, 1001, is what the server adds to likedBy.
        assertTrue(article(3).getAsJsonArray("likedBy").contains(new JsonPrimitive("1001")));

        // collected already: a tap takes it back
        assertEquals("1", text(page, R.id.tv_collect));
        detail.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> text(page, R.id.tv_collect).equals("0"));
        assertFalse(article(3).getAsJsonArray("collectedBy").contains(new JsonPrimitive("1001")));
    }

    /**
     * Adds 23 comments to article 3, named 第1条 through 第23条, with times rising by index. The
     * newest-first first page then holds 第23条 down to 第4条, which is 20 rows, and leaves 第3条 to 第1条
     * for the next page.
     */
    @Test
    public void pullUpLoadsTheNextPageOfComments() {
        JsonArray comments = TestApp.server.db.getAsJsonArray("communityComments");
        for (int i = 1; i <= 23; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("articleId", 3);
            c.addProperty("authorId", "1002");
            c.addProperty("content", "第" + i + "条");
            c.addProperty("time", 1795900000000L + i);
            comments.add(c);
        }
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        row(lists(main).get(0).getView(), "冬天开暖风").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        View page = detail.getWindow().getDecorView();
        row(page, "第4条");
        assertFalse(shows(page, "第3条"));

        NestedScrollView scroll = detail.findViewById(R.id.nsv_);
        // Scrolling the outer view to its bottom puts the comment list at its end, where a pull-up
        // can load more.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        View list = detail.findViewById(R.id.sl_list);
        long t = SystemClock.uptimeMillis();
        // The list receives a drag from y=600 to y=100 at x=100, which is an upward pull. All
        // three events share one timestamp as both down time and event time.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        // The oldest comment appears only after the second page has loaded.
        row(page, "第1条");
    }

    @Test
    public void unlikeAPostOf10000LikesUpdatesTheFeed() {
        // 9999 fan ids plus the user's own id make 10000 likes.
        JsonArray likedBy = article(3).getAsJsonArray("likedBy");
        for (int i = 1; i < 10000; i++) {
            likedBy.add("fan" + i);
        }
        likedBy.add("1001");
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        View recommend = lists(main).get(0).getView();
        // At 10000 the feed abbreviates the count to "1W+".
        assertEquals("1W+", text(row(recommend, "冬天开暖风"), R.id.tv_like));
        row(recommend, "冬天开暖风").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        detail.findViewById(R.id.tv_like).performClick();
        // After the unlike the count drops to 9999, which is below the abbreviation threshold, so
        // it is shown in full.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_like).equals("9999"));
        // The change made on the detail page also reaches the row in the main feed behind it.
        waitFor(() -> text(row(recommend, "冬天开暖风"), R.id.tv_like).equals("9999"));
        assertFalse(likedBy.contains(new JsonPrimitive("1001")));
    }

    @Test
    public void deleteOwnArticleAfterConfirming() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        // Switching to the second tab reaches article 4, which belongs to the seeded user.
        communityTab(main).findViewById(R.id.tv_title_2).performClick();
        row(lists(main).get(1).getView(), "科技园换电站排队不到五分钟").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        // The follow control is hidden on one's own article.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_auth_followed).getVisibility());

        detail.findViewById(R.id.tv_delete).performClick();
        // The delete only proceeds after the confirm dialog's right button is tapped.
        dialog(DialogUtilForDoubleButton.class).findViewById(R.id.tv_right).performClick();
        waitFor(detail::isFinishing);
        // Deletion sets isDelete to 1 on the server record rather than removing it.
        assertEquals(1, article(4).get("isDelete").getAsInt());
    }
}
