/*
 * Turns each incoming push message into a posted notification. It reads fields a and b of the
 * message's D() value, builds a tap action that reopens MainActivity, and posts the result under
 * an id taken from a static counter. That counter is shared by every instance of this service in
 * the process.
 */
package com.app.lima.wwcmplay;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import b.i.b.k;

import c.f.e.x.e0;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseCloudMessaging extends FirebaseMessagingService {

    /**
     * Next id passed to notify; each post takes a new value, so a later message does not replace
     * an earlier one still on screen.
     */
    public static int nextNotificationId = 1;

    @Override
    public void f(e0 remoteMessage){
        String message = remoteMessage.D().b;
        String title = remoteMessage.D().a;
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT, so this pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        k notificationBuilder = new k(this,null);
        notificationBuilder.s.icon = R.drawable.iconoap;
        notificationBuilder.e(title);
        notificationBuilder.d(message);
        notificationBuilder.c(true);
        notificationBuilder.g(defaultSoundUri);
        notificationBuilder.g = pendingIntent;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The counter is reset to 0 once it passes 1073741824, so the post-increment below stays
        // far from int overflow.
        if (nextNotificationId > 1073741824) {
            nextNotificationId = 0;
        }
        if (notificationManager != null) {
            // The current id is used and then incremented; when no manager is returned, nothing is
            // posted and the counter is left unchanged.
            notificationManager.notify(nextNotificationId++, notificationBuilder.a());
        }
    }


}
