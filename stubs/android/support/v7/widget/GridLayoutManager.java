// Stand-in for the support library's GridLayoutManager: keeps the span count for the RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** SpanSizeLookup: a(position) is the span of an item. */
    public abstract static class c_2 {
        public abstract int a(int i);
    }

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    /** setSpanSizeLookup; every item takes one span here. */
    public void a(c_2 lookup) {
    }
}
