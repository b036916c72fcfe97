package app.movies.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.movies.view.TvShowViews;

import a.b.i.a.h;

/**
 * "TV Show" tab: one row of TV shows.
 */
public class MoviesFragment extends h {

    public MoviesFragment() {
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TvShowViews showsRow = new TvShowViews(g());
        showsRow.setup();
        showsRow.loadShows(d(), "tvShow", "TV Show", new TvShowViews.LoadListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        return showsRow;
    }
}
