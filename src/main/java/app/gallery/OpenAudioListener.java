/*
 * Opens the audio file at the adapter's position in another app. It wraps the file in a content
 * URI from FileProvider and sends a view intent that grants that app access.
 */
package app.gallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

public final class OpenAudioListener implements View.OnClickListener {
    public final AudioPagerAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The authority is the package name plus ".provider" and must match a declared
        // FileProvider; otherwise getUriForFile throws. The file is read from the adapter when
        // tapped.
        Uri uri = FileProvider.getUriForFile(adapter.activity,
                adapter.activity.getApplicationContext().getPackageName() + ".provider",
                adapter.files[position]);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The generic audio type lets any app that handles audio offer to open it.
        intent.setDataAndType(uri, "audio/*");
        try {
            adapter.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.activity, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }

    public OpenAudioListener(AudioPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

}
