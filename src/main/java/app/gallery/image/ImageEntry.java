package app.gallery.image;

/**
 * One grid item; path is an absolute .jpg or .jpeg file path.
 */
public class ImageEntry{

    public String path; //where this image is located;

    public ImageEntry() {

    }

}
