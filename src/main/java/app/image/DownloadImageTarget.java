/*
 * Builds a save target whose file name is the image id plus .jpg, so id 42 becomes 42.jpg and is
 * written as JPEG.
 */
package app.image;

import android.content.Context;

import com.appstore.albums.data.ImageModel;

/** Saves a downloaded image as "id.jpg" in the chosen folder. */
public class DownloadImageTarget extends SaveImageTarget {

    public DownloadImageTarget(String directoryName, Context context, ImageModel image) {
        super(directoryName, context, image.id + ".jpg", image);
    }
}
