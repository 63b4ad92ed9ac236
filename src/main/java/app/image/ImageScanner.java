package app.image;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.util.Notifications;

import com.appstore.albums.R;
import com.appstore.albums.data.ImageModel;

import java.io.File;

/**
 * Scans a saved image so that it is added to the media store, then tells the user about it.
 */
public class ImageScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public static String tagPrefix = "fly.";

    /**
     * Context to get resource.
     */
    public Context context ;

    /**
     * Scanner object, which adds image to the media store.
     */
    public final MediaScannerConnection scanner;

    /**
     * image File reference
     */
    public final File file;

    /**
     * Constructor of class; connects the scanner right away.
     * @param context App context
     * @param image image, which is added to the media store
     * @param imageModel not used
     */
    public ImageScanner(Context context, File image, ImageModel imageModel) {
        this.file = image;
        this.context = context;
        // Scanning cannot start until the connection is up. onMediaScannerConnected starts it once
        // connect() completes.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    /**
     * Handles saving of image
     * @param uri Saved image URI
     * @param path saved image path
     */
    public final void onSaveComplete(Uri uri, String path) {

        Logger.log("setSaveUri",path);

        // Save notification defaults to on when the preference has never been set.
        if (Preferences.getBoolean("notify_image_save_not", true)) {

            if(file.getAbsolutePath().endsWith(".gif")) {
                Notifications.showImageSaved(context, context.getString(R.string.image_saved), uri, new File(path));
            } else {

                try {

                    Notifications.showImageSaved(context, context.getString(R.string.image_saved), uri, new File(path));

                }catch (NumberFormatException 
                          e) {
                    e.printStackTrace();
                }
            }
        }

        // This runs on the scanner's callback thread, so the toast is posted to the main looper.
        // It is shown even when the notification preference is off.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new ImageSavedNotifier(this));
    }

    /**
     * Called when scanner is correctly connected.
     * Start to scan saved image.
     */
    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        this.scanner.scanFile(this.file.getAbsolutePath(), null);
    }


    /**
     * Invoked, when scanning is finished.
     * Calls {@link #onSaveComplete(Uri, String)}.
     * @param path image path to scan.
     * @param uri image
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {

        // Errors from onSaveComplete are caught so that the scanner is always disconnected.
        try {
            this.onSaveComplete(uri, path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.scanner.disconnect();
    }
}
