/*
 * Builds one row per studio name read from a comma-separated preference string. Each row is added
 * to a vertical container and loaded with a lowercase key and an uppercase title.
 */
package app.movies.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tallatix.movies.view.MoviesViews;
import com.app.android.aha.movies.R;

public class StudioFragment extends Fragment {

    public StudioFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_studio, viewGroup, false);
        LinearLayout layoutListStudio = inflate.findViewById(R.id.layout_studio);
        // The split is on commas with no trimming, so "alpha,beta" gives keys "alpha" and "beta"
        // and titles "ALPHA" and "BETA". Spaces after commas stay in the key.
        String[] item = getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("studio", "").split(",");

        for (int i = 0; i < item.length; i++) {
            MoviesViews studioRow = new MoviesViews(getContext());

            // Rows built in code are set up before being added and loaded.
            studioRow.setup();

            layoutListStudio.addView(studioRow);
            studioRow.load(getActivity(), item[i].toLowerCase(), item[i].toUpperCase(), new MoviesViews.ViewCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete() {

                }
            });

        }
        return inflate;
    }

}
