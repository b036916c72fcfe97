// Stand-in for the support library's ViewPager: shows one page of its adapter at a time.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    /** OnPageChangeListener: a(int, float, int) scrolled, a(int) scroll state, b(int) selected. */
    public interface j {
        void a(int i, float v, int i1);

        void a(int i);

        void b(int i);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private final ArrayList<j> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        // Posted, so that a fragment page finds its container once the pager is in place.
        post(() -> adapter.instantiateItem(this, 0));
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        adapter.instantiateItem(this, item);
        for (j listener : listeners) {
            listener.b(item);
        }
    }

    /** addOnPageChangeListener. */
    public void a(j listener) {
        listeners.add(listener);
    }

    public void setOffscreenPageLimit(int limit) {
    }
}
