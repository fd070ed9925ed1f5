/*
 * Lists .jpg files from a media subfolder in a grid and keeps a numbered, multi-item selection
 * over them. On setup, c0 takes views from the root that P inflated, fills paths and names via
 * loadFiles, wraps them as ImageEntry items for a DpAdapter, and leaves DpSpanListener to set the
 * column count after the first layout. Taps from the adapter's holders call selectPosition or
 * toggleSelection. These keep three structures in step: adapter.selectedPositions by grid
 * position, selectedSlots as paths in selection order with "null" strings for freed slots, and
 * selectedEntries linking each path to its 1-based slot. The delete and share menu items on
 * GalleryDpActivity are visible while selectedCount is above zero.
 */
package app.gallery.dp;

import android.content.ContentResolver;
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

import b.n.b.m;

import app.gallery.WhatsAppPaths;
import app.gallery.image.ImageEntry;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.cleaner.GalleryDpActivity;

import java.io.File;
import java.util.ArrayList;

public class DpFragment extends m implements DpAdapter.DpViewHolder.SelectionListener {

    /**
     * Index i holds the path picked as slot i+1, or the string "null" when that slot was freed.
     * Freed slots are reused before new ones are appended.
     */
    public ArrayList<String> selectedSlots=new ArrayList<String>();
    /**
     * loadFiles clears and fills paths and names together, so the two lists have the same length.
     */
    public ArrayList<String> paths = new ArrayList<String>();
    public ArrayList<String> names = new ArrayList<String>();

    public RecyclerView recyclerView;
    public DpAdapter adapter;
    /**
     * Created in c0; toggleSelection needs it to be non-null.
     */
    public ArrayList<DpSelection> selectedEntries;
    /**
     * selectedCount counts live selections, not the size of selectedSlots, which can also hold
     * "null" markers. Callers must set clickedPosition before toggleSelection runs, because that
     * is the grid position it flips.
     */
    public int selectedCount, removedIndex,mode, clickedPosition;
    public File[] files;
    public File directory;
    public RelativeLayout emptyView;
    public Boolean selectionMode = false;
    public View rootView;
    /**
     * currentPath is the file path of the item being toggled; pendingPath is the default slot path
     * passed in for a deselect.
     */
    public String pendingPath, currentPath;



    // Build the list entries from the found image paths
    public final ArrayList<ImageEntry> buildItemList() {
        ArrayList<ImageEntry> items = new ArrayList<>();

        // The loop bound comes from names, but the loop reads paths; this holds because both lists
        // grow together.
        for(int i = 0; i < names.size(); i++){
            ImageEntry listEntry =new ImageEntry();
            listEntry.path=paths.get(i);

            items.add(listEntry);
        }
        return items;
    }

    /**
     * Pairs a selected file path with its 1-based slot number in selectedSlots.
     */
    public class DpSelection {
        public String path;
        public int position;

        public DpSelection(String path,int position) {
            this.path=path;
            this.position=position;
        }
    }

    /**
     * Flips the grid flag at clickedPosition. Mode 1 then records currentPath in a slot, and mode
     * 0 frees the slot of currentPath. Example: selecting A, B and C gives [A, B, C]. Deselecting
     * B gives [A, "null", C] with a count of 2. Selecting D then fills slot 2, giving [A, D, C]
     * and the entry (D, 2).
     */
    public final void toggleSelection(String selectedPath, int mode){
        // Flip the selection state of the clicked item and refresh it
        if (adapter.selectedPositions.get(clickedPosition, false)) {
            adapter.selectedPositions.delete(clickedPosition);
        } else {
            adapter.selectedPositions.put(clickedPosition, true);
        }
        adapter.a.c(clickedPosition, 1, null);
        if (mode==1){
            // changePosition starts at 1, so adding the index gives a 1-based slot: a "null" at
            // index 1 yields slot 2.
            int changePosition=1, posChanged=0;

            for(int i=0; i<selectedSlots.size();i++) {
                if (selectedSlots.get(i).equalsIgnoreCase("null")) {

                    posChanged=1;
                    changePosition=changePosition+i;
                    break;


                }
            }


            if (posChanged==1){
                // Removes the first "null", which is the one just found. The new path is then
                // inserted at that same index, so later slots keep their numbers.
                selectedSlots.remove("null");
                selectedCount=selectedCount+1;
                selectedSlots.add(changePosition-1,selectedPath);
                selectedEntries.add(new DpSelection(currentPath,changePosition));
            }
            else {
                // With no freed slot, the list length equals the count, so the appended path's
                // slot number is the new count.
                selectedSlots.add(selectedPath);
                selectedCount=selectedCount+1;
                selectedEntries.add(new DpSelection(currentPath,selectedCount));

            }
        }

        else if(mode==0){

            for(int i=0; i<selectedEntries.size();i++) {
                // currentPath is matched case-insensitively; the matching entry's slot gives the
                // index whose path is taken out.
                if (currentPath.equalsIgnoreCase(selectedEntries.get(i).path)) {
                    removedIndex = selectedEntries.get(i).position;
                    selectedPath = selectedSlots.get(removedIndex-1);
                    selectedEntries.remove(i);
                    break;
                }
            }
            selectedCount=selectedCount-1;
            // remove(Object) drops the first equal string, and "null" is put back at the same
            // index, so the slots after it do not shift.
            selectedSlots.remove(selectedPath);
            selectedSlots.add(removedIndex-1,"null");



        }

        // Once nothing is selected, leftover "null" markers are dropped and selection mode ends,
        // so the next selection starts again at slot 1.
        if (selectedCount==0){
            // These are static menu items on GalleryDpActivity and must be assigned before the
            // first toggle.
            GalleryDpActivity.deleteItem.setVisible(false);
            GalleryDpActivity.shareItem.setVisible(false);
            selectedSlots.clear();

            selectionMode=false;
            }
        else{
            GalleryDpActivity.deleteItem.setVisible(true);
            GalleryDpActivity.shareItem.setVisible(true);
        }

    }

    /**
     * Selects an item that is not yet selected. It resolves the item's file path, makes sure the
     * media store has a row for that file, then toggles in mode 1. clickedPosition must already
     * equal position.
     */
    public final void selectPosition(int position) {
        currentPath = Uri.parse(adapter.items.get(position).path).getPath();

        mode = 1;
        File f= new File(currentPath);

        String path = f.getAbsolutePath();

        ContentResolver cr = g().getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = { MediaStore.Images.ImageColumns._ID };
        String selection = MediaStore.Images.Media.DATA + "=? ";

        // Queries for the media store row whose DATA column equals the absolute path.
        Cursor cur = cr.query(uri, projection, selection, new String[] { path }, null);

        if ( cur != null && cur.moveToFirst()) {
            int id = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            Uri withAppendedPath = Uri.withAppendedPath(baseUri, "" + id);

        }
        else if (f.exists()) {
            // Register the file with the media store
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            g().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        }
        // The cursor is closed whether or not a row was found.
        if (cur != null) {
            cur.close();
        }

        Uri.fromFile(new File(g().getCacheDir(), "cropped"));
        // Looks for a freed slot; the result is not used
        for(int i=0; i<selectedSlots.size();i++) {
            if (selectedSlots.get(i).equalsIgnoreCase("null")) {
                break;
            }}
                // Mode 1 places the path in the first freed slot, or appends it when there is
                // none.
                toggleSelection(currentPath,mode);



    }


    /**
     * Setup order matters. Views come from rootView, which P stores, so P must run first.
     * selectedEntries must exist before any tap reaches toggleSelection. loadFiles must fill the
     * lists before buildItemList reads them.
     */
    @Override
    public void c0() {
        // Marks the lifecycle callback as handled
        O = true;

        // Find ViewById
        recyclerView=(RecyclerView) rootView.findViewById(R.id.my_recycler_view_allimage);
        // emptyView must be found before loadFiles, which switches between it and the grid.
        emptyView=(RelativeLayout) rootView.findViewById(R.id.lyout_noimage);

        selectedEntries = new ArrayList<>();

        recyclerView.setHasFixedSize(true);

        // Sets the column count once the list has been measured
        final DpSpanListener listener=new DpSpanListener(DpFragment.this);
        // This is registered before the adapter exists; the layout manager is set only when the
        // listener fires after the first layout pass.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        loadFiles();

        // Created after loadFiles so that buildItemList sees the filled lists.
        adapter = new DpAdapter(g(), buildItemList(), this);

        // Set the adapter for the RecyclerView.
        recyclerView.setAdapter(adapter);

    }

    /**
     * Rebuilds paths and names from disk and resets the slot list and count;
     * adapter.selectedPositions and selectedEntries are left as they are.
     */
    public final void loadFiles() {
        paths.clear();
        names.clear();
        selectedSlots.clear();
        selectedCount=0;
        // Defaults to mediaDir. The alternative folder is used only when mediaDir is missing and
        // the alternative exists; otherwise mediaDir stays.
        File storage=WhatsAppPaths.mediaDir;
        // Fall back to the second media folder if the first one is missing
        if (!WhatsAppPaths.mediaDir.exists()){
            if (WhatsAppPaths.mediaDirAndroid.exists()) {
                storage = WhatsAppPaths.mediaDirAndroid;
            }
        }



        // Check for SD Card
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When storage is unmounted, directory is not reassigned, so on a first call it stays
            // null and the list comes out empty.
            Toast.makeText(g(), "Error! No SDCARD Found!",
                    Toast.LENGTH_LONG).show();

        } else {
            // Locate the image folder in your SD Card
            directory = new File(storage + File.separator + WhatsAppPaths.profilePhotosFolderName);
        }

        // List files under the directory
        if (directory != null && directory.isDirectory() && (files = directory.listFiles()) != null) {

            // Number of files in the folder
            int length = files.length;

            // Loop through all the files and only pick .jpg files
            for (int i = 0; i < length; i++) {

                // Uses contains, not endsWith: "a.jpg" and "a.jpg.bak" match, while "a.JPG" and
                // "a.jpeg" do not.
                if (files[i].getName().contains(".jpg")) {
                    paths.add(files[i].getAbsolutePath());
                    names.add(files[i].getName());
                }
            }
        }
        // An empty list hides the grid entirely and shows the empty view instead.
        if (paths.size()==0){

            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        else{

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Inflates dp_download and keeps the root in rootView for c0 to search.
     */
    @Override
    public View P(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.dp_download,container,false);
        return rootView;
    }


}
