/*
 * Runs each GET on a new thread and passes the whole body to the callback. Failures, including
 * exceptions thrown inside the callback, are only printed.
 */
package app.movies.util;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches a URL on a background thread; a failure is printed and ends there.
 */
public class HttpClient {

    public interface HttpCallback {
        void onStart();

        void onResponse(String str);
    }

    public void get(final String url, final HttpCallback callback) {
        new Thread(() -> {
            try {
                // Called on the background thread, before the connection opens.
                callback.onStart();
                try (InputStream in = new URL(url).openConnection().getInputStream()) {
                    // The \A delimiter makes the whole stream one token; an empty body makes next
                    // throw, so onResponse is never called.
                    callback.onResponse(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
