/*
 * Empty serializable type held in MediaRegistry's lists.
 */
package app.gallery;

import java.io.Serializable;

public class MediaItem implements Serializable {

}
