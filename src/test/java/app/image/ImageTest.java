/*
 * Drives ViewImageActivity, ImageScanner, ImageHelper.resolveUrl and CommentsActivity against
 * seeded data, then checks the results on disk, in ImageRepository, in the notification manager
 * and toasts, and in Firestore. Files are expected in the app-named folder under the public
 * Pictures directory, and each asynchronous step is followed by run with a wait before asserting.
 */
package app.image;

import static com.appstore.albums.TestUtil.run;
import static com.appstore.albums.TestUtil.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;

import com.appstore.albums.CommentsActivity;
import com.appstore.albums.R;
import com.appstore.albums.ViewImageActivity;
import com.appstore.albums.data.ImageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.albums.store.ImageRepository;
import d.e.d.h.FirebaseFirestore;

/** Viewing, downloading and saving an image; comments. */
@RunWith(RobolectricTestRunner.class)
public class ImageTest {
    Context context = RuntimeEnvironment.getApplication();
    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));

    @Before
    public void setUp() {
        seed();
    }

    @Test
    public void aDownloadIsRecordedAndWrittenIntoTheFolder() {
        ViewImageActivity view = Robolectric.buildActivity(ViewImageActivity.class,
                new Intent().putExtra("id", "3").putExtra("url", "stubs/seed/3.png")).setup().get();
        view.findViewById(R.id.view_download).performClick();
        // A download is expected to land in list "0" as its first item and on disk as "3.jpg",
        // even though the url ends in .png.
        run(1000);
        assertEquals("3", ((ImageModel) ImageRepository.getImages("0").get(0)).id);
        assertTrue(new File(folder, "3.jpg").length() > 0);
    }

    @Test
    public void aGifIsSavedUnderTheGivenName() {
        ViewImageActivity view = Robolectric.buildActivity(ViewImageActivity.class,
                new Intent().putExtra("id", "4").putExtra("url", "stubs/seed/4.gif")).setup().get();
        ((EditText) view.findViewById(R.id.view_file_name)).setText("mine.gif");
        view.findViewById(R.id.view_save).performClick();
        run(1000);
        assertTrue(new File(folder, "mine.gif").length() > 0);
    }

    @Test
    public void aScannedImageIsAnnouncedAndTheToastStaysWithNotificationsOff() {
        File file = new File(context.getFilesDir(), "a.jpg");
        // Calling onScanCompleted directly skips a real scan; with default preferences it must
        // post at least one notification and a toast.
        new ImageScanner(context, file, null).onScanCompleted(file.getPath(), Uri.fromFile(file));
        run(100);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int shown = shadowOf(manager).size();
        assertTrue(shown > 0);
        assertEquals("Image saved to the Photo Albums folder", ShadowToast.getTextOfLatestToast());
        // Setting this preference to false must stop further notifications while the toast still
        // appears, so the notification count stays at its earlier value.
        Preferences.putBoolean("notify_image_save_not", false);
        // Resetting toasts makes the later text check prove a fresh toast was shown.
        ShadowToast.reset();
        new ImageScanner(context, file, null).onScanCompleted(file.getPath(), Uri.fromFile(file));
        run(100);
        assertEquals(shown, shadowOf(manager).size());
        assertEquals("Image saved to the Photo Albums folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resolveUrlDropsTheQueryAndFollowsTheChosenResolution() {
        ImageModel image = new ImageModel();
        image.url = "http://host/a.gif?w=2";
        image.extra3 = "http://host/small.gif";
        assertEquals("http://host/a.gif", ImageHelper.resolveUrl(image));
        Preferences.putInt(AppSettings.Keys.LOAD_RESOLUTION, 0);
        // With LOAD_RESOLUTION 0 the extra3 url is returned instead.
        assertEquals("http://host/small.gif", ImageHelper.resolveUrl(image));
        image.url = "b.jpg";
        // A url of "b.jpg" comes back unchanged even though extra3 is still set and the resolution
        // is still 0.
        assertEquals("b.jpg", ImageHelper.resolveUrl(image));
    }

    @Test
    public void commentsListAndAddButNeverEmpty() {
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        run(300);
        ViewGroup rows = (ViewGroup) ((ViewGroup) comments.findViewById(R.id.comments_list)).getChildAt(0);
        // Four rows are expected in the list once the comments for image "1" have loaded.
        assertEquals(4, rows.getChildCount());
        // A whitespace-only send comes before "Nice"; the final count of three documents for image
        // "1" covers both sends.
        comments.commentText.setText("  ");
        comments.findViewById(R.id.comments_send).performClick();
        comments.commentText.setText("Nice");
        comments.findViewById(R.id.comments_send).performClick();
        run(300);
        int[] count = {0};
        FirebaseFirestore.getInstance().collection("comments").whereEqualTo("image_id", "1").get()
                .addOnSuccessListener(result -> count[0] = result.size());
        run(100);
        assertEquals(3, count[0]);
    }
}
