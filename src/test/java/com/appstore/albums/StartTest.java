/*
 * Tests start-up and the first-run setup. SplashActivity asks for AppStartupService, which loads
 * the feed and sets INIT_DONE. The ad listener compares the stored ad_load against
 * SplashActivity.AD_WAIT, and a slow ad is skipped. SetupActivity lists the categories only once
 * they are stored and needs three chosen. It then waits for INIT_DONE before opening
 * StartupActivity. Later starts skip setup. Cancelling the offline alert ends the app, an empty
 * feed stores nothing, and the stars move over time. setUp pauses the choreographer with 16 ms
 * frames, so animations and delays advance only as TestUtil.run idles the looper.
 */
package com.appstore.albums;

import static com.appstore.albums.TestUtil.run;
import static com.appstore.albums.TestUtil.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.albums.store.ImageRepository;
import app.image.AppSettings;
import app.image.Preferences;
import app.listeners.ImageFeedCallback;
import app.listeners.SplashAdListener;
import com.appstore.albums.views.StarAnimationView;
import d.e.d.h.FirebaseFirestore;

/** Start and first-run setup: splash, start ad, initial data, category choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // Frames are then delivered only when looper time is idled, one per 16 ms, which keeps
        // animation timing tied to run().
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent from the queue. A second call returns the next
        // start, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void theFirstRunLoadsTheFeedWhileTheAdShowsThenOpensSetup() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(100);
        // Robolectric records the service start without running it. The test checks the class and
        // then starts it itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppStartupService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(AppStartupService.class).create().startCommand(0, 1);
        run(1500);
        assertTrue(Preferences.getBoolean(AppSettings.Keys.INIT_DONE, false));
        assertEquals(4, ImageRepository.getCategories().size());
        // ad_load is measured against AD_WAIT. A value below it means the ad counted as loaded in
        // time.
        assertTrue(Preferences.getLong("ad_load") < SplashActivity.AD_WAIT);
        assertEquals(".SetupActivity", started(splash));
    }

    @Test
    public void aSlowAdIsNotShownAndTheSplashMovesOnWithoutIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(100);
        // 6000 is taken to be past AD_WAIT, so onAdLoaded must not finish the splash to show the
        // ad.
        Preferences.putLong("ad_load", 6000);
        new SplashAdListener(splash).onAdLoaded();
        assertFalse(splash.isFinishing());
        // After AD_WAIT of looper time, the splash must go on to setup without the ad.
        run(SplashActivity.AD_WAIT);
        assertEquals(".SetupActivity", started(splash));
    }

    @Test
    public void setupListsTheCategoriesOnceTheyArriveNeedsThreeAndWaitsForTheData() {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        ViewGroup list = setup.findViewById(R.id.categories);
        // Setup runs before seed, so no categories are stored yet and the list starts empty.
        assertEquals(0, list.getChildCount());
        // The list filling after seed shows that setup reacts when the categories arrive, not only
        // on create.
        seed();
        run(1000);
        // seed left INIT_DONE set through AppStartupService. Clearing it makes setup wait for the
        // data after Next.
        Preferences.putBoolean(AppSettings.Keys.INIT_DONE, false);
        ((CheckBox) list.getChildAt(0)).setChecked(true);
        ((CheckBox) list.getChildAt(1)).setChecked(true);
        // Two choices are too few, so the click only shows the hint toast.
        setup.findViewById(R.id.next_button).performClick();
        assertEquals(setup.getString(R.string.choose_cats_hint), ShadowToast.getTextOfLatestToast());
        ((CheckBox) list.getChildAt(2)).setChecked(true);
        setup.findViewById(R.id.next_button).performClick();
        // Three seconds with INIT_DONE false must start nothing. Setting the flag then leads to
        // StartupActivity within one more second.
        run(3000);
        assertNull(started(setup));
        Preferences.putBoolean(AppSettings.Keys.INIT_DONE, true);
        run(1000);
        assertEquals(".StartupActivity", started(setup));
    }

    @Test
    public void laterStartsSkipSetup() {
        seed();
        // seed sets SETUP_COMPLETE, so the splash goes straight to StartupActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(2000);
        assertEquals(".StartupActivity", started(splash));
    }

    @Test
    public void offlineOnAFirstStartTheAlertsCancelEndsTheApp() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network on a first start, the splash shows an alert right after setup.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling, instead of pressing a button, must still finish the splash.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        run(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anEmptyFeedStoresNothing() {
        // The store is not seeded in this test, so the category count stays 0 only if an empty
        // result from the none collection stores nothing. The callback is given null.
        FirebaseFirestore.getInstance().collection("none").get().addOnCompleteListener(new ImageFeedCallback(null));
        run(100);
        assertEquals(0, ImageRepository.getCategories().size());
    }

    @Test
    public void theStarsMoveWithTime() {
        // The view is built with null attributes, and the test reads its first star's y directly.
        StarAnimationView stars = new StarAnimationView(RuntimeEnvironment.getApplication(), null);
        float before = stars.y[0];
        // updateStars is static and takes the view. An advance of 100 must change the first star's
        // y.
        StarAnimationView.updateStars(stars, 100);
        assertTrue(stars.y[0] != before);
    }
}
