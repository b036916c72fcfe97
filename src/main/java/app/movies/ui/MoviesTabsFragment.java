/*
 * Hosts the top-level tabs: a ViewPager whose adapter holds five child fragments with matching
 * titles, joined to a TabLayout so the titles become tabs. The adapter's two lists are parallel,
 * so position i gives both the fragment and its title. Every fragment is created anew on each view
 * creation.
 */
package app.movies.ui;

import android.app.FragmentManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.android.aha.movies.R;

import java.util.ArrayList;
import java.util.List;

public class MoviesTabsFragment extends Fragment {

    /**
     * Keeps fragments and titles in separate lists. Callers must add to both in the same order, or
     * getPageTitle returns the wrong title or throws for a missing index.
     */
    public class TabsAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList<>();

        @Override
        public int getCount() {
            // The page count follows the fragment list only.
            return this.fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }

    public MoviesTabsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_movies, viewGroup, false);
        ViewPager viewPager = inflate.findViewById(R.id.pager);
        // The child fragment manager is used because these fragments are nested inside this one.
        TabsAdapter tabsAdapter = new TabsAdapter(getChildFragmentManager());
        ForYouFragment forYouFragment = new ForYouFragment();
        tabsAdapter.fragments.add(forYouFragment);
        tabsAdapter.titles.add("For you");
        MoviesFragment moviesFragment = new MoviesFragment();
        tabsAdapter.fragments.add(moviesFragment);
        tabsAdapter.titles.add("Movies");
        TvShowFragment tvShowFragment = new TvShowFragment();
        tabsAdapter.fragments.add(tvShowFragment);
        tabsAdapter.titles.add("TV Show");

        GenresFragment genresFragment = new GenresFragment();
        tabsAdapter.fragments.add(genresFragment);
        tabsAdapter.titles.add("Genres");


        StudioFragment studioFragment = new StudioFragment();
        tabsAdapter.fragments.add(studioFragment);
        tabsAdapter.titles.add("Studio");


        // Tab order is For you, Movies, TV Show, Genres, Studio, as added above.
        viewPager.setAdapter(tabsAdapter);
        ((TabLayout) inflate.findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(0);
        return inflate;
    }
}
