/*
 * Wraps the private "xxx" preferences file that holds the domain, the server settings and flags.
 */
package app.movies.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "xxx" preferences.
 */
public class Preferences {
    public final SharedPreferences preferences;

    public Preferences(Context context) {
        // MovieListCallback opens this same file by name, so a rename must change both places.
        preferences = context.getSharedPreferences("xxx", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
