/*
 * Genre row callback whose start and completion hooks do nothing; the constructor ignores its
 * fragment.
 */
package app.movies.ui;

import com.tallatix.movies.view.MoviesViews;

public class ActionListener implements MoviesViews.ViewCallback {
    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    public ActionListener(GenresFragment genresFragment) {
    }
}
