// Stand-in for the support library's FragmentPagerAdapter (obfuscated a.b.i.a.t): shows the chosen
// page's fragment in the pager.
package a.b.i.a;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class t extends PagerAdapter {
    public final m fragmentManager;

    public t(m fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract h getItem(int position);

    @Override
    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.fragmentManager.beginTransaction()
                .replace(container.getId(), getItem(position)).commitNowAllowingStateLoss();
    }
}
