/*
 * Exercises the community tab's feeds and the screens reached from them. It covers the four feed
 * tabs and their filters, the banner, per-row like and follow, the picture viewer, search and
 * topic pages. Rows are found by their title text through the base class's row(), and changes are
 * confirmed against the server's JSON records. Withdrawn articles are simulated by editing
 * publishState after the list has loaded, which shows that opening re-checks the server.
 */
package com.valvavia.ds.community;

import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonPrimitive;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.base.bean.UtilDicBean;
import com.valvavia.ds.community.activity.CommunityDetailAc;
import com.valvavia.ds.community.activity.CommunityListFm;
import com.valvavia.ds.community.activity.CommunitySearchAc;
import com.valvavia.ds.community.activity.TopicDetailAc;
import com.valvavia.ds.station.station.activity.PhotoViewAc;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The community tab: its four feeds, the banner, row actions, article opening, search and topics. */
public class CommunityFeedTest extends CommunityTestBase {

    @Test
    public void feedShowsFourTabsAndTheBanner() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        List<CommunityListFm> tabs = lists(main);
        View recommend = tabs.get(0).getView();
        row(recommend, "滨江充电站正式上线");
        row(recommend, "冬天开暖风");
        // The recommend feed leaves out the article shown only in the fourth tab.
        assertFalse(shows(recommend, "周末充电送积分"));
        // The banner carries two items.
        assertEquals(2, ((BannerViewPager<?>) recommend.findViewById(R.id.banner_view)).getData().size());

        // tv_title_2 through tv_title_4 switch to list fragments 1 through 3, in the same order as
        // lists().
        communityTab(main).findViewById(R.id.tv_title_2).performClick();
        View circle = tabs.get(1).getView();
        row(circle, "新手求一份充电攻略");
        assertFalse(shows(circle, "滨江充电站正式上线"));
        // 关注: only the authors the user follows (一车队)
        circle.findViewById(R.id.tv_foucs).performClick();
        // The follow filter reloads the list, so the test waits for the other author's post to
        // disappear.
        waitFor(() -> !shows(circle, "新手求一份充电攻略"));
        row(circle, "冬天开暖风");

        communityTab(main).findViewById(R.id.tv_title_3).performClick();
        row(tabs.get(2).getView(), "滨江充电站正式上线");
        communityTab(main).findViewById(R.id.tv_title_4).performClick();
        row(tabs.get(3).getView(), "周末充电送积分");
    }

    @Test
    public void bannerOpensItsArticle() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        BannerViewPager<?> banner = lists(main).get(0).getView().findViewById(R.id.banner_view);
        // The click waits until the banner has both items and its inner page view has children,
        // because clicking earlier would find no target.
        waitFor(() -> banner.getData().size() == 2 && ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("滨江充电站正式上线", text(page, R.id.tv_title));
        // the read count shown takes in this reading
        waitFor(() -> text(page, R.id.tv_read_num).equals("129浏览"));
    }

    @Test
    public void likeAPostAndFollowItsAuthorFromTheList() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        communityTab(main).findViewById(R.id.tv_title_2).performClick();
        View circle = lists(main).get(1).getView();
        View row = row(circle, "新手求一份充电攻略");
        // An author who is not yet followed shows 关注; after the tap the row shows 取消关注.
        assertEquals("关注", text(row, R.id.tv_follow_status));
        row.findViewById(R.id.tv_follow_status).performClick();
        waitFor(() -> text(row(circle, "新手求一份充电攻略"), R.id.tv_follow_status).equals("取消关注"));
        // communityFollows maps a user id to the ids that user follows, so 1003 is now listed
        // under 1001.
        assertTrue(TestApp.server.db.getAsJsonObject("communityFollows").getAsJsonArray("1001").contains(new JsonPrimitive("1003")));

        row(circle, "新手求一份充电攻略").findViewById(R.id.tv_like).performClick();
        waitFor(() -> text(row(circle, "新手求一份充电攻略"), R.id.tv_like).equals("1"));
        assertTrue(article(6).getAsJsonArray("likedBy").contains(new JsonPrimitive("1001")));
    }

    @Test
    public void tapAPictureToViewThemAll() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        View row = row(lists(main).get(0).getView(), "冬天开暖风");
        // iv_img_1 is the second picture, which is why startPosition is expected to be 1.
        row.findViewById(R.id.iv_img_1).performClick();
        Intent viewer = nextStarted();
        assertEquals(PhotoViewAc.class.getName(), viewer.getComponent().getClassName());
        // The cast is unchecked; it holds because the extra is written as an ArrayList of
        // UtilDicBean.
        ArrayList<UtilDicBean> pics = (ArrayList<UtilDicBean>) viewer.getSerializableExtra("pics");
        assertEquals(2, pics.size());
        // Each picture's desc field carries the URL from the article's pics array, in the same
        // order.
        assertEquals(article(3).getAsJsonArray("pics").get(1).getAsString(), pics.get(1).desc);
        assertEquals(1, viewer.getIntExtra("startPosition", -1));
    }

    @Test
    public void openAnArticleButNotAWithdrawnOne() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        View recommend = lists(main).get(0).getView();
        row(recommend, "冬天开暖风").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "一车队"));

        // withdrawn after the list was loaded
        article(1).addProperty("publishState", 2);
        row(recommend, "滨江充电站正式上线").performClick();
        waitFor(() -> "此文章已删除或已下架".equals(toast()));
        // A withdrawn article gets a toast and starts no detail screen.
        assertNull(nextStarted());
    }

    @Test
    public void searchPostsInEveryTab() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        // The title's tv_center opens the search screen.
        communityTab(main).findViewById(R.id.tv_center).performClick();
        CommunitySearchAc search = openStarted(CommunitySearchAc.class);
        EditText key = search.findViewById(R.id.et_center);
        key.setText("充电");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen hosts its list fragments directly, a case lists() handles.
        List<CommunityListFm> tabs = lists(search);
        View all = tabs.get(0).getView();
        row(all, "周末充电送积分");
        row(all, "新手求一份充电攻略");
        // The keyword 充电 filters out articles that lack it, such as 冬天开暖风.
        assertFalse(shows(all, "冬天开暖风"));
        search.findViewById(R.id.tv_title_2).performClick();
        row(tabs.get(1).getView(), "新手求一份充电攻略");
        // The second search tab keeps only the circle posts and drops the other matches.
        assertFalse(shows(tabs.get(1).getView(), "周末充电送积分"));
    }

    @Test
    public void topicPageListsItsArticlesAndOpensThem() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        communityTab(main).findViewById(R.id.tv_title_2).performClick();
        // Tapping a row's topic label opens that topic's page.
        row(lists(main).get(1).getView(), "新手求一份充电攻略").findViewById(R.id.tv_topic).performClick();
        TopicDetailAc topic = openStarted(TopicDetailAc.class);
        View page = topic.getWindow().getDecorView();
        // The header shows the topic name and a participant count of 2 once the page has loaded.
        waitFor(() -> shows(page, "# 充电攻略 #") && shows(page, "2人参与"));
        row(page, "科技园换电站排队不到五分钟");

        row(page, "新手求一份充电攻略").performClick();
        CommunityDetailAc detail = openStarted(CommunityDetailAc.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "二车队"));

        // Article 4 is withdrawn after the topic list has loaded, exercising the same open-time
        // check as the feed.
        article(4).addProperty("publishState", 2);
        row(page, "科技园换电站排队不到五分钟").performClick();
        waitFor(() -> "此文章已删除或已下架".equals(toast()));
        assertNull(nextStarted());
    }

    @Test
    public void likeAPostAndFollowItsAuthorOnATopicPage() {
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        communityTab(main).findViewById(R.id.tv_title_2).performClick();
        row(lists(main).get(1).getView(), "新手求一份充电攻略").findViewById(R.id.tv_topic).performClick();
        View page = openStarted(TopicDetailAc.class).getWindow().getDecorView();
        // The topic page's rows take the same follow and like actions as the feed rows and update
        // the same server records.
        row(page, "新手求一份充电攻略").findViewById(R.id.tv_follow_status).performClick();
        waitFor(() -> text(row(page, "新手求一份充电攻略"), R.id.tv_follow_status).equals("取消关注"));
        row(page, "新手求一份充电攻略").findViewById(R.id.tv_like).performClick();
        waitFor(() -> text(row(page, "新手求一份充电攻略"), R.id.tv_like).equals("1"));
        assertTrue(article(6).getAsJsonArray("likedBy").contains(new JsonPrimitive("1001")));
    }
}
