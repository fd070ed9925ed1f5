/*
 * Copies one status file into the saved folder when its button is pressed, and reports the result
 * in a toast. The copy keeps the source's file name and runs on the thread that delivers the
 * click.
 */
package app.media.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.media.model.MediaFile;
import app.media.util.StoragePaths;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The save button of a status: copies the file into the saved folder, creating it, and says where
 * it went.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final MediaFile mediaFile;
    public final RelativeLayout container;

    public SaveClickListener(MediaFile mediaFile, RelativeLayout container) {
        this.mediaFile = mediaFile;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        Context context = container.getContext();
        File savedDir = new File(StoragePaths.savedDir);
        // The result is not checked: if the folder cannot be made, opening the output stream
        // throws and the failure toast is shown instead.
        savedDir.mkdirs();
        // A second save of the same status overwrites the first copy.
        File target = new File(savedDir, mediaFile.name);
        try (InputStream in = new FileInputStream(mediaFile.file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1. For example, a
            // 20,000-byte file takes reads of 8192, 8192 and 3616 bytes.
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            // This is shown only after the last chunk is written. Both streams close when the try
            // block ends, and an error while closing them also reaches the catch.
            Toast.makeText(context, context.getString(R.string.status_saved_to, savedDir.getPath()),
                    Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(context, R.string.status_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
