/*
 * Base for callbacks that receive movie lists. It reads "encode" from the shared preferences and
 * decodes the body when that is "1". It then parses the posts and posts onMovies to the UI thread;
 * a decode or parse failure calls onFailed on the network thread instead. Network errors never
 * reach onFailed, because HttpClient swallows them first.
 */
package app.movies.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.movies.model.ApiConfig;
import app.movies.model.Movie;

/**
 * Decodes an answer when "encode" is "1", parses its movies and hands them on on the UI thread.
 */
public abstract class MovieListCallback implements HttpClient.HttpCallback {
    public final Activity activity;

    public MovieListCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String str) {
        try {
            // With "encode" missing the default "0" applies, so answers are treated as plain JSON
            // until AppInitializer stores "1".
            if (activity.getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0").equals("1")) {
                str = Decoder.decode(ApiConfig.decodeKey, str).text;
            }
            final ArrayList<Movie> movies = new MovieParser(str).parseMovies();
            // Posted because views may be touched only on the UI thread, and this method runs on
            // HttpClient's thread.
            activity.runOnUiThread(() -> onMovies(movies));
        } catch (Exception e) {
            e.printStackTrace();
            // Still on the background thread; overrides must post to the UI thread themselves
            // before touching views.
            onFailed();
        }
    }

    public abstract void onMovies(ArrayList<Movie> movies);

    public void onFailed() {
    }
}
