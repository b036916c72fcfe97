/*
 * Shows a two-button update prompt; Update opens the given link in a browser.
 */
package app.movies.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.app.android.aha.movies.R;

/**
 * Tells that a new version is out; Update opens its link.
 */
public class UpdateChecker {
    public void show(final Activity activity, final String link) {
        // Builds and shows the dialog at once, so call it on the UI thread with a live activity;
        // Later has no listener, so it only dismisses.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.update_title)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))))
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
