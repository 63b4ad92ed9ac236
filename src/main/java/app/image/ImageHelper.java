/*
 * Chooses the URL to fetch for an image, checks whether a package is installed, and starts Glide
 * bitmap loads whose results go to a save target or a download target. Both load methods read the
 * folder name from the directory_name preference, which defaults to the app name. Both request a
 * full disk cache, skip the memory cache and use high priority.
 */
package app.image;

import android.content.Context;
import android.content.pm.PackageManager;

import app.albums.store.ImageRepository;

import com.appstore.albums.R;
import com.appstore.albums.data.ImageModel;

import d.c.a.Glide;
import d.c.a.Priority;
import d.c.a.d.b.DiskCacheStrategy;
import d.c.a.h.RequestOptions;

import java.security.SecureRandom;

public class ImageHelper {

    public static String resolveUrl(ImageModel image) {

        String imageUrl = image.url;

        // Only .gif or .mp4 URLs are switched by the LOAD_RESOLUTION preference (default 1): 0
        // takes extra3 and falls back to url when that is "0", 1 keeps url, 2 takes extra2, and
        // any other value keeps url.
        if(imageUrl.contains(".gif") || imageUrl.contains(".mp4")) {

            int loadResolution = Preferences.getInt(AppSettings.Keys.LOAD_RESOLUTION,1);

            switch (loadResolution) {
                case 0:

                    imageUrl = image.extra3;

                    if(imageUrl.equals("0")) {
                        imageUrl = image.url;
                    }

                    break;
                case 1:
                    imageUrl = image.url;
                    break;
                case 2:
                    imageUrl = image.extra2;
                    break;
            }
        }

        // Drops everything from the first '?' on, so "a.gif?w=1" becomes "a.gif", while a URL
        // without '?' comes back whole.
        String[] array = imageUrl.split("\\?");

        imageUrl = array[0];

        return imageUrl;
    }

    public static final SecureRandom random = new SecureRandom();

    public static boolean isAppInstalled(String uri, Context context) {


        // An empty package name returns false without querying the PackageManager; an unknown name
        // throws NameNotFoundException, which also gives false.
        if(uri.isEmpty()) return false;

        PackageManager pm = context.getPackageManager();
        boolean appInstalled;

        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        return appInstalled;
    }


    public static void loadAndSaveImage(ImageModel image, String imageUrl,String fileName,Context context) {

        String directoryName = Preferences.getString("directory_name",
                context.getString(R.string.app_name));

        RequestOptions target = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).priority(Priority.HIGH);

        Glide.with(context).asBitmap().load(imageUrl).apply(target)
                .into(new SaveImageTarget(directoryName,context,fileName,image));


    }

    public static void downloadImage(ImageModel image, Context context) {

        String imageUrl = image.url;

        // The download is recorded before the load starts, and the raw url is loaded rather than
        // the result of resolveUrl.
        ImageRepository.addDownload(image);

        String directoryName = Preferences.getString("directory_name",
                context.getString(R.string.app_name));

        try {

            RequestOptions target = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).priority(Priority.HIGH);

            Glide.with(context).asBitmap().load(imageUrl).apply(target)
                    .into(new DownloadImageTarget(directoryName,context,image));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
