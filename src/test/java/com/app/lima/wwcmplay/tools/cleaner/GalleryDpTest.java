/*
 * Checks the profile-photo gallery: DpFragment lists three JPEGs, long presses build a numbered
 * selection that the menu deletes, and a tap opens ShowDp at the tapped index. Because each
 * picture's width equals its file name, the viewer test can tell which file the pager decoded.
 */
package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.dp.DpFragment;

import com.app.lima.wwcmplay.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

/** The profile-photo gallery and its viewer. */
@RunWith(RobolectricTestRunner.class)
public class GalleryDpTest {
    private DpFragment fragment;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        File dir = GalleryTests.folder("WhatsApp Profile Photos");
        // Each picture is as wide as its name says
        GalleryTests.jpeg(dir, "20.jpg", 20);
        GalleryTests.jpeg(dir, "30.jpg", 30);
        GalleryTests.jpeg(dir, "40.jpg", 40);
        // Static, so cleared before the launch sets it again and no earlier test's item is
        // checked.
        GalleryDpActivity.deleteItem = null;
        fragment = GalleryTests.start(GalleryDpActivity.class, null).fragment;
        grid = fragment.recyclerView;
    }

    @Test
    public void longPressesNumberTheSelectionAndTheFirstItemDeletes() {
        assertFalse(GalleryDpActivity.deleteItem.isVisible());
        // Set up before the first long press, so that press's media-store lookup finds no row and
        // must insert one.
        RoboCursor lookup = GalleryTests.noRow(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        grid.getChildAt(0).performLongClick();
        // A file the media store has no row for is registered there, and the lookup's cursor closes
        GalleryTests.assertLastInsert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fragment.paths.get(0));
        assertTrue(lookup.isClosed());
        grid.getChildAt(2).performLongClick();
        assertEquals(fragment.paths.get(2), fragment.selectedEntries.get(1).path);
        assertEquals(2, fragment.selectedEntries.get(1).position);
        assertTrue(GalleryDpActivity.deleteItem.isVisible());
        assertTrue(GalleryDpActivity.shareItem.isVisible());

        // Tapping child 2 drops the second selection and frees slot 1.
        grid.getChildAt(2).performClick();
        // The freed second slot takes the next selection, which a tap then drops again.
        grid.getChildAt(1).performClick();
        assertEquals(fragment.paths.get(1), fragment.selectedSlots.get(1));
        // A second tap drops child 1 again, leaving only child 0 selected; its path is read before
        // the delete so the check names that file.
        grid.getChildAt(1).performClick();
        File kept = new File(fragment.paths.get(0));
        GalleryTests.menu(fragment.g(), R.id.gallery_delete);
        assertFalse(kept.exists());
        // Three photos less the deleted one leave two children, and with nothing selected the
        // delete item hides.
        assertEquals(2, grid.getChildCount());
        assertFalse(GalleryDpActivity.deleteItem.isVisible());
    }

    @Test
    public void tapOpensTheViewerAtThatPhoto() {
        grid.getChildAt(1).performClick();
        Intent intent = GalleryTests.next();
        // The tap starts ShowDp, and start() then builds the viewer from that same intent.
        assertEquals(ShowDp.class.getName(), intent.getComponent().getClassName());
        ShowDp viewer = GalleryTests.start(ShowDp.class, intent);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        ImageView image = GalleryTests.page(viewer.viewPager).findViewById(R.id.img_touchview);
        // For "30.jpg" the split gives "30", which must equal the shown bitmap's width of 30;
        // reading the name from paths keeps the check right whatever order the fragment lists
        // files in.
        String width = new File(fragment.paths.get(1)).getName().split("\\.")[0];
        assertEquals(Integer.parseInt(width), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
