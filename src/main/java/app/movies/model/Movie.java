/*
 * Holds one post as MovieParser fills it, every field as text.
 */
package app.movies.model;

public class Movie {
    public String id, title, link, banner, poster, description, views, rate, quality, type;
}
