/*
 * Renders what a user sees on launch without a device. It drives the activities on Robolectric's
 * main looper, lays each screen out at 1080 by 1920 pixels, and draws it with native graphics so
 * the PNGs hold real pixels.
 */
package com.app.lima.wwcmplay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command's example, not a test: it does Android's part for a user's launch. It starts
 * the launcher activity Inicio, grants the storage permissions as a user would, lets the splash
 * count down into MainActivity, and prints the texts of each screen it passes and writes a PNG of
 * it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Granted before the splash is built, so it counts down at once instead of asking.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(Inicio.class).setup().get();
        show(splash, "1-splash");
        // Six seconds of looper time cover the countdown. If the splash started nothing, next is
        // null and the print below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(application).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", next: " + next.getComponent().getClassName());
        // Robolectric does not start activities itself, so the menu is built from the intent the
        // splash started.
        Activity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Running posted work lets a dialog raised after setup appear before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // The first launch greets the user with a dialog over the menu.
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert dialog was shown, as on a launch that is not the first. A dialog that
        // was shown is dismissed after its texts are printed.
        if (welcome != null) {
            System.out.println("== Dialog: " + shadowOf(welcome).getTitle() + " / " + shadowOf(welcome).getMessage());
            welcome.dismiss();
        }
        show(menu, "2-main-menu");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        // Measuring exactly at the picture's size and laying out are needed before draw, so the
        // tree has its sizes and positions at 1080 by 1920.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        printTexts(root);
        // ARGB_8888 keeps full colour and alpha, and the canvas draws the laid-out tree into it.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing. The quality argument has no effect for this
        // lossless format.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getPath());
    }

    /**
     * Visits the tree depth-first in child order and prints each non-empty TextView text, buttons
     * included since they extend TextView. A view that is not VISIBLE is skipped along with all
     * its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
