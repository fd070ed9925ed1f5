/*
 * Checks the two push message services. FirebaseCloudMessaging turns each message into a separate
 * notification whose id comes from a static counter, and MyFirebaseMessagingService writes what it
 * receives to the debug log. Messages are built from Bundles, and a test that relies on the static
 * counter sets it before creating the service.
 */
package com.app.lima.wwcmplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import c.f.e.x.e0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    /**
     * A non-null title gives a message with a notification title and body. A null title gives a
     * data-only message whose one data entry is offer, mapped to body. The sender is always
     * sender.
     */
    private static e0 message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        if (title != null) {
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", body);
        } else {
            bundle.putString("offer", body);
        }
        return new e0(bundle);
    }

    private static ShadowNotificationManager notifications(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void eachMessageBecomesItsOwnNotificationOpeningTheMenu() {
        // The counter is static, so it is reset here and the two notifications get ids 1 and 2.
        FirebaseCloudMessaging.nextNotificationId = 1;
        FirebaseCloudMessaging service = Robolectric.setupService(FirebaseCloudMessaging.class);
        service.f(message("Hello", "First body"));
        service.f(message("Again", "Second body"));

        ShadowNotificationManager manager = notifications(service);
        // Two notifications under two ids mean the second message did not replace the first.
        assertEquals(2, manager.size());
        Notification first = manager.getNotification(1);
        Notification second = manager.getNotification(2);
        assertEquals("Hello", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("First body", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Again", second.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(R.drawable.iconoap, first.icon);
        // Auto-cancel is set, a sound is set, and the content intent opens MainActivity.
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertNotNull(first.sound);
        assertEquals(MainActivity.class.getName(),
                shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void idWrapsToZeroPastTwoToTheThirty() {
        // This is 2^30 + 1. The message is posted under id 0 and the counter is left at 1, as
        // checked below.
        FirebaseCloudMessaging.nextNotificationId = 1073741825;
        FirebaseCloudMessaging service = Robolectric.setupService(FirebaseCloudMessaging.class);
        service.f(message("Wrapped", "body"));
        assertNotNull(notifications(service).getNotification(0));
        assertEquals(1, FirebaseCloudMessaging.nextNotificationId);
    }

    @Test
    public void loggingServiceTakesDataWithoutNotificationAndTokens() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The data-only message logs its sender and its data map, and then the token is logged.
        service.f(message(null, "50%"));
        service.h("token-1");
        StringBuilder logged = new StringBuilder();
        // Every entry under the tag must be at debug level. They are joined in order, one per
        // line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WWCMPLAY MESG: ")) {
            assertEquals(Log.DEBUG, item.type);
            logged.append(item.msg).append('\n');
        }
        assertEquals("From: sender\nMessage data payload: {offer=50%}\nRefreshed token: token-1\n", logged.toString());
    }
}
