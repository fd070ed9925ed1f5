package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.gallery.WhatsAppPaths;

import com.app.lima.wwcmplay.tools.MenuLaunch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowEnvironment;

/** Shared steps of the gallery tests: WhatsApp folders and files, launches, menu taps, pages. */
final class GalleryTests {

    /** Mounts the storage WhatsAppPaths resolved and gives an empty folder under its media folder. */
    static File folder(String name) {
        ShadowEnvironment.setExternalStorageDirectory(WhatsAppPaths.mediaDir.getParentFile().getParentFile().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(WhatsAppPaths.mediaDir, name);
        MenuLaunch.delete(dir);
        dir.mkdirs();
        return dir;
    }

    /** A JPEG picture of the given width (so a shown bitmap tells which file it came from). */
    static File jpeg(File dir, String name, int width) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A file with a few bytes, in a subfolder path such as "Sent/a.mp4". */
    static File file(File dir, String path) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps an item of the activity's options menu in its action bar, the screen's Toolbar. */
    static void menu(Activity activity, int id) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((Toolbar) root.getChildAt(0)).getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the pager shows. */
    static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** Long-presses items 0 and 1, taps 0 to free its slot, then taps 2 into it and 0 after it. */
    static void reuseAFreedSlot(RecyclerView grid) {
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(1).performLongClick();
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        grid.getChildAt(0).performClick();
    }

    /** Makes the media store answer a lookup in table with no row, as a device does for a file it has not listed. */
    static RoboCursor noRow(Uri table) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("_id"));
        cursor.setResults(new Object[0][]);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(table, cursor);
        return cursor;
    }

    /** Asserts that the app's last insert into a content provider put path's row into table. */
    static void assertLastInsert(Uri table, String path) {
        List<InsertStatement> inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        InsertStatement insert = inserts.get(inserts.size() - 1);
        assertEquals(table, insert.getUri());
        assertEquals(path, insert.getContentValues().getAsString("_data"));
    }

    /** The name of the file a content URI serves, as the app's provider reports it. */
    static String servedName(Uri uri) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
