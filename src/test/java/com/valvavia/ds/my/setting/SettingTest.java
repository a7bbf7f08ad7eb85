/*
 * Robolectric tests of the settings screens that log in USER and check both the views and what the
 * screens wrote to TestApp.server's JSON db or to the MMKV store behind UserMsgData. Screens are
 * reached by clicks where possible, and each started intent is taken in order with openStarted or
 * nextStarted, so intents left over from earlier screens must be drained first. openSettings and
 * user() supply the usual entry point and a fresh read of the user record. pickDate and collect
 * drive the date picker dialog by walking its view tree rather than by ids.
 */
package com.valvavia.ds.my.setting;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.text;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.base.activity.ChangePwdAc;
import com.valvavia.ds.base.activity.LoginAc;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.my.carAuth.DevicePhotos;
import com.valvavia.ds.my.index.bean.ResMyIndexBean;
import com.valvavia.ds.my.setting.activity.AboutAc;
import com.valvavia.ds.my.setting.activity.PaySettingAc;
import com.valvavia.ds.my.setting.activity.SettingAc;
import com.valvavia.ds.my.setting.activity.UserInfoAc;
import com.valvavia.ds.util.dataSave.UserMsgData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Carries a ResMyIndexBean under "indexBean" with only consPhone set to USER; the test at 86
     * shows SettingAc still loads without this extra.
     */
    private static SettingAc openSettings() {
        ResMyIndexBean bean = new ResMyIndexBean();
        bean.consPhone = USER;
        return open(SettingAc.class, new Intent(RuntimeEnvironment.getApplication(), SettingAc.class).putExtra("indexBean", bean));
    }

    /**
     * Reads the record again on every call, so the checks after a save see the server's newest
     * fields for USER.
     */
    private static JsonObject user() {
        return TestApp.server.db.getAsJsonObject("users").getAsJsonObject(USER);
    }

    @Test
    public void settingsOpenFromTheMyTabAndLogOut() {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // vg_item_4 is the tab that shows the user's name and the settings icon; the wait on
        // tv_user_name makes sure that tab has loaded before anything else is tapped.
        click(main.findViewById(R.id.vg_item_4));
        waitFor(() -> "张明".equals(text(main, R.id.tv_user_name)));
        // Drains every intent MainActivity queued by itself, so the openStarted below finds the
        // SettingAc started by the settings icon and not something earlier.
        while (nextStarted() != null) {
            // what the main screen started on its own
        }
        click(main.findViewById(R.id.iv_setting));
        SettingAc settings = openStarted(SettingAc.class);
        waitFor(() -> "修改密码".equals(text(settings, R.id.tv_pwd_desc)));
        // For this user the tv_ccb_bank row stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_ccb_bank).getVisibility());

        // Logout must clear "user_key" in MMKV, finish the settings screen and start LoginAc, in
        // that one click.
        click(settings.findViewById(R.id.bt_logout));
        assertTrue(TextUtils.isEmpty(UserMsgData.getMMKV().decodeString("user_key")));
        assertTrue(settings.isFinishing());
        assertEquals(LoginAc.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsOpenedWithoutTheMyPageBeanStillOpenThePasswordPage() {
        login(USER);
        SettingAc settings = open(SettingAc.class, new Intent(RuntimeEnvironment.getApplication(), SettingAc.class));
        waitFor(() -> "修改密码".equals(text(settings, R.id.tv_pwd_desc)));
        click(settings.findViewById(R.id.tv_pwd_desc));
        assertEquals(ChangePwdAc.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheOperatorsHotlineStoredBySettings() {
        login(USER);
        SettingAc settings = openSettings();
        // About is only opened once SettingAc has stored org_phone in MMKV, since AboutAc's
        // hotline text is checked to start with that same number.
        waitFor(() -> "0773-5550000".equals(UserMsgData.getMMKV().decodeString("org_phone")));
        click(settings.findViewById(R.id.tv_about));
        AboutAc about = openStarted(AboutAc.class);
        assertTrue(text(about, R.id.tv_phone_and_version).startsWith("服务热线：0773-5550000  版本号："));
        assertTrue(text(about, R.id.tv_about_desc).contains("桂林充电"));
    }

    @Test
    public void paySettingsSwitchTheCouponAndThePayType() {
        login(USER);
        SettingAc settings = openSettings();
        click(settings.findViewById(R.id.tv_set_pay_type));
        PaySettingAc pay = openStarted(PaySettingAc.class);
        // The theme colour marks the selected pay way, so waiting until wallet pay turns that
        // colour means the stored settings have loaded.
        int theme = ContextCompat.getColor(pay, R.color.c_theme);
        waitFor(() -> ((TextView) pay.findViewById(R.id.tv_wallet_pay)).getCurrentTextColor() == theme);
        assertEquals(View.GONE, pay.findViewById(R.id.tv_coupon_auto_pay_tip).getVisibility());
        // Fetched once and polled by the waits below, which depend on the server updating this
        // same object rather than replacing it.
        JsonObject stored = TestApp.server.db.getAsJsonObject("paySettings").getAsJsonObject(USER);

        // Unticking the coupon box must save autoUseCoupons as 0 and show the tip; the later ccb
        // choice saves paymentType 1 and leaves that 0 untouched.
        click(pay.findViewById(R.id.cb_coupon_auto_pay));
        waitFor(() -> stored.get("autoUseCoupons").getAsInt() == 0);
        waitFor(() -> pay.findViewById(R.id.tv_coupon_auto_pay_tip).getVisibility() == View.VISIBLE);
        click(pay.findViewById(R.id.tv_ccb_pay));
        waitFor(() -> stored.get("paymentType").getAsInt() == 1);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.iv_ccb_pay).getVisibility());
        assertEquals(0, stored.get("autoUseCoupons").getAsInt());
    }

    /** The picker dialog's columns (year, month, day, ...) set to a date, then its confirm tapped. */
    private static void pickDate(int year, int month, int day) {
        // Uses the most recently shown dialog and assumes its first three NumberPickers in tree
        // order are year, month and day; month is the number as shown, so 5 appears as "05".
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        List<TextView> labels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), columns, labels);
        columns.get(0).setValue(year);
        columns.get(1).setValue(month);
        columns.get(2).setValue(day);
        // Every label reading 确定 is clicked, not just the first one.
        for (TextView label : labels) {
            if ("确定".contentEquals(label.getText())) {
                click(label);
            }
        }
    }

    /**
     * Depth-first in child order. NumberPicker is tested before ViewGroup so a picker's own inner
     * views are not searched, which keeps its text field out of the labels.
     */
    private static void collect(View view, List<NumberPicker> columns, List<TextView> labels) {
        if (view instanceof NumberPicker) {
            columns.add((NumberPicker) view);
        } else if (view instanceof TextView) {
            labels.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns, labels);
            }
        }
    }

    @Test
    public void editsTheProfileWithAvatarGenderBirthdayAndArea() throws Exception {
        login(USER);
        // Must come before the album pick, which answers the change-photo request for this
        // activity.
        DevicePhotos.grant();
        UserInfoAc ac = open(UserInfoAc.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoAc.class));
        waitFor(() -> "张明".equals(text(ac, R.id.et_username)));

        click(ac.findViewById(R.id.tv_change_photo));
        DevicePhotos.pickFromAlbum(ac);
        click(ac.findViewById(R.id.iv_gender));
        // Choosing tv_women shows 女 and is later saved as consGender "02".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_women));
        assertEquals("女", text(ac, R.id.tv_gender));
        click(ac.findViewById(R.id.tv_birthday));
        pickDate(1990, 5, 20);
        assertEquals("1990-05-20", text(ac, R.id.tv_birthday));
        click(ac.findViewById(R.id.tv_address));
        // The area dialog fills lv_area_0 after a load, so the wait also checks for exactly two
        // provinces before any tap.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_area_0) != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_area_0)).getAdapter().getCount() == 2);
        Dialog areas = ShadowDialog.getLatestDialog();
        ListView provinces = areas.findViewById(R.id.lv_area_0);
        // performItemClick needs a row view, which getView builds from the adapter; province 0
        // then city 1 give the address text and cityCode "450300".
        provinces.performItemClick(provinces.getAdapter().getView(0, null, provinces), 0, 0);
        ListView cities = areas.findViewById(R.id.lv_area_1);
        cities.performItemClick(cities.getAdapter().getView(1, null, cities), 1, 1);
        assertEquals("广西壮族自治区 - 桂林市", text(ac, R.id.tv_address));
        type(ac.findViewById(R.id.et_email), "zhangming@example.com");

        click(ac.findViewById(R.id.tv_save_bt));
        // consEmail appears only once the save has reached the server, so it marks the point where
        // every other field can be checked.
        waitFor(() -> user().has("consEmail"));
        assertEquals("02", user().get("consGender").getAsString());
        // The birthday is compared as the milliseconds of that day's midnight in the JVM's default
        // time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-05-20").getTime(), user().get("consBirthday").getAsLong());
        assertEquals("450300", user().get("cityCode").getAsString());
        assertTrue(user().get("photo").getAsString().startsWith("data:image/"));

        // A second screen opened from scratch must show the saved area, gender and email, which
        // proves they come back from the server.
        UserInfoAc again = open(UserInfoAc.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoAc.class));
        waitFor(() -> "广西壮族自治区 - 桂林市".equals(text(again, R.id.tv_address)));
        assertEquals("女", text(again, R.id.tv_gender));
        assertTrue(texts(again.getWindow().getDecorView()).contains("zhangming@example.com"));
    }
}
