/*
 * Drives the whole share-publishing flow on the community tab under Robolectric. It opens the
 * composer from the add button, checks that sending with no text is refused, and hands two picture
 * paths back as the picker's result. It then picks a topic and a nearby place in their dialogs,
 * sends, and reads the stored article from the in-process server's JSON store. The location and
 * place list set on AMapLocationClient and PoiSearch are static, so the @After method clears them
 * and later tests cannot see them.
 */
package com.valvavia.ds.community;

import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.toast;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.community.activity.SendShareAc;
import com.valvavia.ds.community.dialog.SelectAddressDialog;
import com.valvavia.ds.community.dialog.TopicListDialog;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Publishing a share from the community tab's add button. */
public class SendShareTest extends CommunityTestBase {

    /**
     * Runs after every test, including one that fails, because the set location and place list are
     * static state shared by all tests.
     */
    @After
    public void forgetPlaces() {
        AMapLocationClient.clearTestLocation();
        PoiSearch.setPlaces(Collections.emptyList());
    }

    @Test
    public void publishAShareWithPicturesTopicAndPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = mainAtTab(COMMUNITY_TAB);
        communityTab(main).findViewById(R.id.iv_add).performClick();
        SendShareAc share = openStarted(SendShareAc.class);
        // Baseline article count. The refused send must leave it unchanged, and the published
        // article is read relative to it.
        int before = TestApp.server.db.getAsJsonArray("communityArticles").size();

        // no text: refused on the spot
        share.findViewById(R.id.bt_send).performClick();
        // waitFor polls until the toast shows. The size check after it proves the refused send
        // stored nothing.
        waitFor(() -> "文字不能为空".equals(toast()));
        assertEquals(before, TestApp.server.db.getAsJsonArray("communityArticles").size());

        // two pictures from the picker
        RecyclerView grid = share.findViewById(R.id.rv_img);
        // The grid's first cell opens the picker, and nextStarted returns the Intent that tap
        // started.
        grid.getChildAt(0).findViewById(R.id.iv_).performClick();
        Intent picker = nextStarted();
        assertEquals(ISListActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each picture is a real 40×30 PNG written to the cache directory, so the paths handed
            // back point at files that exist.
            File f = new File(app.getCacheDir(), "pick" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getPath());
        }
        // Delivers the picker's answer as if it returned RESULT_OK. The grid then holds the two
        // pictures plus one extra cell, hence the count of 3.
        shadowOf(share).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        // a topic from the list
        share.findViewById(R.id.tv_add_topic).performClick();
        row(dialog(TopicListDialog.class), "# 充电攻略 #").performClick();
        assertEquals("# 充电攻略 #", text(share.getWindow().getDecorView(), R.id.tv_topic));

        // a place near the user
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AMapLocationClient.setTestLocation(25.2791, 110.3172, "广西壮族自治区", "桂林市");
        PoiSearch.setPlaces(List.of(new PoiItem("七星公园", "七星路1号", new LatLonPoint(25.2736, 110.3126), "广西壮族自治区", "桂林市", "七星区")));
        share.findViewById(R.id.tv_loc).performClick();
        row(dialog(SelectAddressDialog.class), "七星公园").performClick();
        assertEquals("七星公园", text(share.getWindow().getDecorView(), R.id.tv_loc));

        ((EditText) share.findViewById(R.id.et_content)).setText("周末去七星公园充电");
        share.findViewById(R.id.bt_send).performClick();
        waitFor(share::isFinishing);
        assertEquals("发布成功，内容待审核中~可在“我的 - 发布”中查看", toast());
        // The stored article mirrors the composer: text as htmlContent, two pics and topic id "2"
        // for the chosen topic. The site is the POI's name, and siteDesc joins province, city,
        // district and address. publishState 0 goes with the toast saying the share awaits review.
        JsonObject sent = article(before + 1);
        assertEquals("周末去七星公园充电", sent.get("htmlContent").getAsString());
        assertEquals(2, sent.getAsJsonArray("pics").size());
        assertEquals("2", sent.get("topicId").getAsString());
        assertEquals("七星公园", sent.get("site").getAsString());
        assertEquals("广西壮族自治区桂林市七星区七星路1号", sent.get("siteDesc").getAsString());
        assertEquals(0, sent.get("publishState").getAsInt());
    }

}
