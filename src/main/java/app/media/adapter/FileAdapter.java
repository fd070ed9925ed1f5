/*
 * Lists saved media files as a grid of thumbnails with their names, and opens a tapped file in
 * another app. onCreateViewHolder inflates item_saved_file into a FileViewHolder. onBindViewHolder
 * fills the holder from the MediaFile at that position and sets a tap listener. The listener calls
 * the static open, which wraps the file in a FileProvider content URI and starts a view intent.
 */
package app.media.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.media.model.MediaFile;

import com.app.lima.wwcmplay.R;

import java.util.List;

/**
 * Grid of the saved statuses. A tap opens one in a viewer app.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    /**
     * This is the caller's list itself, not a copy. getItemCount reads its size on each call, so
     * changes to the list appear only once the adapter is notified of them.
     */
    public final List<MediaFile> items;

    public FileAdapter(List<MediaFile> items) {
        this.items = items;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_file, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        MediaFile mediaFile = items.get(position);
        c.d.a.b_2.d(holder.itemView.getContext())
                .n(mediaFile.path)
                .b()
                .i(R.drawable.ic_loading)
                .y(holder.thumbnail);
        holder.name.setText(mediaFile.name);
        // A new listener on every bind replaces the one a recycled row held, so a tap opens the
        // file now shown in that row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(view.getContext(), mediaFile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Hands the file to a viewer through the app's FileProvider.
     */
    public static void open(Context context, MediaFile mediaFile) {
        // The authority is the application's package name plus ".provider", the same one
        // GalleryScreen uses for sharing.
        Uri uri = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider", mediaFile.file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mediaFile.isVideo ? "video/*" : "image/*");
        // Without this grant the viewer app could not read the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // As in the gallery viewers, a missing viewer app is only reported.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView name;

        public FileViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.saved_thumbnail);
            name = itemView.findViewById(R.id.saved_name);
        }
    }
}
