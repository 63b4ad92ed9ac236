package app.listeners;

import com.appstore.albums.StartupActivity;

import d.e.b.b.x.d_2;

public class StartupSelectTabRunnable implements Runnable {

    /**
     * Startup activty
     */
    public final StartupActivity activity;

    public StartupSelectTabRunnable(StartupActivity startupActivity) {
        this.activity = startupActivity;
    }

    @Override
    public void run() {
        try {
            d_2 tabLayout = StartupActivity.getTabLayout(activity);
            activity.pagerAdapter.a();
            // Passes 4 to b and calls a() on the result. Any exception, including a null result,
            // is only printed.
            @SuppressWarnings("ConstantConditions") d_2.f_2 tab = tabLayout.b(4);

            tab.a();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
