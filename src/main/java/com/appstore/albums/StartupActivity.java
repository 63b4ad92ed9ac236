/*
 * Sets up the main screen: a toolbar with a drawer, a view pager of image lists with custom tab
 * views, a how-to overlay and a local receiver for title and update broadcasts. Behaviour lives in
 * separate listener and runnable classes, which reach back into the activity through the public
 * static helpers below. Updates are scheduled each time the screen is created, and the update menu
 * item runs one check at once with a visible progress bar.
 */
package com.appstore.albums;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.appstore.albums.wrk.UpdateNowWorker;
import com.appstore.albums.wrk.UpdateWorker;
import com.google.android.material.navigation.NavigationView;

import app.albums.listeners.fragments.ImageListFragment;
import app.image.Preferences;
import app.listeners.StartupBackClickListener;
import app.listeners.StartupCancelClickListener;
import app.listeners.StartupConfirmClickListener;
import app.listeners.StartupDismissClickListener;
import app.listeners.StartupDrawerToggle;
import app.listeners.StartupEmptyRunnable;
import app.listeners.StartupHideViewRunnable;
import app.listeners.StartupNavigationListener;
import app.listeners.StartupNoClickListener;
import app.listeners.StartupPageListener;
import app.listeners.StartupSelectTabRunnable;
import app.listeners.StartupTabSelectionListener;
import app.listeners.StartupTitleDialogListener;
import app.listeners.StartupUpdateReceiver;
import app.listeners.StartupYesClickListener;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import b.n.a.FragmentActivity;
import b.n.a.FragmentPagerAdapter;
import b.n.a.Fragment;
import b.n.a.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import d.e.b.b.x.TabLayout;

/** The main screen: a drawer, tabs over the image lists, and the update and name dialogs. */
public class StartupActivity extends FragmentActivity {
    /** Pages by list id: recent, feed, all images, gifs, home, sticker packs. */
    public static final int FEED_PAGE = 1, ALL_IMAGES_PAGE = 2;

    public Toolbar toolbar;
    public PagerAdapter pagerAdapter;
    public int[] tabColors;
    /**
     * Starts empty and is read and written through getSavedTitle and saveTitle.
     */
    public String savedTitle = "";
    public Overlay overlay;
    public StartupUpdateReceiver updateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        // The toolbar acts as the action bar, so its menu selections reach onOptionsItemSelected.
        setActionBar(toolbar);
        DrawerLayout drawer = getDrawerLayout(this);
        StartupDrawerToggle toggle = new StartupDrawerToggle(this, this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // Brings the toggle's icon in line with the drawer's current open state.
        toggle.syncState();
        NavigationView navigation = findViewById(R.id.navigation);
        navigation.inflateMenu(R.menu.drawer_menu);
        navigation.setNavigationItemSelectedListener(new StartupNavigationListener(this));

        // One page per entry in the tab_titles array; FEED_PAGE and ALL_IMAGES_PAGE need at least
        // three entries.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.tab_titles));
        ViewPager pager = getViewPager(this);
        pager.setAdapter(pagerAdapter);
        TabLayout tabs = getTabLayout(this);
        tabs.setupWithViewPager(pager);
        // Runs after setupWithViewPager so the tab count matches the pager, giving each tab a
        // custom view showing its page title.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, tabs, false);
            ((TextView) tabView.findViewById(R.id.tab_text)).setText(pagerAdapter.getPageTitle(i));
            tabs.getTabAt(i).setCustomView(tabView);
        }
        tabs.addOnTabSelectedListener(new StartupTabSelectionListener(this));
        // Posted so it runs after onCreate returns, once the tabs exist.
        tabs.post(new StartupSelectTabRunnable(this));

        // The listener runs whenever fragments are pushed onto or popped from the back stack.
        getSupportFragmentManager().addOnBackStackChangedListener(new StartupPageListener(this));
        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new StartupBackClickListener(this));
        // The runnable gets the back button and runs 5000 ms after creation.
        backButton.postDelayed(new StartupHideViewRunnable(this, backButton), 5000);
        overlay = new Overlay(findViewById(R.id.how_to_overlay));
        // Once the drawer has been slid in any earlier session, the overlay starts hidden.
        if (Preferences.getBoolean("is_user_learned", false)) {
            overlay.hide();
        }

        updateReceiver = new StartupUpdateReceiver(this);
        IntentFilter filter = new IntentFilter("APP_TITLE_CHANGE");
        filter.addAction("UPDATE_SUCCESS");
        filter.addAction("NO_UPDATE");
        // Only broadcasts sent through LocalBroadcastManager in this process reach the receiver;
        // it must be unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);
        toolbar.post(new StartupEmptyRunnable(this));
        // Called on every creation of the screen, including after rotation.
        UpdateWorker.schedule(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; with it closed, an exit question is asked instead of
        // leaving at once.
        if (getDrawerLayout(this).isDrawerOpen(findViewById(R.id.navigation))) {
            getDrawerLayout(this).closeDrawers();
            return;
        }
        new AlertDialog.Builder(this).setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new StartupYesClickListener(this))
                .setNegativeButton(R.string.no, new StartupNoClickListener(this)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu choice first closes the drawer, including ones passed on to super.
        getDrawerLayout(this).closeDrawers();
        int id = item.getItemId();
        if (id == R.id.menu_update) {
            new AlertDialog.Builder(this).setMessage(R.string.check_updates_question)
                    .setPositiveButton(R.string.update_now, new StartupConfirmClickListener(this))
                    .setNegativeButton(R.string.cancel, new StartupCancelClickListener(this)).show();
        } else if (id == R.id.menu_name) {
            EditText input = new EditText(this);
            // Prefilled with the name CommentsActivity also reads and writes under user_name.
            input.setText(Preferences.getString("user_name", ""));
            new AlertDialog.Builder(this).setTitle(R.string.your_name).setView(input)
                    .setPositiveButton(R.string.ok, new StartupTitleDialogListener(this, input)).show();
        } else if (id == R.id.menu_info) {
            showMessage(this, getString(R.string.info_text));
        } else {
            // Unmatched items go to the default handling.
            return super.onOptionsItemSelected(item);
        }
        // True marks the three handled items as consumed.
        return true;
    }

    /** The how-to hint over the lists, shown until the user has used the drawer. */
    public static class Overlay {
        public final View view;

        public Overlay(View view) {
            this.view = view;
        }

        public void hide() {
            // GONE also frees the overlay's layout space, not only its drawing.
            view.setVisibility(View.GONE);
        }
    }

    /** One ImageListFragment per list, made once so a position always gives the same page. */
    public static class PagerAdapter extends FragmentPagerAdapter {
        public final String[] titles;
        public final ImageListFragment[] pages;

        public PagerAdapter(FragmentManager fragmentManager, String[] titles) {
            super(fragmentManager);
            this.titles = titles;
            pages = new ImageListFragment[titles.length];
            for (int i = 0; i < titles.length; i++) {
                // Each list gets its position as a string id, so position 3 is list "3".
                pages[i] = ImageListFragment.newInstance(String.valueOf(i));
            }
        }

        @Override
        public int getCount() {
            // Counts pages, which equals the number of titles.
            return pages.length;
        }

        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public static Overlay getOverlay(StartupActivity a) {
        return a.overlay;
    }

    /** Sliding the drawer shows the user has learned it, so the how-to hint goes. */
    public static void handleDrawerSlide(StartupActivity a) {
        // Saved before hiding so the overlay stays hidden on later launches.
        Preferences.putBoolean("is_user_learned", true);
        getOverlay(a).hide();
    }

    public static DrawerLayout getDrawerLayout(StartupActivity a) {
        // Looked up on each call rather than cached.
        return a.findViewById(R.id.drawer_layout);
    }

    public static String getSavedTitle(StartupActivity a) {
        return a.savedTitle;
    }

    public static void saveTitle(StartupActivity a, String title) {
        a.savedTitle = title;
    }

    public static void setTitleText(StartupActivity a, String title) {
        a.toolbar.setTitle(title);
    }

    /** Checks for new images now and shows the progress until the result arrives. */
    public static void onConfirm(StartupActivity a) {
        // Enqueues a one-off UpdateNowWorker; the progress bar stays visible until
        // hideUpdateProgress is called.
        WorkManager.getInstance(a).enqueue(new WorkRequest(UpdateNowWorker.class));
        a.findViewById(R.id.update_progress).setVisibility(View.VISIBLE);
    }

    /** Stores the name the comments are written under. */
    public static void handleInput(StartupActivity a, String name) {
        // Same key as CommentsActivity, so a name set here labels later comments there.
        Preferences.putString("user_name", name);
    }

    public static TabLayout getTabLayout(StartupActivity a) {
        return a.findViewById(R.id.tab_layout);
    }

    public static void hideUpdateProgress(StartupActivity a) {
        // Hides the bar shown by onConfirm.
        a.findViewById(R.id.update_progress).setVisibility(View.GONE);
    }

    public static void showMessage(StartupActivity a, String message) {
        new AlertDialog.Builder(a).setMessage(message)
                .setPositiveButton(R.string.ok, new StartupDismissClickListener(a)).show();
    }

    public static ViewPager getViewPager(StartupActivity a) {
        return a.findViewById(R.id.view_pager);
    }

    public static Fragment getFeedFragment(StartupActivity a) {
        // Returns pages[1], the instance made in the PagerAdapter constructor, whether or not that
        // page has been shown.
        return a.pagerAdapter.getItem(FEED_PAGE);
    }

    public static Fragment getAllImagesFragment(StartupActivity a) {
        // Returns pages[2] the same way.
        return a.pagerAdapter.getItem(ALL_IMAGES_PAGE);
    }
}
