package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for AndroidX NotificationCompat.Builder: collects the values and builds the notification
 * through the platform Notification.Builder.
 */
public class k {
    /** The notification holding the defaults (the callers set its icon). */
    public Notification s = new Notification();
    /** Content intent. */
    public PendingIntent g;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private Uri sound;

    public k(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
    }

    /** setContentTitle */
    public k e(CharSequence title) {
        this.title = title;
        return this;
    }

    /** setContentText */
    public k d(CharSequence text) {
        this.text = text;
        return this;
    }

    /** setAutoCancel */
    public k c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** setSound */
    public k g(Uri sound) {
        this.sound = sound;
        return this;
    }

    /** build */
    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setWhen(s.when)
                .setSmallIcon(s.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setAutoCancel(autoCancel)
                .setSound(sound)
                .build();
    }
}
