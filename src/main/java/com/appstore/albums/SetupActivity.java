/*
 * Builds one checkbox per stored category and mirrors each check into the repository's visibility
 * flag and a running count. Because categories may still be arriving on the first run, the list is
 * refilled on a one-second poll until the first-run flag is set. Static helpers take the activity
 * so its listener and runnable classes can show or hide the wait text, schedule a later check on
 * the same handler, or finish setup.
 */
package com.appstore.albums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appstore.albums.data.CatModel;

import app.albums.store.ImageRepository;
import app.image.AppSettings;
import app.image.Preferences;
import app.listeners.SetupContinueClickListener;
import app.listeners.SetupDelayedStartRunnable;
import app.listeners.SetupNextClickListener;

/** First-run setup: the user chooses the categories to see. */
public class SetupActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
    public static final String SETUP_COMPLETE = "setup_complete";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int selectedCategoriesCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        fillCategories();
        findViewById(R.id.next_button).setOnClickListener(new SetupNextClickListener(this));
        findViewById(R.id.continue_button).setOnClickListener(new SetupContinueClickListener(this));
    }

    /** Lists the stored categories; until the first load is done, checks again every second. */
    private void fillCategories() {
        LinearLayout list = findViewById(R.id.categories);
        // Filling only an empty list lets the poll call this again without duplicating boxes; a
        // list still empty is retried on each pass.
        if (list.getChildCount() == 0) {
            for (CatModel cat : ImageRepository.getCategories()) {
                CheckBox box = new CheckBox(this);
                box.setText(cat.title);
                box.setTag(cat.id);
                box.setOnCheckedChangeListener(this);
                list.addView(box);
            }
        }
        if (!Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false)) {
            // Polling stops on the first pass that finds the flag set.
            handler.postDelayed(this::fillCategories, 1000);
        }
    }

    /** A checked category counts and becomes visible in the lists. */
    @Override
    public void onCheckedChanged(CompoundButton box, boolean checked) {
        // Checking two boxes and then unchecking one leaves the count at 1.
        selectedCategoriesCount += checked ? 1 : -1;
        // The tag set in fillCategories is cast back to Integer, so category ids must box to
        // Integer.
        ImageRepository.setCategoryVisible((Integer) box.getTag(), checked);
    }

    public static void showWaitMessage(SetupActivity a, String text) {
        TextView wait = a.findViewById(R.id.wait_text);
        wait.setText(text);
        wait.setVisibility(View.VISIBLE);
    }

    public static void hideWaitMessage(SetupActivity a) {
        a.findViewById(R.id.wait_text).setVisibility(View.GONE);
    }

    public static void checkInitDelayed(SetupActivity a, long delay) {
        a.handler.postDelayed(new SetupDelayedStartRunnable(a), delay);
    }

    public static void completeSetup(SetupActivity a) {
        // Saved before leaving so the next launch skips setup.
        Preferences.putBoolean(SETUP_COMPLETE, true);
        a.startActivity(new Intent(a, StartupActivity.class));
        a.finish();
    }
}
