/*
 * Accepts a file when the text after the last dot in its path exactly matches one of five
 * lowercase image extensions.
 */
package app.gallery;

import com.app.lima.wwcmplay.tools.cleaner.CleanerActivity;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

public class ImageFileFilter implements FileFilter {

    public final List<String> extensions;

    public ImageFileFilter(CleanerActivity activity) {
        extensions = Arrays.asList(
                "jpeg",
                "jpg",
                "png",
                "bmp",
                "gif"
        );
    }

    @Override
    public boolean accept(File file) {
        // Get file path.
        String path = file.getPath();

        // Get the extension after the dot.
        String ext = path.substring(path.lastIndexOf(".") + 1);

        // Check if matches.
        return extensions.contains(ext);
    }

}
