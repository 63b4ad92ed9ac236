package app.listeners;

import com.appstore.albums.CommentsActivity;

import app.image.Logger;

import d.e.b.a.n.f_2;

public class ProfileImageUpdateListener implements f_2 {


    public ProfileImageUpdateListener(CommentsActivity commentsActivity) {
    }

    /**
     * The result object is ignored, and only a log line is written.
     */
    @Override
    public void a(Object o) {
        Logger.log("Profile Image Updated");
    }
}
