/*
 * Builds the TV Show tab as a single TvShowViews row made in code and starts loading the "tvShow"
 * category into it.
 */
package app.movies.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.movies.view.TvShowViews;

/**
 * "TV Show" tab: one row of TV shows.
 */
public class TvShowFragment extends Fragment {

    public TvShowFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TvShowViews showsRow = new TvShowViews(getContext());
        // Required because the one-argument constructor skips setup, and fetch writes to the
        // heading that setup creates.
        showsRow.setup();
        // Both callbacks are empty, so a failed load leaves the row with its heading and an empty
        // list.
        showsRow.loadShows(getActivity(), "tvShow", "TV Show", new TvShowViews.LoadListener() {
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
