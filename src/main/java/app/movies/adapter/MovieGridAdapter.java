/*
 * Inflates the given layout for each movie, writes its title into tvName and opens DetailActivity
 * on tap. The list is read live at every bind and count, so the caller owns it and its changes.
 */
package app.movies.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.android.aha.movies.R;
import com.tallatix.movies.activity.DetailActivity;

import java.util.ArrayList;

import app.movies.model.Movie;

/**
 * Movies in the given item layout: the title under a poster; a tap opens the movie's details.
 */
public class MovieGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Stored by reference, not copied, so a change to this list shows only after the adapter is
     * notified.
     */
    public final ArrayList<Movie> movies;
    public final int layout;

    public MovieGridAdapter(Context context, ArrayList<Movie> movies, int layout) {
        this.context = context;
        this.movies = movies;
        this.layout = layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the view itself; the parent is passed
        // only so the layout's params apply.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Movie movie = movies.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(movie.title);
        // Set again on every bind because views are recycled; this replaces the listener captured
        // for the view's previous movie.
        holder.itemView.setOnClickListener(v -> context.startActivity(DetailActivity.intent(context, movie)));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }
}
