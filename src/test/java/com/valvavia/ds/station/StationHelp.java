/*
 * Shared helpers for the station tests. wallet and startCharge put state into the test server's
 * JSON store, and chargeOrders and pileStarts read that state back. later and waitPolling drive
 * Robolectric's paused main looper on its simulated clock. recycler, rows, row and dialogTexts
 * read visible texts from lists and dialogs. rows and row bind every adapter position into a fresh
 * holder, so they see each item even when the list has laid nothing out.
 */
package com.valvavia.ds.station;

import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.util.dataSave.UserMsgData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the station part's tests share: list rows, dialogs, the user's wallet and a charge started beside the app. */
public class StationHelp {
    /** A seeded user with no orders; each test gives it the balance it needs. */
    public static final String DRIVER = "13800138003";

    /** The user's wallet balance in the stand-in (WalletArea's "wallets"). */
    public static void wallet(String mobile, double acct, double agility, Integer agilityBillPayId) {
        JsonObject w = new JsonObject();
        w.addProperty("acctAmount", acct);
        w.addProperty("voucherAmount", 0d);
        w.addProperty("agilityAmount", agility);
        // When agilityBillPayId is null the key is left out of the record altogether rather than
        // written as JSON null; voucherAmount is always 0.
        if (agilityBillPayId != null) {
            w.addProperty("agilityBillPayId", agilityBillPayId);
        }
        // JsonObject.add replaces any record already under that mobile, so a later call in the
        // same test overwrites the earlier balance.
        TestApp.server.db.getAsJsonObject("wallets").add(mobile, w);
    }

    /** Starts a charge the way the start screen asks for it, as the logged-in user; returns the server's answer. */
    public static JsonObject startCharge(String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestApp.server.baseUrl() + "charge/qrCode").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The token is the key saved at login under user_key, so login has to run before this
            // call for the request to act as that user.
            c.setRequestProperty("token", UserMsgData.getMMKV().decodeString("user_key"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection.getInputStream throws on an error status, so a refused start comes
            // out as the IllegalStateException below, not as a parsed error body.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's charging orders in the stand-in. */
    public static List<JsonObject> chargeOrders() {
        List<JsonObject> out = new ArrayList<>();
        // Collects every order in the store, whoever owns it, into a new list holding the same
        // JsonObjects.
        TestApp.server.db.getAsJsonArray("chargeOrders").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** Waits until the piles have started: the stand-in's piles start a second after the request. */
    public static void pileStarts() {
        // startTime is compared with the wall clock, not the looper's clock, so this wait takes
        // real time. With no orders at all, allMatch is true at once.
        waitFor(() -> chargeOrders().stream().allMatch(o -> o.get("startTime").getAsLong() <= System.currentTimeMillis()));
    }

    /** Runs the main looper's timers that are due within that time. */
    public static void later(long millis) {
        // idleFor moves the looper clock on and runs what falls due in that window. For example,
        // later(1000) runs a task posted with a 500 ms delay but not one posted with 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, moving its clock on a second at a time, until the condition holds; fails after 15 s. */
    public static void waitPolling(java.util.function.BooleanSupplier condition) {
        // The 15 s limit is real time. Each round moves the looper on one simulated second and
        // then sleeps 20 ms for real, so conditions that need real server time can still come
        // true.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            later(1000);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The first RecyclerView under a view. */
    public static RecyclerView recycler(View view) {
        // Depth-first in child order: the view itself, then each child's subtree. The first
        // RecyclerView met is returned, and null if there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** The visible texts of each row a RecyclerView's adapter holds, each row bound afresh. */
    @SuppressWarnings("unchecked")
    public static List<List<String>> rows(View list) {
        RecyclerView rv = recycler(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        List<List<String>> rows = new ArrayList<>();
        // A RecyclerView with no adapter yet gives an empty list, so a waitFor on the size simply
        // keeps polling.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Holders are created and bound but never attached to rv, so items that are off screen
            // or not yet laid out are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** The row of a RecyclerView that shows that text, bound afresh (so a tap on it acts as on the screen). */
    @SuppressWarnings("unchecked")
    public static View row(View list, String text) {
        RecyclerView rv = recycler(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // contains needs one text equal to the whole string, not a substring of it.
            if (texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        // The failure message rebinds every row once more, so it shows what the list held.
        throw new AssertionError("no row shows " + text + " in " + rows(list));
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // With no dialog shown yet, the result is an empty list rather than a failure.
        return d == null ? new ArrayList<>() : texts(d.getWindow().getDecorView());
    }

    /** Hands the activity the result of the screen it started for a result, as the system would. */
    public static void deliver(Activity from, Intent started, Activity resultOf) {
        // The code and data come from the finished screen's shadow, so resultOf should have called
        // setResult before this.
        shadowOf(from).receiveResult(started, shadowOf(resultOf).getResultCode(), shadowOf(resultOf).getResultIntent());
    }

    public static Intent intent(Class<?> type) {
        // An explicit intent to that screen from the application context, carrying no extras.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }
}
