/*
 * Builds the Genres tab. It turns a fixed list of 21 genre names into Page items for a horizontal
 * genre strip and posts that binding to the UI thread through GenresUiTask. It then starts ten
 * genre rows, each with a lowercase key, a heading and a listener object. Every listener shown has
 * empty hooks and ignores the fragment passed in.
 */
package app.movies.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tallatix.movies.view.MoviesViews;
import com.app.android.aha.movies.R;

import java.util.ArrayList;

import app.movies.model.Page;

public class GenresFragment extends Fragment {
    /**
     * Ten row views, one per loaded genre. Each must exist in the layout, since load is called on
     * every one.
     */
    public MoviesViews actionRow, scifiRow, comedyRow, horrorRow, animationRow, familyRow, musicRow, fantasyRow, romanceRow, thrillerRow;
    public RecyclerView genresList;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_genres, viewGroup, false);
        actionRow = inflate.findViewById(R.id.rcAction);
        scifiRow = inflate.findViewById(R.id.rcScifi);
        comedyRow = inflate.findViewById(R.id.rcComedy);
        horrorRow = inflate.findViewById(R.id.rcHorror);
        animationRow = inflate.findViewById(R.id.rcAnimation);
        familyRow = inflate.findViewById(R.id.rcFamily);
        musicRow = inflate.findViewById(R.id.rcMusic);
        fantasyRow = inflate.findViewById(R.id.rcFantasy);
        romanceRow = inflate.findViewById(R.id.rcRomance);
        thrillerRow = inflate.findViewById(R.id.rcThriller);
        genresList = inflate.findViewById(R.id.rcGenres);

        // Holds raw Page items, which GenreAdapter receives as is.
        ArrayList arrayList = new ArrayList();
        String[] genres = new String[]{"Action", "Animation", "Adventure", "Biography", "Bollywood", "Comedy", "Crime", "Drama", "Family", "Fantasy", "History", "Horror", "Music", "Musical", "Mystery", "Romance", "Sci-fi", "Short", "Sport", "Thriller", "Western"};
        for (int i = 0; i < genres.length; i++) {

            Page page = new Page();
            page.label = genres[i].toString();
            // value is the lowercased label, so "Sci-fi" gives "sci-fi", while label keeps the
            // display case.
            page.value = genres[i].toString().toLowerCase();
            arrayList.add(page);
        }
        // genresList is assigned above, before this task is posted, because GenresUiTask reads it
        // when it runs.
        getActivity().runOnUiThread(new GenresUiTask(this, arrayList));
        // Row keys are lowercase genre names equal to picker values such as "sci-fi". Only ten of
        // the 21 genres get a row.
        scifiRow.load(getActivity(), "sci-fi", "Sci-fi movies", new SciFiListener(this));
        actionRow.load(getActivity(), "action", "Action movies", new ActionListener(this));
        comedyRow.load(getActivity(), "comedy", "Comedy movies", new ComedyListener(this));
        horrorRow.load(getActivity(), "horror", "Horror movies", new HorrorListener(this));
        animationRow.load(getActivity(), "animation", "Animation movies", new AnimationListener(this));
        familyRow.load(getActivity(), "family", "Family movies", new FamilyListener(this));
        musicRow.load(getActivity(), "music", "Music movies", new MusicListener(this));
        fantasyRow.load(getActivity(), "fantasy", "Fantasy movies", new FantasyListener(this));
        romanceRow.load(getActivity(), "romance", "Romance movies", new RomanceListener(this));
        thrillerRow.load(getActivity(), "thriller", "Thriller movies", new ThrillerListener(this));
        return inflate;
    }
}
