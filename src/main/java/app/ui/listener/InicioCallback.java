/*
 * When an ad closes, starts MainActivity from the activity held by the given Countdown and then
 * finishes that activity so Back does not return to it. The activity is read from the countdown at
 * close time, not at construction.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import com.app.lima.wwcmplay.Inicio.Countdown;
import com.app.lima.wwcmplay.MainActivity;
import com.app.lima.wwcmplay.MyApplication;

import java.util.Objects;

public final class InicioCallback implements MyApplication.OnAdCloseListener {
    public final Countdown countdown;

    public InicioCallback(Countdown countdown) {
        this.countdown = countdown;
    }

    @Override // com.app.lima.wwcmplay.MyApplication$OnAdCloseListener
    public final void onAdClosed() {
        Activity activity = countdown.activity;
        // Throws NullPointerException if the countdown holds no activity.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
