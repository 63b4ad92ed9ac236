/*
 * Starts the app from its launch intent and walks it screen by screen, as a host would, printing
 * instead of asserting. Each step sets up the activity named by the pending intent and lets the
 * looper run. It then prints the activity's visible text and saves a PNG of its window. On
 * SetupActivity it ticks categories and taps Next. It then starts every service the app asked for,
 * tears down an activity that is finishing, and takes the next started activity. The choreographer
 * is paused with a 16 ms frame delay, so frames and animations advance only as run() idles the
 * looper.
 */
package com.appstore.albums;

import static com.appstore.albums.TestUtil.run;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The README's start command (not a test): starts the app as its host would, as the README says. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Counts the screens shown so far. It numbers both the printout and the PNG file, and stops
     * the loop at 4.
     */
    int screens;

    @Test
    public void start() throws Exception {
        // The application's shadow holds the queues of activities and services the app started but
        // Robolectric did not run.
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // Resolves the package's launcher activity. If this is null, every step skips the activity
        // part and only drains services.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Holds the current activity's controller, so it can be torn down once it finishes.
        ActivityController<? extends Activity> controller = null;
        // Both limits matter. screens < 4 stops after the fourth screen, and step < 40 ends a run
        // in which no further activity is ever started.
        for (int step = 0; step < 40 && screens < 4; step++) {
            if (next != null) {
                // setup drives the activity through create, start, resume and visible, so its
                // views exist before show reads them.
                controller = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                Activity activity = controller.get();
                run(500);
                show(activity);
                if (activity instanceof SetupActivity) {
                    ViewGroup list = activity.findViewById(R.id.categories);
                    // Ticks at most three rows, fewer if the list is shorter. Each child is cast
                    // to CheckBox, so a row of any other type would throw.
                    for (int i = 0; i < Math.min(3, list.getChildCount()); i++) {
                        ((CheckBox) list.getChildAt(i)).setChecked(true);
                    }
                    System.out.println("[user] picks three categories and taps Next");
                    activity.findViewById(R.id.next_button).performClick();
                }
            }
            Intent service;
            // Drains the whole queue. Each service is built and gets onStartCommand with flags 0
            // and startId 1, because Robolectric only records startService calls.
            while ((service = host.getNextStartedService()) != null) {
                System.out.println("[host] starts " + service.getComponent().getShortClassName());
                Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(Service.class), service).create().startCommand(0, 1);
            }
            run(1000);
            // A finishing activity is paused, stopped and destroyed so its lifecycle completes.
            // Setting the controller to null stops it being torn down twice.
            if (controller != null && controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                controller = null;
            }
            // Takes the next activity started by the activity or by a service. If there is none,
            // the next step shows nothing new.
            next = host.getNextStartedActivity();
        }
    }

    void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen " + (++screens) + ": " + activity.getClass().getSimpleName());
        print(root, "  ");
        // Math.max(1, …) keeps createBitmap from throwing on a zero width or height when the view
        // was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so later runs overwrite 1.png to 4.png.
        File file = new File("target/screens/" + screens + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (saved " + file + ")");
    }

    void print(View view, String indent) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // CheckBox is a subclass of Button, so it must be tested first or checkboxes would
            // print as [button]. The "[ ]" mark does not reflect the checked state.
            String kind = view instanceof CheckBox ? "[ ] " : view instanceof android.widget.Button ? "[button] " : "";
            System.out.println(indent + kind + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children keep the same indent, so the output is a flat list of texts rather than a
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
