/*
 * Shows either the tabs or Discover as the whole content, chosen by the launching intent.
 */
package com.tallatix.movies.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.movies.ui.DiscoverFragment;
import app.movies.ui.MoviesTabsFragment;

/**
 * Hosts the tabs screen, or the Discover screen when the "discover" extra is true.
 */
public class TabsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it had, so adding one again
        // would create a duplicate.
        if (savedInstanceState == null) {
            // Placed in android.R.id.content, so the activity needs no layout of its own.
            getFragmentManager().beginTransaction().replace(android.R.id.content,
                    getIntent().getBooleanExtra("discover", false) ? new DiscoverFragment() : new MoviesTabsFragment()).commit();
        }
    }
}
