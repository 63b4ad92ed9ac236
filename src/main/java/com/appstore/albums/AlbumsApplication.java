/*
 * Runs once per process before any activity or service is created, filling the static helpers and
 * shared instances the rest of the app reads, then starts the topic subscription task.
 */
package com.appstore.albums;

import android.app.Application;

import app.albums.listeners.services.AdsManager;
import app.albums.listeners.services.ConnectivityCheck;
import app.albums.store.ImageRepository;
import app.albums.tracking.Analytics;
import app.image.Preferences;
import app.image.Toaster;
import app.messaging.FcmTopics;

/** Sets up the static helpers the screens, services and workers use. */
public class AlbumsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.init(this);
        Toaster.init(this);
        app.image.Analytics.init(this);
        ImageRepository.init(this);
        Analytics.instance = new Analytics(this);
        AdsManager.instance = new AdsManager();
        ConnectivityCheck.instance = new ConnectivityCheck(this);
        // Started last, after every helper above has been set.
        new FcmTopics().new SubscribeTopicsTask().execute();
    }
}
