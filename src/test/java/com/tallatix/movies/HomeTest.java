/*
 * Drives the home screen and the screens it opens under Robolectric. Each test calls start from
 * Screens, which stores the local API server's settings plus the test's changes in preferences and
 * builds MainActivity. Background loads are awaited with waitFor, which keeps running the main
 * looper. A click is followed through the intent it starts: nextStarted takes that intent off
 * Robolectric's queue, and open builds the activity it names, so one test can chain the home, list
 * and detail screens.
 */
package com.tallatix.movies;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.app.android.aha.movies.R;
import com.tallatix.movies.activity.DetailActivity;
import com.tallatix.movies.activity.ListfilmActivity;
import com.tallatix.movies.activity.ProActivity;

import app.movies.model.ApiConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens {
    @Test
    public void noticeAndLinkShowAndOpenTheNoticeLink() throws Exception {
        MainActivity main = start();
        assertEquals("Welcome to Movies", main.noticeText.getText().toString());
        assertEquals("Read more", main.linkText.getText().toString());
        main.linkText.performClick();
        // The link opens through an ACTION_VIEW intent, so the test sees it as the next started
        // activity rather than as a browser.
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://movies.example/notice", browser.getDataString());
    }

    @Test
    public void emptyNoticeAndTitleAreHidden() {
        // Only notice and notice_title are emptied, yet the link text must hide along with them.
        MainActivity main = start("notice", "", "notice_title", "");
        assertEquals(View.GONE, main.noticeText.getVisibility());
        assertEquals(View.GONE, main.noticeLayout.getVisibility());
        assertEquals(View.GONE, main.linkText.getVisibility());
    }

    @Test
    public void contentLoadsOnlyForTheRightHdAndPackage() throws Exception {
        // Changes stay in server.settings for the whole test, so they stack. The second start puts
        // packagename back to the app's own package and sets hd to 0. The third keeps that package
        // and only turns hd to 1, so it is the only one with both the right package and hd on.
        MainActivity other = start("packagename", "com.other.app");
        MainActivity off = start("packagename", "com.app.android.aha.movies", "hd", "0");
        MainActivity on = start("hd", "1");
        // All three activities share the main looper, so while the third fills its action row the
        // other two get the same time to load anything.
        waitFor(() -> texts(on.actionViews).size() > 1);
        // With the other package no genre chips appear, and both disabled screens keep their
        // action row at a single empty text.
        assertEquals(0, other.genresList.getChildCount());
        assertEquals(List.of(""), texts(off.actionViews));
        assertEquals(List.of(""), texts(other.actionViews));
    }

    @Test
    public void bannerFollowsItsPageAndWatchOpensThatPost() throws Exception {
        MainActivity main = start();
        waitFor(() -> main.recentPosts.size() == 5);
        assertEquals(main.recentPosts.get(0).title, main.titleText.getText().toString());
        // Moving the pager to page 2 must update the title and description from
        // recentPosts.get(2), and watch then opens that same post with its id and link.
        main.bannerPager.setCurrentItem(2);
        assertEquals(main.recentPosts.get(2).title, main.titleText.getText().toString());
        assertEquals(main.recentPosts.get(2).description, main.descriptionText.getText().toString());
        assertEquals(List.of(main.recentPosts.get(2).title), texts(main.bannerPager));
        main.watchButton.performClick();
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(main.recentPosts.get(2).id, detail.getStringExtra("id"));
        assertEquals(main.recentPosts.get(2).link, detail.getStringExtra("link"));
    }

    @Test
    public void genreChipListsItsMovies() throws Exception {
        MainActivity main = start();
        assertEquals(22, main.genresList.getChildCount());
        // click climbs from the chip's text to the nearest view with a click listener. The list
        // screen must get the category path and the genre's lower-case slug, so Reality-TV gives
        // reality-tv.
        click(main.genresList, "Reality-TV");
        Intent list = nextStarted();
        assertEquals(ApiConfig.categoryPath, list.getStringExtra("url"));
        assertEquals("reality-tv", list.getStringExtra("id"));
    }

    @Test
    public void rowsShowTheirMoviesAndOpenDetails() throws Exception {
        MainActivity main = start();
        // The row's header, TV Show, comes first among its four texts.
        waitFor(() -> texts(main.recentTvShows).size() == 4);
        assertEquals("TV Show", texts(main.recentTvShows).get(0));
        waitFor(() -> texts(main.views2019).size() > 1);
        assertEquals("2019 movies", texts(main.views2019).get(0));
        // Index 1 is the first text after the header, taken as a movie title; the detail screen
        // opened from it must show the same title.
        String title = texts(main.views2019).get(1);
        click(main.views2019, title);
        DetailActivity detail = open(nextStarted());
        assertEquals(title, texts(detail.findViewById(R.id.tvTitle)).get(0));
    }

    @Test
    public void searchListsTheMatchingMovies() throws Exception {
        MainActivity main = start();
        waitFor(() -> main.recentPosts.size() == 5);
        // Submitting the query (true) starts the list screen with the search URL. The server
        // matches titles without regard to case, so STAR finds both Star Harbor and Lonestar
        // Night.
        main.searchView.setQuery("STAR", true);
        Intent search = nextStarted();
        assertEquals(ApiConfig.searchUrl, search.getStringExtra("url"));
        ListfilmActivity list = open(search);
        View grid = list.findViewById(R.id.rcData);
        waitFor(() -> texts(grid).size() == 2);
        assertEquals(List.of("Star Harbor", "Lonestar Night"), texts(grid));
    }

    @Test
    public void detailShowsTheMovieAndPlaysItsLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        // Pairs of extra name and value, put on the intent two at a time.
        String[] extras = {"title", "T", "description", "D", "views", "12", "rate", "7.5", "quality", "HD", "type", "movie", "link", "https://movies.example/watch/9"};
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        DetailActivity detail = open(intent);
        // Every visible text of the window in tree order: each extra shown once and unchanged,
        // then the Play button's label, since a Button is a TextView.
        assertEquals(List.of("T", "D", "12", "7.5", "HD", "movie", "Play"), texts(detail.getWindow().getDecorView()));
        detail.findViewById(R.id.btnPlay).performClick();
        assertEquals("https://movies.example/watch/9", nextStarted().getDataString());
    }

    @Test
    public void anotherVersionShowsTheUpdateDialog() {
        // The first start keeps the server's own version and must show no dialog; the second
        // reports 2.0 and must show one, whose positive button opens the update link.
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start("version", "2.0");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://movies.example/update", nextStarted().getDataString());
    }

    @Test
    public void proOfferStaysUnpaid() throws Exception {
        start("showpro", "1");
        MovApplication.sdk = null;
        RuntimeEnvironment.getApplication().onCreate();
        ProActivity pro = open(nextStarted());
        pro.findViewById(R.id.btnSubscribe).performClick();
        assertEquals(pro.getString(R.string.pro_failed), texts(pro.findViewById(R.id.tvStatus)).get(0));
        // With a default of true, this passes only if vip was stored as false, not if it is merely
        // absent.
        assertFalse(preferences().getBoolean("vip", true));
    }
}
