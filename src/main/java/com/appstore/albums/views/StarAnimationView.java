/*
 * Draws forty white dots on a dark blue background and moves them upward while the view is
 * attached. Positions live in parallel arrays as fractions of the view size, so onDraw scales them
 * by the current width and height; updateStars advances them, and the animator's
 * StarAnimationListener is given this view.
 */
package com.appstore.albums.views;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import app.animation.StarAnimationListener;

/** Stars drifting up the splash screen. */
public class StarAnimationView extends View {
    public static final int COUNT = 40;

    /** Positions as fractions of the view's size, and speeds in view heights per second. */
    public final float[] x = new float[COUNT], y = new float[COUNT], speed = new float[COUNT];
    public final Random random = new Random();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TimeAnimator animator = new TimeAnimator();

    public StarAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextFloat();
            y[i] = random.nextFloat();
            // Speeds fall between 0.05 and 0.25 view heights per second; onDraw also uses speed
            // for the radius, 2.5 to 4.5 pixels, so faster stars look larger.
            speed[i] = 0.05f + random.nextFloat() * 0.2f;
        }
        paint.setColor(Color.WHITE);
        animator.setTimeListener(new StarAnimationListener(this));
    }

    /**
     * Moves every star up by its speed over deltaTime milliseconds; a star leaving the top comes
     * back at the bottom.
     */
    public static void updateStars(StarAnimationView view, long deltaTime) {
        for (int i = 0; i < COUNT; i++) {
            // At speed 0.2 and a 16 ms frame, y drops by 0.0032; a star at 0.001 reaches -0.0022
            // and wraps to 0.9978 at a new random x.
            view.y[i] -= view.speed[i] * deltaTime / 1000f;
            if (view.y[i] < 0) {
                view.y[i] += 1;
                view.x[i] = view.random.nextFloat();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(16, 24, 64));
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(x[i] * getWidth(), y[i] * getHeight(), 2 + speed[i] * 10, paint);
        }
    }
}
