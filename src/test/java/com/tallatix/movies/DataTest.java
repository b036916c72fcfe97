/*
 * Runs the app code against the test server provided by the Screens base class and checks that the
 * stored settings, billing flags and encoded answers flow through the app.
 */
package com.tallatix.movies;

import static org.junit.Assert.*;

import android.app.Application;

import app.movies.common.util.AppInitializer;
import app.movies.model.ApiConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest extends Screens {
    @Test
    public void settingsAreStoredAndBillingStoresVipFalse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes at once, so AppInitializer.init reads this domain.
        preferences().edit().putString("domain", server.base).commit();
        AppInitializer.init(app);
        // Holds right after init because baseUrl is set before the request starts.
        assertEquals(server.base, ApiConfig.baseUrl);
        // The settings arrive on a background thread and apply writes later, so the test polls for
        // one stored key.
        waitFor(() -> preferences().contains("key_chanel"));
        Map<String, Object> stored = new HashMap<>(preferences().getAll());
        // Removed because the test wrote it; what remains must equal the server's settings
        // exactly, as strings.
        stored.remove("domain");
        assertEquals(server.settings, stored);
        app.onCreate();
        assertEquals("movies_sub", MovApplication.subKey);
        // The default is true, so the test fails unless application start actually stores "vip" as
        // false.
        assertFalse(preferences().getBoolean("vip", true));
    }

    @Test
    public void encodedAnswersAreDecoded() throws Exception {
        // With "encode" set to "1", MovieListCallback decodes every answer, so the server's
        // answers must be encoded.
        MainActivity main = start("encode", "1");
        waitFor(() -> main.recentPosts.size() == 5 && texts(main.comedyViews).size() > 1);
        // The banner title comes from the first post, as RecentPostsCallback sets it.
        assertEquals(main.recentPosts.get(0).title, main.titleText.getText().toString());
    }
}
