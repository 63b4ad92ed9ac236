package app.image;

import com.appstore.albums.R;

/**
 * Runs on the main thread once {@link ImageScanner} has handled a saved image
 * and tells the user where it was saved.
 */
public class ImageSavedNotifier implements Runnable {

    /**
     * Scanner that handled the saved image.
     */
    public final ImageScanner owner;

    /**
     * ImageSavedNotifier constructor.
     * @param owner scanner that handled the saved image
     */
    public ImageSavedNotifier(ImageScanner owner) {
        this.owner = owner;
    }

    /**
     * Shows toast about image saving
     */
    @Override
    public void run() {
        // Errors here are only printed, so they never escape into the main thread.
        try {

            String directoryName = Preferences.getString("directory_name",
                    this.owner.context.getString(R.string.app_name));

            // Every "$" in the image_saved text is replaced with the directory name.
            String message = this.owner.context.getString(R.string.image_saved).replace("$",directoryName);

            Toaster.show(message, Toaster.Type.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
