/*
 * Shared helpers for the community tests, run on a tall screen so that RecyclerViews lay out every
 * row. mainAtTab logs in and opens MainActivity at a tab. lists, communityTab and dialog find
 * fragments and dialogs, and row, shows and text read what is on screen. article returns a record
 * from the test server's JSON store, and changes made to it affect what later requests see.
 */
package com.valvavia.ds.community;

import static com.valvavia.ds.TestUtil.texts;
import static com.valvavia.ds.TestUtil.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvavia.ds.R;
import com.valvavia.ds.TestApp;
import com.valvavia.ds.TestUtil;
import com.valvavia.ds.base.activity.MainActivity;
import com.valvavia.ds.community.activity.CommunityFm;
import com.valvavia.ds.community.activity.CommunityListFm;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the community tests: the seeded user (张明, author 1001) opens the app's main
 * screen; rows of the lists are found by their texts; the stand-in's community state is read back.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the lists lay out all their rows.
@Config(qualifiers = "w360dp-h1600dp")
public abstract class CommunityTestBase {

    /** Logs the seeded user in and opens the main screen, then the tab at that id. */
    static MainActivity mainAtTab(int tabId) {
        TestUtil.login(TestUtil.USER);
        MainActivity main = TestUtil.open(MainActivity.class, new Intent());
        main.findViewById(tabId).performClick();
        // waitFor is given a condition that already holds, so the step serves only to let pending
        // work run before the checks.
        waitFor(() -> true);
        // MainActivity asks for its permissions on start
        while (TestUtil.nextStarted() != null) {
        }
        // The loop above consumes every queued started intent, so a test's first nextStarted()
        // sees only what its own actions launched.
        return main;
    }

    /** The community tab's own view (its title bar and tabs). */
    static View communityTab(MainActivity main) {
        // Only top-level fragments are scanned; CommunityFm must be attached directly to
        // MainActivity.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFm) {
                return f.getView();
            }
        }
        fail("no community tab");
        // fail always throws, so this return is never reached.
        return null;
    }

    /** The feed lists of the community tab (or the search screen), in tab order. */
    static List<CommunityListFm> lists(FragmentActivity activity) {
        List<CommunityListFm> out = new ArrayList<>();
        // On the search screen the list fragments are top-level. On the main screen they sit
        // inside CommunityFm, whose children are all cast, so any other child fragment there would
        // throw ClassCastException.
        activity.getSupportFragmentManager().getFragments().forEach(f -> {
            if (f instanceof CommunityListFm) {
                out.add((CommunityListFm) f);
            } else if (f instanceof CommunityFm) {
                f.getChildFragmentManager().getFragments().forEach(list -> out.add((CommunityListFm) list));
            }
        });
        return out;
    }

    /** Waits until a row (a child of a RecyclerView under root) shows that text, and returns it. */
    static View row(View root, String text) {
        // A one-element array lets the lambda store the row it found.
        View[] found = new View[1];
        waitFor(() -> (found[0] = findRow(root, text)) != null);
        return found[0];
    }

    private static View findRow(View view, String text) {
        // Invisible subtrees are skipped, which keeps rows of a hidden tab from matching. Plain
        // views are skipped because they cannot contain rows.
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A view counts as a row only when it is a direct child of a RecyclerView and some
            // text under it contains the wanted text. The search is depth-first, so the first
            // match in child order wins.
            if (view instanceof RecyclerView && texts(child).stream().anyMatch(t -> t.contains(text))) {
                return child;
            }
            View inner = findRow(child, text);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The window of the last dialog of that type the app showed. */
    static View dialog(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs are scanned in the order shown, and each match replaces the previous one, so
            // the last shown dialog of that type is kept.
            found = type.isInstance(d) ? d : found;
        }
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found.getWindow().getDecorView();
    }

    /** Whether any visible text under root holds that text. */
    static boolean shows(View root, String text) {
        // A substring match: "冬天" would match a row titled 冬天开暖风.
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if no view has that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The stand-in's record of an article, by id. */
    static JsonObject article(int id) {
        // The lookup is a linear scan of communityArticles matching on the numeric id field. It
        // fails the test when no record matches.
        for (com.google.gson.JsonElement e : TestApp.server.db.getAsJsonArray("communityArticles")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        fail("no article " + id);
        return null;
    }

    /**
     * These are the bottom-bar item ids that mainAtTab clicks to switch tabs.
     */
    static final int COMMUNITY_TAB = R.id.vg_item_1;
    static final int MY_TAB = R.id.vg_item_4;
}
