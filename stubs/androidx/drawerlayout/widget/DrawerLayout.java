// Stand-in for androidx DrawerLayout: a frame whose start-gravity child slides in as the drawer.
package androidx.drawerlayout.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends FrameLayout, unlike androidx's DrawerLayout, which extends ViewGroup. Only a child with
 * START gravity is handled as a drawer.
 */
public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    private final List<DrawerListener> listeners = new ArrayList<>();
    private boolean open;
    private ValueAnimator animator;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /** Whether the (only) drawer is open. */
    public boolean isDrawerOpen(View drawer) {
        // The drawer argument is ignored, unlike androidx, which checks the state of the given
        // view.
        return open;
    }

    public void openDrawer(View drawer) {
        slide(drawer, true);
    }

    public void closeDrawers() {
        // Closes only the START-gravity child, unlike androidx, which closes every drawer.
        slide(findDrawerWithGravity(Gravity.START), false);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** A touch beside the open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (open && event.getX() > findDrawerWithGravity(Gravity.START).getRight()) {
            closeDrawers();
            return true;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drawer = findDrawerWithGravity(Gravity.START);
        if (animator == null) {
            drawer.setTranslationX(open ? 0 : -drawer.getWidth());
        }
    }

    private void slide(View drawer, boolean opening) {
        if (animator != null) {
            animator.cancel();
        } else if (open == opening) {
            return;
        }
        int width = drawer.getWidth();
        animator = ValueAnimator.ofFloat(drawer.getTranslationX(), opening ? 0 : -width);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            float x = (float) a.getAnimatedValue();
            drawer.setTranslationX(x);
            boolean end = a.getAnimatedFraction() == 1f;
            if (end) {
                animator = null;
                open = opening;
            }
            for (DrawerListener listener : listeners) {
                listener.onDrawerSlide(drawer, width == 0 ? (opening ? 1 : 0) : 1 + x / width);
                if (end) {
                    if (opening) {
                        listener.onDrawerOpened(drawer);
                    } else {
                        listener.onDrawerClosed(drawer);
                    }
                    listener.onDrawerStateChanged(STATE_IDLE);
                }
            }
        });
        for (DrawerListener listener : listeners) {
            listener.onDrawerStateChanged(STATE_SETTLING);
        }
        animator.start();
    }

    /** Hears the drawer: slide offset 0 closed .. 1 open, opened, closed, state (idle, settling). */
    public interface DrawerListener {
        void onDrawerSlide(View drawer, float offset);

        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);

        void onDrawerStateChanged(int state);
    }
}
