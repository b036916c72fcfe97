// Stand-in for the support library's PagerAdapter: the pages of a ViewPager.
package android.support.v4.view;

import android.view.ViewGroup;

/**
 * The library's instantiateItem returns a key object for the page; this one returns nothing.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Puts page position into the container. */
    public abstract void instantiateItem(ViewGroup container, int position);
}
