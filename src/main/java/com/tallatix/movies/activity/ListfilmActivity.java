/*
 * Fetches movies for a genre or a search term and shows them in a three-column grid. The URL joins
 * the stored domain, the path from the "url" extra and the URL-encoded "id". The answer goes
 * through MovieListCallback, so decoding and the UI-thread hop happen there before the grid gets
 * its adapter.
 */
package com.tallatix.movies.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.android.aha.movies.R;

import java.net.URLEncoder;
import java.util.ArrayList;

import app.movies.adapter.MovieGridAdapter;
import app.movies.common.util.Preferences;
import app.movies.model.ApiConfig;
import app.movies.model.Movie;
import app.movies.util.HttpClient;
import app.movies.util.MovieListCallback;

/**
 * The movies of a genre or a search: fetches the "url" extra plus the "id" extra and shows them in
 * a three-column grid.
 */
public class ListfilmActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listfilm);
        String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tvTitle)).setText(id);
        final RecyclerView list = findViewById(R.id.rcData);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        try {
            // Read from the preferences on each launch rather than from ApiConfig.baseUrl.
            String base = new Preferences(this).getString("domain", ApiConfig.baseUrl);
            // URLEncoder turns a space into +, so an id of sci fi ends the URL with sci+fi.
            new HttpClient().get(base + getIntent().getStringExtra("url") + URLEncoder.encode(id, "UTF-8"), new MovieListCallback(this) {
                @Override
                public void onMovies(ArrayList<Movie> movies) {
                    // Called on the UI thread, so setting the adapter here is allowed.
                    list.setAdapter(new MovieGridAdapter(ListfilmActivity.this, movies, R.layout.layout_items_full));
                }
            });
        } catch (Exception e) {
            // Catches failures in building the request, such as a missing "id" extra making encode
            // throw; no request starts then.
            e.printStackTrace();
        }
    }
}
