// Stand-in for the support FragmentPagerAdapter: the pages of a ViewPager as fragments.
package b.n.a;

import android.view.ViewGroup;

/** One fragment per page, added through the fragment manager. */
public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** The app's page count never changes, so the pager has nothing to redo. */
    public void notifyDataSetChanged() {
    }

    public void instantiateItem(ViewGroup container, int position) {
        // Always calls getItem, while the real adapter reuses an already added page fragment.
        fragmentManager.add(container, getItem(position));
    }
}
