/*
 * Shows a paged discover list. loadMovies requests one page, optionally decodes the body, reads
 * the page total and parses movies. It then rebinds the movie list, pager list and pager label on
 * the UI thread. onCreateView finds the views, loads page one and builds the page picker, whose
 * clicks call loadMovies again. movies, pageItems and pageCount are shared state written by each
 * response.
 */
package app.movies.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.android.aha.movies.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.movies.adapter.MovieAdapter;
import app.movies.adapter.PagePickerAdapter;
import app.movies.model.ApiConfig;
import app.movies.model.Movie;
import app.movies.model.Page;
import app.movies.util.Decoder;
import app.movies.util.HttpClient;
import app.movies.util.MovieParser;

public class DiscoverFragment extends Fragment {

    public RecyclerView movieList;
    public ArrayList<Movie> movies = new ArrayList<>();
    /**
     * Page picker entries, one per page numbered from 1. The list is shared with pagerAdapter, so
     * filling it also fills the picker.
     */
    public ArrayList<Page> pageItems = new ArrayList<>();
    public RecyclerView pagerList;
    public PagePickerAdapter pagerAdapter;
    public TextView pagerText;
    public NestedScrollView scrollView;

    /**
     * Total pages from the last response that held "pages". It starts at 1, so with no readable
     * total the picker gets a single entry.
     */
    public int pageCount = 1;

    public DiscoverFragment() {
    }

    /**
     * Lets a caller hear when a load starts and when the views are rebound. onComplete runs only
     * on the UI thread, after a non-null parse.
     */
    public interface LoadCallback{

        public abstract void onStart();

        public abstract void onComplete();
    }

    /**
     * pageNumber is 1-based and goes into both the query and the pager label. callback must be
     * non-null, since both hooks are called on it directly.
     */
    public void loadMovies(final int pageNumber,final LoadCallback callback) {

        // The URL is the stored domain (or the default when none is stored), then the discover
        // path, a fixed query value and the page; for page 3 it ends in "&page=3&limit=15".
        new HttpClient().get(new StringBuilder(getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("domain", "https://api.example/")).append(ApiConfig.discover).append("facebook&page=").append(pageNumber).append("&limit=15").toString(), new HttpClient.HttpCallback() {
            @Override
            public void onStart() {
                callback.onStart();

            }

            @Override
            public void onResponse(String str) {
                // The body goes through Decoder only when the stored "encode" flag is exactly "1";
                // the default "0" leaves it unchanged.
                if (getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0").equals("1")) {
                    str = Decoder.decode(ApiConfig.decodeKey, str).text;
                }

                try {

                    JSONObject jSONObject = new JSONObject(str);
                    pageCount = jSONObject.getInt("pages");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // The page list is built even when the page count could not be read
                try {
                    // Only an empty list is filled, so the first total seen fixes the picker;
                    // "pages": 4 yields labels and values "1" to "4".
                    if(pageItems.size()==0) {
                        for (int i = 0; i < pageCount; i++) {
                            Page page = new Page();

                            int step = i + 1;
                            page.label = "" + step;
                            page.value = "" + step;
                            pageItems.add(page);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    MovieParser movieParser = new MovieParser(str);
                    // parseDiscover may return null, in which case no view is touched and
                    // onComplete is never called.
                    movies = movieParser.parseDiscover();


                    if (movies != null){
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    GridLayoutManager gridlayoutManager = new GridLayoutManager(getContext(), 1);
                                    gridlayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        public int getSpanSize(int i) {
                                            // Both branches return 1, so every item spans the
                                            // single column and the grid lays out as a vertical
                                            // list.
                                            return i % 8 == 0 ? 1 : 1;
                                        }
                                    });
                                    movieList.setLayoutManager(gridlayoutManager);

                                    MovieAdapter movieAdapter = new MovieAdapter(getActivity(), getContext(), movies);
                                    movieList.setAdapter(movieAdapter);
                                    movieAdapter.notifyDataSetChanged();
                                    movieList.setHasFixedSize(true);

                                    // Nested scrolling is off so the outer NestedScrollView
                                    // scrolls this list along with the rest of the page.
                                    movieList.setNestedScrollingEnabled(false);

                                    try {

                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL, false);
                                        pagerList.setLayoutManager(linearLayoutManager);
                                        movieAdapter.notifyDataSetChanged();
                                        // pagerAdapter is assigned in onCreateView after the first
                                        // loadMovies call, and this line reads it when the
                                        // response runs.
                                        pagerList.setAdapter(pagerAdapter);

                                        // Page 2 of 5 reads "Pages (2/5)".
                                        pagerText.setText("Pages (" + pageNumber + "/" + pageCount + ")");

                                    } catch (Exception e){e.printStackTrace();}

                                    // This still runs if the pager block threw, since that
                                    // exception is caught inside.
                                    callback.onComplete();




                                }
                            });
                        } catch (Exception e22) {
                            e22.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_discover, viewGroup, false);

        pagerText = inflate.findViewById(R.id.tvPager);
        pagerList = inflate.findViewById(R.id.rcPager);
        movieList = inflate.findViewById(R.id.rcData);

        scrollView = inflate.findViewById(R.id.nestCrollView);


        loadMovies(1, new LoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {

            }
        });





        // A click parses the page value back to an int and loads that page. The first load's
        // completion loads the same page again, and that second completion scrolls to the top.
        pagerAdapter = new PagePickerAdapter(getContext(), pageItems, new PagePickerAdapter.PageClickListener() {
            @Override
            public void onPageClick(final Page page) {
                Toast.makeText(getActivity(), "Load movies...", Toast.LENGTH_SHORT).show();
                loadMovies(Integer.parseInt(page.value), new LoadCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {
                        loadMovies(Integer.parseInt(page.value), new LoadCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onComplete() {
                                scrollView.fullScroll(View.FOCUS_UP);

                            }
                        });
                    }
                });

            }
        });








        return inflate;

    }

}
