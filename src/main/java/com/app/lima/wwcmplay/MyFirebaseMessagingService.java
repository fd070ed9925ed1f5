/*
 * Logs incoming push messages: the sender, the C() data map when it is non-empty, and field b of
 * D() when D() is present. It also logs each refreshed token before calling
 * sendRegistrationToServer.
 */
package com.app.lima.wwcmplay;

import android.util.Log;

import c.f.e.x.e0;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "WWCMPLAY MESG: ";

    @Override
    public void f(e0 remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.k.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.C().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.C());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.D() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.D().b);
        }

    }

    @Override
    public void h(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer();
    }

    public final void sendRegistrationToServer() {

    }


}
