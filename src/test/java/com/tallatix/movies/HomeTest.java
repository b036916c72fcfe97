package com.tallatix.movies;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens {
    @Test
    public void rowsShowTheirMoviesAndOpenDetails() throws Exception {
        MainActivity main = start();
        waitFor(() -> texts(main.thrillerViews).size() > 1);
        assertEquals("Thriller movies", main.thrillerViews.heading.getText().toString());
        waitFor(() -> texts(main.recentTvShows).size() == 4);
        click(main.recentTvShows, texts(main.recentTvShows).get(1));
        Intent detail = nextStarted();
        assertEquals("tv", detail.getStringExtra("type"));
    }
}
