/*
 * Times the two splash activities on Robolectric's main looper. Inicio counts down and opens
 * MainActivity within six seconds, and SplashScreen opens it after about twenty-two and a half.
 * Both start counting only once the storage permissions are granted, either up front or through a
 * result for request code 1234. MyApplication keeps an app open ad that is loaded on the first
 * start and shown on a later one, and its dismissal loads the next.
 */
package com.app.lima.wwcmplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import c.f.b.b.a.v.a_2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void grant() {
        // Granting before the activity is built lets it skip the request and start counting.
        shadowOf(app).grantPermissions(Inicio.storagePermissions);
    }

    private void idleFor(long millis) {
        // The main looper is paused, so posted and delayed work runs only when time is advanced
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashCountsDownThenShowsTheAdAndOpensTheMenu() {
        grant();
        Inicio splash = Robolectric.buildActivity(Inicio.class).setup().get();
        MyApplication.AppOpenAdManager ads = ((MyApplication) app).appOpenAdManager;
        // The ad loaded when the activity started, kept to show later that it was replaced.
        a_2 loadedOnStart = ads.appOpenAd;
        assertNotNull(loadedOnStart);
        TextView timer = splash.findViewById(R.id.timer);
        // Two seconds in, the countdown text shows and nothing is started yet.
        idleFor(2000);
        assertTrue(timer.getText().toString().startsWith("App is done loading in: "));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Four more seconds, six in all, end the countdown.
        idleFor(4000);
        assertEquals("Done.", timer.getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The ad loaded on start was shown and dismissed, and the next one is loaded.
        assertNotSame(loadedOnStart, ads.appOpenAd);
        assertFalse(ads.isShowingAd);
    }

    @Test
    public void permissionResultsTakeTheCodesBranches() {
        // Without granted permissions, the splash requests both storage permissions with code
        // 1234.
        Inicio splash = Robolectric.buildActivity(Inicio.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1234, request.requestCode);
        assertArrayEquals(Inicio.storagePermissions, request.requestedPermissions);
        TextView timer = splash.findViewById(R.id.timer);

        // A cancelled request and another request code start nothing.
        splash.onRequestPermissionsResult(1234, Inicio.storagePermissions, new int[0]);
        // Granted results under code 1 are ignored.
        splash.onRequestPermissionsResult(1, Inicio.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleFor(1000);
        // A second of looper time passes and the timer text is still empty, so neither result
        // started the countdown.
        assertEquals("", timer.getText().toString());

        grant();
        // Code 1234 with both permissions granted starts the countdown.
        splash.onRequestPermissionsResult(1234, Inicio.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleFor(1000);
        assertTrue(timer.getText().toString().startsWith("App is done loading in: "));
    }

    @Test
    public void secondSplashOpensTheMenuOnceAfterTwentyTwoAndAHalfSeconds() {
        grant();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // At 20 seconds nothing is started. By 23 seconds the menu is started once and the splash
        // finishes.
        idleFor(20000);
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(3000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granted from the request: the result schedules the menu, the resume after it does not.
        shadowOf(app).denyPermissions(Inicio.storagePermissions);
        // With permissions denied, the splash requests them and is then paused. Clearing drops
        // anything started during setup.
        ActivityController<SplashScreen> asking = Robolectric.buildActivity(SplashScreen.class).setup().pause();
        shadowOf(app).clearNextStartedActivities();
        grant();
        asking.get().onRequestPermissionsResult(1234, Inicio.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The resume after the grant must not schedule a second start, so exactly one menu start
        // is seen after 23 seconds.
        asking.resume();
        idleFor(23000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void returningToTheForegroundShowsTheLoadedAppOpenAd() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        MyApplication application = (MyApplication) app;
        // The first ON_START finds no ad, so it loads one.
        a_2 first = application.appOpenAdManager.appOpenAd;
        assertNotNull(first);
        assertTrue(application.appOpenAdManager.isAdAvailable());

        // Stopping and starting again takes the app to the background and back, giving a new
        // start.
        controller.pause().stop();
        controller.start();
        // The next ON_START shows it; its dismissal drops it and loads the next one.
        assertNotSame(first, application.appOpenAdManager.appOpenAd);
        assertFalse(application.appOpenAdManager.isShowingAd);
        // The application tracks the activity that started last.
        assertEquals(controller.get(), application.currentActivity);
    }
}
