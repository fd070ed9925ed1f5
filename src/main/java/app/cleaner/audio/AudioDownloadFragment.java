/*
 * Lists the audio files found under a media folder in a grid and keeps track of which ones the
 * user has picked. c0 first looks up the views and attaches ColumnLayoutListener. It then calls
 * loadAudioFiles, which fills the parallel name and path lists through the recursive scanFolder,
 * and finally builds the adapter from those lists. The selection state lives in four places that
 * toggleSelection keeps in step: the adapter's selectedPositions, the numbered slots in
 * selectedPaths, the path-to-slot records in selectedItems, and selectedCount. The adapter's
 * holder writes clickedPosition, currentFilePath, actionType and selectedPath before it calls
 * selectPosition or toggleSelection, and those calls read the fields.
 */
package app.cleaner.audio;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.WhatsAppPaths;
import app.gallery.image.ImageEntry;

import b.n.b.m;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.cleaner.GalleryAudioActivity;

import java.io.File;
import java.util.ArrayList;

public class AudioDownloadFragment extends m implements AudioAdapter.AudioViewHolder.SelectionListener {
    /**
     * 1 means add and 0 means remove, matching the action argument passed to toggleSelection.
     */
    public int actionType;
    public AudioAdapter adapter;
    public ArrayList<String> audioNames = new ArrayList<>();
    /**
     * Filled together with audioNames by scanFolder, so index i of each list refers to the same
     * file.
     */
    public ArrayList<String> audioPaths = new ArrayList<>();
    public File audioFolder;
    /**
     * The adapter position whose selected flag toggleSelection flips. It must be set before that
     * method is called.
     */
    public int clickedPosition;
    public String currentFilePath;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Number of live selections. Adding a selection either replaces a "null" placeholder or
     * appends, and removing one swaps the entry for "null", so this equals the number of
     * non-"null" entries in selectedPaths.
     */
    public int selectedCount;
    public String selectedPath;
    /**
     * The 1-based slot number of the item most recently deselected.
     */
    public int selectedPosition;
    /**
     * Slot i+1 is stored at index i. The string "null" keeps a freed slot's place so that the slot
     * numbers of later items do not shift.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public Boolean selectionActive = false;
    /**
     * Created in c0, so toggleSelection cannot run before c0.
     */
    public ArrayList<SelectedAudio> selectedItems;

    @Override
    public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached here; the returned view is attached by the fragment's host.
        rootView = layoutInflater.inflate(R.layout.audio_download, viewGroup, false);
        return rootView;
    }

    /**
     * Pairs a file path with its 1-based slot number in selectedPaths.
     */
    public class SelectedAudio {
        public String path;
        public int position;

        public SelectedAudio(String path, int position) {
            this.path = path;
            this.position = position;
        }
    }

    @Override
    public void c0() {
        O = true;
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_allvideos);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.lyout_novideo);
        selectedItems = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        // The column count needs a measured width, which exists only after the first layout pass.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnLayoutListener(this));
        // Must follow the findViewById calls, because it toggles emptyView and recyclerView. It
        // must also precede buildItemList, which reads the lists it fills.
        loadAudioFiles();
        adapter = new AudioAdapter(g(), buildItemList(), this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Walks the folder and its subfolders recursively. A match means the name contains one of these
     * extensions anywhere, case-sensitively, so "a.mp3.bak" matches and "A.MP3" does not.
     */
    public final void scanFolder(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, and in that case the folder is skipped.
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isFile()) {
                    if (files[i].getName().contains(".aac") || files[i].getName().contains(".m4a") || files[i].getName().contains(".amr") || files[i].getName().contains(".opus") || files[i].getName().contains(".mp3")) {
                        audioPaths.add(files[i].getAbsolutePath());
                        audioNames.add(files[i].getName());
                    }
                } else if (files[i].isDirectory()) {
                    // Recursion depth equals the folder nesting depth.
                    scanFolder(files[i]);
                }
            }
        }
    }

    /**
     * Rebuilds the lists and resets the slot bookkeeping. The audio folder is scanned with its
     * subfolders.
     */
    public final void loadAudioFiles() {
        audioPaths.clear();
        audioNames.clear();
        selectedPaths.clear();
        selectedCount = 0;
        // The fallback is used only when the primary folder is missing and the fallback exists.
        // Otherwise the primary folder is kept even if it does not exist.
        File file = WhatsAppPaths.mediaDir;
        if (!file.exists()) {
            File fallbackDir = WhatsAppPaths.mediaDirAndroid;
            if (fallbackDir.exists()) {
                file = fallbackDir;
            }
        }
        // When storage is not mounted, audioFolder keeps its previous value. On the first call
        // that value is null, so nothing is scanned.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(g(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            // For example, a base folder "/x/Media" and a folder name "Audio" give
            // "/x/Media/Audio".
            audioFolder = new File(file + File.separator + WhatsAppPaths.audioFolderName);
        }
        if (audioFolder != null && audioFolder.isDirectory()) {
            scanFolder(audioFolder);
        }
        // With no files found, the placeholder view replaces the list.
        if (audioPaths.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Creates one entry per found file with only its path set. The entries follow scan order, so
     * adapter position i refers to audioPaths.get(i).
     */
    public final ArrayList<ImageEntry> buildItemList() {
        ArrayList<ImageEntry> arrayList = new ArrayList<>();
        for (int i = 0; i < audioNames.size(); i++) {
            ImageEntry imageEntry = new ImageEntry();
            imageEntry.path = audioPaths.get(i);
            arrayList.add(imageEntry);
        }
        return arrayList;
    }

    /**
     * Selects the item at position. It makes sure a MediaStore Audio row exists for the file,
     * inserting one when no row matches the path and the file exists, then records the selection.
     */
    public final void selectPosition(int position) {
        currentFilePath = Uri.parse(adapter.items.get(position).path).getPath();
        actionType = 1;
        File file = new File(currentFilePath);
        String absolutePath = file.getAbsolutePath();
        // Looks for an audio row whose DATA column equals the file's absolute path.
        Cursor cursor = g().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=? ", new String[]{absolutePath}, null);
        // A null cursor is treated the same as no matching row. A new row is inserted only for a
        // file that still exists on disk.
        if (cursor == null || !cursor.moveToFirst()) {
            if (file.exists()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DATA, absolutePath);
                g().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            }
        } else {
            Uri.withAppendedPath(Uri.parse("content://media/external/audio/media"), "" + cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
        }
        if (cursor != null) {
            cursor.close();
        }
        Uri.fromFile(new File(g().getCacheDir(), "cropped"));
        int index = 0;
        while (index < selectedPaths.size() && !selectedPaths.get(index).equalsIgnoreCase("null")) {
            index++;
        }
        // Always adds. The holder calls selectPosition only for a position that isSelected reports
        // as unselected, and it sets clickedPosition first.
        toggleSelection(currentFilePath, 1);
    }

    /**
     * Flips the selected flag of clickedPosition whatever the action is, then updates the slots.
     * For example, with slots [A, B, C] and a count of 3, removing B gives [A, "null", C] with a
     * count of 2. Adding D then finds "null" at index 1 and gives [A, D, C], recording D in slot 2
     * with a count of 3.
     */
    public final void toggleSelection(String path, int action) {
        if (adapter.selectedPositions.get(clickedPosition, false)) {
            adapter.selectedPositions.delete(clickedPosition);
        } else {
            adapter.selectedPositions.put(clickedPosition, true);
        }
        adapter.a.c(clickedPosition, 1, null);
        if (action == 1) {
            // A "null" entry marks a slot freed by an earlier deselection
            int index = 0;
            int found = 0;
            while (true) {
                if (index >= selectedPaths.size()) {
                    break;
                } else if (selectedPaths.get(index).equalsIgnoreCase("null")) {
                    found = 1;
                    break;
                } else {
                    index++;
                }
            }
            int position;
            if (found == 1) {
                // remove(Object) drops the first exact "null" entry, which is the one at the index
                // found by the loop, so the insert at that index fills the freed slot.
                selectedPaths.remove("null");
                position = index + 1;
                selectedCount++;
                selectedPaths.add(index, path);
            } else {
                selectedPaths.add(path);
                selectedCount++;
                // No placeholders were found, so the list length equals the old count plus one,
                // and the appended entry's slot number is the new count.
                position = selectedCount;
            }
            // Records currentFilePath. selectPosition passes that same value as path, so the two
            // are equal.
            selectedItems.add(new SelectedAudio(currentFilePath, position));
        } else if (action == 0) {
            int index = 0;
            while (true) {
                if (index >= selectedItems.size()) {
                    break;
                } else if (currentFilePath.equalsIgnoreCase(selectedItems.get(index).path)) {
                    selectedPosition = selectedItems.get(index).position;
                    path = selectedPaths.get(selectedPosition - 1);
                    selectedItems.remove(index);
                    break;
                } else {
                    index++;
                }
            }
            selectedCount--;
            selectedPaths.remove(path);
            // The "null" goes back into the freed index so that the slot numbers stored in
            // selectedItems for later entries stay correct.
            selectedPaths.add(selectedPosition - 1, "null");
        }
        // When the last selection is removed, the menu items are hidden, the leftover placeholders
        // are cleared, and selection mode ends, so the next tap plays the file.
        if (selectedCount == 0) {
            GalleryAudioActivity.deleteItem.setVisible(false);
            GalleryAudioActivity.shareItem.setVisible(false);
            selectedPaths.clear();
            selectionActive = false;
            return;
        }
        GalleryAudioActivity.deleteItem.setVisible(true);
        GalleryAudioActivity.shareItem.setVisible(true);
    }
}
