/*
 * Turns each genre entry into a chip whose tap opens ListfilmActivity for that genre, reusing
 * PagePickerAdapter's label binding with a listener built here.
 */
package app.movies.adapter;

import android.content.Context;
import android.content.Intent;

import com.tallatix.movies.activity.ListfilmActivity;

import java.util.ArrayList;

import app.movies.model.ApiConfig;

/**
 * Genre chips: a tap lists the genre's movies.
 */
public class GenreAdapter extends PagePickerAdapter {
    @SuppressWarnings("unchecked")
    public GenreAdapter(final Context context, ArrayList genres) {
        // NEW_TASK lets a non-Activity context start the screen; the genres list must hold Page
        // entries, and a value of drama ends the fetched URL with slug=drama.
        super(context, genres, page -> context.startActivity(new Intent(context, ListfilmActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", ApiConfig.categoryPath)
                .putExtra("id", page.value)));
    }
}
