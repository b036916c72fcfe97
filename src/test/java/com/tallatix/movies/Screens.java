/*
 * Shared base of the screen tests. JUnit runs startServer before every test and stopServer after
 * it, so each test gets a fresh API server on its own port, with settings read afresh from its
 * data file; start can only be used between the two. start writes the server's address and
 * settings into preferences and builds MainActivity through create, start and resume. The static
 * helpers then read view trees, run the main looper and follow the intents that clicks start.
 */
package com.tallatix.movies;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.movies.server.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The API stand-in for each test, and the ways a test looks at the screens. */
public abstract class Screens {
    /**
     * Replaced for every test. Its settings map also gathers the changes of every start call made
     * in that test.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Points "domain" at the stand-in, stores its settings with the given changes as if fetched, and starts the app. */
    protected MainActivity start(String... changes) {
        // changes is read as key, value pairs, so start("hd", "1") sets hd to 1, and an odd count
        // fails with an ArrayIndexOutOfBoundsException. The pairs go into server.settings, so
        // later starts and the server's own settings answer see them too.
        for (int i = 0; i < changes.length; i += 2) {
            server.settings.put(changes[i], changes[i + 1]);
        }
        SharedPreferences.Editor prefs = preferences().edit().putString("domain", server.base);
        for (Map.Entry<String, String> setting : server.settings.entrySet()) {
            prefs.putString(setting.getKey(), setting.getValue());
        }
        // commit writes synchronously, so the activity built next already finds the values.
        prefs.commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("xxx", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before anything runs, so one that already holds returns at
        // once. Otherwise each pass runs the main looper's pending tasks and then sleeps 20 ms so
        // background requests can post their results, which gives about 500 passes at most.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden TextView is skipped, but a group's children are always walked whatever the
        // group's own visibility. Buttons count, being TextViews, and the order is depth-first
        // with a parent before its children.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The view showing exactly this text. */
    protected static View find(View root, String text) {
        // Unlike texts, visibility is not checked; the first match in depth-first order wins, and
        // null means no match.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or its clickable parent for a movie item. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static Intent nextStarted() {
        // Idling first lets work posted by a click run. getNextStartedActivity then removes the
        // intent from Robolectric's queue, so each call gives the next one, or null when none is
        // left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component. Building the activity with it makes its extras visible
        // through getIntent, and setup runs create, start and resume.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
