/*
 * Refreshes the pager adapter and then selects the tab at index 4. Selecting works only once the
 * tab layout holds at least five tabs.
 */
package app.listeners;

import com.appstore.albums.StartupActivity;

import d.e.b.b.x.TabLayout;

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
            TabLayout tabLayout = StartupActivity.getTabLayout(activity);
            // The adapter is notified first, so the tabs reflect the current pages before the tab
            // at index 4 is looked up.
            activity.pagerAdapter.notifyDataSetChanged();
            // Selects the tab at 4. Any exception, including a null result,
            // is only printed.
            @SuppressWarnings("ConstantConditions") TabLayout.Tab tab = tabLayout.getTabAt(4);

            tab.select();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
