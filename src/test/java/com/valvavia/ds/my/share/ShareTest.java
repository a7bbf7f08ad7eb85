/*
 * Checks with Robolectric that the share button on ShareAc first requests read and write external
 * storage, reading that request from the activity's shadow.
 */
package com.valvavia.ds.my.share;

import static com.valvavia.ds.TestUtil.click;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.valvavia.ds.R;
import com.valvavia.ds.TestUtil;
import com.valvavia.ds.my.share.activity.ShareAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Sharing first asks for storage, where the share picture goes (R.string.share_img, a device
     * path, so the share itself is not run here).
     */
    @Test
    public void theShareButtonAsksForStorageFirst() {
        ShareAc ac = TestUtil.open(ShareAc.class, new Intent(RuntimeEnvironment.getApplication(), ShareAc.class));
        click(ac.findViewById(R.id.bt_share));
        // assertArrayEquals also fixes the order, with read before write.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(ac).getLastRequestedPermission().requestedPermissions);
    }
}
