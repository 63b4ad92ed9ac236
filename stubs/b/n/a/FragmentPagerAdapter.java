// Stand-in for the support FragmentPagerAdapter: the pages of a ViewPager as fragments.
package b.n.a;

import android.view.ViewGroup;

/** One fragment per page, added through the fragment manager. */
public abstract class FragmentPagerAdapter {
    private final p fragmentManager;

    public FragmentPagerAdapter(p fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    /** getItem */
    public abstract h_2 c(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** notifyDataSetChanged: the app's page count never changes, so the pager has nothing to redo. */
    public void a() {
    }

    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.add(container, c(position));
    }
}
