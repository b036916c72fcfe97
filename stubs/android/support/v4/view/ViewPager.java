// Stand-in for the support library's ViewPager: shows one page of its adapter at a time.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface PageTransformer {
    }

    private PagerAdapter adapter;
    private int currentItem;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();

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

    /**
     * Unlike the library, the item is not clamped to the adapter's range and is not checked
     * against the page already shown. The page is rebuilt and onPageSelected is sent every time,
     * and the scroll callbacks never fire.
     */
    public void setCurrentItem(int item) {
        currentItem = item;
        adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** The transformer's effect is not drawn here. */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
    }

    public void setOffscreenPageLimit(int limit) {
    }
}
