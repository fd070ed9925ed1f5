/*
 * Builds one page per audio file, each showing a generic audio icon that opens its file when
 * tapped. c returns the file count; e inflates a page, attaches it to the container and returns
 * the view itself as its key. f matches a view against that key, and a removes it.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.lima.wwcmplay.R;

import java.io.File;

public class AudioPagerAdapter extends b.c0.a.a_2 {

    public AudioPagerAdapter(Activity context, File[] files) {
        activity = context;
        this.files = files;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Activity activity;
    public LayoutInflater inflater;
    public File[] files;

    @Override
    public void a(ViewGroup container, int position, Object object) {

        // The cast requires the inflated page's root to be a LinearLayout; f relies on the same
        // cast.
        container.removeView((LinearLayout) object);

    }

    @Override
    public int c() {
        return files.length;

    }

    @Override
    public Object e(ViewGroup container, int position) {

        // Inflated without attaching, then added to the container explicitly below.
        View convertView = inflater.inflate(R.layout.viewpager_item_audio, container, false);
        ImageView cover = convertView.findViewById(R.id.audioItem);
        cover.setImageResource(R.drawable.ic_audio);

        // The position is captured here, so a click always opens the file at that index in files.
        convertView.setOnClickListener(new OpenAudioListener(this, position));

        container.addView(convertView);
        return convertView;
    }

    @Override
    public boolean f(View view, Object object) {
        return view == ((LinearLayout) object);
    }

}
