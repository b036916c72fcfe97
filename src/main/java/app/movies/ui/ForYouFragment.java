/*
 * Builds the For you tab from three row views in its layout. Each row is asked to load a fixed key
 * with a heading and a callback whose hooks do nothing.
 */
package app.movies.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.movies.view.MoviesViews;
import com.app.android.aha.movies.R;

public class ForYouFragment extends Fragment {

    /**
     * Row views bound in onCreateView; each is loaded once per view creation.
     */
    public MoviesViews requestView, bestView, year2019View;

    public ForYouFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_foryou, viewGroup, false);



        requestView = inflate.findViewById(R.id.rcRequest);
        year2019View   = inflate.findViewById(R.id.rc2019);
        bestView   = inflate.findViewById(R.id.rcBest);
        // Loads start in the order 2019, top rated, request. Each call gets the activity, a
        // lowercase key and its visible title.
        year2019View.load(getActivity(), "2019", "2019 movies", new MoviesViews.ViewCallback() {
            @Override
            public void onStart() {}

            @Override
            public void onComplete() {}
        });
        bestView.load(getActivity(), "cinema", "Top Rated Movies", new MoviesViews.ViewCallback() {
            @Override
            public void onStart() {}

            @Override
            public void onComplete() {}
        });
        requestView.load(getActivity(), "request", "Request Movies", new MoviesViews.ViewCallback() {
            @Override
            public void onStart() {}

            @Override
            public void onComplete() {}
        });


        return inflate;
    }
}
