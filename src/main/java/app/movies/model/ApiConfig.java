/*
 * Holds the parts of every request URL: baseUrl joined with one path and a value, so baseUrl +
 * moviesPath + 2 ends in page=2.
 */
package app.movies.model;

/**
 * The API's paths, appended to the base (the "domain" preference).
 */
public class ApiConfig {
    /** Replaced by the "domain" preference in AppInitializer.init. */
    public static String baseUrl = "https://movies.example/";
    public static final String moviesPath = "?json=get_recent_posts&page=";
    public static final String discover = "?json=get_tag_posts&tag_slug=";
    public static final String categoryPath = "?json=get_category_posts&slug=";
    public static final String searchUrl = "?json=get_search_results&search=";
    public static final String settingsPath = "?json=get_settings";
    /** AES key of the encoded answers ("encode" = "1"). */
    public static final String decodeKey = "MoviesDecodeKey1";
}
