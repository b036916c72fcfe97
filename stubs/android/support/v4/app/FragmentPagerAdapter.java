// Stand-in for the support library's FragmentPagerAdapter, on the framework's FragmentManager:
// shows the chosen page's fragment in the pager.
package android.support.v4.app;

import android.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.beginTransaction()
                .replace(container.getId(), getItem(position)).commitNowAllowingStateLoss();
    }
}
