/*
 * Pins MovieGridAdapter to the full item layout, so rows built by MoviesViews share one binding
 * and one tap behaviour.
 */
package app.movies.adapter;

import android.app.Activity;
import android.content.Context;

import com.app.android.aha.movies.R;

import java.util.ArrayList;

import app.movies.model.Movie;

/**
 * The movies of a row or a list, in the standard item layout.
 */
public class MovieAdapter extends MovieGridAdapter {
    public MovieAdapter(Activity activity, Context context, ArrayList<Movie> movies) {
        super(context, movies, R.layout.layout_items_full);
    }
}
