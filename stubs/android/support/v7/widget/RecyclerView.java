// Stand-in for the support library's RecyclerView: adds a view for every item of its adapter, in
// rows of spanCount for a grid. No recycling or scrolling.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        /** Binds every item again. */
        public final void notifyDataSetChanged() {
            // Rebinds at once, where the library waits for its next layout pass.
            if (recyclerView != null) {
                recyclerView.bindItems();
            }
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        bindItems();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindItems();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getOrientation() == VERTICAL) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // A horizontal list keeps its items' own widths; what does not fit lies past the edge.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthMeasureSpec), getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    private void bindItems() {
        removeAllViews();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        boolean horizontal = spanCount == 1 && layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).orientation == HORIZONTAL;
        setOrientation(horizontal ? HORIZONTAL : VERTICAL);
        if (adapter == null) {
            return;
        }
        LinearLayout row = this;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (spanCount > 1 && i % spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            // Every item gets view type 0 and a new holder; the library asks getItemViewType and
            // reuses holders.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            row.addView(holder.itemView);
        }
    }
}
