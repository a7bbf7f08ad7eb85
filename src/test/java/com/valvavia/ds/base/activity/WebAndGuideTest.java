/*
 * Two screen checks: the login screen's agreement link opens the web view with the register page,
 * and the charging guide lists four pictures. Each test also checks that the back button finishes
 * the opened screen.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.openStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavia.ds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user agreement in the web view, and the charging guide pictures. */
@RunWith(RobolectricTestRunner.class)
public class WebAndGuideTest {

    @Test
    public void agreementOpensInTheWebView() {
        LoginAc login = Robolectric.buildActivity(LoginAc.class).setup().get();
        click(login.findViewById(R.id.tv_agreement));

        // The activity started by the click is picked up and driven so its views can be inspected.
        UtilWebView web = openStarted(UtilWebView.class);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_center)).getText().toString());
        // The web view shadow reports the last URL passed to loadUrl, which is how the loaded page
        // is observed.
        String loaded = shadowOf((WebView) web.findViewById(R.id.wv_)).getLastLoadedUrl();
        // Passing the URL as the assert message shows the actual value when the suffix check
        // fails.
        assertTrue(loaded, loaded.endsWith("/agreement/24/register.html"));
        click(web.findViewById(R.id.ib_left));
        assertTrue(web.isFinishing());
    }

    @Test
    public void chargingGuideListsItsPictures() {
        // A bare Activity is enough as a host, since only the static starter is exercised here.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InstructionAc.startAcForChargeGuidAc(host);

        InstructionAc guide = openStarted(InstructionAc.class);
        assertEquals("充电指南", ((TextView) guide.findViewById(R.id.tv_center)).getText().toString());
        ListView pictures = guide.findViewById(R.id.lv_imge);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        // The guide's list adapter holds exactly four pictures.
        assertEquals(4, pictures.getAdapter().getCount());
        click(guide.findViewById(R.id.ib_left));
        assertTrue(guide.isFinishing());
    }
}
