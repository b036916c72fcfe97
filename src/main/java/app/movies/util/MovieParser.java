/*
 * Turns the "posts" array of an answer into Movie objects, keeping their order.
 */
package app.movies.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.movies.model.Movie;

/**
 * Reads the "posts" array of an answer into Movies.
 */
public class MovieParser {
    public final String json;

    public MovieParser(String json) {
        this.json = json;
    }

    public ArrayList<Movie> parseMovies() throws JSONException {
        // A missing "posts" key or an answer that is not an object throws JSONException; an empty
        // array yields an empty list.
        JSONArray posts = new JSONObject(json).getJSONArray("posts");
        ArrayList<Movie> movies = new ArrayList<>();
        for (int i = 0; i < posts.length(); i++) {
            // getJSONObject throws if an element is not an object, which aborts the whole parse
            // and drops the movies already read.
            JSONObject post = posts.getJSONObject(i);
            Movie movie = new Movie();
            // optString does not throw on a missing key, so a post without "id" still produces a
            // Movie.
            movie.id = post.optString("id");
            movie.title = post.optString("title");
            movie.link = post.optString("link");
            movie.banner = post.optString("banner");
            movie.poster = post.optString("poster");
            movie.description = post.optString("description");
            movie.views = post.optString("views");
            movie.rate = post.optString("rate");
            movie.quality = post.optString("quality");
            movie.type = post.optString("type");
            movies.add(movie);
        }
        return movies;
    }

    /** The tag answers hold the same "posts" array. */
    public ArrayList<Movie> parseDiscover() throws JSONException {
        // Shares parseMovies, so a change to the post format affects both kinds of answer.
        return parseMovies();
    }
}
