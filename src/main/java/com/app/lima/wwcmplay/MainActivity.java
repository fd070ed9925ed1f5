/*
 * Main menu screen: a grid of titled icons whose clicks go to MenuItemClickListener, plus a switch
 * that reflects the stored "Modalidad" preference and reports changes to ThemeSwitchListener. On
 * creation it also loads a banner ad and stores remote config defaults. It then starts a remote
 * config fetch whose completion goes to RemoteConfigListener, copies two config values into shared
 * preferences, and shows a welcome dialog on first launch. menuIcons is shared state: onCreate
 * sets its first entry before setupGridView hands the array to the adapter, so that order matters.
 */
package com.app.lima.wwcmplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Switch;

import app.ads.AdManager;

import app.ui.listener.GridAdapter;
import app.ui.listener.MenuItemClickListener;
import app.ui.listener.NoOpClickListener;
import app.ui.listener.RemoteConfigListener;
import app.ui.listener.SecretKeys;
import app.ui.listener.ThemeSwitchListener;
import app.ui.listener.UpdateDialog;

import b.b.c.j;

import c.f.e.z.l;
import c.f.e.z.q;
import c.f.e.z.s.k;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class MainActivity extends j {


    public AdView adView;
    public Activity parentActivity;
    public String[] menuTitles;
    /**
     * Entry 0 is overwritten in onCreate to match the stored modality before the grid is built;
     * the array holds nine icons.
     */
    public int[] menuIcons = {
            R.drawable.wwebnormal,
            R.drawable.logodms,
            R.drawable.cleaner,
            R.drawable.status,
            R.drawable.scanqr,
            R.drawable.dataprivac,
            R.drawable.shared,
            R.drawable.calificar,
            R.drawable.comment
    };
    public String currentModality;
    public GridView gridView;
    public l remoteConfig;
    public String selectedModality;

    public UpdateDialog updateDialog;
    public Switch darkModeSwitch;

    public AdManager adManager;

    /**
     * Cached copy of the stored modality, refreshed by every storeModality call, whether or not it
     * writes.
     */
    public String modality;


    public MainActivity() {
        adManager = new AdManager();
    }

    @Override
    public void onBackPressed() {
        p.a();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview_image_text);
        darkModeSwitch = findViewById(R.id.switchDm);
        // Reads without writing (write false). When nothing is stored, "web" is returned.
        currentModality = storeModality(false, "");

        // Any stored value other than "web" turns the switch on and uses the wweboscuro icon for
        // the first grid entry.
        if (currentModality.equals("web")) {
            darkModeSwitch.setChecked(false);
            menuIcons[0] = R.drawable.wwebnormal;
        } else {
            darkModeSwitch.setChecked(true);
            menuIcons[0] = R.drawable.wweboscuro;
        }

        // This must follow the icon choice above, because the adapter receives menuIcons here.
        setupGridView();
        // The listener is attached after setChecked, so the initial state set above does not
        // trigger it.
        darkModeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));

        String appName = getResources().getString(R.string.app_name);

        b.b.c.a_2 toolbarActionBar = t();
        toolbarActionBar.o(R.drawable.exit);
        toolbarActionBar.n(true);
        Display display = getWindowManager().getDefaultDisplay();

        adView = findViewById(R.id.ad_view01);
        parentActivity = new Activity().getParent();
        adManager = new AdManager();
        adManager.initAds(this);

        adManager.loadBanner(adView,this,display);

        // This same map is later handed to RemoteConfigListener, so any default added here is also
        // visible to that listener.
        Map<String, String> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put("update_title", "Update Available");
        remoteConfigDefaults.put("update_description",
                "A new version of the application is available please click below to update the latest version."
        );
        remoteConfigDefaults.put("force_update_version", "25");
        remoteConfigDefaults.put("latest_version", "25");
        remoteConfigDefaults.put("force_u_url", getResources().getString(R.string.urlApp));

        // Applies default config settings on the remote config executor.
        remoteConfig = l.c();
        q configSettings = new q(new q.b_2(), null);
        c.f.b.b.d.l.c(remoteConfig.b, new c.f.e.z.b_2(remoteConfig, configSettings));

        // Stores the defaults, with byte array values turned into strings.
        Objects.requireNonNull(remoteConfig);
        Map<String, String> defaultsAsStrings = new HashMap<>();
        for (Map.Entry<String, String> entry : remoteConfigDefaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaultsAsStrings.put(entry.getKey(), new String((byte[]) value));
            } else {
                defaultsAsStrings.put(entry.getKey(), value.toString());
            }
        }
        k defaultsContainer = null;
        try {
            Date defaultTime = k.a;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            JSONObject configsJson = new JSONObject(defaultsAsStrings);
            defaultsContainer = new k(configsJson, defaultTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            c.f.b.b.d.l.r(null);
        }
        // defaultsContainer is null only when building the JSON above threw; in that case no
        // defaults are stored.
        if (defaultsContainer != null) {
            remoteConfig.e.c(defaultsContainer).o(c.f.e.z.d_2.a);
        }

        // Fetches the remote config with a minimum interval of four hours.
        // Minimum fetch interval: 4 h = 14400 s.
        long minimumFetchIntervalSeconds = TimeUnit.HOURS.toSeconds(4L);
        c.f.e.z.s.l fetchHandler = remoteConfig.f;
        // The fetch result is handled by RemoteConfigListener, which receives this activity and
        // the defaults map.
        fetchHandler.g.b().h(fetchHandler.e, new c.f.e.z.s.d_2(fetchHandler, minimumFetchIntervalSeconds))
                .o(c.f.e.z.a_2.a)
                .b(new RemoteConfigListener(this, remoteConfigDefaults));

        char[] chars = SecretKeys.chars;

        l config = l.c();
        config.b();
        String api = config.d("MYAPAPI");
        String updateUrl = config.d("force_u_url");

        // Both config values are copied into "MiSharedPref" under "Urlupdate" and "ApiString", the
        // same file storeModality uses for "Modalidad".
        SharedPreferences pref = getSharedPreferences("MiSharedPref", Context.MODE_PRIVATE);
        String savedApi = pref.getString("ApiString", "");
        SharedPreferences.Editor editor;

        if (updateUrl != pref.getString("Urlupdate", "")) {
            editor = pref.edit();
            editor.putString("Urlupdate", updateUrl);
            editor.apply();
        }

        if (savedApi != api) {
            editor = pref.edit();
            editor.putString("ApiString", api);
            editor.apply();
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int firstRun;
        // In "WW2da", FIRSTTIMERUN is 0 only on the first launch. It is set to 1 before the dialog
        // so the dialog appears once. firstRun keeps the old value, so this run still shows it.
        SharedPreferences firstRunPrefs = getSharedPreferences("WW2da", Context.MODE_PRIVATE);
        firstRun = firstRunPrefs.getInt("FIRSTTIMERUN", 0);
        if (firstRun == 0) {
            SharedPreferences.Editor firstRunEditor = firstRunPrefs.edit();
            firstRunEditor.putInt("FIRSTTIMERUN", 1);
            firstRunEditor.apply();
        }

        if (firstRun == 0) {
            String title = getResources().getString(R.string.welcome);
            String welcomeMessage = getResources().getString(R.string.primeravez) + " " + getResources().getString(R.string.app_name);

            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(welcomeMessage);
            alertDialog.setButton(getResources().getString(R.string.ok), new NoOpClickListener());
            alertDialog.setIcon(R.drawable.iconoap);
            alertDialog.show();

        }

        // This needs the gridView assigned in setupGridView earlier in onCreate; with gridView
        // still null, this call would throw a NullPointerException.
        gridView.setOnItemClickListener(new MenuItemClickListener(this, appName));

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Unregisters a null receiver from the local broadcast manager.
        b.s.a.a_2 broadcastManager;
        synchronized (b.s.a.a_2.a) {
            if (b.s.a.a_2.b == null) {
                b.s.a.a_2.b = new b.s.a.a_2(getApplicationContext());
            }
            broadcastManager = b.s.a.a_2.b;
        }
        b.s.a.a_2.c_2 pendingBroadcastReceiver;
        HashMap<BroadcastReceiver, ArrayList<b.s.a.a_2.c_2>> receivers = broadcastManager.d;
        synchronized (receivers) {
            ArrayList<b.s.a.a_2.c_2> records = receivers.remove(null);
            if (records != null && records.size() - 1 >= 0) {
                pendingBroadcastReceiver = records.get(records.size() - 1);
                pendingBroadcastReceiver.a = true;
                throw null;
            }
        }
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) button finishes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setupGridView() {
        // Each call builds a new adapter from R.array.titulosMenu and the current menuIcons, so a
        // later change to menuIcons shows only after this runs again.
        menuTitles = getResources().getStringArray(R.array.titulosMenu);
        GridAdapter adapter = new GridAdapter(this, menuTitles, menuIcons);
        gridView = findViewById(R.id.grid_view_image_text);
        gridView.setAdapter(adapter);
    }

    /**
     * Always returns the value stored before any write. When write is true, newModality is written
     * only if it differs. For example, with "web" stored, a call with another value writes it but
     * still returns "web".
     */
    public String storeModality(boolean write, String newModality) {
        SharedPreferences prefs = getSharedPreferences("MiSharedPref", Context.MODE_PRIVATE);
        // "web" is used when nothing is stored; the field is refreshed here on every call.
        this.modality = prefs.getString("Modalidad", "web");
        if (write) {
            SharedPreferences.Editor editor = prefs.edit();
            // The write is skipped when the new value equals the stored one, so repeated calls
            // with the same value do nothing.
            if (!this.modality.equals(newModality)) {
                editor.putString("Modalidad", newModality);
                editor.apply();
            }
        }
        return this.modality;
    }
}
