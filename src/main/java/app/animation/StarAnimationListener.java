package app.animation;

import android.animation.TimeAnimator;
import android.os.Build;

import com.appstore.albums.views.StarAnimationView;

/**
 * Handles showing {@link StarAnimationView} animation.
 */
public class StarAnimationListener implements TimeAnimator.TimeListener {

    public final StarAnimationView view;

    public StarAnimationListener(StarAnimationView view){
        this.view = view;
    }

    /**
     * Moves the stars on by the elapsed time and redraws the view, once it is laid out.
     * @param animation Currently running animation
     * @param totalTime Overall time for this animation
     * @param deltaTime Time elapsed since the previous frame
     */
    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        // isLaidOut() only exists from API 19, so older devices update on every frame. Newer ones
        // skip frames until the view has been laid out.
        if (Build.VERSION.SDK_INT < 19 || view.isLaidOut()) {
            StarAnimationView.updateStars(view, deltaTime);
            view.invalidate();
        }
    }
}
