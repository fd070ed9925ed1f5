/*
 * Shows an animated splash screen, makes sure both storage permissions are granted, then runs a
 * five-second countdown shown on screen. When the countdown ends, control passes to
 * MyApplication's app open ad manager, which receives an InicioCallback built from the timer. If
 * the application object is not a MyApplication, MainActivity is started directly instead. A
 * request that still leaves a permission missing clears the app's user data and recreates the
 * screen. The countdown field links startCountdown to onDestroy, which cancels any running timer.
 */
package com.app.lima.wwcmplay;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener.InicioCallback;

import b.b.c.j;

import java.util.Objects;

public class Inicio extends j {

    /**
     * Both must be granted before the countdown may start; the same array is passed unchanged to
     * requestPermissions.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public ImageView splashImage;
    public Animation slideAnimation;
    public TextView appNameView;
    public long secondsLeft;
    public CountDownTimer countdown;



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

        // The countdown starts here only when both permissions are already granted. Otherwise, on
        // API 23 and up, they are requested. Below API 23 with a permission missing, neither happens.
        if (!isMissingStoragePermission()) {
            startCountdown(5);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isMissingStoragePermission()) {
            // 1234 is the request code that onRequestPermissionsResult matches before acting.
            requestPermissions(storagePermissions, 1234);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array (a cancelled request) is ignored, so the screen then waits
        // without a countdown.
        if (requestCode == 1234 && grantResults.length > 0) {
            // grantResults is not read; the permissions are checked again directly, so any one
            // still missing counts as a denial.
            if (isMissingStoragePermission()) {
                Objects.requireNonNull((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
                recreate();
            } else {
                startCountdown(5);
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

    public final void startCountdown(long countdownTimeInSeconds) {
        TextView timerView = findViewById(R.id.timer);
        // The timer fires every 1000 ms over countdownTimeInSeconds × 1000 ms, so a value of 5
        // gives 5000 ms. It is kept in the countdown field so onDestroy can cancel it.
        countdown = new Countdown(countdownTimeInSeconds * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                // Adds 1 so the display starts at the full count: with 4,300 ms left it shows 4300
                // / 1000 + 1 = 5, and it never shows 0 during ticks.
                secondsLeft = millisUntilFinished / 1000 + 1;
                timerView.setText("App is done loading in: " + secondsLeft);
            }

            // On finish, showAdThen calls the callback at once when no ad is ready. It returns
            // without calling it when an ad is already showing.
            public void onFinish() {
                secondsLeft = 0;
                timerView.setText("Done.");
                Application application = getApplication();
                // This fallback skips the ad step and goes straight to MainActivity, finishing the
                // splash so that back does not return to it.
                if (!(application instanceof MyApplication)) {
                    Log.e("SplashActivity", "Failed to cast application to MyApplication.");
                    startActivity(new Intent(Inicio.this, MainActivity.class));
                    finish();
                    return;
                }

                ((MyApplication) application).appOpenAdManager.showAdThen(
                        Inicio.this, new InicioCallback(this));
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // A screen left before its countdown ends opens nothing.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    /**
     * The countdown timer; InicioCallback reads its activity once the ad step ends.
     */
    public abstract class Countdown extends CountDownTimer {
        /**
         * Fixed when the timer is created, so code that holds only the timer can still reach this
         * screen.
         */
        public final Inicio activity = Inicio.this;

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }
}
