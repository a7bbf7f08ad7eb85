/*
 * Drives the card screens under Robolectric and checks both the screen and the stored data in
 * TestApp.server.db after each action. The list screen is opened for USER with a phone extra.
 * Helpers lay out a tab's RecyclerView at a fixed size so its rows exist, read which picture the
 * status button shows, and look cards up by cardId in the server's cards array. The tests cover
 * reporting a card lost and activating it again, recreating the screen, adding a card with an SMS
 * code, two refusals, and correcting one digit of a scanned number before the add screen takes it.
 */
package com.valvavia.ds.my.card;

import static com.valvavia.ds.TestUtil.USER;
import static com.valvavia.ds.TestUtil.click;
import static com.valvavia.ds.TestUtil.login;
import static com.valvavia.ds.TestUtil.nextStarted;
import static com.valvavia.ds.TestUtil.open;
import static com.valvavia.ds.TestUtil.openStarted;
import static com.valvavia.ds.TestUtil.smsCode;
import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.type;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.my.card.activity.CardListAc;
import com.valvavia.ds.my.card.activity.CardListFm;
import com.valvavia.ds.my.card.activity.CardM1ListFm;
import com.valvavia.ds.my.card.activity.MyCardAddAc;
import com.valvavia.ds.my.card.activity.MyCardScanCardIDAc;
import com.valvavia.ds.my.card.activity.MyCardScanCardIDResultAc;
import com.valvavia.ds.my.carAuth.DevicePhotos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CardTest {

    /**
     * Opens the card list for USER; the phone extra is what the add screen gets back through
     * bt_addcard, as the recreate test checks.
     */
    private static CardListAc openCards() {
        return open(CardListAc.class, new Intent(RuntimeEnvironment.getApplication(), CardListAc.class).putExtra("phone", USER));
    }

    /** The card rows of a tab, laid out so that they can be read and tapped. */
    private static RecyclerView rows(CardListAc ac, Class<? extends Fragment> tab) {
        // Uses the first attached fragment of the requested tab class. The fixed 1080 by 4000
        // measure and layout give the list a size, so the adapter binds rows and
        // findViewHolderForAdapterPosition can return them. If no such fragment is attached, the
        // test fails with an AssertionError.
        for (Fragment f : ac.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.rl_);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                return list;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Lays the list out again before each lookup, because adapter changes made after the last
     * layout are not bound to view holders until the next pass. An unbound position would give a
     * null holder, and reading its itemView would fail.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The picture on the first row's loss / activate button. */
    private static int statusButton(RecyclerView list) {
        // Compares the resource id that Robolectric's shadow records for the drawable, so a test
        // can tell the loss picture from the activate picture by resource.
        ImageView button = row(list, 0).findViewById(R.id.iv_card_status);
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads the card straight from the server's cards array, so assertions see the stored state
     * rather than the screen. An unknown cardId fails the test.
     */
    private static JsonObject card(String cardId) {
        for (JsonElement e : TestApp.server.db.getAsJsonArray("cards")) {
            if (cardId.equals(e.getAsJsonObject().get("cardId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no card " + cardId);
    }

    private static void confirmDialog() {
        // Taps the right-hand button of the most recently shown dialog, which is the confirm step
        // after each action that asks first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    private static String text(Activity ac, int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheIdAndM1CardsAndReportsACardLostThenActivatesIt() {
        login(USER);
        CardListAc ac = openCards();
        waitFor(() -> ac.findViewById(R.id.ll_tab_nav).getVisibility() == View.VISIBLE);
        RecyclerView ids = rows(ac, CardListFm.class);
        waitFor(() -> ids.getAdapter().getItemCount() == 1);
        // Tabs are removed from the number cell's text so that only the bare 16 digits are
        // compared.
        assertEquals("1000200030004001", ((TextView) row(ids, 0).findViewById(R.id.tv_card_num)).getText().toString().replace("\t", ""));

        // Tapping the status button and confirming reports the card lost: the button switches to
        // the activate picture and the stored state becomes "2". Tapping again brings up a dialog
        // whose right button is the activate label, and confirming restores the loss picture and
        // state "1".
        click(row(ids, 0).findViewById(R.id.iv_card_status));
        confirmDialog();
        waitFor(() -> statusButton(ids) == R.mipmap.mycard_btn_activate);
        assertEquals("2", card("1000200030004001").get("state").getAsString());
        click(row(ids, 0).findViewById(R.id.iv_card_status));
        assertEquals("确定激活", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)).getText().toString());
        confirmDialog();
        waitFor(() -> statusButton(ids) == R.mipmap.mycard_btn_loss);
        assertEquals("1", card("1000200030004001").get("state").getAsString());

        // Switching to the M1 tab shows exactly one row, and that row contains a balance of ¥
        // 50.0.
        click(ac.findViewById(R.id.tv_m1));
        RecyclerView m1 = rows(ac, CardM1ListFm.class);
        assertEquals(1, m1.getAdapter().getItemCount());
        assertTrue(texts(row(m1, 0)).contains("¥ 50.0"));
    }

    @Test
    public void theCardListAndItsPhoneComeBackWhenTheScreenIsRecreated() {
        login(USER);
        ActivityController<CardListAc> screen = Robolectric.buildActivity(CardListAc.class,
                new Intent(RuntimeEnvironment.getApplication(), CardListAc.class).putExtra("phone", USER)).setup();
        // recreate destroys and rebuilds the activity, so the list has to load again and the phone
        // extra must still reach the screen started by bt_addcard.
        screen.recreate();
        RecyclerView ids = rows(screen.get(), CardListFm.class);
        waitFor(() -> ids.getAdapter().getItemCount() == 1);
        click(screen.get().findViewById(R.id.bt_addcard));
        assertEquals(USER, nextStarted().getStringExtra("phone"));
    }

    @Test
    public void addsACardWithTheSmsCodeSentToThePhone() {
        login(USER);
        CardListAc list = openCards();
        RecyclerView ids = rows(list, CardListFm.class);
        waitFor(() -> ids.getAdapter().getItemCount() == 1);
        click(list.findViewById(R.id.bt_addcard));
        // The add screen is taken from the intent the list started; the user name appearing shows
        // that it loaded the account.
        MyCardAddAc add = openStarted(MyCardAddAc.class);
        waitFor(() -> "张明".equals(text(add, R.id.tv_user_name)));

        type(add.findViewById(R.id.et_card_num), "1000200030004002");
        click(add.findViewById(R.id.tv_get_code));
        // The server keeps each sent code under the key phone + "/8". The test waits for that
        // entry, then types the matching code read back with smsCode.
        waitFor(() -> TestApp.server.db.getAsJsonObject("smsCodes").has(USER + "/8"));
        type(add.findViewById(R.id.et_code), smsCode(USER, "8"));
        click(add.findViewById(R.id.bt_ok));
        confirmDialog();
        // Once confirmed, the add screen finishes and the new card is stored with USER as its
        // mobile. The list, which is still open, grows from one row to two.
        waitFor(add::isFinishing);
        assertEquals(USER, card("1000200030004002").get("mobile").getAsString());
        waitFor(() -> ids.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aWrongCodeOrACardBoundElsewhereIsRefused() {
        login(USER);
        MyCardAddAc add = open(MyCardAddAc.class, new Intent(RuntimeEnvironment.getApplication(), MyCardAddAc.class).putExtra("phone", USER));
        type(add.findViewById(R.id.et_card_num), "1000200030004003");
        click(add.findViewById(R.id.tv_get_code));
        waitFor(() -> TestApp.server.db.getAsJsonObject("smsCodes").has(USER + "/8"));
        // Picks a code that always differs from the real one: "111111" if the sent code is
        // "000000", otherwise "000000".
        String wrong = smsCode(USER, "8").equals("000000") ? "111111" : "000000";
        type(add.findViewById(R.id.et_code), wrong);
        click(add.findViewById(R.id.bt_ok));
        confirmDialog();
        // The refusal comes as a dialog message. The add screen stays open, and the card's mobile
        // stays JSON null.
        waitFor(() -> "验证码错误或已失效".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_msg)));
        assertFalse(add.isFinishing());
        assertTrue(card("1000200030004003").get("mobile").isJsonNull());

        // The second attempt changes only the card number and leaves the typed code in place; the
        // test expects the already-bound message for this number.
        type(add.findViewById(R.id.et_card_num), "1000200030004004");
        click(add.findViewById(R.id.bt_ok));
        confirmDialog();
        waitFor(() -> "该卡已被绑定".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_msg)));
    }

    /**
     * Returns null instead of throwing when the latest dialog has no such view. The waitFor
     * conditions that compare the message therefore stay false until a dialog carrying a message
     * appears.
     */
    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void aScannedCardNumberIsCorrectedBeforeItIsTaken() {
        login(USER);
        DevicePhotos.grant();
        MyCardAddAc add = open(MyCardAddAc.class, new Intent(RuntimeEnvironment.getApplication(), MyCardAddAc.class).putExtra("phone", USER));
        // Tapping the camera icon starts the checking screen for a result. The test opens that
        // screen from the intent, and the checking screen in turn starts the scanner for a result.
        click(add.findViewById(R.id.iv_camare));
        ShadowActivity.IntentForResult toCheck = shadowOf(add).getNextStartedActivityForResult();
        MyCardScanCardIDResultAc check = open(MyCardScanCardIDResultAc.class, toCheck.intent);
        ShadowActivity.IntentForResult toCamera = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(MyCardScanCardIDAc.class.getName(), toCamera.intent.getComponent().getClassName());
        // The camera scanner is the device: it reads the card with one digit wrong.
        shadowOf(check).receiveResult(toCamera.intent, Activity.RESULT_OK,
                new Intent().putExtra(MyCardScanCardIDResultAc.TOSCARNNINGRESULT, "1000200030004802"));

        // The last cell group, container_et4, holds the final digits "4802" of the scanned number,
        // so its child at index 1 is the wrong "8".
        ViewGroup lastRow = check.findViewById(R.id.container_et4);
        View wrongCell = lastRow.getChildAt(1);
        assertEquals("8", ((TextView) wrongCell).getText().toString());
        // A touch down on that cell selects it, and typing "0" into the single-digit input
        // replaces the 8. This turns 1000200030004802 into 1000200030004002, which the confirm
        // button then returns.
        long now = SystemClock.uptimeMillis();
        wrongCell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        type(check.findViewById(R.id.et_code_single), "0");
        click(check.findViewById(R.id.bt_scarn_confirm));
        assertTrue(check.isFinishing());

        // The checking screen's result code and intent are handed back to the add screen by hand,
        // with the original request intent, as if the screen had returned. The corrected number
        // then fills et_card_num.
        shadowOf(add).receiveResult(toCheck.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals("1000200030004002", text(add, R.id.et_card_num));
    }
}
