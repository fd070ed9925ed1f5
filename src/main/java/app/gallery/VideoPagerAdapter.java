/*
 * Builds one page per video file, each showing a thumbnail taken from the video that opens the
 * file when tapped. c returns the file count; e inflates a page, adds it to the container and
 * returns the view as its key. f compares a view with that key, and a removes it.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.lima.wwcmplay.R;

import java.io.File;

public class VideoPagerAdapter extends b.c0.a.a_2 {

    public VideoPagerAdapter(Activity context, File[] files) {
        activity = context;
        this.files = files;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Activity activity;
    public LayoutInflater inflater;
    public File[] files;

    @Override
    public void a(ViewGroup container, int position, Object object) {

        // Requires the page root to be a LinearLayout, matching the cast in f.
        container.removeView((LinearLayout) object);

    }

    @Override
    public int c() {
        return files.length;

    }

    @Override
    public Object e(ViewGroup container, int position) {

        View convertView = inflater.inflate(R.layout.viewpager_item_video, container, false);
        // The thumbnail is decoded synchronously on the calling thread each time a page is built.
        // It is null when the video can't be read, which leaves the cover empty.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(files[position].getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
        ImageView cover = convertView.findViewById(R.id.videoItem);
        cover.setImageBitmap(thumbnail);

        // Binds this page's index so a tap opens the same file that supplied the thumbnail.
        convertView.setOnClickListener(new OpenVideoListener(this, position));

        container.addView(convertView);
        return convertView;
    }

    @Override
    public boolean f(View view, Object object) {
        return view == ((LinearLayout) object);
    }

}
