/*
 * Checks the server-address picker end to end. The test builds the picker, reads its label and
 * preset list, types a custom address, then taps the confirm button. The JVM's exit is caught so
 * that the exit call can be observed without stopping the test run. Afterwards it checks that the
 * address was stored and that the activity is finishing.
 */
package com.valvavia.ds.base.activity;

import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.valvavia.ds.R;
import com.valvavia.ds.util.dataSave.ServerSetData;
import com.valvavia.ds.util.network.request.URLS;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerSetActivityTest {

    /** The picker saves the address and ends the process, so that the next start uses it. */
    @Test
    public void pickedAddressIsSavedForTheNextStart() {
        ServerSetActivity picker = Robolectric.buildActivity(ServerSetActivity.class).setup().get();
        TextView current = picker.findViewById(R.id.tv_current);
        // Before any input, the label shows the fixed prefix followed by the compiled-in base URL.
        assertEquals("当前地址：" + URLS.API_BASE_URL, current.getText().toString());
        ListView list = picker.findViewById(R.id.lv_easy);
        // The preset list has exactly one row per entry of URLS.BASE_URLS.
        assertEquals(URLS.BASE_URLS.length, list.getAdapter().getCount());

        String address = "http://127.0.0.1:18002/api/";
        type(picker.findViewById(R.id.et_ip), address);
        // Typing updates the label straight away, before anything is saved.
        assertEquals("当前地址：" + address, current.getText().toString());

        // The current manager is kept so the finally block can put it back for later tests in the
        // same JVM.
        SecurityManager before = System.getSecurityManager();
        // checkExit throws instead of letting System.exit end the test process. The empty
        // checkPermission lets every other permission check pass, so installing this manager
        // blocks nothing else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(picker.findViewById(R.id.bt_));
            // Reaching this line means the click returned without trying to exit.
            fail("the picker should end the process");
        } catch (SecurityException expected) {
            // The message built in checkExit carries the status, so this asserts an exit code of
            // 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
            // lets ButterKnife's debounce re-enable clicks for the tests after this one
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This value is read after the exit attempt threw. Nothing runs after the exit call, so
        // the picker must store the address before it exits.
        assertEquals(address, ServerSetData.getMMKV().decodeString("server_url"));
        assertTrue(picker.isFinishing());
    }
}
