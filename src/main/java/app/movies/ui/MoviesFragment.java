package app.movies.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.android.aha.movies.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.movies.adapter.PagePickerAdapter;
import app.movies.model.ApiConfig;
import app.movies.model.Movie;
import app.movies.model.Page;
import app.movies.util.AdManager;
import app.movies.util.HttpClient;

/**
 * "Movies" tab: a three-column grid with a page picker. Parsing and view setup happen in
 * MovieLoadCallback.
 */
public class MoviesFragment extends Fragment {


    /**
     * The view fields are null until onCreateView runs and point at the latest inflated layout
     * afterwards.
     */
    public RecyclerView moviesList;
    public LinearLayout loadingLayout;
    public RecyclerView pagerList;
    public PagePickerAdapter pagerAdapter;
    public TextView pagerText;
    /**
     * HttpClient keeps no state between calls, so overlapping page loads each run on their own
     * thread, and their answers may arrive in any order.
     */
    public HttpClient movieClient;
    public ArrayList<Movie> movies;
    /**
     * Handed to pagerAdapter by reference, so entries added here by the load callback show up in
     * the picker.
     */
    public ArrayList<Page> pageItems;

    /**
     * The HTTP client and both lists are made once per instance and reused across page loads.
     */
    public MoviesFragment() {
        movieClient = new HttpClient();
        movies = new ArrayList<>();
        pageItems = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_mov, viewGroup, false);

        moviesList = inflate.findViewById(R.id.rcMovies);
        loadingLayout = inflate.findViewById(R.id.layout_load);
        pagerText = inflate.findViewById(R.id.tvPager);
        pagerList = inflate.findViewById(R.id.rcPager);
        AVLoadingIndicatorView aviLoad = inflate.findViewById(R.id.aviLoad);

        NestedScrollView scrollView = inflate.findViewById(R.id.nestCrollView);


        try {
            // loadPage only starts a background thread, so this catch sees only failures in
            // building the request, never network or parse errors.
            loadPage(1);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Created after the first request starts. MovieLoadCallback attaches it to the picker when
        // a response arrives.
        pagerAdapter = new PagePickerAdapter(getContext(), pageItems, new PagePickerAdapter.PageClickListener() {
            // page.value must be a whole number: parseInt throws on any other text, and that
            // exception is not caught here.
            @Override
            public void onPageClick(Page page) {
                Toast.makeText(getContext(), "Load movies...", Toast.LENGTH_SHORT).show();
                // Ads are requested on every third page (3, 6, 9 and so on). Pages 1 and 2 skip
                // it.
                if (Integer.parseInt(page.value) % 3 == 0 && Integer.parseInt(page.value) > 0) {
                    Toast.makeText(getContext(), "Loadding ads...", Toast.LENGTH_SHORT).show();
                    AdManager adManager = new AdManager();
                    // Requested in parallel with the page load below; the ad shows whenever it
                    // finishes loading.
                    adManager.load(getContext());
                }
                //load page
                loadPage(Integer.parseInt(page.value));

            }
        });

        return inflate;
    }

    /**
     * The page number is appended to the movies path as is, so page 4 ends the URL with "4".
     */
    public final void loadPage(int page) {
        // Each call gets a new MovieLoadCallback that carries the page number, so an answer is
        // tied to the page that asked for it.
        movieClient.get(ApiConfig.baseUrl + ApiConfig.moviesPath + page, new MovieLoadCallback(this, page));
    }
}
