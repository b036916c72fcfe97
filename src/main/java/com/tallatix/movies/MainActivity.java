/*
 * Main screen activity. onCreate binds the views, applies display settings and stored preference
 * values (notice text, link, pro prompt, server domain, update prompt), then calls loadContent
 * only when two stored values match. loadContent starts the network requests for the banner and
 * for each category row, fills the genre list, and wires the banner, search box and watch button.
 * The banner listener and the watch button share recentPosts, indexing it by the banner's current
 * item.
 */
package com.tallatix.movies;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.movies.common.LinkClickListener;
import app.movies.common.ProfilesClickListener;
import app.movies.common.RecentPostsCallback;
import app.movies.common.RequestClickListener;
import app.movies.common.dialog.UpdateChecker;
import app.movies.adapter.GenreAdapter;
import app.movies.common.util.AppInitializer;
import app.movies.model.ApiConfig;
import app.movies.model.Movie;
import app.movies.model.Page;
import app.movies.util.HttpClient;

import com.tallatix.movies.activity.DetailActivity;
import com.tallatix.movies.activity.ListfilmActivity;
import com.tallatix.movies.activity.ProActivity;
import com.tallatix.movies.view.MoviesViews;
import com.tallatix.movies.view.TvShowViews;
import com.amsen.par.searchview.AutoCompleteSearchView;
import com.app.android.aha.movies.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Shared HTTP client used for the recent-posts request in loadContent.
     */
    public HttpClient requester  = new HttpClient();
    /**
     * Default host; onCreate overwrites it from the stored "domain" value before loadContent
     * builds any request URL.
     */
    public String     baseUrl    = "https://movies.example/";
    /**
     * Nothing in this class adds to this list; the banner listener and the watch button read it by
     * banner position, so they see only what has been put into it elsewhere.
     */
    public ArrayList<Movie> recentPosts = new ArrayList<>();
    public UltraViewPagerView bannerPager;
    public RecyclerView genresList;
    public TextView titleText, descriptionText, noticeText,linkText;
    public CardView watchButton;
    public FrameLayout profilesButton,requestButton;
    public LinearLayout noticeLayout;
    public AutoCompleteSearchView searchView;
    public MoviesViews actionViews,topRatedViews;
    public MoviesViews requestViews;
    public MoviesViews sciFiViews,comedyViews, horrorViews, animationViews, familyViews,
            bollywoodViews, musicViews, fantasyViews, romanceViews, thrillerViews,views2019;
    public TvShowViews recentTvShows;

    public void loadContent() {

        // Asks for five recent posts from the current baseUrl, so the domain stored in preferences
        // applies because onCreate assigns it first. The callback gets the activity as both of its
        // arguments.
        requester.get(baseUrl + "?json=get_recent_posts&count=5", new RecentPostsCallback(this, this));
        loadGenres();
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads getCurrentItem rather than the position argument. If recentPosts has no
                // entry at that index, get throws IndexOutOfBoundsException.
                titleText.setText(recentPosts.get(bannerPager.getCurrentItem()).title);
                descriptionText.setText(recentPosts.get(bannerPager.getCurrentItem()).description);
            }
        });
        // Each row is loaded with a category key and a heading, and the key can differ from the
        // heading: "cinema" feeds "Top Rated Movies". The listeners here and below do nothing on
        // success or failure, so rows load independently and a failed row is left as it is.
        sciFiViews.loadMovies(this, "sci-fi", "Sci-fi movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        topRatedViews.loadMovies(this, "cinema","Top Rated Movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        requestViews.loadMovies(this, "request", "Request Movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        actionViews.loadMovies(this, "action", "Action movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        views2019.loadMovies(this, "2019", "2019 movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        comedyViews.loadMovies(this, "comedy", "Comedy movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        horrorViews.loadMovies(this, "horror", "Horror movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        animationViews.loadMovies(this, "animation", "Animation movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        familyViews.loadMovies(this, "family", "Family movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        bollywoodViews.loadMovies(this, "bollywood", "Bollywood movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        musicViews.loadMovies(this, "music", "Music movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        fantasyViews.loadMovies(this, "fantasy", "Fantasy movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        romanceViews.loadMovies(this, "romance", "Romance movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        thrillerViews.loadMovies(this, "thriller", "Thriller movies", new MoviesViews.LoadListener(){
            @Override
            public void onLoaded() {
            }

            @Override
            public void onFailed() {
            }
        });
        recentTvShows.loadShows(this, "tvShow", "TV Show", new TvShowViews.LoadListener(){
            @Override
            public void onLoaded() {

            }

            @Override
            public void onFailed() {

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true consumes each text change, so typing does nothing until the query
                // is submitted.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // The raw query is passed as "id" alongside the search URL, so ListfilmActivity
                // gets the search endpoint and the term from the same two extras it uses for other
                // lists.
                Intent i = new Intent(getApplicationContext(), ListfilmActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("url", ApiConfig.searchUrl);
                i.putExtra("id", query);

                startActivity(i);
                return true;
            }
        });
        watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies ten fields of the movie under the current banner item into extras. Any
                // exception, for example an empty recentPosts, is caught and printed, so a tap
                // then does nothing.
                try {
                    Intent i = new Intent(getApplicationContext(), DetailActivity.class);
                    i.putExtra("id", recentPosts.get(bannerPager.getCurrentItem()).id);
                    i.putExtra("link", recentPosts.get(bannerPager.getCurrentItem()).link);
                    i.putExtra("title", recentPosts.get(bannerPager.getCurrentItem()).title);
                    i.putExtra("banner", recentPosts.get(bannerPager.getCurrentItem()).banner);
                    i.putExtra("poster", recentPosts.get(bannerPager.getCurrentItem()).poster);
                    i.putExtra("description", recentPosts.get(bannerPager.getCurrentItem()).description);
                    i.putExtra("views", recentPosts.get(bannerPager.getCurrentItem()).views);
                    i.putExtra("rate", recentPosts.get(bannerPager.getCurrentItem()).rate);
                    i.putExtra("quality", recentPosts.get(bannerPager.getCurrentItem()).quality);
                    i.putExtra("type", recentPosts.get(bannerPager.getCurrentItem()).type);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadGenres() {
        // Captured by the Runnable below, so it must not be reassigned.
        ArrayList<Page> data = new ArrayList<>();
        // 22 fixed genres. Each label is shown as written, and its lowercase form becomes the
        // value, for example "Sci-fi" becomes "sci-fi" and "Reality-TV" becomes "reality-tv".
        String[] genres = new String[]{"Action", "Animation", "Adventure", "Biography", "Bollywood", "Comedy", "Crime", "Drama", "Family", "Fantasy", "History", "Horror", "Music", "Musical", "Mystery", "Reality-TV", "Romance", "Sci-fi","Short", "Sport", "Thriller", "Western"};
        for (int i = 0; i < genres.length; i++) {
            Page genre = new Page();
            genre.label = genres[i];
            genre.value = genres[i].toLowerCase();
            data.add(genre);
        }
        // When loadContent runs from onCreate this is already the UI thread, and runOnUiThread
        // then runs the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                genresList.setLayoutManager(llm);
                GenreAdapter gadapter = new GenreAdapter(getApplicationContext(), data);
                gadapter.notifyDataSetChanged();
                genresList.setAdapter(gadapter);
                // Nested scrolling is turned off so this horizontal list does not take vertical
                // scroll gestures from the enclosing scroll view.
                genresList.setHasFixedSize(true);
                genresList.setNestedScrollingEnabled(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView; calling it after content is set
        // throws an AndroidRuntimeException.
        super.onCreate(savedInstanceState);
        // no title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // orientation
        if (getResources().getBoolean(R.bool.isTablet)) {
            // The isTablet resource decides the locked orientation: landscape for tablets,
            // portrait otherwise.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_main);

        titleText        = (TextView)findViewById(R.id.tvTitle);
        descriptionText  = (TextView)findViewById(R.id.tvDescription);
        searchView       = (AutoCompleteSearchView)findViewById(R.id.svText);
        bannerPager      = (UltraViewPagerView)findViewById(R.id.ultraViewpager);
        bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Each page takes 65% of the pager width, so neighbouring banners show at the sides;
        // looping lets the user swipe past the last banner back to the first.
        bannerPager.setMultiScreen(0.65f);
        bannerPager.setEnableLoop(true);
        bannerPager.setItemRatio(1.0);
        bannerPager.setPageTransformer(true, new b.i.a.c.a_2());
        watchButton = (CardView)findViewById(R.id.btnWatch);
        noticeLayout = (LinearLayout) findViewById(R.id.layout_notice);
        genresList   = (RecyclerView)findViewById(R.id.rcGenres);
        profilesButton =(FrameLayout) findViewById(R.id.btnProfiles);
        requestButton =(FrameLayout) findViewById(R.id.brnrequest);
        profilesButton.setOnClickListener(new ProfilesClickListener(this));
        requestButton.setOnClickListener(new RequestClickListener(this));
        noticeText = (TextView)findViewById(R.id.tvNotice);
        NestedScrollView mainScroll = (NestedScrollView) findViewById(R.id.nsTop);
        // An empty or missing "notice" hides the notice text and its layout. setText still runs
        // with the empty string.
        String notice = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("notice", "");
        if (notice.length() < 1) {
            noticeText.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);

        }
        noticeText.setText(notice);
        actionViews = (MoviesViews)findViewById(R.id.rcAction);
        sciFiViews = (MoviesViews)findViewById(R.id.rcScifi);
        comedyViews = (MoviesViews)findViewById(R.id.rcComedy);
        horrorViews = (MoviesViews)findViewById(R.id.rcHorror);
        animationViews = (MoviesViews)findViewById(R.id.rcAnimation);
        familyViews = (MoviesViews)findViewById(R.id.rcFamily);
        bollywoodViews = (MoviesViews)findViewById(R.id.rcBollyWood);
        musicViews = (MoviesViews)findViewById(R.id.rcMusic);
        fantasyViews = (MoviesViews)findViewById(R.id.rcFantasy);
        romanceViews = (MoviesViews)findViewById(R.id.rcRomance);
        thrillerViews = (MoviesViews)findViewById(R.id.rcThriller);
        topRatedViews = (MoviesViews)findViewById(R.id.rcBest);
        requestViews = (MoviesViews)findViewById(R.id.rcRequest);
        views2019 = (MoviesViews)findViewById(R.id.rc2019);
        linkText = (TextView)findViewById(R.id.tvLink);
        // The link label reads the "notice_title" value and is hidden when that is empty, but the
        // click listener is attached in both cases.
        String link = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("notice_title", "");
        if (link.length() < 1 ) {
            linkText.setVisibility(View.GONE);
        }else {
            linkText.setText(link);

        }
        linkText.setOnClickListener(new LinkClickListener(this));

        recentTvShows = (TvShowViews)findViewById(R.id.tvShowRecent);
        AppInitializer.init(getApplicationContext());
        // Opens ProActivity only when "showpro" is "1" and "vip" is false or unset. onCreate
        // continues afterwards, so this screen is still built underneath.
        if (
                getApplicationContext().getSharedPreferences("xxx", 0).getString("showpro", "0").equals("1") &&
                        !Boolean.valueOf(getApplicationContext().getSharedPreferences("xxx", 0).getBoolean("vip", Boolean.valueOf(false).booleanValue())).booleanValue()){
            startActivity(new Intent(getApplicationContext(), ProActivity.class));

        }
        // Must happen before loadContent so requests use the stored domain; the literal is only
        // the fallback when no domain is stored.
        baseUrl=getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("domain","https://movies.example/");
        try {
            // getPackageInfo can throw NameNotFoundException, which the outer catch prints,
            // skipping the update check.
            String currentVersion = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Defaulting to the installed version means a missing "version" key counts as a match
            // and shows no prompt.
            String setVersion = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("version", currentVersion);
            String linkUpdate = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("link", "");
            try {
                // Any difference, older or newer, shows the update dialog with the stored "link";
                // a failure inside the dialog is swallowed.
                if (!setVersion.equals(currentVersion)) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                new UpdateChecker().show(MainActivity.this, linkUpdate);
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Content loads only when "hd" is "1" and the stored "packagename" equals this app's
        // package. Otherwise the screen keeps its bound views with no data, no genre list and no
        // banner, search or watch listeners.
        if (getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("hd", "0").equals("1") && getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("packagename", "").equals(getPackageName())) {
            loadContent();
        }
    }
}
