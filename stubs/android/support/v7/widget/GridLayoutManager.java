// Stand-in for the support library's GridLayoutManager: keeps the span count for the RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    /** Every item takes one span here. */
    public void setSpanSizeLookup(SpanSizeLookup lookup) {
    }
}
