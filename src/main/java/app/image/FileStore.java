/*
 * Wraps one raw document map in an ImageModel and inserts it as a single-item list through the
 * repository, passing the repository's own static context.
 */
package app.image;

import com.appstore.albums.data.ImageModel;

import java.util.Collections;
import java.util.Map;

import app.albums.store.ImageRepository;

/** Stores image documents in the local database. */
public final class FileStore {
    public static void save(Map<String, Object> document) {
        ImageModel image = new ImageModel();
        image.setData(document);
        ImageRepository.insertAll(Collections.singletonList(image), ImageRepository.context);
    }
}
