/*
 * Exercises the image gallery with four JPEGs, one named .jpeg, each as wide as its name. Long
 * presses number selections and register files in the media store, and a menu delete removes the
 * selected file from disk, the grid and fragment.paths. A tap opens ShowImages at the tapped
 * index. The last test checks how selectedEntries, selectedSlots and selectedCount agree when a
 * freed slot is reused.
 */
package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.image.ImageFragment;

import com.app.lima.wwcmplay.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

/** The image gallery and its viewer. */
@RunWith(RobolectricTestRunner.class)
public class GalleryImageTest {
    private ImageFragment fragment;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        File dir = GalleryTests.folder("WhatsApp Images");
        // Each picture is as wide as its name says
        GalleryTests.jpeg(dir, "20.jpg", 20);
        GalleryTests.jpeg(dir, "30.jpg", 30);
        GalleryTests.jpeg(dir, "40.jpeg", 40);
        GalleryTests.jpeg(dir, "50.jpg", 50);
        GalleryActivity.deleteItem = null;
        fragment = GalleryTests.start(GalleryActivity.class, null).fragment;
        grid = fragment.recyclerView;
    }

    @Test
    public void longPressesNumberTheSelectionAndTheFirstItemDeletes() {
        // The .jpeg file is listed too, so all four pictures appear.
        assertEquals(4, grid.getChildCount());
        assertFalse(GalleryActivity.deleteItem.isVisible());
        RoboCursor lookup = GalleryTests.noRow(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        grid.getChildAt(0).performLongClick();
        // A file the media store has no row for is registered there, and the lookup's cursor closes
        GalleryTests.assertLastInsert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fragment.paths.get(0));
        assertTrue(lookup.isClosed());
        grid.getChildAt(2).performLongClick();
        assertEquals(fragment.paths.get(2), fragment.selectedEntries.get(1).path);
        assertEquals(2, fragment.selectedEntries.get(1).position);
        // A selected child shows its overlay.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.selected_overlay).getVisibility());
        assertTrue(GalleryActivity.deleteItem.isVisible());
        assertTrue(GalleryActivity.shareItem.isVisible());

        // Tapping child 0 drops it, so only child 2 stays selected; its path is taken before the
        // delete, which removes it from paths.
        grid.getChildAt(0).performClick();
        File kept = new File(fragment.paths.get(2));
        GalleryTests.menu(fragment.g(), R.id.gallery_delete);
        assertFalse(kept.exists());
        assertEquals(3, grid.getChildCount());
        // The deleted path leaves the fragment's list, not just the grid.
        assertFalse(fragment.paths.contains(kept.getPath()));
        assertFalse(GalleryActivity.deleteItem.isVisible());
    }

    @Test
    public void tapOpensTheViewerAtThatImage() {
        grid.getChildAt(2).performClick();
        Intent intent = GalleryTests.next();
        assertEquals(ShowImages.class.getName(), intent.getComponent().getClassName());
        ShowImages viewer = GalleryTests.start(ShowImages.class, intent);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        ImageView image = GalleryTests.page(viewer.viewPager).findViewById(R.id.img_touchview);
        // For "40.jpeg" the split gives "40", matched against the decoded bitmap's width.
        String width = new File(fragment.paths.get(2)).getName().split("\\.")[0];
        assertEquals(Integer.parseInt(width), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aFreedSlotIsMarkedNullAndTakenByTheNextSelection() {
        // Long presses on children 0, 1 and 2 fill slots 0 to 2 and make the count 3.
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performLongClick();
        }
        grid.getChildAt(1).performClick();
        // The freed slot holds the string "null", not a null reference, and the count drops to 2.
        assertEquals("null", fragment.selectedSlots.get(1));
        assertEquals(2, fragment.selectedCount);

        // Child 3 is appended to selectedEntries at index 2 yet gets position 2, the freed slot's
        // number, not 4.
        grid.getChildAt(3).performClick();
        assertEquals(fragment.paths.get(3), fragment.selectedEntries.get(2).path);
        assertEquals(2, fragment.selectedEntries.get(2).position);
        // The fragment's rule: slots [a, null, c] become [a, x, c]
        assertEquals(fragment.paths.get(3), fragment.selectedSlots.get(1));
        assertEquals(3, fragment.selectedCount);
    }
}
