/*
 * Shows each Page as a padded text label and passes the tapped Page to a listener, so callers
 * decide what a tap means. The list and listener are held by reference and read at bind time.
 */
package app.movies.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.movies.model.Page;

/**
 * Entries shown by their label; a tap hands the entry to the listener.
 */
public class PagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PageClickListener {
        void onPageClick(Page page);
    }

    public final Context context;
    /**
     * Shared with the caller: MoviesFragment fills this same list, and items appear once the
     * adapter is notified.
     */
    public final ArrayList<Page> pages;
    public final PageClickListener listener;

    public PagePickerAdapter(Context context, ArrayList<Page> pages, PageClickListener listener) {
        this.context = context;
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code with no layout resource; setPadding takes pixels, so the padding does not
        // scale with screen density.
        TextView label = new TextView(context);
        label.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(label);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Page page = pages.get(position);
        ((TextView) holder.itemView).setText(page.label);
        // Rebound for each position, so a recycled label never reports the page it showed before.
        holder.itemView.setOnClickListener(v -> listener.onPageClick(page));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
