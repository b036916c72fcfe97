/*
 * Holds one picker entry; MoviesFragment parses value as a page number, while GenreAdapter sends
 * it as a category slug.
 */
package app.movies.model;

/**
 * One entry of a picker: a page number or a genre, shown as label and used as value.
 */
public class Page {
    public String label, value;
}
