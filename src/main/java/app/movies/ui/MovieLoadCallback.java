/*
 * Turns one movies response into screen state for its MoviesFragment. It optionally decodes the
 * body, reads the item and page totals, parses movies into the fragment and fills the fragment's
 * page list once. Then, on the UI thread, it hides the loading view and rebinds the three-column
 * grid, the pager list and the pager label. Each instance serves one request, since the label
 * shows the page it was built with.
 */
package app.movies.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.app.android.aha.movies.R;

import org.json.JSONObject;

import app.movies.adapter.MovieGridAdapter;
import app.movies.model.ApiConfig;
import app.movies.model.Page;
import app.movies.util.Decoder;
import app.movies.util.HttpClient;
import app.movies.util.MovieParser;

/**
 * Handles one response for MoviesFragment and keeps the requested page number for the pager text.
 */
public class MovieLoadCallback implements HttpClient.HttpCallback {

    public final MoviesFragment fragment;
    /**
     * The 1-based page this response was requested for. It is shown in the label and is not read
     * from the response.
     */
    public final int page;

    @Override
    public void onStart() {

    }

    /**
     * A missing "count" or "pages" field, or a body that will not parse, lands in the outer catch.
     * In that case the loading view is hidden and a toast tells of the failure.
     */
    @Override
    public void onResponse(String str) {

        String decrypt;
        try {
            // Decoding happens only when the stored "encode" flag equals "1"; otherwise the body
            // is parsed unchanged.
            if (fragment.getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0").equals("1")) {

                decrypt = Decoder.decode(ApiConfig.decodeKey, str).text;
            } else {

                decrypt = str;
            }
            JSONObject jSONObject = new JSONObject(decrypt);
            int responseCount = jSONObject.getInt("count");
            int pageCount = jSONObject.getInt("pages");



            // With a count of zero nothing more runs. Movies, pages and views are left as they
            // were, and the loading view stays shown.
            if (responseCount > 0) {
                MovieParser movieParser = new MovieParser(decrypt);
                fragment.movies = movieParser.parseMovies();

                // Page items are added only while the list is empty, so the first response's total
                // sets the picker; "pages": 3 adds "1", "2", "3".
                if(fragment.pageItems.size()==0) {
                //total page counts
                    for (int i = 0; i < pageCount; i++) {
                        Page page = new Page();

                        int step = i + 1;
                        page.label = "" + step;
                        page.value = "" + step;
                        fragment.pageItems.add(page);
                    }
                }

                if (fragment.movies != null) {
                    try {
                        fragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.loadingLayout.setVisibility(View.GONE);

                                // Three columns per row, using the full-size item layout.
                                GridLayoutManager gridlayoutManager = new GridLayoutManager(fragment.getContext(), 3);


                                fragment.moviesList.setLayoutManager(gridlayoutManager);

                                MovieGridAdapter movieAdapter = new MovieGridAdapter(fragment.getContext(), fragment.movies, R.layout.layout_items_full);
                                fragment.moviesList.setAdapter(movieAdapter);
                                movieAdapter.notifyDataSetChanged();


                                // Fixed size is off, so the list may resize as its contents
                                // change.
                                fragment.moviesList.setHasFixedSize(false);

                                fragment.moviesList.setNestedScrollingEnabled(false);

                                // Adapter for pager..
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
                                fragment.pagerList.setLayoutManager(linearLayoutManager);
                                movieAdapter.notifyDataSetChanged();
                                fragment.pagerList.setAdapter(fragment.pagerAdapter);


                                // page here is the int field, since the loop's Page local is out
                                // of scope. Page 2 of 7 reads "Pages (2/7)".
                                fragment.pagerText.setText(new StringBuilder("Pages (").append(page).append("/").append(pageCount).append(")").toString());





                            }
                        });
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
            }

        } catch (Exception e2) {
            e2.printStackTrace();
            // The failure path also posts to the UI thread, since it changes a view and shows a
            // toast.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(fragment.getContext(), "Could not load movies", Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    public MovieLoadCallback(MoviesFragment fragment, int i) {
        this.fragment = fragment;
        this.page = i;
    }
}
