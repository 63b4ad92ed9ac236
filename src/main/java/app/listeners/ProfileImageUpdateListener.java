/*
 * Success callback that only writes a log line when the profile image update finishes. The
 * activity argument is not kept.
 */
package app.listeners;

import com.appstore.albums.CommentsActivity;

import app.image.Logger;

import com.google.android.gms.tasks.OnSuccessListener;

public class ProfileImageUpdateListener implements OnSuccessListener {


    public ProfileImageUpdateListener(CommentsActivity commentsActivity) {
    }

    @Override
    public void onSuccess(Object o) {
        Logger.log("Profile Image Updated");
    }
}
