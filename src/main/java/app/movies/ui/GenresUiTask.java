/*
 * Runnable that binds a fragment's genre list on the UI thread. It sets a horizontal layout,
 * attaches a GenreAdapter over the given items, and fixes the list's size and nested scrolling.
 */
package app.movies.ui;

import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.movies.adapter.GenreAdapter;

public class GenresUiTask implements Runnable {

    /**
     * The fragment whose genresList must already be set when run is called.
     */
    public final GenresFragment owner;
    public final ArrayList genres;

    @Override
    public void run() {
        LinearLayoutManager layoutManager  = new LinearLayoutManager(this.owner.getContext(),LinearLayoutManager.HORIZONTAL, false);

        owner.genresList.setLayoutManager(layoutManager);

        GenreAdapter genreAdapter = new GenreAdapter(this.owner.getContext(), this.genres);


        genreAdapter.notifyDataSetChanged();
        owner.genresList.setAdapter(genreAdapter);



        owner.genresList.setHasFixedSize(true);

        owner.genresList.setNestedScrollingEnabled(false);
    }

    public GenresUiTask(GenresFragment owner, ArrayList genres) {
        this.owner = owner;
        this.genres = genres;
    }
}
