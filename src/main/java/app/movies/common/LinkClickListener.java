/*
 * Opens the stored notice link in a browser on every click of the view it is attached to.
 */
package app.movies.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.movies.common.util.Preferences;

/**
 * Opens the notice's link ("notice_link") in a browser.
 */
public class LinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public LinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Read at each click, so a link that AppInitializer stores after this listener exists is
        // still used.
        String link = new Preferences(activity).getString("notice_link", "");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
