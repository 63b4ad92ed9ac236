/*
 * Receives a loaded bitmap, moves the write to a background pool, stores it in a named folder
 * under the public Pictures directory and then hands the file and its image to ImageScanner. The
 * format follows the file name's extension; a load failure or write error is only logged.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;

import com.appstore.albums.data.ImageModel;

import d.c.a.h.a.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/** Writes the loaded bitmap into a pictures folder and has it scanned into the media store. */
public class SaveImageTarget implements Target {

    public final String directoryName;
    public final Context context;
    public final String fileName;
    public final ImageModel image;

    public SaveImageTarget(String directoryName, Context context, String fileName, ImageModel image) {
        this.directoryName = directoryName;
        this.context = context;
        this.fileName = fileName;
        this.image = image;
    }

    @Override
    public void onResourceReady(Bitmap bitmap) {
        // Compression and file writing happen on AsyncTask's shared pool, off the thread that
        // delivered the bitmap.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> save(bitmap));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Logger.logError("Saving image failed", new IOException("could not load " + fileName));
    }

    public void save(Bitmap bitmap) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), directoryName);
        directory.mkdirs();
        File file = new File(directory, fileName);
        String name = fileName.toLowerCase(Locale.US);
        // Lower-cased with Locale.US so Photo.PNG and photo.png both choose PNG; .gif also maps to
        // PNG, and everything else, like 42.jpg, to JPEG.
        Bitmap.CompressFormat format = name.endsWith(".png") || name.endsWith(".gif")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            Logger.logError("Saving image failed", e);
            return;
        }
        // Reached only when no IOException occurred, so a failed file is never scanned.
        new ImageScanner(context, file, image);
    }
}
