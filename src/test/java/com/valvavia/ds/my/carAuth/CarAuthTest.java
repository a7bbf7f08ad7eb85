/*
 * Tests vehicle authentication and the ride-hailing (网约车) authentication hub. The server keeps
 * per-user records under "carAuth" and "netCar", each keyed by mobile inside a "byUser" object.
 * Screens are either started directly with an explicit Intent or caught as the next started
 * activity after a tap. Each photo tap is followed by DevicePhotos.pickFromAlbum, after
 * DevicePhotos.grant, and the uploaded picture ends up as a data:image URL in the record. The
 * seeded users cover the states: no vehicle, a refused vehicle, an approved vehicle, no
 * ride-hailing auth and a refused ride-hailing auth.
 */
package com.valvavia.ds.my.carAuth;

import static com.valvavia.ds.TestUtil.GROUP_USER;
import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.carAuth.activity.CarAuthAcTemp;
import com.valvavia.ds.my.carAuth.activity.NetCarAuthAc;
import com.valvavia.ds.my.carAuth.activity.NetCarAuthResultAc;
import com.valvavia.ds.my.carAuth.activity.NetCarPreferentialAc;
import com.valvavia.ds.my.carAuth.activity.PreferentialStationListAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarAuthTest {
    /** A seeded user with no vehicle on record. */
    private static final String NEW_USER = "13800138003";

    private static JsonObject record(String kind, String mobile) {
        // Returns null when the user has no record of that kind. It throws NullPointerException if
        // the kind itself or its byUser object is absent.
        return TestApp.server.db.getAsJsonObject(kind).getAsJsonObject("byUser").getAsJsonObject(mobile);
    }

    private static <T extends Activity> T start(Class<T> type) {
        // An explicit Intent on the application context opens the screen directly, without passing
        // through another screen.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void pickRow(ListView list, int position) {
        // Binds the row fresh from the adapter so the click works even if the list never laid out
        // its children.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void authenticatesAVehicleWithALicencePhotoFromTheAlbum() {
        login(NEW_USER);
        DevicePhotos.grant();
        CarAuthAcTemp ac = start(CarAuthAcTemp.class);
        // The coupon text appearing marks the form as loaded before anything is typed.
        waitFor(() -> text(ac, R.id.tv_authed_text).startsWith("1、认证通过赠送20.0元优惠券"));
        type(ac.findViewById(R.id.et_licenseplate_text), "桂C12345");
        type(ac.findViewById(R.id.et_vin_text), "LGXCE4CB0N0000009");
        type(ac.findViewById(R.id.et_engine_text), "EM0000009");
        click(ac.findViewById(R.id.tv_brandModel_text));
        ListView models = ac.findViewById(R.id.lv_brandmodel);
        waitFor(() -> models.getAdapter() != null && models.getAdapter().getCount() == 2);
        // Two taps on the same list. The first picks a brand at position 0, and the second picks
        // the model at position 1 of the list that follows, giving "比亚迪 - 汉EV".
        pickRow(models, 0);
        pickRow(models, 1);
        assertEquals("比亚迪 - 汉EV", text(ac, R.id.tv_brandModel_text));
        click(ac.findViewById(R.id.iv_drivingpermit));
        // Answers the image picker opened by the permit tap with an album photo.
        DevicePhotos.pickFromAlbum(ac);

        click(ac.findViewById(R.id.bt_submit));
        // The submit button hiding marks a finished submission. The record then holds status "1",
        // the typed plate, model 12 and the photo as a data URL, and the form is locked.
        waitFor(() -> ac.findViewById(R.id.bt_submit).getVisibility() == View.GONE);
        JsonObject rec = record("carAuth", NEW_USER);
        assertEquals("1", rec.get("authStatus").getAsString());
        assertEquals("桂C12345", rec.get("licensePlate").getAsString());
        assertEquals(12, rec.get("model").getAsInt());
        assertTrue(rec.get("drivingUrl").getAsString().startsWith("data:image/"));
        assertFalse(ac.findViewById(R.id.et_licenseplate_text).isEnabled());
        assertEquals(View.VISIBLE, ac.findViewById(R.id.iv_drivingpermit_tag).getVisibility());
    }

    @Test
    public void aRefusedVehicleIsSentAgainAndAnApprovedOneIsLocked() {
        login("13800138001");
        CarAuthAcTemp refused = start(CarAuthAcTemp.class);
        // This user's record was refused with a reason. The form comes back prefilled, so only the
        // plate is changed before resubmitting.
        waitFor(() -> "行驶证照片不清晰".equals(text(refused, R.id.tv_failreason)));
        assertEquals("特斯拉 - Model 3", text(refused, R.id.tv_brandModel_text));
        type(refused.findViewById(R.id.et_licenseplate_text), "桂C77777");
        click(refused.findViewById(R.id.bt_submit));
        // The reason hides after resubmitting, and the record is back at status "1" with the new
        // plate.
        waitFor(() -> refused.findViewById(R.id.tv_failreason).getVisibility() == View.GONE);
        assertEquals("1", record("carAuth", "13800138001").get("authStatus").getAsString());
        assertEquals("桂C77777", record("carAuth", "13800138001").get("licensePlate").getAsString());

        // Logging in as another user within the same test: that user's approved record shows its
        // plate, hides submit and disables the fields.
        login(USER);
        CarAuthAcTemp approved = start(CarAuthAcTemp.class);
        waitFor(() -> "粤B12345".equals(text(approved, R.id.et_licenseplate_text)));
        assertEquals(View.GONE, approved.findViewById(R.id.bt_submit).getVisibility());
        assertFalse(approved.findViewById(R.id.et_vin_text).isEnabled());
    }

    @Test
    public void netCarHubLeadsToTheFormWhoseSubmissionGoesToReview() {
        login(USER);
        DevicePhotos.grant();
        NetCarPreferentialAc hub = start(NetCarPreferentialAc.class);
        // The hub counts as loaded once its status invites authentication. The car info and the
        // success mark come from this user's approved vehicle.
        waitFor(() -> "立即认证 >".equals(text(hub, R.id.tv_net_car_auth_status)));
        assertEquals("网约车专享充电优惠", text(hub, R.id.tv_coupons_name));
        assertEquals("8.50", text(hub, R.id.tv_discount));
        assertEquals("比亚迪 - 秦EV", text(hub, R.id.tv_car_info));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.iv_car_auth_surress).getVisibility());

        click(hub.findViewById(R.id.ll_net_car_auth));
        NetCarAuthAc form = openStarted(NetCarAuthAc.class);
        type(form.findViewById(R.id.et_name_text), "王五");
        type(form.findViewById(R.id.et_no_text), "450300199202020022");
        // Each of the two photo tips is followed by its own album answer.
        click(form.findViewById(R.id.iv_name_photo_tip));
        DevicePhotos.pickFromAlbum(form);
        click(form.findViewById(R.id.iv_no_photo_tip));
        DevicePhotos.pickFromAlbum(form);
        click(form.findViewById(R.id.bt_commit));
        // The form finishing is the sign of a successful submit. The record then holds status "1",
        // the typed name and a data URL for the certificate.
        waitFor(form::isFinishing);
        JsonObject rec = record("netCar", USER);
        assertEquals("1", rec.get("authStatus").getAsString());
        assertEquals("王五", rec.get("userName").getAsString());
        assertTrue(rec.get("transportCertificateUrl").getAsString().startsWith("data:image/"));

        // The hub, still open under the form, updates to under review. Its tap now opens the
        // result screen, not the form.
        waitFor(() -> "审核中".equals(text(hub, R.id.tv_net_car_auth_status)));
        click(hub.findViewById(R.id.ll_net_car_auth));
        NetCarAuthResultAc result = openStarted(NetCarAuthResultAc.class);
        assertEquals("您已提交网约车认证申请，我们将尽快为您审核。", text(result, R.id.tv_reason));
    }

    @Test
    public void netCarHubListsTheStationsOfItsCoupon() {
        login(USER);
        NetCarPreferentialAc hub = start(NetCarPreferentialAc.class);
        waitFor(() -> hub.findViewById(R.id.ll_coupon_info).getVisibility() == View.VISIBLE);
        click(hub.findViewById(R.id.tv_station));
        PreferentialStationListAc stations = openStarted(PreferentialStationListAc.class);
        // Polls the activity's adapter data directly, since the ListView may not have laid out any
        // rows yet.
        waitFor(() -> stations.adapter.getData().size() == 2);
        ListView list = stations.findViewById(R.id.lv_station);
        assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("幸福路充电站"));
    }

    @Test
    public void aRefusedNetCarAuthShowsItsReasonAndIsSentAgain() {
        login(GROUP_USER);
        NetCarPreferentialAc hub = start(NetCarPreferentialAc.class);
        // GROUP_USER's ride-hailing record is refused, so the hub leads to the result screen
        // showing the reason.
        waitFor(() -> "未通过".equals(text(hub, R.id.tv_net_car_auth_status)));
        click(hub.findViewById(R.id.ll_net_car_auth));
        NetCarAuthResultAc result = openStarted(NetCarAuthResultAc.class);
        assertTrue(text(result, R.id.tv_reason).endsWith("运输证已过期"));
        click(result.findViewById(R.id.tv_reupdata));
        // The resubmit tap finishes the result screen at once. The form then comes next, prefilled
        // with the stored name.
        assertTrue(result.isFinishing());

        NetCarAuthAc form = openStarted(NetCarAuthAc.class);
        waitFor(() -> "李四".equals(text(form, R.id.et_name_text)));
        type(form.findViewById(R.id.et_name_text), "李四光");
        click(form.findViewById(R.id.bt_commit));
        // Only the name changed and no photo was picked again, yet the submit succeeds and stores
        // the new name at status "1".
        waitFor(form::isFinishing);
        assertEquals("1", record("netCar", GROUP_USER).get("authStatus").getAsString());
        assertEquals("李四光", record("netCar", GROUP_USER).get("userName").getAsString());
    }
}
