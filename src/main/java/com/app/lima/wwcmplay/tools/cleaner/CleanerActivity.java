/*
 * Measures how much space eight chat media folders take and lets the user delete five of them.
 * onCreate wraps the layout in a navigation drawer, asks for storage permissions, starts ads and
 * builds the eight folder paths. It then either shows the totals already held in MediaRegistry or
 * starts ScanTask. ScanTask zeroes the static counters, walks the folders in the background
 * through the scan methods, which only ever add to them, and writes a "Files: n / size" line on
 * each card. The image, profile and video cards open gallery screens. The audio, wallpaper, voice
 * note, document and database cards confirm, delete that folder with deleteRecursively and start a
 * new ScanTask.
 */
package com.app.lima.wwcmplay.tools.cleaner;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.gallery.ImageFileFilter;
import app.gallery.MediaItem;
import app.gallery.MediaRegistry;
import app.gallery.WhatsAppPaths;

import b.b.c.g_2;
import b.b.c.j;

import c.h.c.d_2;
import c.h.c.f_2;

import com.app.lima.wwcmplay.R;
import com.google.android.gms.ads.AdView;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CleanerActivity extends j {
    public AdManager adManager = new AdManager();
    public AdView adView;
    public Activity activity;
    public ProgressDialog progressDialog;

    /**
     * Each list gets one entry per file counted in the latest scan, so its size matches the
     * matching MediaRegistry count. doInBackground replaces these lists on every scan, and six of
     * them are then also held by MediaRegistry.
     */
    public ArrayList<MediaItem> videoFiles;
    public CardView audioCard;
    public CardView videoCard;
    public CardView databasesCard;
    public TextView databasesSizeText;
    public CardView documentsCard;
    public TextView documentsSizeText;
    public ArrayList<MediaItem> imageFiles;
    public CardView imagesCard;
    public TextView imageSizeText;
    public ArrayList<MediaItem> profileFiles;
    public CardView profileCard;
    public TextView profileSizeText;
    public ArrayList<MediaItem> audioFiles;
    public ArrayList<MediaItem> wallpaperFiles;
    public CardView wallpaperCard;
    public TextView wallpaperSizeText;
    public ArrayList<MediaItem> voiceNoteFiles;
    public CardView voiceNotesCard;
    public TextView voiceSizeText;
    public ArrayList<MediaItem> databaseFiles;
    public ArrayList<MediaItem> documentFiles;
    public TextView videoSizeText;
    public TextView audioSizeText;

    /**
     * These stay empty until onCreate fills them from the chosen media folder. ScanTask reads
     * them, so a scan started before that assignment would walk the wrong paths.
     */
    public String imagesPath="";
    public String databasesPath = "";
    public String videosPath="";
    public String audioPath = "";
    public String voiceNotesPath="";
    public String profilePath="";
    public String wallpaperPath = "";
    public String documentsPath = "";

    public static boolean scanned = false;

    /**
     * One full scan of the eight folders. onPreExecute zeroes the shared MediaRegistry counters on
     * the main thread, doInBackground walks the folders and adds to them, and onPostExecute writes
     * the card texts.
     */
    public class ScanTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            // A fresh list is created just before each walk because the scan methods only append
            // to it. Walks build on the counters that onPreExecute has already zeroed.
            File videoDir = new File(videosPath);
            MediaItem videoItem = new MediaItem();
            videoFiles = new ArrayList<>();
            scanVideos(videoDir, videoItem);
            // The registry gets the activity's own list object, so this assignment must follow
            // scanVideos. The next scan's onPreExecute clears this same list through
            // MediaRegistry.videoItems before a new list replaces it.
            MediaRegistry.videoItems = videoFiles;
            Log.e("size", "video size: " + MediaRegistry.videoKb);
            // Unlike videos, images are listed without recursion: only top-level entries accepted
            // by ImageFileFilter count. listFiles returns null for a missing or unreadable folder,
            // and the null check then leaves the count at 0 and the list empty.
            File[] imageList = new File(imagesPath).listFiles(new ImageFileFilter(CleanerActivity.this));
            imageFiles = new ArrayList<>();
            // i is declared here but the images loop below is a for-each that never touches it. It
            // is still 0 when the wallpaper while loop starts using it as its index.
            int i = 0;
            if (imageList != null && imageList.length > 0) {
                for (File imageFile : imageList) {
                    MediaItem mediaItem = new MediaItem();
                    // Each file is truncated to whole KB before it is added, so small files add
                    // nothing. A 3000-byte file adds 2 and a 900-byte file adds 0, although it
                    // still raises imageCount by one.
                    MediaRegistry.imageKb += imageFile.length() / 1024;
                    MediaRegistry.imageCount++;
                    // A new empty MediaItem goes in per file, so the list length tracks
                    // imageCount.
                    imageFiles.add(mediaItem);
                }
            }
            MediaRegistry.imageItems = imageFiles;
            File voiceNotesDir = new File(voiceNotesPath);
            MediaItem voiceNoteItem = new MediaItem();
            voiceNoteFiles = new ArrayList<>();
            scanVoiceNotes(voiceNotesDir, voiceNoteItem);
            // Voice notes go to voiceNoteItems. Below, audio goes to audioItems, profile photos to
            // profileItems and wallpapers to wallpaperItems. The database and document lists are
            // kept only on this activity.
            MediaRegistry.voiceNoteItems = voiceNoteFiles;
            File audioDir = new File(audioPath);
            MediaItem audioItem = new MediaItem();
            audioFiles = new ArrayList<>();
            scanAudioFiles(audioDir, audioItem);
            MediaRegistry.audioItems = audioFiles;
            // Profile photos are handled like images, non-recursively and through the same filter,
            // with their totals kept in profileKb and profileCount.
            File[] profileList = new File(profilePath).listFiles(new ImageFileFilter(CleanerActivity.this));
            profileFiles = new ArrayList<>();
            if (profileList != null && profileList.length > 0) {
                for (File profileFile : profileList) {
                    MediaItem profileItem = new MediaItem();
                    MediaRegistry.profileKb += profileFile.length() / 1024;
                    profileFiles.add(profileItem);
                    MediaRegistry.profileCount++;
                }
            }
            MediaRegistry.profileItems = profileFiles;
            File[] wallpaperList = new File(wallpaperPath).listFiles(new ImageFileFilter(CleanerActivity.this));
            wallpaperFiles = new ArrayList<>();
            if (wallpaperList != null && wallpaperList.length > 0) {
                // The index loop visits each wallpaper file once, from i = 0 up to length - 1,
                // just as a for-each would.
                int length = wallpaperList.length;
                while (i < length) {
                    File wallpaperFile = wallpaperList[i];
                    MediaItem wallpaperItem = new MediaItem();
                    MediaRegistry.wallpaperKb += wallpaperFile.length() / 1024;
                    wallpaperFiles.add(wallpaperItem);
                    MediaRegistry.wallpaperCount++;
                    i++;
                }
            }
            MediaRegistry.wallpaperItems = wallpaperFiles;
            // Removing "Media/" lifts the path one level. For a media folder X/Media,
            // X/Media/Databases becomes X/Databases. String.replace removes every "Media/" in the
            // path, not only the last one.
            File databasesDir = new File(databasesPath.replace("Media/", ""));
            MediaItem databaseItem = new MediaItem();
            databaseFiles = new ArrayList<>();
            scanDatabases(databasesDir, databaseItem);
            // Documents are walked recursively by scanDocuments. Their list, like the database
            // list above, stays on this activity only.
            File documentsDir = new File(documentsPath);
            MediaItem documentItem = new MediaItem();
            documentFiles = new ArrayList<>();
            scanDocuments(documentsDir, documentItem);
            // Nothing is returned. AsyncTask then calls onPostExecute on the main thread, which
            // reads the counters filled above.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Move each "Sent" subfolder up into the Media folder
            new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Images/", "Sent").renameTo(new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/", "Sent"));
            new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Video/", "Sent").renameTo(new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/", "Sent2"));
            new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Audio/", "Sent").renameTo(new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/", "Sent3"));
            // The dialog is shown on the main thread before doInBackground begins. It cannot be
            // cancelled and is dismissed only in onPostExecute.
            CleanerActivity.this.progressDialog = ProgressDialog.show(CleanerActivity.this, "", "");
            CleanerActivity.this.progressDialog.setContentView(R.layout.progress_bar);
            CleanerActivity.this.progressDialog.setCancelable(false);
            CleanerActivity.this.progressDialog.setIndeterminate(false);
            CleanerActivity.this.progressDialog.show();
            // All seven registry lists are emptied, including apkItems. The counters below must be
            // reset here, before the background walk, because the scan methods and loops only add
            // to them.
            MediaRegistry.videoItems.clear();
            MediaRegistry.imageItems.clear();
            MediaRegistry.profileItems.clear();
            MediaRegistry.voiceNoteItems.clear();
            MediaRegistry.audioItems.clear();
            MediaRegistry.wallpaperItems.clear();
            MediaRegistry.apkItems.clear();
            MediaRegistry.databaseKb = 0;
            MediaRegistry.videoKb = 0;
            MediaRegistry.audioKb = 0;
            MediaRegistry.profileKb = 0;
            MediaRegistry.imageKb = 0;
            MediaRegistry.voiceNoteKb = 0;
            MediaRegistry.wallpaperKb = 0;
            MediaRegistry.documentKb = 0;
            MediaRegistry.databaseCount = 0;
            MediaRegistry.videoCount = 0;
            MediaRegistry.audioCount = 0;
            MediaRegistry.profileCount = 0;
            MediaRegistry.imageCount = 0;
            MediaRegistry.voiceNoteCount = 0;
            MediaRegistry.wallpaperCount = 0;
            MediaRegistry.documentCount = 0;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Each card first gets a size in MB. The later blocks overwrite it with KB when the
            // total is under 1024 KB, so every card ends up with exactly one of the two forms.
            CleanerActivity.this.progressDialog.dismiss();
            StringBuilder audioText = new StringBuilder("Files: ");
            audioText.append(MediaRegistry.audioCount);
            audioText.append(" / ");
            // Integer division rounds down. A total of 2500 KB gives 2500 / 1024 = 2, shown as
            // "Files: n / 2 MB".
            audioText.append(MediaRegistry.audioKb / 1024);
            audioText.append(" MB");
            CleanerActivity.this.audioSizeText.setText(audioText.toString());
            StringBuilder imageText = new StringBuilder("Files: ");
            imageText.append(MediaRegistry.imageCount);
            imageText.append(" / ");
            imageText.append(MediaRegistry.imageKb / 1024);
            imageText.append(" MB");
            CleanerActivity.this.imageSizeText.setText(imageText.toString());
            StringBuilder profileText = new StringBuilder("Files: ");
            profileText.append(MediaRegistry.profileCount);
            profileText.append(" / ");
            profileText.append(MediaRegistry.profileKb / 1024);
            profileText.append(" MB");
            CleanerActivity.this.profileSizeText.setText(profileText.toString());
            StringBuilder videoText = new StringBuilder("Files: ");
            videoText.append(MediaRegistry.videoCount);
            videoText.append(" / ");
            videoText.append(MediaRegistry.videoKb / 1024);
            videoText.append(" MB");
            CleanerActivity.this.videoSizeText.setText(videoText.toString());
            StringBuilder voiceText = new StringBuilder("Files: ");
            voiceText.append(MediaRegistry.voiceNoteCount);
            voiceText.append(" / ");
            voiceText.append(MediaRegistry.voiceNoteKb / 1024);
            voiceText.append(" MB");
            CleanerActivity.this.voiceSizeText.setText(voiceText.toString());
            StringBuilder wallpaperText = new StringBuilder("Files: ");
            wallpaperText.append(MediaRegistry.wallpaperCount);
            wallpaperText.append(" / ");
            wallpaperText.append(MediaRegistry.wallpaperKb / 1024);
            wallpaperText.append(" MB");
            CleanerActivity.this.wallpaperSizeText.setText(wallpaperText.toString());
            StringBuilder databasesText = new StringBuilder("Files: ");
            databasesText.append(MediaRegistry.databaseCount);
            databasesText.append(" / ");
            databasesText.append(MediaRegistry.databaseKb / 1024);
            databasesText.append(" MB");
            CleanerActivity.this.databasesSizeText.setText(databasesText.toString());
            StringBuilder documentsText = new StringBuilder("Files: ");
            documentsText.append(MediaRegistry.documentCount);
            documentsText.append(" / ");
            documentsText.append(MediaRegistry.documentKb / 1024);
            documentsText.append(" MB");
            CleanerActivity.this.documentsSizeText.setText(documentsText.toString());
            // The same total is rechecked against 1024. At 900 KB the MB text above read "0 MB"
            // and is now replaced by "Files: n / 900 KB". At exactly 1024 KB the "1 MB" text
            // stays.
            long audioSizeKb = MediaRegistry.audioKb;
            if (audioSizeKb < 1024) {
                StringBuilder audioKbText = new StringBuilder("Files: ");
                audioKbText.append(MediaRegistry.audioCount);
                audioKbText.append(" / ");
                audioKbText.append(audioSizeKb);
                audioKbText.append(" KB");
                CleanerActivity.this.audioSizeText.setText(audioKbText.toString());
            }
            long videoSizeKb = MediaRegistry.videoKb;
            if (videoSizeKb < 1024) {
                StringBuilder videoKbText = new StringBuilder("Files: ");
                videoKbText.append(MediaRegistry.videoCount);
                videoKbText.append(" / ");
                videoKbText.append(videoSizeKb);
                videoKbText.append(" KB");
                CleanerActivity.this.videoSizeText.setText(videoKbText.toString());
            }
            long imageSizeKb = MediaRegistry.imageKb;
            if (imageSizeKb < 1024) {
                StringBuilder imageKbText = new StringBuilder("Files: ");
                imageKbText.append(MediaRegistry.imageCount);
                imageKbText.append(" / ");
                imageKbText.append(imageSizeKb);
                imageKbText.append(" KB");
                CleanerActivity.this.imageSizeText.setText(imageKbText.toString());
            }
            long profileSizeKb = MediaRegistry.profileKb;
            if (profileSizeKb < 1024) {
                StringBuilder profileKbText = new StringBuilder("Files: ");
                profileKbText.append(MediaRegistry.profileCount);
                profileKbText.append(" / ");
                profileKbText.append(profileSizeKb);
                profileKbText.append(" KB");
                CleanerActivity.this.profileSizeText.setText(profileKbText.toString());
            }
            long voiceSizeKb = MediaRegistry.voiceNoteKb;
            if (voiceSizeKb < 1024) {
                StringBuilder voiceKbText = new StringBuilder("Files: ");
                voiceKbText.append(MediaRegistry.voiceNoteCount);
                voiceKbText.append(" / ");
                voiceKbText.append(voiceSizeKb);
                voiceKbText.append(" KB");
                CleanerActivity.this.voiceSizeText.setText(voiceKbText.toString());
            }
            long wallpaperSizeKb = MediaRegistry.wallpaperKb;
            if (wallpaperSizeKb < 1024) {
                StringBuilder wallpaperKbText = new StringBuilder("Files: ");
                wallpaperKbText.append(MediaRegistry.wallpaperCount);
                wallpaperKbText.append(" / ");
                wallpaperKbText.append(wallpaperSizeKb);
                wallpaperKbText.append(" KB");
                CleanerActivity.this.wallpaperSizeText.setText(wallpaperKbText.toString());
            }
            long databasesSizeKb = MediaRegistry.databaseKb;
            if (databasesSizeKb < 1024) {
                StringBuilder databasesKbText = new StringBuilder("Files: ");
                databasesKbText.append(MediaRegistry.databaseCount);
                databasesKbText.append(" / ");
                databasesKbText.append(databasesSizeKb);
                databasesKbText.append(" KB");
                CleanerActivity.this.databasesSizeText.setText(databasesKbText.toString());
            }
            long documentsSizeKb = MediaRegistry.documentKb;
            if (documentsSizeKb < 1024) {
                StringBuilder documentsKbText = new StringBuilder("Files: ");
                documentsKbText.append(MediaRegistry.documentCount);
                documentsKbText.append(" / ");
                documentsKbText.append(documentsSizeKb);
                documentsKbText.append(" KB");
                CleanerActivity.this.documentsSizeText.setText(documentsKbText.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // p.a() runs before finish() closes this screen.
        p.a();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The API level is read once and reused for every version check in this method.
        int sdkInt = Build.VERSION.SDK_INT;
        setContentView(R.layout.cleaner_main);
        // Builds the navigation drawer around the content view
        c.h.c.e_2 drawerBuilder = new c.h.c.e_2();
        drawerBuilder.d = (ViewGroup) findViewById(android.R.id.content);
        drawerBuilder.b = this;
        drawerBuilder.c = new LinearLayoutManager(1, false);
        // Flag a is checked and then set to true below, so running this setup twice on the same
        // builder object throws.
        if (drawerBuilder.a) {
            throw new RuntimeException("you must not reuse a DrawerBuilder builder");
        }
        Activity builderActivity = drawerBuilder.b;
        if (builderActivity == null) {
            throw new RuntimeException("please pass an activity");
        }
        drawerBuilder.a = true;
        if (drawerBuilder.e == null) {
            // The drawer layout is inflated with the content frame as parent but not attached, so
            // it only picks up layout params from it. Below API 21 a different layout file is
            // used.
            drawerBuilder.e = (DrawerLayout) builderActivity.getLayoutInflater()
                    .inflate(sdkInt < Build.VERSION_CODES.LOLLIPOP ? R.layout.material_drawer_fits_not : R.layout.material_drawer,
                            drawerBuilder.d, false);
        }
        Activity drawerActivity = drawerBuilder.b;
        ViewGroup rootView = drawerBuilder.d;
        ViewGroup drawerContainer = drawerBuilder.e;
        if (drawerContainer == null) {
            throw new RuntimeException("please pass a container");
        }
        // The activity's current layout, the first child of the content frame, moves into the
        // drawer container, and the container then fills the frame. The child
        // has to leave rootView before it can be added to another parent.
        View childAt = rootView.getChildAt(0);
        rootView.removeView(childAt);
        drawerContainer.addView(childAt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(drawerContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // From API 21 the window draws the system bar backgrounds itself, and the status bar is
        // made transparent so the drawer can show under it.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            drawerActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            f_2.I(drawerActivity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            drawerActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        drawerBuilder.e.a(new c.h.c.a_2(drawerBuilder));
        (drawerBuilder.f = (ScrimInsetsRelativeLayout) drawerBuilder.b.getLayoutInflater()
                .inflate(R.layout.material_drawer_slider, drawerBuilder.e, false))
                .setBackgroundColor(f_2.r(drawerBuilder.b, R.attr.material_drawer_background,
                        R.color.material_drawer_background));
        // The later gravity, margin and width steps all run only when the inflated slider already
        // has layout params.
        DrawerLayout.d_2 layoutParams = (DrawerLayout.d_2) drawerBuilder.f.getLayoutParams();
        TypedArray array = null;
        if (layoutParams != null) {
            layoutParams.a = drawerBuilder.g;
            Integer gravity = drawerBuilder.g;
            // For a drawer on the right or end side, the margin moves to the left edge. gravity
            // can be null here, hence the null check.
            if (gravity != null && (gravity.intValue() == Gravity.RIGHT || drawerBuilder.g.intValue() == Gravity.END)) {
                layoutParams.rightMargin = 0;
                layoutParams.setMarginEnd(0);
                layoutParams.leftMargin = drawerBuilder.b.getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_margin);
                layoutParams.setMarginEnd(drawerBuilder.b.getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_margin));
            }
            Context sliderContext = drawerBuilder.b;
            int widthPixels = sliderContext.getResources().getDisplayMetrics().widthPixels;
            int dimensionPixelSize;
            // The styled-attribute array is recycled exactly once on either path: in the catch
            // before the exception is rethrown, or right after the try on success.
            try {
                array = sliderContext.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
                // If the theme lacks actionBarSize this yields 0, and the width step then falls
                // back to the default action bar height dimension.
                dimensionPixelSize = array.getDimensionPixelSize(0, 0);
            } catch (Throwable throwable) {
                if (array != null) {
                    array.recycle();
                }
                throw throwable;
            }
            array.recycle();
            // The width is the smaller of screen width minus the action bar height and the drawer
            // width dimension. On a 1080 px screen with a 168 px action bar that is 912 px, capped
            // to 840 px if the drawer width dimension is 840 px.
            layoutParams.width = Math.min(widthPixels - (dimensionPixelSize == 0
                            ? sliderContext.getResources()
                            .getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
                            : dimensionPixelSize),
                    sliderContext.getResources().getDimensionPixelSize(R.dimen.material_drawer_width));
            drawerBuilder.f.setLayoutParams(layoutParams);
        }
        // Before API 21 a shadow drawable is set on the drawer. In a left-to-right layout, a
        // drawer with gravity START gets the right-hand shadow. In the other direction, any other
        // gravity gets it.
        if (sdkInt < Build.VERSION_CODES.LOLLIPOP && drawerBuilder.e != null) {
            View rootLayout = drawerBuilder.d;
            int layoutDirection = rootLayout.getLayoutDirection();
            int shadowRes = R.drawable.material_drawer_shadow_left;
            DrawerLayout drawerLayout;
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                drawerLayout = drawerBuilder.e;
                if (drawerBuilder.g.intValue() == Gravity.START) {
                    shadowRes = R.drawable.material_drawer_shadow_right;
                }
            } else {
                drawerLayout = drawerBuilder.e;
                if (drawerBuilder.g.intValue() != Gravity.START) {
                    shadowRes = R.drawable.material_drawer_shadow_right;
                }
            }
            drawerLayout.v(shadowRes, drawerBuilder.g);
        }
        // When no list exists yet, the inflated container is added to the slider and l points to
        // the RecyclerView found inside it. When l already exists, the list itself is added.
        View recyclerContainer = drawerBuilder.l;
        if (recyclerContainer == null) {
            recyclerContainer = LayoutInflater.from(drawerBuilder.b)
                    .inflate(R.layout.material_drawer_recycler_view, drawerBuilder.f, false);
            (drawerBuilder.l = (RecyclerView) recyclerContainer.findViewById(R.id.material_drawer_recycler_view))
                    .setItemAnimator(drawerBuilder.q);
            // Only top padding is set here. The footer block below may later add bottom padding
            // too.
            drawerBuilder.l.setFadingEdgeLength(0);
            drawerBuilder.l.setClipToPadding(false);
            drawerBuilder.l.setLayoutManager(drawerBuilder.c);
            int topPadding = f_2.q(drawerBuilder.b);
            drawerBuilder.l.setPadding(0, topPadding, 0, 0);
        }
        // The list container fills the slider, and weight 1 is set on these params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1.0F;
        drawerBuilder.f.addView(recyclerContainer, params);
        // One listener object is shared by every enabled footer item.
        c.h.c.b_2 footerClickListener = new c.h.c.b_2(drawerBuilder);
        Context context = drawerBuilder.f.getContext();
        List<c.h.c.i.e.a_2> stickyItems = drawerBuilder.r;
        // A footer is built only when the sticky item list has entries. Each item view is tagged
        // with its item, and disabled items get no click listener.
        if (stickyItems != null && stickyItems.size() > 0) {
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(f_2.r(context, R.attr.material_drawer_background,
                    R.color.material_drawer_background));
            for (c.h.c.i.e.a_2 drawerItem : drawerBuilder.r) {
                View itemView = drawerItem.k(layout.getContext(), layout);
                itemView.setTag(drawerItem);
                if (drawerItem.isEnabled()) {
                    itemView.setOnClickListener(footerClickListener);
                }
                layout.addView(itemView);
                // Despite the variable's name, this dimension is applied as left and right
                // padding.
                int verticalPadding = itemView.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_drawer_vertical_padding);
                itemView.setPadding(verticalPadding, 0, verticalPadding, 0);
            }
            layout.setPadding(0, 0, 0, 0);
            // j is assigned here only when sticky items exist. The next block runs whenever j is
            // non-null, including when it was set earlier.
            drawerBuilder.j = layout;
        }
        // The footer's id must be set before the list and the shadow view refer to it. The list
        // also gains bottom padding so its last row clears the footer.
        if (drawerBuilder.j != null) {
            RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            drawerBuilder.j.setId(R.id.material_drawer_sticky_footer);
            drawerBuilder.f.addView(drawerBuilder.j, footerParams);
            RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) drawerBuilder.l.getLayoutParams();
            recyclerParams.addRule(RelativeLayout.ABOVE, R.id.material_drawer_sticky_footer);
            drawerBuilder.l.setLayoutParams(recyclerParams);
            (drawerBuilder.k = new View(context))
                    .setBackgroundResource(R.drawable.material_drawer_shadow_top);
            drawerBuilder.f.addView(drawerBuilder.k, ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources()
                            .getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation));
            // The shadow view sits directly above the footer as well, with its height taken from
            // the footer elevation dimension.
            RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) drawerBuilder.k.getLayoutParams();
            shadowParams.addRule(RelativeLayout.ABOVE, R.id.material_drawer_sticky_footer);
            drawerBuilder.k.setLayoutParams(shadowParams);
            drawerBuilder.l.setPadding(drawerBuilder.l.getPaddingLeft(), drawerBuilder.l.getPaddingTop(),
                    drawerBuilder.l.getPaddingRight(),
                    context.getResources().getDimensionPixelSize(R.dimen.material_drawer_padding));
        }
        c.h.a.b_2 adapter = drawerBuilder.m;
        adapter.g = false;
        // The adapter is attached to the list before its two listeners are stored on it.
        drawerBuilder.l.setAdapter(adapter);
        drawerBuilder.m.w();
        drawerBuilder.m.L(0);
        adapter.n = new c.h.c.c_2(drawerBuilder);
        adapter.o = new d_2(drawerBuilder);
        RecyclerView drawerRecycler = drawerBuilder.l;
        if (drawerRecycler != null) {
            drawerRecycler.i0(0);
        }
        Activity preferencesActivity = drawerBuilder.b;
        if (preferencesActivity != null && drawerBuilder.e != null) {
            PreferenceManager.getDefaultSharedPreferences(preferencesActivity);
        }
        // From here on drawerBuilder.b is null, so the remaining steps use this activity directly
        // rather than the builder's activity.
        drawerBuilder.b = null;
        drawerBuilder.f.setId(R.id.material_drawer_slider_layout);
        // Index 1 places the slider after the content view moved in earlier, and DrawerLayout
        // treats its first child as the main content.
        drawerBuilder.e.addView(drawerBuilder.f, 1);
        // A request is made only when the permission is missing and no rationale is due. On API 23
        // and up, when shouldShowRequestPermissionRationale returns true, nothing is requested and
        // no rationale is shown.
        if (b.i.c.a_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean showRationale = true;
            if (sdkInt < Build.VERSION_CODES.M || !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showRationale = false;
            }
            if (!showRationale) {
                b.i.b.a_2.d(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
        // Reading is handled the same way, with the same request code 0 as writing.
        if (b.i.c.a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            boolean showRationale = true;
            if (sdkInt < Build.VERSION_CODES.M || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showRationale = false;
            }
            if (!showRationale) {
                b.i.b.a_2.d(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }
        // The action bar object from t() gets the back_arrow drawable, and the screen title comes
        // from the cleanerTitle string.
        b.b.c.a_2 actionBar = t();
        actionBar.o(R.drawable.back_arrow);
        actionBar.n(true);
        setTitle(getString(R.string.cleanerTitle));
        // The default display is handed to loadBanner together with the ad view found in the
        // layout.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        this.adView = (AdView) findViewById(R.id.ad_view01);
        this.activity = new Activity().getParent();
        this.adManager = new AdManager();
        this.adManager.initAds(this);
        this.adManager.loadBanner(this.adView, this, defaultDisplay);
        this.adManager.loadInterstitial(this.activity, this, 2000);
        // All eight text views must be found before ScanTask can start further down, because
        // onPostExecute writes to them.
        this.imageSizeText = (TextView) findViewById(R.id.whatsapp_images_sub_title_text);
        this.audioSizeText = (TextView) findViewById(R.id.whatsapp_audio_sub_title_text);
        this.profileSizeText = (TextView) findViewById(R.id.whatsapp_dp_sub_title_text);
        this.voiceSizeText = (TextView) findViewById(R.id.whatsapp_voice_sub_title_text);
        this.videoSizeText = (TextView) findViewById(R.id.whatsapp_video_sub_title_text);
        this.wallpaperSizeText = (TextView) findViewById(R.id.whatsapp_wallpaper_sub_title_text);
        this.databasesSizeText = (TextView) findViewById(R.id.whatsapp_databases_sub_title_text);
        this.documentsSizeText = (TextView) findViewById(R.id.whatsapp_documents_sub_title_text);
        this.imagesCard = (CardView) findViewById(R.id.android_image);
        this.audioCard = (CardView) findViewById(R.id.whatsapp_audio);
        this.videoCard = (CardView) findViewById(R.id.whatsapp_video);
        this.profileCard = (CardView) findViewById(R.id.android_profile);
        this.wallpaperCard = (CardView) findViewById(R.id.whatsapp_wallpaper);
        this.voiceNotesCard = (CardView) findViewById(R.id.whatsapp_voice_notes);
        this.documentsCard = (CardView) findViewById(R.id.android_documents);
        this.databasesCard = (CardView) findViewById(R.id.whatsapp_databases);
        // mediaDir is used unless it is missing and mediaDirAndroid exists. When both are missing,
        // mediaDir is still used and the scans find nothing.
        File file = WhatsAppPaths.mediaDir;
        if (!file.exists() && WhatsAppPaths.mediaDirAndroid.exists()) {
            file = WhatsAppPaths.mediaDirAndroid;
        }
        // All eight paths are built from the chosen folder before the scan further down starts,
        // since doInBackground reads them.
        this.databasesPath = file + "/Databases";
        this.wallpaperPath = file + "/WallPaper";
        this.imagesPath = file + "/WhatsApp Images";
        this.voiceNotesPath = file + "/WhatsApp Voice Notes";
        this.audioPath = file + "/WhatsApp Audio";
        this.videosPath = file + "/WhatsApp Video";
        this.profilePath = file + "/WhatsApp Profile Photos";
        this.documentsPath = file + "/WhatsApp Documents";
        // scanned is static, so it lasts for the whole process. A recreated activity, for example
        // on returning to this screen, shows the totals already held in MediaRegistry instead of
        // scanning again. Those totals come from the most recent scan, or are zeros if that scan is
        // still running. A rotation or another configuration change that the manifest lists keeps
        // this activity, so a running scan still reaches its cards.
        if (scanned) {
            StringBuilder audioText = new StringBuilder("Files: ");
            audioText.append(MediaRegistry.audioCount);
            audioText.append(" / ");
            audioText.append(MediaRegistry.audioKb / 1024);
            audioText.append(" MB");
            this.audioSizeText.setText(audioText.toString());
            StringBuilder imageText = new StringBuilder("Files: ");
            imageText.append(MediaRegistry.imageCount);
            imageText.append(" / ");
            imageText.append(MediaRegistry.imageKb / 1024);
            imageText.append(" MB");
            this.imageSizeText.setText(imageText.toString());
            StringBuilder profileText = new StringBuilder("Files: ");
            profileText.append(MediaRegistry.profileCount);
            profileText.append(" / ");
            profileText.append(MediaRegistry.profileKb / 1024);
            profileText.append(" MB");
            this.profileSizeText.setText(profileText.toString());
            StringBuilder videoText = new StringBuilder("Files: ");
            videoText.append(MediaRegistry.videoCount);
            videoText.append(" / ");
            videoText.append(MediaRegistry.videoKb / 1024);
            videoText.append(" MB");
            this.videoSizeText.setText(videoText.toString());
            StringBuilder voiceText = new StringBuilder("Files: ");
            voiceText.append(MediaRegistry.voiceNoteCount);
            voiceText.append(" / ");
            voiceText.append(MediaRegistry.voiceNoteKb / 1024);
            voiceText.append(" MB");
            this.voiceSizeText.setText(voiceText.toString());
            StringBuilder wallpaperText = new StringBuilder("Files: ");
            wallpaperText.append(MediaRegistry.wallpaperCount);
            wallpaperText.append(" / ");
            wallpaperText.append(MediaRegistry.wallpaperKb / 1024);
            wallpaperText.append(" MB");
            this.wallpaperSizeText.setText(wallpaperText.toString());
            StringBuilder databasesText = new StringBuilder("Files: ");
            databasesText.append(MediaRegistry.databaseCount);
            databasesText.append(" / ");
            databasesText.append(MediaRegistry.databaseKb / 1024);
            databasesText.append(" MB");
            this.databasesSizeText.setText(databasesText.toString());
            StringBuilder documentsText = new StringBuilder("Files: ");
            documentsText.append(MediaRegistry.documentCount);
            documentsText.append(" / ");
            documentsText.append(MediaRegistry.documentKb / 1024);
            documentsText.append(" MB");
            this.documentsSizeText.setText(documentsText.toString());
            long audioSizeKb = MediaRegistry.audioKb;
            if (audioSizeKb < 1024) {
                StringBuilder audioKbText = new StringBuilder("Files: ");
                audioKbText.append(MediaRegistry.audioCount);
                audioKbText.append(" / ");
                audioKbText.append(audioSizeKb);
                audioKbText.append(" KB");
                this.audioSizeText.setText(audioKbText.toString());
            }
            long videoSizeKb = MediaRegistry.videoKb;
            if (videoSizeKb < 1024) {
                StringBuilder videoKbText = new StringBuilder("Files: ");
                videoKbText.append(MediaRegistry.videoCount);
                videoKbText.append(" / ");
                videoKbText.append(videoSizeKb);
                videoKbText.append(" KB");
                this.videoSizeText.setText(videoKbText.toString());
            }
            long imageSizeKb = MediaRegistry.imageKb;
            if (imageSizeKb < 1024) {
                StringBuilder imageKbText = new StringBuilder("Files: ");
                imageKbText.append(MediaRegistry.imageCount);
                imageKbText.append(" / ");
                imageKbText.append(imageSizeKb);
                imageKbText.append(" KB");
                this.imageSizeText.setText(imageKbText.toString());
            }
            long profileSizeKb = MediaRegistry.profileKb;
            if (profileSizeKb < 1024) {
                StringBuilder profileKbText = new StringBuilder("Files: ");
                profileKbText.append(MediaRegistry.profileCount);
                profileKbText.append(" / ");
                profileKbText.append(profileSizeKb);
                profileKbText.append(" KB");
                this.profileSizeText.setText(profileKbText.toString());
            }
            long voiceSizeKb = MediaRegistry.voiceNoteKb;
            if (voiceSizeKb < 1024) {
                StringBuilder voiceKbText = new StringBuilder("Files: ");
                voiceKbText.append(MediaRegistry.voiceNoteCount);
                voiceKbText.append(" / ");
                voiceKbText.append(voiceSizeKb);
                voiceKbText.append(" KB");
                this.voiceSizeText.setText(voiceKbText.toString());
            }
            long wallpaperSizeKb = MediaRegistry.wallpaperKb;
            if (wallpaperSizeKb < 1024) {
                StringBuilder wallpaperKbText = new StringBuilder("Files: ");
                wallpaperKbText.append(MediaRegistry.wallpaperCount);
                wallpaperKbText.append(" / ");
                wallpaperKbText.append(wallpaperSizeKb);
                wallpaperKbText.append(" KB");
                this.wallpaperSizeText.setText(wallpaperKbText.toString());
            }
            long databasesSizeKb = MediaRegistry.databaseKb;
            if (databasesSizeKb < 1024) {
                StringBuilder databasesKbText = new StringBuilder("Files: ");
                databasesKbText.append(MediaRegistry.databaseCount);
                databasesKbText.append(" / ");
                databasesKbText.append(databasesSizeKb);
                databasesKbText.append(" KB");
                this.databasesSizeText.setText(databasesKbText.toString());
            }
            long documentsSizeKb = MediaRegistry.documentKb;
            if (documentsSizeKb < 1024) {
                StringBuilder documentsKbText = new StringBuilder("Files: ");
                documentsKbText.append(MediaRegistry.documentCount);
                documentsKbText.append(" / ");
                documentsKbText.append(documentsSizeKb);
                documentsKbText.append(" KB");
                this.documentsSizeText.setText(documentsKbText.toString());
            }
            Log.e("first", "first if " + scanned);
        } else {
            // The flag is set before execute, so any later onCreate in this process takes the
            // display branch instead of scanning.
            scanned = true;
            Log.e("first", "first else " + scanned);
            new ScanTask().execute();
        }
        // Before the image gallery opens, the Sent folder is moved out of the images folder, as
        // onPreExecute also does.
        this.imagesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Images/", "Sent").renameTo(new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/", "Sent"));
                CleanerActivity.this.startActivity(new Intent(CleanerActivity.this, GalleryActivity.class));
            }
        });
        this.profileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CleanerActivity.this.startActivity(new Intent(CleanerActivity.this, GalleryDpActivity.class));
            }
        });
        // The video gallery click repeats the move of the video Sent folder to Sent2 before
        // GalleryVideoActivity starts.
        this.videoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Video/", "Sent").renameTo(new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/", "Sent2"));
                CleanerActivity.this.startActivity(new Intent(CleanerActivity.this, GalleryVideoActivity.class));
            }
        });
        // The audio card deletes nothing until the user picks YES. NO only closes the dialog.
        this.audioCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g_2.a_2 dialogBuilder = new g_2.a_2(CleanerActivity.this);
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.e = "Confirm";
                alertParams.g = "Are you sure you want to delete Audio?";
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The stored audioPath from onCreate is used, so the folder deleted is the
                        // one that was scanned.
                        File file = new File(CleanerActivity.this.audioPath);
                        try {
                            if (file.exists()) {
                                // deleteRecursively also removes the audio folder itself. The next
                                // scan then finds no directory there, and the card shows "Files: 0
                                // / 0 KB".
                                CleanerActivity.this.deleteRecursively(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The rescan starts whether or not the deletion threw. Its onPreExecute
                        // shows the progress dialog while this confirmation dialog is being
                        // dismissed.
                        new ScanTask().execute();
                        dialogInterface.dismiss();
                    }
                };
                alertParams.h = "YES";
                alertParams.i = yesListener;
                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                };
                alertParams.j = "NO";
                alertParams.k = noListener;
                dialogBuilder.a().show();
            }
        });
        // Wallpapers follow the same confirm, delete and rescan flow as audio, using
        // wallpaperPath.
        this.wallpaperCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g_2.a_2 dialogBuilder = new g_2.a_2(CleanerActivity.this);
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.e = "Confirm";
                alertParams.g = "Are you sure you want to delete Wallpapers?";
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        File file = new File(CleanerActivity.this.wallpaperPath);
                        try {
                            if (file.exists()) {
                                CleanerActivity.this.deleteRecursively(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new ScanTask().execute();
                        dialogInterface.dismiss();
                    }
                };
                alertParams.h = "YES";
                alertParams.i = yesListener;
                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                };
                alertParams.j = "NO";
                alertParams.k = noListener;
                dialogBuilder.a().show();
            }
        });
        this.voiceNotesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g_2.a_2 dialogBuilder = new g_2.a_2(CleanerActivity.this);
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.e = "Confirm";
                alertParams.g = "Are you sure you want to delete Voice Notes?";
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The voice notes folder path is worked out again at click time with the
                        // same mediaDir rule as onCreate, rather than read from voiceNotesPath.
                        File file = WhatsAppPaths.mediaDir;
                        if (!file.exists() && WhatsAppPaths.mediaDirAndroid.exists()) {
                            file = WhatsAppPaths.mediaDirAndroid;
                        }
                        File voiceNotesDir = new File(file + "/WhatsApp Voice Notes");
                        try {
                            if (voiceNotesDir.exists()) {
                                CleanerActivity.this.deleteRecursively(voiceNotesDir);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new ScanTask().execute();
                        dialogInterface.dismiss();
                    }
                };
                alertParams.h = "YES";
                alertParams.i = yesListener;
                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                };
                alertParams.j = "NO";
                alertParams.k = noListener;
                dialogBuilder.a().show();
            }
        });
        this.documentsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g_2.a_2 dialogBuilder = new g_2.a_2(CleanerActivity.this);
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.e = "Confirm";
                alertParams.g = "Are you sure you want to delete Documents?";
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Documents build their path at click time in the same way, so they target
                        // the folder scanDocuments walked when mediaDir and mediaDirAndroid are
                        // unchanged.
                        File file = WhatsAppPaths.mediaDir;
                        if (!file.exists() && WhatsAppPaths.mediaDirAndroid.exists()) {
                            file = WhatsAppPaths.mediaDirAndroid;
                        }
                        File documentsDir = new File(file + "/WhatsApp Documents");
                        try {
                            if (documentsDir.exists()) {
                                CleanerActivity.this.deleteRecursively(documentsDir);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new ScanTask().execute();
                        dialogInterface.dismiss();
                    }
                };
                alertParams.h = "YES";
                alertParams.i = yesListener;
                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                };
                alertParams.j = "NO";
                alertParams.k = noListener;
                dialogBuilder.a().show();
            }
        });
        this.databasesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                g_2.a_2 dialogBuilder = new g_2.a_2(CleanerActivity.this);
                AlertController.b_2 alertParams = dialogBuilder.a;
                alertParams.e = "Confirm";
                alertParams.g = "Are you sure you want to delete Databases?";
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The database path uses the same "Media/" removal as doInBackground, so
                        // the same sibling folder that was counted is the one deleted.
                        File file = WhatsAppPaths.mediaDir;
                        if (!file.exists() && WhatsAppPaths.mediaDirAndroid.exists()) {
                            file = WhatsAppPaths.mediaDirAndroid;
                        }
                        // Databases live next to the Media folder, not inside it
                        File databasesDir = new File((file + "/Databases").replace("Media/", ""));
                        try {
                            if (databasesDir.exists()) {
                                CleanerActivity.this.deleteRecursively(databasesDir);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        new ScanTask().execute();
                        dialogInterface.dismiss();
                    }
                };
                alertParams.h = "YES";
                alertParams.i = yesListener;
                DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                };
                alertParams.j = "NO";
                alertParams.k = noListener;
                dialogBuilder.a().show();
            }
        });
    }

    /**
     * Walks file and all its subfolders depth first. It counts every regular file whose name
     * contains ".docx", ".pdf", ".doc" or ".txt". The match uses contains, not endsWith, so
     * "a.doc.bak" also matches, and ".doc" already covers ".docx". A path that is missing or not a
     * directory adds nothing. The same MediaItem is added once per match, so the length of
     * documentFiles equals the match count. Sizes go to documentKb (KB) and the count to
     * documentCount.
     */
    public final void scanDocuments(File file, MediaItem mediaItem) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // The null check stops the loop when listFiles returns null, which happens for an
            // unreadable folder, so no exception is thrown there.
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    // contains is case sensitive. "report.pdf" counts, but "REPORT.PDF" does not.
                    if (listFiles[i].getName().contains(".docx") || listFiles[i].getName().contains(".pdf") || listFiles[i].getName().contains(".doc") || listFiles[i].getName().contains(".txt")) {
                        MediaRegistry.documentKb += listFiles[i].length() / 1024;
                        this.documentFiles.add(mediaItem);
                        MediaRegistry.documentCount++;
                    }
                } else if (listFiles[i].isDirectory()) {
                    scanDocuments(listFiles[i], mediaItem);
                }
            }
        }
    }

    /**
     * Recursive like scanDocuments. It counts names containing ".mp4", ".3gp" or ".mkv", adding KB
     * to videoKb and one to videoCount per match. videoFiles must be non-null before the call;
     * doInBackground creates it.
     */
    public final void scanVideos(File file, MediaItem videoItem) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    // Names are matched case sensitively, so "clip.mp4" counts and "CLIP.MP4" does
                    // not. Subfolders are entered at any depth.
                    if (listFiles[i].getName().contains(".mp4") || listFiles[i].getName().contains(".3gp") || listFiles[i].getName().contains(".mkv")) {
                        MediaRegistry.videoKb += listFiles[i].length() / 1024;
                        this.videoFiles.add(videoItem);
                        MediaRegistry.videoCount++;
                    }
                } else if (listFiles[i].isDirectory()) {
                    scanVideos(listFiles[i], videoItem);
                }
            }
        }
    }

    /**
     * Recursive. It counts names containing ".aac", ".m4a", ".amr" or ".opus", adding KB to
     * voiceNoteKb and the count to voiceNoteCount. voiceNoteFiles must exist before the call.
     */
    public final void scanVoiceNotes(File file, MediaItem mediaItem) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    // Only the voice notes folder is walked here. Audio files in other folders are
                    // not counted unless they sit under voiceNotesPath.
                    if (listFiles[i].getName().contains(".aac") || listFiles[i].getName().contains(".m4a") || listFiles[i].getName().contains(".amr") || listFiles[i].getName().contains(".opus")) {
                        MediaRegistry.voiceNoteKb += listFiles[i].length() / 1024;
                        this.voiceNoteFiles.add(mediaItem);
                        MediaRegistry.voiceNoteCount++;
                    }
                } else if (listFiles[i].isDirectory()) {
                    scanVoiceNotes(listFiles[i], mediaItem);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the refresh_us menu in the action bar.
        getMenuInflater().inflate(R.menu.refresh_us, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The home (back arrow) item asks for an interstitial with a delay of 0 and then closes
        // this screen.
        if (itemId == android.R.id.home) {
            this.adManager.loadInterstitial(this.activity, this, 0);
            finish();
            return true;
        } else {
            // Every item other than home triggers a rescan and shows the refrescar toast before
            // passing the item on to super.
            MediaRegistry.imageCount = 0;
            MediaRegistry.imageKb = 0;
            new ScanTask().execute();
            Toast.makeText(this, getResources().getString(R.string.refrescar), Toast.LENGTH_SHORT).show();
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permission requests in onCreate use request code 0, so a grant of either one starts
        // a rescan. Only the first entry of grantResults is checked, against PERMISSION_GRANTED.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // execute runs onPreExecute on this thread before it returns, so the counters below
            // have just been zeroed. Each card therefore shows "Files: 0 / 0 KB" until
            // onPostExecute writes the new totals.
            new ScanTask().execute();
            StringBuilder audioText = new StringBuilder("Files: ");
            audioText.append(MediaRegistry.audioCount);
            audioText.append(" / ");
            audioText.append(MediaRegistry.audioKb / 1024);
            audioText.append(" MB");
            this.audioSizeText.setText(audioText.toString());
            StringBuilder imageText = new StringBuilder("Files: ");
            imageText.append(MediaRegistry.imageCount);
            imageText.append(" / ");
            imageText.append(MediaRegistry.imageKb / 1024);
            imageText.append(" MB");
            this.imageSizeText.setText(imageText.toString());
            StringBuilder profileText = new StringBuilder("Files: ");
            profileText.append(MediaRegistry.profileCount);
            profileText.append(" / ");
            profileText.append(MediaRegistry.profileKb / 1024);
            profileText.append(" MB");
            this.profileSizeText.setText(profileText.toString());
            StringBuilder videoText = new StringBuilder("Files: ");
            videoText.append(MediaRegistry.videoCount);
            videoText.append(" / ");
            videoText.append(MediaRegistry.videoKb / 1024);
            videoText.append(" MB");
            this.videoSizeText.setText(videoText.toString());
            StringBuilder voiceText = new StringBuilder("Files: ");
            voiceText.append(MediaRegistry.voiceNoteCount);
            voiceText.append(" / ");
            voiceText.append(MediaRegistry.voiceNoteKb / 1024);
            voiceText.append(" MB");
            this.voiceSizeText.setText(voiceText.toString());
            StringBuilder wallpaperText = new StringBuilder("Files: ");
            wallpaperText.append(MediaRegistry.wallpaperCount);
            wallpaperText.append(" / ");
            wallpaperText.append(MediaRegistry.wallpaperKb / 1024);
            wallpaperText.append(" MB");
            this.wallpaperSizeText.setText(wallpaperText.toString());
            StringBuilder databasesText = new StringBuilder("Files: ");
            databasesText.append(MediaRegistry.databaseCount);
            databasesText.append(" / ");
            databasesText.append(MediaRegistry.databaseKb / 1024);
            databasesText.append(" MB");
            this.databasesSizeText.setText(databasesText.toString());
            StringBuilder documentsText = new StringBuilder("Files: ");
            documentsText.append(MediaRegistry.documentCount);
            documentsText.append(" / ");
            documentsText.append(MediaRegistry.documentKb / 1024);
            documentsText.append(" MB");
            this.documentsSizeText.setText(documentsText.toString());
            long audioSizeKb = MediaRegistry.audioKb;
            if (audioSizeKb < 1024) {
                StringBuilder audioKbText = new StringBuilder("Files: ");
                audioKbText.append(MediaRegistry.audioCount);
                audioKbText.append(" / ");
                audioKbText.append(audioSizeKb);
                audioKbText.append(" KB");
                this.audioSizeText.setText(audioKbText.toString());
            }
            long videoSizeKb = MediaRegistry.videoKb;
            if (videoSizeKb < 1024) {
                StringBuilder videoKbText = new StringBuilder("Files: ");
                videoKbText.append(MediaRegistry.videoCount);
                videoKbText.append(" / ");
                videoKbText.append(videoSizeKb);
                videoKbText.append(" KB");
                this.videoSizeText.setText(videoKbText.toString());
            }
            long imageSizeKb = MediaRegistry.imageKb;
            if (imageSizeKb < 1024) {
                StringBuilder imageKbText = new StringBuilder("Files: ");
                imageKbText.append(MediaRegistry.imageCount);
                imageKbText.append(" / ");
                imageKbText.append(imageSizeKb);
                imageKbText.append(" KB");
                this.imageSizeText.setText(imageKbText.toString());
            }
            long profileSizeKb = MediaRegistry.profileKb;
            if (profileSizeKb < 1024) {
                StringBuilder profileKbText = new StringBuilder("Files: ");
                profileKbText.append(MediaRegistry.profileCount);
                profileKbText.append(" / ");
                profileKbText.append(profileSizeKb);
                profileKbText.append(" KB");
                this.profileSizeText.setText(profileKbText.toString());
            }
            long voiceSizeKb = MediaRegistry.voiceNoteKb;
            if (voiceSizeKb < 1024) {
                StringBuilder voiceKbText = new StringBuilder("Files: ");
                voiceKbText.append(MediaRegistry.voiceNoteCount);
                voiceKbText.append(" / ");
                voiceKbText.append(voiceSizeKb);
                voiceKbText.append(" KB");
                this.voiceSizeText.setText(voiceKbText.toString());
            }
            long wallpaperSizeKb = MediaRegistry.wallpaperKb;
            if (wallpaperSizeKb < 1024) {
                StringBuilder wallpaperKbText = new StringBuilder("Files: ");
                wallpaperKbText.append(MediaRegistry.wallpaperCount);
                wallpaperKbText.append(" / ");
                wallpaperKbText.append(wallpaperSizeKb);
                wallpaperKbText.append(" KB");
                this.wallpaperSizeText.setText(wallpaperKbText.toString());
            }
            long databasesSizeKb = MediaRegistry.databaseKb;
            if (databasesSizeKb < 1024) {
                StringBuilder databasesKbText = new StringBuilder("Files: ");
                databasesKbText.append(MediaRegistry.databaseCount);
                databasesKbText.append(" / ");
                databasesKbText.append(databasesSizeKb);
                databasesKbText.append(" KB");
                this.databasesSizeText.setText(databasesKbText.toString());
            }
            long documentsSizeKb = MediaRegistry.documentKb;
            if (documentsSizeKb < 1024) {
                StringBuilder documentsKbText = new StringBuilder("Files: ");
                documentsKbText.append(MediaRegistry.documentCount);
                documentsKbText.append(" / ");
                documentsKbText.append(documentsSizeKb);
                documentsKbText.append(" KB");
                this.documentsSizeText.setText(documentsKbText.toString());
            }
        }
    }

    /**
     * Children are deleted depth first, before their parent folder, because File.delete cannot
     * remove a non-empty directory. A plain file skips the loop and is deleted directly.
     */
    public void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        // The boolean from delete is ignored, so a file that cannot be removed stays in place and
        // is counted again by the next scan.
        file.delete();
    }

    /**
     * Recursive. It counts names containing ".crypt11" through ".crypt14", adding KB to databaseKb
     * and the count to databaseCount. databaseFiles must exist before the call.
     */
    public final void scanDatabases(File file, MediaItem mediaItem) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    // Any name containing ".crypt11" to ".crypt14" counts, for example
                    // "backup.crypt12". Names with ".crypt10" or ".crypt15" do not.
                    if (listFiles[i].getName().contains(".crypt14") || listFiles[i].getName().contains(".crypt12") || listFiles[i].getName().contains(".crypt13") || listFiles[i].getName().contains(".crypt11")) {
                        MediaRegistry.databaseKb += listFiles[i].length() / 1024;
                        this.databaseFiles.add(mediaItem);
                        MediaRegistry.databaseCount++;
                    }
                } else if (listFiles[i].isDirectory()) {
                    scanDatabases(listFiles[i], mediaItem);
                }
            }
        }
    }

    /**
     * Recursive. It matches the same names as scanVoiceNotes plus ".mp3", adding KB to audioKb
     * and the count to audioCount. audioFiles must exist before the call.
     */
    public final void scanAudioFiles(File file, MediaItem mediaItem) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            for (int i = 0; listFiles != null && i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    // Compared with scanVoiceNotes, ".mp3" is the only extra match here. Files
                    // under the voice notes folder count only if that folder lies inside
                    // audioPath.
                    if (listFiles[i].getName().contains(".aac") || listFiles[i].getName().contains(".m4a") || listFiles[i].getName().contains(".amr") || listFiles[i].getName().contains(".opus") || listFiles[i].getName().contains(".mp3")) {
                        MediaRegistry.audioKb += listFiles[i].length() / 1024;
                        this.audioFiles.add(mediaItem);
                        MediaRegistry.audioCount++;
                    }
                } else if (listFiles[i].isDirectory()) {
                    scanAudioFiles(listFiles[i], mediaItem);
                }
            }
        }
    }
}
