/*
 * Sets ApiConfig.baseUrl from the stored "domain" right away, then fetches the settings in the
 * background and copies every key into the shared preferences file. Later reads such as "encode"
 * in MovieListCallback and "notice_link" in LinkClickListener see those values.
 */
package app.movies.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Iterator;

import app.movies.model.ApiConfig;
import app.movies.util.HttpClient;

/**
 * Points the API at the "domain" preference and stores the server's settings for the next start.
 */
public class AppInitializer {
    public static void init(Context context) {
        final Preferences preferences = new Preferences(context);
        // Set before the request starts, so code after init uses the stored domain; a domain sent
        // in the settings takes effect only at the next init.
        ApiConfig.baseUrl = preferences.getString("domain", ApiConfig.baseUrl);
        // The settings answer is never encoded: it tells whether the others are.
        new HttpClient().get(ApiConfig.baseUrl + ApiConfig.settingsPath, new HttpClient.HttpCallback() {
            @Override
            public void onStart() {
            }

            // Runs on HttpClient's background thread, not the UI thread.
            @Override
            public void onResponse(String str) {
                try {
                    JSONObject settings = new JSONObject(str);
                    SharedPreferences.Editor editor = preferences.preferences.edit();
                    for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // getString coerces numbers and booleans to text, so every setting is
                        // stored as a string; MovieListCallback compares "encode" with the text
                        // "1".
                        editor.putString(key, settings.getString(key));
                    }
                    // Keys missing from the answer keep their old values; an answer that is not a
                    // JSON object throws before any key is written.
                    editor.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
