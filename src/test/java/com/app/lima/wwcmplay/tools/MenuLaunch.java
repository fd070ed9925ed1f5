/*
 * Shared setup for the tool tests: a menu item is opened the way a user taps it, and files written
 * by a test are removed recursively.
 */
package com.app.lima.wwcmplay.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.app.lima.wwcmplay.MainActivity;
import com.app.lima.wwcmplay.R;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: open a main-menu item, and empty a test's folders. */
public final class MenuLaunch {

    /**
     * Marks the first run as done so the welcome dialog stays away, then taps position in the
     * MainActivity grid. It builds type from the intent the tap started, so the activity gets the
     * extras the menu sends.
     */
    public static <T extends Activity> T open(Class<T> type, int position) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("WW2da", Context.MODE_PRIVATE).edit().putInt("FIRSTTIMERUN", 1).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.grid_view_image_text);
        grid.performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Deletes a file or a folder with everything in it. */
    public static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children go first because a folder must be empty to be deleted. Failures are not
        // reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
