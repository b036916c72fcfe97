/*
 * Tests the tabbed screens that home opens: behind the profiles button the tabs screen, and behind
 * the request button the discover screen, both TabsActivity. Tabs are switched by clicking their
 * titles, which TabLayout builds as plain text views from the pager adapter's page titles. A click
 * selects that page, and its fragment replaces the one in the pager's container. Pages load over
 * HTTP from the local server, so each check of a list first waits for its rows with waitFor.
 */
package com.tallatix.movies;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.app.android.aha.movies.R;
import com.tallatix.movies.activity.TabsActivity;

import app.movies.ui.MovieLoadCallback;
import app.movies.ui.MoviesFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends Screens {
    /**
     * The first page's fragment is added in a task the pager posts, so its views, rcRequest here,
     * exist only after the looper has run.
     */
    private TabsActivity tabs(String... changes) throws Exception {
        MainActivity main = start(changes);
        main.profilesButton.performClick();
        TabsActivity tabs = open(nextStarted());
        waitFor(() -> tabs.findViewById(R.id.rcRequest) != null);
        return tabs;
    }

    /**
     * Counts direct children. In a grid these are the rows of spanCount items that RecyclerView
     * builds, not the items themselves.
     */
    private static int rows(View list) {
        return ((ViewGroup) list).getChildCount();
    }

    @Test
    public void tabsShowEachTabsRows() throws Exception {
        TabsActivity tabs = tabs();
        View tabLayout = tabs.findViewById(R.id.tablayout);
        assertEquals(List.of("For you", "Movies", "TV Show", "Genres", "Studio"), texts(tabLayout));
        waitFor(() -> texts(tabs.findViewById(R.id.rcBest)).size() > 1);
        assertEquals("Top Rated Movies", texts(tabs.findViewById(R.id.rcBest)).get(0));
        // After the switch the pager holds only the TV Show page, four texts led by its header.
        click(tabLayout, "TV Show");
        View pager = tabs.findViewById(R.id.pager);
        waitFor(() -> texts(pager).size() == 4);
        assertEquals("TV Show", texts(pager).get(0));
        click(tabLayout, "Genres");
        waitFor(() -> texts(tabs.findViewById(R.id.rcThriller)).size() > 1);
        assertEquals(21, rows(tabs.findViewById(R.id.rcGenres)));
    }

    @Test
    public void studioTabHasARowPerStudio() throws Exception {
        // A comma-separated studio setting gives one row per studio, headed by its name in upper
        // case, so Marvel becomes MARVEL.
        TabsActivity tabs = tabs("studio", "Marvel,Pixar");
        click(tabs.findViewById(R.id.tablayout), "Studio");
        waitFor(() -> tabs.findViewById(R.id.layout_studio) != null);
        View studios = tabs.findViewById(R.id.layout_studio);
        waitFor(() -> texts(studios).size() > 3);
        assertEquals(2, rows(studios));
        assertEquals("MARVEL", texts(studios).get(0));
    }

    @Test
    public void moviesTabPagesThroughAllMovies() throws Exception {
        TabsActivity tabs = tabs();
        click(tabs.findViewById(R.id.tablayout), "Movies");
        waitFor(() -> tabs.findViewById(R.id.rcMovies) != null);
        View grid = tabs.findViewById(R.id.rcMovies);
        View picker = tabs.findViewById(R.id.rcPager);
        // Three page buttons go with Pages (1/3) in the pager text.
        waitFor(() -> rows(picker) == 3);
        assertEquals(4, rows(grid));
        assertEquals(List.of("Pages (1/3)"), texts(tabs.findViewById(R.id.tvPager)));
        String first = texts(grid).get(0);
        click(picker, "2");
        waitFor(() -> texts(tabs.findViewById(R.id.tvPager)).equals(List.of("Pages (2/3)")));
        // Page 2 must bring a different movie to the top of the grid.
        assertNotEquals(first, texts(grid).get(0));
        click(picker, "3");
        // Choosing page 3 shows a toast with exactly this text, spelling included, before the last
        // page arrives with a single row.
        assertEquals("Loadding ads...", ShadowToast.getTextOfLatestToast());
        waitFor(() -> rows(grid) == 1);
        assertEquals(List.of("Pages (3/3)"), texts(tabs.findViewById(R.id.tvPager)));
    }

    @Test
    public void emptyPageLeavesTheGrid() throws Exception {
        TabsActivity tabs = tabs();
        click(tabs.findViewById(R.id.tablayout), "Movies");
        waitFor(() -> tabs.findViewById(R.id.rcMovies) != null && rows(tabs.findViewById(R.id.rcPager)) == 3);
        // TabsActivity's fragment sits in the content view. The Movies page is its child fragment
        // in the pager's container, where the pager adapter put it.
        MoviesFragment movies = (MoviesFragment) tabs.getFragmentManager()
                .findFragmentById(android.R.id.content).getChildFragmentManager().findFragmentById(R.id.pager);
        List<String> before = texts(movies.moviesList);
        // An answer with no posts is handed straight to the page callback, without going through
        // the server.
        new MovieLoadCallback(movies, 4).onResponse("{\"count\":0,\"pages\":3,\"posts\":[]}");
        // Runs anything the callback posted before the grid and the pager text are compared.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty page leaves the earlier movies and the page count in place.
        assertEquals(before, texts(movies.moviesList));
        assertEquals(List.of("Pages (1/3)"), texts(movies.pagerText));
    }

    @Test
    public void discoverListsTaggedPosts() throws Exception {
        MainActivity main = start();
        main.requestButton.performClick();
        TabsActivity discover = open(nextStarted());
        waitFor(() -> discover.findViewById(R.id.rcData) != null);
        View list = discover.findViewById(R.id.rcData);
        waitFor(() -> rows(list) == 15);
        assertEquals(List.of("Pages (1/2)"), texts(discover.findViewById(R.id.tvPager)));
        click(discover.findViewById(R.id.rcPager), "2");
        waitFor(() -> rows(list) == 1);
        assertEquals(List.of("Pages (2/2)"), texts(discover.findViewById(R.id.tvPager)));
    }
}
