/*
 * Moves from the splash screen to MainActivity: it starts MainActivity and then finishes the
 * splash screen so Back does not return to it.
 */
package app.ui.listener;

import android.content.Intent;

import com.app.lima.wwcmplay.MainActivity;
import com.app.lima.wwcmplay.SplashScreen;

import java.util.Objects;

public final class SplashRunnable implements Runnable {
    public final SplashScreen activity;

    public SplashRunnable(SplashScreen splashScreen) {
        activity = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
