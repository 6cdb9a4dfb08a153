/*
 * Renders the home screen's movie rows from the shared static ShowTimeUtils.movieLists: a featured
 * row plus in-theaters, at-home, coming-soon, popular and all-movies rows. Each row has a title,
 * an optional no-data label and a horizontal list. onCreateView inflates the data-binding layout,
 * registers the broadcast receiver, builds the adapters and draws once. The receiver redraws when
 * a "movies_updated" broadcast arrives, and pull-to-refresh asks ShowTimeUtils to reload. On
 * resume, the user is sent to PermissionActivity when microphone, fine location or system-settings
 * write access is missing.
 */
package com.lanlalin.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.lanlalin.R;
import com.lanlalin.activities.PermissionActivity;
import com.lanlalin.adapter.FeaturedMovieCategoryAdapter;
import com.lanlalin.adapter.MovieCategoryAdapter;
import com.lanlalin.databinding.FragmentNewHomeBinding;
import com.lanlalin.feature.home.domain.Movie;
import com.lanlalin.model.CategoryAllData;
import com.lanlalin.utility.ShowTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewHomeFragmentNew extends Fragment implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "NewHomeFragmentNew";
    /**
     * Reset to a new empty list in onCreateView; nothing else in this class reads or fills it.
     */
    List<CategoryAllData> category_List = new ArrayList<>();
    Context context;
    /**
     * Data binding for the fragment layout
     */
    private FragmentNewHomeBinding binding;

    /**
     * Adapters
     */
    private MovieCategoryAdapter mAllMoviesAdapter;
    /**
     * Each category adapter is created once in recyclerViewInitialization; after that, the render
     * methods only feed it new lists through submitList.
     */
    private MovieCategoryAdapter mComingSoonAdapter;
    private MovieCategoryAdapter mSyncInTheatersAdapter;
    private MovieCategoryAdapter mSyncAtHomeAdapter;
    private FeaturedMovieCategoryAdapter mFeaturedAdapter;

    /**
     * Listener for changes to movies list.
     */
    public BroadcastReceiver moviesUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called");
            // Redraws every row from whatever ShowTimeUtils.movieLists holds now; nothing in the
            // intent is read.
            renderMovies();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called");
    }


    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView() called");

        context = getContext();
        View view;
        // The layout is not attached to the container here; the returned view is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, container, false);
        view = binding.getRoot();
        category_List = new ArrayList<>();

        // Registration here is undone in onDestroyView, so broadcasts reach renderMovies only
        // while binding refers to a live layout.
        registerBroadcastReceivers();
        // Must run before renderMovies, because the render methods call submitList on the adapters
        // created here, which would otherwise still be null.
        recyclerViewInitialization();
        renderMovies();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
        unregisterBroadcastReceivers();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");

        // Because of the else-if chain, at most one PermissionActivity is started per resume, with
        // checks in this order. Returning to this fragment resumes it again, so the next missing
        // permission is checked then; once all three are granted, nothing happens.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(getActivity(), PermissionActivity.class);
            startActivity(i);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(getActivity(), PermissionActivity.class);
            startActivity(i);
        } else if (!Settings.System.canWrite(getActivity())) {
            Intent i = new Intent(getActivity(), PermissionActivity.class);
            startActivity(i);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // No menu item is handled; returning false also means the tapped item is not shown as
        // selected.
        return false;
    }

    private void recyclerViewInitialization() {
        //  create new Featured movie adapter
        mFeaturedAdapter = new FeaturedMovieCategoryAdapter();
        // The featured row scrolls horizontally like the others, and nested scrolling with its
        // parent is turned off for it.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFeaturedMovies.setLayoutManager(verticalLayoutManager);
        binding.rvFeaturedMovies.setAdapter(mFeaturedAdapter);
        binding.rvFeaturedMovies.setNestedScrollingEnabled(false);

        //  in theaters
        mSyncInTheatersAdapter = setRecyclerViewAdapter(binding.rvSyncInTheaters);

        //  at home
        mSyncAtHomeAdapter = setRecyclerViewAdapter(binding.rvSyncAtHome);

        // coming soon
        mComingSoonAdapter = setRecyclerViewAdapter(binding.rvComingSoon);

        //  all movies
        mAllMoviesAdapter = setRecyclerViewAdapter(binding.rvAllMovies);

        //  on refresh controller
        binding.refreshMovies.setOnRefreshListener(this);
    }

    /**
     * Sets up a horizontal list and returns its new adapter.
     */
    private MovieCategoryAdapter setRecyclerViewAdapter(RecyclerView recyclerView) {
        MovieCategoryAdapter adapter = new MovieCategoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        return adapter;
    }

    /**
     * Broadcast listener for worker call
     */
    private void registerBroadcastReceivers() {
        // Only broadcasts sent through LocalBroadcastManager with the exact action
        // "movies_updated" reach the receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(moviesUpdated, new IntentFilter("movies_updated"));
    }

    /**
     * Broadcast listener for worker call
     */
    private void unregisterBroadcastReceivers() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(moviesUpdated);
    }

    private void renderMovies() {
        Log.d(TAG, "renderMovies() called");
        // Featured is drawn in both cases because it handles a null movieLists itself; the other
        // rows need movieLists to exist.
        renderFeaturedMovies();

        if (ShowTimeUtils.movieLists != null) {
            renderSyncInTheaters();
            renderAtHomeCategory();
            renderComingSoonCategory();
            renderPopularMovies();
            renderAllMoviesCategory();
        } else {
            // With no movie data at all, titles, no-data labels and lists are all hidden, unlike
            // an empty category, which shows its no-data label.
            hideCategory(binding.tvSyncInTheaters, binding.tvSyncInTheatersNoData, binding.rvSyncInTheaters);
            hideCategory(binding.tvSyncAtHome, binding.tvSyncAtHomeNoData, binding.rvSyncAtHome);
            // These rows have no no-data label, and all three visibility helpers skip a null
            // label.
            hideCategory(binding.tvComingSoon, null, binding.rvComingSoon);
            hideCategory(binding.tvPopularMovies, null, binding.rvPopularMovies);
            hideCategory(binding.tvAllMovies, null, binding.rvAllMovies);
        }
    }

    private void renderFeaturedMovies() {
        binding.tvFeaturedMovies.setVisibility(View.VISIBLE);

        // The short-circuit keeps getFeatured from being called on a null movieLists. Unlike the
        // other rows, the featured title stays visible even when there is no data.
        if (ShowTimeUtils.movieLists == null || ShowTimeUtils.movieLists.getFeatured().size() == 0) {
            binding.tvFeaturedMoviesNoData.setVisibility(View.VISIBLE);
            binding.rvFeaturedMovies.setVisibility(View.GONE);
        } else {
            binding.tvFeaturedMoviesNoData.setVisibility(View.GONE);
            binding.rvFeaturedMovies.setVisibility(View.VISIBLE);

            mFeaturedAdapter.submitList(ShowTimeUtils.movieLists.getFeatured());
        }
    }

    private void renderSyncInTheaters() {
        // An empty filtered result hides the title and list and shows the no-data label instead.
        List<Movie> movies = ShowTimeUtils.movieLists.getFilteredMoviesByCategory(Movie.Category.IN_THEATERS);
        if (movies.size() == 0) {
            showNoData(binding.tvSyncInTheaters, binding.tvSyncInTheatersNoData, binding.rvSyncInTheaters);
        } else {
            showCategory(binding.tvSyncInTheaters, binding.tvSyncInTheatersNoData, binding.rvSyncInTheaters);
            mSyncInTheatersAdapter.submitList(movies);
        }
    }

    private void renderAtHomeCategory() {
        List<Movie> movies = ShowTimeUtils.movieLists.getFilteredMoviesByCategory(Movie.Category.AT_HOME);
        if (movies.size() == 0) {
            showNoData(binding.tvSyncAtHome, binding.tvSyncAtHomeNoData, binding.rvSyncAtHome);
        } else {
            showCategory(binding.tvSyncAtHome, binding.tvSyncAtHomeNoData, binding.rvSyncAtHome);
            mSyncAtHomeAdapter.submitList(movies);
        }
    }

    private void renderComingSoonCategory() {
        List<Movie> movies = ShowTimeUtils.movieLists.getFilteredMoviesByCategory(Movie.Category.COMING_SOON);

        if (movies.size() == 0) {
            showNoData(binding.tvComingSoon, null, binding.rvComingSoon);
        } else {
            showCategory(binding.tvComingSoon, null, binding.rvComingSoon);
            mComingSoonAdapter.submitList(movies);
        }
    }

    /**
     * Popular movies are always hidden.
     */
    private void renderPopularMovies() {
        // Both branches of renderMovies leave this row hidden, and rvPopularMovies is never given
        // an adapter or a list.
        hideCategory(binding.tvPopularMovies, null, binding.rvPopularMovies);
    }

    private void renderAllMoviesCategory() {
        // Uses the unfiltered list, so every movie appears in this row whatever its category.
        List<Movie> movies = ShowTimeUtils.movieLists.getAll();
        if (movies.size() == 0) {
            showNoData(binding.tvAllMovies, null, binding.rvAllMovies);
        } else {
            showCategory(binding.tvAllMovies, null, binding.rvAllMovies);
            mAllMoviesAdapter.submitList(movies);
        }
    }

    /**
     * The three helpers differ only in visibility. Here the title and list are shown and the label
     * hidden; showNoData shows only the label; hideCategory hides all three.
     */
    private void showCategory(TextView textView, TextView textViewNoData, RecyclerView recyclerView) {
        textView.setVisibility(View.VISIBLE);

        if (textViewNoData != null) {
            textViewNoData.setVisibility(View.GONE);
        }

        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showNoData(TextView textView, TextView textViewNoData, RecyclerView recyclerView) {
        textView.setVisibility(View.GONE);

        if (textViewNoData != null) {
            textViewNoData.setVisibility(View.VISIBLE);
        }

        recyclerView.setVisibility(View.GONE);
    }

    private void hideCategory(TextView textView, TextView textViewNoData, RecyclerView recyclerView) {
        textView.setVisibility(View.GONE);

        if (textViewNoData != null) {
            textViewNoData.setVisibility(View.GONE);
        }

        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once instead of when new data arrives; the reload call below
        // runs regardless.
        if (binding.refreshMovies.isRefreshing()) {
            binding.refreshMovies.setRefreshing(false);
        }

        // re-initialize movies
        ShowTimeUtils.callRefreshMoviesApi(requireActivity());
    }
}
