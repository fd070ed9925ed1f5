/*
 * Drives MainActivity through Robolectric: the grid of tools and its banner, the one-time welcome
 * dialog, and the dark-mode switch with its stored setting. It also covers the update dialog,
 * chosen from published version values, and the intents the menu items start. Most tests go
 * through start(), which marks the first run as done so no welcome dialog interferes, and tap(),
 * which clicks a grid position and returns whatever activity was started. Update tests fill a
 * shared map of server values, which must be in place before start() and is emptied after each
 * test.
 */
package com.app.lima.wwcmplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.ui.listener.UpdateDialog;

import c.f.e.z.l;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Web address of the app's store listing, which the update and rate paths fall back to when no
     * app takes their first intent.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.app.lima.wwcmplay";
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        // Storing FIRSTTIMERUN as 1 before the activity is built marks the first launch as past,
        // so the welcome dialog does not show. commit writes synchronously, so the value is stored
        // before the activity is created.
        app.getSharedPreferences("WW2da", Context.MODE_PRIVATE).edit().putInt("FIRSTTIMERUN", 1).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(MainActivity menu, int position) {
        GridView grid = menu.findViewById(R.id.grid_view_image_text);
        // The clicked view is null and the position doubles as the id. The started intent is read
        // from the application's shadow, and it is null when the item started nothing.
        grid.performItemClick(null, position, position);
        return shadowOf(app).getNextStartedActivity();
    }

    @After
    public void clearServer() {
        // Values put by updateFor would otherwise still be in the map in the next test, which
        // could then show an update dialog it did not ask for.
        l.c().f.serverValues.clear();
    }

    @Test
    public void menuShowsTheNineToolsTheBannerAndExits() {
        MainActivity menu = start();
        GridView grid = menu.findViewById(R.id.grid_view_image_text);
        // Nine items, with titles taken from the titulosMenu string array in the same order.
        assertEquals(9, grid.getAdapter().getCount());
        assertArrayEquals(app.getResources().getStringArray(R.array.titulosMenu), menu.menuTitles);
        // The banner the app makes sits in its slot, with the unit and anchored size it asks for.
        AdView banner = menu.findViewById(R.id.ad_view01);
        AdView ad = (AdView) banner.getChildAt(0);
        assertEquals("YOUR_BANNER_AD_UNIT_ID", ad.getAdUnitId());
        assertTrue(ad.getAdSize().n);
        // start() stored the first run as past, so no dialog shows.
        assertNull(ShadowDialog.getLatestDialog());

        // The home item finishes the menu.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void welcomeDialogShowsOnTheFirstLaunchOnly() {
        long started = System.nanoTime();
        // No first-run value is stored here, so this build counts as the first launch.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu comes up with its dialog at once: nothing holds the main thread.
        assertTrue((System.nanoTime() - started) / 1_000_000 < 9000);
        AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Welcome", shadowOf(welcome).getTitle().toString());
        // Showing the welcome stores FIRSTTIMERUN as 1, which is what keeps the second build below
        // from showing it.
        assertEquals(1, menu.getSharedPreferences("WW2da", Context.MODE_PRIVATE).getInt("FIRSTTIMERUN", 0));
        // reset clears the latest dialog, so a null afterwards means the second build showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void modeSwitchSwapsTheIconAndStoresTheMode() {
        SharedPreferences prefs = app.getSharedPreferences("MiSharedPref", Context.MODE_PRIVATE);
        // The stored mode dark web turns the switch on when the menu opens and gives the first
        // tool its dark icon.
        prefs.edit().putString("Modalidad", "dark web").commit();
        MainActivity menu = start();
        Switch darkMode = menu.findViewById(R.id.switchDm);
        assertTrue(darkMode.isChecked());
        assertEquals(R.drawable.wweboscuro, menu.menuIcons[0]);

        // Toggling writes the mode at once: off stores web and restores the normal icon, and on
        // stores dark web again.
        darkMode.setChecked(false);
        assertEquals(R.drawable.wwebnormal, menu.menuIcons[0]);
        assertEquals("web", prefs.getString("Modalidad", null));
        darkMode.setChecked(true);
        assertEquals("dark web", prefs.getString("Modalidad", null));

        // storeModality returns what was stored before its write, and writes only when asked.
        assertEquals("dark web", menu.storeModality(true, "web"));
        // The store holds web from the call above, which wrote it. This call returns web and
        // writes nothing because the flag is false, so the stored value stays web.
        assertEquals("web", menu.storeModality(false, "dark web"));
        assertEquals("web", prefs.getString("Modalidad", null));
    }

    private UpdateDialog updateFor(String latest, String force) {
        // The three values are put before the menu is built. The update url is the one the update
        // button opens when an app can take it.
        l.c().f.serverValues.put("latest_version", latest);
        l.c().f.serverValues.put("force_update_version", force);
        l.c().f.serverValues.put("force_u_url", "https://example.com/update");
        // updateDialog stays null when the menu shows no update.
        return start().updateDialog;
    }

    @Test
    public void updateDialogFollowsThePublishedVersions() {
        // Latest and forced version both 25: no dialog is made.
        assertNull(updateFor("25", "25"));

        // Latest 26 above forced 25: the dialog shows with its close button, and closing dismisses
        // it.
        UpdateDialog closable = updateFor("26", "25");
        assertTrue(closable.isShowing());
        assertEquals("Update Available", closable.titleView.getText().toString());
        assertEquals(View.VISIBLE, closable.closeButton.getVisibility());
        closable.closeButton.performClick();
        assertTrue(!closable.isShowing());

        // The description becomes the dialog's message.
        l.c().f.serverValues.put("update_description", "Now 50% smaller");
        // Forced version 26: the close button is gone, leaving only the update button.
        UpdateDialog forced = updateFor("30", "26");
        assertEquals("Now 50% smaller", forced.messageView.getText().toString());
        assertEquals(View.GONE, forced.closeButton.getVisibility());
        forced.updateButton.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/update", open.getDataString());

        // With no app for the published url, the button opens the store page on the web.
        onlyABrowserOpens(STORE_PAGE);
        // The published url now resolves to nothing, so the click falls back to the store page the
        // browser was registered for.
        forced.updateButton.performClick();
        assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacyPolicyShowsTheBundledPage() {
        // Item 5 opens the privacy dialog and starts no activity.
        tap(start(), 5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The WebView is found by type anywhere in the dialog's view tree.
        WebView page = find(dialog.getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getParent() instanceof LinearLayout);
    }

    @Test
    public void shareRateAndReportHandTheirIntentsOn() {
        MainActivity menu = start();
        // The started intent wraps an ACTION_SEND intent in EXTRA_INTENT. Its text ends with a
        // line break and the store url over http.
        Intent share = tap(menu, 6).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttp://play.google.com/store/apps/details?id=com.app.lima.wwcmplay"));

        // Item 8 likewise wraps a mail intent addressed to the developermail string, with the
        // subject Report WWCMPLAY.
        Intent mail = tap(menu, 8).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Report WWCMPLAY", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[]{menu.getString(R.string.developermail)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Item 7 shows a rating dialog instead of starting anything. The looper is idled after the
        // button click so anything the click posted runs before the started intent is read.
        tap(menu, 7);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no resolve checks yet, the market intent is started as is.
        assertEquals("market://details?id=com.app.lima.wwcmplay",
                shadowOf(app).getNextStartedActivity().getDataString());

        // Without a store app, the browser gets the store page.
        onlyABrowserOpens(STORE_PAGE);
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE_PAGE, shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Only a browser, and only for url, opens links: other view intents find no app. */
    private void onlyABrowserOpens(String url) {
        // checkActivities makes startActivity throw for any intent no registered activity
        // resolves, which pushes the code onto its web fallback.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only this exact ACTION_VIEW with url resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /**
     * Depth-first search in child order: returns the view itself if it matches, else the first
     * match in its subtree, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
