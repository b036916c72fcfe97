/*
 * Horror row callback; start and completion do nothing and the fragment is ignored.
 */
package app.movies.ui;

import com.tallatix.movies.view.MoviesViews;

public class HorrorListener implements MoviesViews.ViewCallback {
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    public HorrorListener(GenresFragment genresFragment) {
    }
}
