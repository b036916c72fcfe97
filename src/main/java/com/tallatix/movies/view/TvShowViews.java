/*
 * Holds a movie row used for TV shows, loaded through the parent's fetch.
 */
package com.tallatix.movies.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of TV shows.
 */
public class TvShowViews extends MoviesViews {

    /**
     * A separate type from MoviesViews.LoadListener with the same methods, so a listener of one
     * type cannot be passed where the other is expected.
     */
    public interface LoadListener {
        void onLoaded();

        void onFailed();
    }

    public TvShowViews(Context context) {
        super(context);
    }

    public TvShowViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls setup first if this view was made in code; it reports the same way as loadMovies, with
     * onFailed off the UI thread.
     */
    public void loadShows(Activity activity, String slug, String title, final LoadListener listener) {
        fetch(activity, slug, title, listener::onLoaded, listener::onFailed);
    }
}
