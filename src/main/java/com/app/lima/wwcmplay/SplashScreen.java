/*
 * Runs the same splash flow as Inicio, but timed by a Handler instead of a visible countdown. With
 * both storage permissions granted, it posts a SplashRunnable to run after 22,500 ms (22.5 s);
 * otherwise, on API 23 and up, it requests them. A request that leaves a permission missing clears
 * the app's user data and recreates the screen, which runs onCreate and the check again. The
 * handler is shared with onDestroy, which removes everything posted to it.
 */
package com.app.lima.wwcmplay;

import android.Manifest;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.SplashRunnable;

import b.b.c.j;

import java.util.Objects;

public class SplashScreen extends j {

    /**
     * All entries are checked together, so any single missing permission blocks scheduling.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    public final Handler handler = new Handler();
    public ImageView splashImage;
    public Animation slideAnimation;
    public TextView appNameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_s);

        splashImage = findViewById(R.id.SplashScreenImage);
        appNameView = findViewById(R.id.txtappname);
        t().f();

        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.side_slide);
        splashImage.startAnimation(slideAnimation);
        appNameView.startAnimation(slideAnimation);

        // Scheduling happens only with both granted, and the request only on API 23 and up.
        if (!isMissingStoragePermission()) {
            scheduleNextScreen();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isMissingStoragePermission()) {
            requestPermissions(storagePermissions, 1234);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Empty results (a cancelled request) are ignored; otherwise the permissions are checked
        // again directly instead of reading grantResults.
        if (requestCode == 1234 && grantResults.length > 0) {
            if (isMissingStoragePermission()) {
                // requireNonNull throws when no ActivityManager is returned; recreate then
                // restarts this activity, which runs onCreate again.
                Objects.requireNonNull((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
                recreate();
            } else {
                scheduleNextScreen();
            }
        }
    }

    // Returns true while any of the storage permissions is not granted.
    public final boolean isMissingStoragePermission() {
        for (String permission : storagePermissions) {
            if (b.i.c.a_2.a(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // A screen left before its delay ends opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void scheduleNextScreen() {
        // The runnable receives this activity, and the 22,500 ms delay counts from this call,
        // which after a permission request is later than onCreate.
        handler.postDelayed(new SplashRunnable( this), 22500);
    }
}
