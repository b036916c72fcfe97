/*
 * Shows one movie's fields from the extras that intent() writes, and its Play button opens the
 * movie's link in a viewer app. The intent builder and onCreate must use the same extra names, so
 * add a field to both.
 */
package com.tallatix.movies.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.app.android.aha.movies.R;

import app.movies.model.Movie;

/**
 * One movie from its extras; Play opens its link.
 */
public class DetailActivity extends AppCompatActivity {
    /**
     * Paired by index with shownViews: shownExtras[i] fills shownViews[i], so both arrays must
     * stay the same length and order.
     */
    public static final String[] shownExtras = {"title", "description", "views", "rate", "quality", "type"};
    public static final int[] shownViews = {R.id.tvTitle, R.id.tvDescription, R.id.tvViews, R.id.tvRate, R.id.tvQuality, R.id.tvType};

    /** The intent that opens a movie, with the same extras as the home screen's Watch card. */
    public static Intent intent(Context context, Movie movie) {
        // NEW_TASK lets adapters start this screen from a non-Activity context.
        return new Intent(context, DetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("id", movie.id)
                .putExtra("link", movie.link)
                .putExtra("title", movie.title)
                .putExtra("banner", movie.banner)
                .putExtra("poster", movie.poster)
                .putExtra("description", movie.description)
                .putExtra("views", movie.views)
                .putExtra("rate", movie.rate)
                .putExtra("quality", movie.quality)
                .putExtra("type", movie.type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Fills text views only; "id", "banner" and "poster" are carried in the intent but not
        // shown.
        for (int i = 0; i < shownExtras.length; i++) {
            ((TextView) findViewById(shownViews[i])).setText(getIntent().getStringExtra(shownExtras[i]));
        }
        // The link is read at tap time from the launching intent, not copied when the screen is
        // created.
        findViewById(R.id.btnPlay).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")))));
    }
}
