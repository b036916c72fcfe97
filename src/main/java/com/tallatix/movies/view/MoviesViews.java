/*
 * Builds a vertical row with a heading over a horizontal movie list and fills the list from a
 * category request. Code callers construct it, call setup once, then call load or loadMovies; the
 * XML constructor calls setup itself. Both loads go through fetch, which sets the heading at once
 * and installs a MovieAdapter when the answer is parsed.
 */
package com.tallatix.movies.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.movies.adapter.MovieAdapter;
import app.movies.common.util.Preferences;
import app.movies.model.ApiConfig;
import app.movies.model.Movie;
import app.movies.util.HttpClient;
import app.movies.util.MovieListCallback;

/**
 * A movie row: a heading over a horizontal list of the movies of one category.
 */
public class MoviesViews extends LinearLayout {

    /**
     * onStart fires before the request; onComplete fires only after a successful load.
     */
    public interface ViewCallback {
        void onStart();

        void onComplete();
    }

    public interface LoadListener {
        void onLoaded();

        void onFailed();
    }

    public TextView heading;
    public RecyclerView movieList;

    /** Made in code: waits for setup(). */
    public MoviesViews(Context context) {
        super(context);
    }

    /**
     * Inflated from XML, so setup runs here; calling setup again would add a second heading and
     * list.
     */
    public MoviesViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    /**
     * Must run exactly once before fetch, because fetch writes to heading and movieList.
     */
    public void setup() {
        setOrientation(VERTICAL);
        heading = new TextView(getContext());
        heading.setPadding(16, 24, 16, 8);
        addView(heading);
        movieList = new RecyclerView(getContext());
        movieList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addView(movieList);
    }

    /**
     * Failures end silently here: the failure action is empty, so onComplete never fires for a
     * failed load.
     */
    public void load(Activity activity, String key, String title, final ViewCallback callback) {
        callback.onStart();
        fetch(activity, key, title, callback::onComplete, () -> { });
    }

    /**
     * Both outcomes are reported, but onFailed runs off the UI thread.
     */
    public void loadMovies(Activity activity, String slug, String title, final LoadListener listener) {
        fetch(activity, slug, title, listener::onLoaded, listener::onFailed);
    }

    /** Fetches the category's movies from the "domain" base; failed runs off the UI thread. */
    protected void fetch(final Activity activity, String slug, String title, final Runnable loaded, final Runnable failed) {
        // Set before the request starts, so the heading shows while the list is still empty.
        heading.setText(title);
        String base = new Preferences(activity).getString("domain", ApiConfig.baseUrl);
        // The slug is appended unencoded, so a slug of comedy asks for slug=comedy, but a slug
        // containing spaces would need encoding by the caller.
        new HttpClient().get(base + ApiConfig.categoryPath + slug, new MovieListCallback(activity) {
            @Override
            public void onMovies(ArrayList<Movie> movies) {
                // Runs on the UI thread, so loaded also runs there.
                movieList.setAdapter(new MovieAdapter(activity, activity, movies));
                loaded.run();
            }

            @Override
            public void onFailed() {
                failed.run();
            }
        });
    }
}
