/*
 * Opens TabsActivity in Discover mode from any clicked view.
 */
package app.movies.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tallatix.movies.activity.TabsActivity;

/**
 * Opens the Discover screen.
 */
public class RequestClickListener implements View.OnClickListener {
    public final Activity activity;

    public RequestClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With "discover" set to true, TabsActivity shows DiscoverFragment instead of the tabs.
        activity.startActivity(new Intent(activity, TabsActivity.class).putExtra("discover", true));
    }
}
