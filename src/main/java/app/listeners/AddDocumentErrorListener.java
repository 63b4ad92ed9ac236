/*
 * Logs a failed document write as an error with the exception attached. The activity passed to the
 * constructor is not kept.
 */
package app.listeners;

import com.appstore.albums.CommentsActivity;

import app.image.Logger;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Add document error listener.
 */
public class AddDocumentErrorListener implements OnFailureListener {

    public AddDocumentErrorListener(CommentsActivity commentsActivity) {
    }

    @Override
    public void onFailure(Exception e) {
        Logger.logError("Error adding document", e);
    }
}
