/*
 * Shows status files as a grid of thumbnails, each with a save button that copies the file.
 * onBindViewHolder loads the thumbnail from the file's path as a file URI. It also attaches a
 * SaveClickListener that holds that file and the container, whose context the listener uses for
 * its messages. VideoAdapter reuses this binding and changes only the created view.
 */
package app.media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.MediaFile;

import com.app.lima.wwcmplay.R;

import java.util.List;

/**
 * Grid of status images (and, through VideoAdapter, videos: the image loader shows a video's
 * frame), each with a save button. container is the fragment's root layout.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.StatusViewHolder> {
    public final List<MediaFile> items;
    public final RelativeLayout container;

    public ImageAdapter(List<MediaFile> items, RelativeLayout container) {
        this.items = items;
        this.container = container;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        MediaFile mediaFile = items.get(position);
        c.d.a.b_2.d(holder.itemView.getContext())
                .n("file://" + mediaFile.path)
                .b()
                .i(R.drawable.ic_loading)
                .y(holder.thumbnail);
        // A new listener on each bind ties the button to the file now at this position and
        // replaces the recycled row's old one.
        holder.save.setOnClickListener(new SaveClickListener(mediaFile, container));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The views of item_status; the video grid uses the same item.
     */
    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final Button save;

        public StatusViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.status_thumbnail);
            save = itemView.findViewById(R.id.status_save);
        }
    }
}
