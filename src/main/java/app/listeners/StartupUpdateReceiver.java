/*
 * Receives app broadcasts for the startup screen and acts on three actions. A title change sets
 * the toolbar title from the TITLE extra. UPDATE_SUCCESS reports how many new images arrived, and
 * NO_UPDATE hides the progress and shows a toast. Any other action is only logged.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.appstore.albums.R;
import com.appstore.albums.StartupActivity;

import app.albums.listeners.services.ConnectivityCheck;
import app.albums.listeners.fragments.ImageListFragment;
import app.image.Logger;
import app.image.Toaster;

/**
 * Broadcast receiver for title changes and image update results
 */
public class StartupUpdateReceiver extends BroadcastReceiver {

    /**
     * Startup Activity
     */
    public final StartupActivity activity;

    public StartupUpdateReceiver(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.logTagged("onReceive", "Change title");
        if (intent.getAction().equals("APP_TITLE_CHANGE")) {
            try {
                String title = intent.getStringExtra("TITLE");
                Logger.logTagged("TITLE", title);
                // A failure while reading or applying the title is printed and does not stop the
                // receiver.
                StartupActivity.setTitleText(activity, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (intent.getAction().equals("UPDATE_SUCCESS")) {

            /* Call if active only */
            if (activity.isFinishing()) return;
            // Progress is hidden only after the finishing check, so an activity that is closing is
            // left untouched.
            StartupActivity.hideUpdateProgress(activity);
            // A missing images_count reads as 0. Like any count of 0 or less, it does nothing
            // beyond hiding the progress. Example: a count of 3 fills the new-images message with
            // 3.
            int response = intent.getIntExtra("images_count", 0);
            if (response > 0) {
                String message = String.format(activity.getString(R.string.new_images_added), response);
                // When online, the message is only shown. When offline, a success toast is shown,
                // the pager is refreshed and moved to page 2, and both image lists are reloaded.
                if (ConnectivityCheck.instance.isOnline()) {
                    StartupActivity.showMessage(activity, message);
                } else {
                    Toaster.showTyped(message, Toaster.Style.SUCCESS);
                    ViewPager pager = StartupActivity.getViewPager(activity);
                    activity.pagerAdapter.notifyDataSetChanged();
                    pager.setCurrentItem(2);
                    ((ImageListFragment) StartupActivity.getFeedFragment(activity)).refresh();
                    ((ImageListFragment) StartupActivity.getAllImagesFragment(activity)).refresh();
                }

            }
        } else if (intent.getAction().equals("NO_UPDATE")) {

            // No new images: the progress indicator is hidden and a long toast reports it, with no
            // change to the pager.
            StartupActivity.hideUpdateProgress(activity);
            Toaster.showToast(activity.getString(R.string.no_new_images), Toast.LENGTH_LONG);
        }
    }
}
