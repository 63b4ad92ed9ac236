/*
 * Tests the main screen: the drawer, the name dialog, tabs, the exit prompt, update-now and
 * update-result broadcasts. The activity field is set up through TestUtil.mainScreen, which seeds
 * the feed, marks setup done and builds a StartupActivity. JUnit builds a new instance for every
 * test, so each test gets a freshly seeded store and a new activity. dialog returns the latest
 * dialog, and click presses one of its buttons and gives the looper 100 ms. send broadcasts
 * locally an action with an images_count and a TITLE extra, the way update results reach the
 * screen.
 */
package com.appstore.albums;

import static com.appstore.albums.TestUtil.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.drawerlayout.widget.DrawerLayout;
import app.image.Preferences;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The main screen: drawer, navigation, tabs, dialogs and update results. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    StartupActivity activity = TestUtil.mainScreen();

    AlertDialog dialog() {
        // Returns null when no dialog has been shown, which the drawer test relies on. The result
        // is cast to android.app.AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    void click(int button) {
        // Needs a dialog to be showing, or dialog() is null and this line throws.
        dialog().getButton(button).performClick();
        run(100);
    }

    void send(String action, int count) {
        // TITLE is attached to every broadcast, but only APP_TITLE_CHANGE is checked against it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(action).putExtra("images_count", count).putExtra("TITLE", "T"));
        run(100);
    }

    @Test
    public void theDrawerMovesTheScreenKeepsTheTitleHidesTheHowToAndClosesOnATapBesideOrBack() {
        View drawer = activity.findViewById(R.id.navigation);
        DrawerLayout layout = StartupActivity.getDrawerLayout(activity);
        // The DrawerLayout stub animates over 250 ms. With the choreographer ticking on looper
        // time, run(1000) is enough for the slide to end and its listeners to fire.
        layout.openDrawer(drawer);
        run(1000);
        assertEquals("", activity.toolbar.getTitle().toString());
        assertTrue(activity.findViewById(R.id.main_layout).getTranslationX() < 0);
        assertEquals(View.GONE, activity.findViewById(R.id.how_to_overlay).getVisibility());
        // The arguments are downTime 0, eventTime 0, a down event at x = the drawer's right edge +
        // 10 and y = 100, and metaState 0. The stub closes the drawer for any touch past that
        // edge.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drawer.getRight() + 10, 100, 0));
        run(1000);
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle().toString());
        layout.openDrawer(drawer);
        run(1000);
        // While the drawer is open, back closes it instead of asking to exit, so no dialog is ever
        // created.
        activity.onBackPressed();
        run(1000);
        assertFalse(layout.isDrawerOpen(drawer));
        assertNull(dialog());
    }

    @Test
    public void theMenusNameDialogStoresANameAndIgnoresAnEmptyOne() {
        java.util.ArrayList<View> items = new java.util.ArrayList<>();
        // Finds the navigation entry by its your_name text. get(0) throws if no view carries that
        // text.
        activity.findViewById(R.id.navigation).findViewsWithText(items, activity.getString(R.string.your_name), View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        // Opening the name dialog also sets is_user_learned, before any name is entered.
        assertTrue(Preferences.getBoolean("is_user_learned", false));
        EditText input = (EditText) shadowOf(dialog()).getView();
        input.setText("Ann");
        click(DialogInterface.BUTTON_POSITIVE);
        // The second opening comes through the options menu. An empty entry confirmed there must
        // leave "Ann" stored.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_name));
        ((EditText) shadowOf(dialog()).getView()).setText("");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ann", Preferences.getString("user_name", ""));
    }

    @Test
    public void tabsStartOnTab4AndAnUnselectedTabHidesItsLine() {
        // The pager opens on index 4, the fifth tab.
        assertEquals(4, StartupActivity.getViewPager(activity).getCurrentItem());
        StartupActivity.getTabLayout(activity).getTabAt(1).select();
        assertEquals(1, StartupActivity.getViewPager(activity).getCurrentItem());
        // Tab 4 was selected before the switch. Once it is unselected, its custom view's line must
        // be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, StartupActivity.getTabLayout(activity).getTabAt(4).customView.findViewById(R.id.tab_line).getVisibility());
    }

    @Test
    public void backAsksBeforeExiting() {
        // Each back press shows the exit dialog. The negative button keeps the activity, and the
        // positive one finishes it.
        activity.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateNowReportsTheNewImagesOnline() {
        Preferences.putLong("last_update_time", 0);
        // With the stamp at 0, the run below should find the seeded images new, and the progress
        // view shows while it works.
        StartupActivity.onConfirm(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.update_progress).getVisibility());
        run(1500);
        assertEquals(View.GONE, activity.findViewById(R.id.update_progress).getVisibility());
        // The result dialog's message starts with the count, 8 here, found against the zeroed
        // stamp.
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("8 new images"));
    }

    @Test
    public void updateResultsOfflineNoneAndTitleChanges() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline for the broadcasts that follow.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Even offline, a result of 3 images shows a toast and moves the pager to index 2.
        send("UPDATE_SUCCESS", 3);
        assertEquals("3 new images added", ShadowToast.getTextOfLatestToast());
        assertEquals(2, StartupActivity.getViewPager(activity).getCurrentItem());
        send("NO_UPDATE", 0);
        assertEquals(activity.getString(R.string.no_new_images), ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // A success carrying 0 images must show no toast, which is checked by the toast count
        // staying the same.
        send("UPDATE_SUCCESS", 0);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // This broadcast's TITLE extra, "T", becomes the toolbar title.
        send("APP_TITLE_CHANGE", 0);
        assertEquals("T", activity.toolbar.getTitle().toString());
    }
}
