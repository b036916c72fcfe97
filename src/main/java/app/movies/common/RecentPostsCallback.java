/*
 * Receives the recent posts once MovieListCallback has parsed and posted them to the UI thread. It
 * keeps the list on MainActivity, gives the banner pager one page per post, and copies the first
 * post's title and description into the activity's text views. It touches views directly, which
 * relies on onMovies running on the UI thread.
 */
package app.movies.common;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.android.aha.movies.R;
import com.tallatix.movies.MainActivity;

import java.util.ArrayList;

import app.movies.model.Movie;
import app.movies.util.MovieListCallback;

/**
 * Fills the home screen's banner with the recent posts and shows the first one's title and
 * description.
 */
public class RecentPostsCallback extends MovieListCallback {
    public final MainActivity mainActivity;
    public final Context context;

    public RecentPostsCallback(MainActivity mainActivity, Context context) {
        super(mainActivity);
        this.mainActivity = mainActivity;
        this.context = context;
    }

    @Override
    public void onMovies(final ArrayList<Movie> movies) {
        // Kept on the activity so other code can read the posts; DataTest waits on this list's
        // size.
        mainActivity.recentPosts = movies;
        mainActivity.bannerPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One banner page per post; an empty answer leaves the pager with no pages.
                return movies.size();
            }

            @Override
            public void instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(context).inflate(R.layout.layout_items_full, container, false);
                ((TextView) page.findViewById(R.id.tvName)).setText(movies.get(position).title);
                container.removeAllViews();
                container.addView(page);
            }
        });
        // Guarded because get(0) would throw on an empty list; in that case the title and
        // description keep their previous text.
        if (!movies.isEmpty()) {
            mainActivity.titleText.setText(movies.get(0).title);
            mainActivity.descriptionText.setText(movies.get(0).description);
        }
    }
}
