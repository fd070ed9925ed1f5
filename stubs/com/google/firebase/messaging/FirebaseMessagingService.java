/** Stand-in for Firebase Cloud Messaging's service: subclasses take messages in f and new tokens in h. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.f.e.x.e0;

public class FirebaseMessagingService extends Service {

    /** onMessageReceived. */
    public void f(e0 remoteMessage) {
    }

    /** onNewToken. */
    public void h(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
