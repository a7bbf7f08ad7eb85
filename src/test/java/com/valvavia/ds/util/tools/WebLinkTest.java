/*
 * Covers links returned by a page's JumpAc() that name no routed screen, reusing RouteLinkTest's
 * showPage and pageJumpsTo. A webview link opens a new UtilWebView on its url value. A browser
 * link starts a chooser wrapping ACTION_VIEW. A null or unknown link starts nothing and leaves the
 * page open.
 */
package com.valvavia.ds.util.tools;

import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.util.tools.RouteLinkTest.pageJumpsTo;
import static com.valvavia.ds.util.tools.RouteLinkTest.showPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valvavia.ds.R;
import com.valvavia.ds.base.activity.UtilWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links from a web page that name no screen: another page, the browser, or nothing known. */
@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {

    @Test
    public void aWebviewLinkOpensThePageInTheWebView() {
        pageJumpsTo(showPage("https://h5.example/activity.html"), "xqc://webview?url=https://h5.example/next.html");

        UtilWebView next = openStarted(UtilWebView.class);
        // The url value, with its own :// and slashes, reaches the new web view unchanged.
        assertEquals("https://h5.example/next.html", shadowOf((WebView) next.findViewById(R.id.wv_)).getLastLoadedUrl());
    }

    @Test
    public void aBrowserLinkOffersTheBrowsers() {
        pageJumpsTo(showPage("https://h5.example/activity.html"), "xqc://browser?url=https://h5.example/out.html");

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_VIEW intent in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://h5.example/out.html", view.getDataString());
    }

    @Test
    public void aPageWithoutAJumpOrWithAnUnknownOneOpensNothing() {
        UtilWebView web = showPage("https://h5.example/activity.html");
        pageJumpsTo(web, null);
        // Both answers go to the same page; assertNull then shows that neither of them started a
        // screen.
        pageJumpsTo(web, "xqc://nowhere/page");

        assertNull(nextStarted());
        assertFalse(web.isFinishing());
    }
}
