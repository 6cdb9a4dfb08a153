/*
 * Searches the movie catalogue locally. onCreate builds the adapter over an empty list and fetches
 * all movies once, and the response fills that same list in place. Typed text is debounced through
 * a main-thread Handler and passed to the adapter's filter. Choosing a result opens
 * ShowtimeActivity for that movie and closes the search.
 */
package com.lanlalin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.Movie_SearchAdapter;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.FeaturesMovieRes;
import com.lanlalin.model.MoviewResponseNew;
import com.lanlalin.model.Response_All_Movies_Data;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.view.RecyclerDividerItemDecorationClass;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchScreen extends AppCompatActivity implements Movie_SearchAdapter.ContactsAdapterListener {

    private static final String TAG = "SearchScreen";

    RecyclerView mov_recycler;
    ImageView imgCancel;
    EditText txtSearch;
    TextView cancel;
    private SearchScreen mActivity;
    private Movie_SearchAdapter movieSearchAdapter;
    /**
     * Shared by reference with movieSearchAdapter. That is why the response handler clears and
     * refills it instead of assigning a new list.
     */
    private List<Response_All_Movies_Data> movieSearchDataModelList;

    /**
     * Created during construction on the main thread, so its delayed tasks run there and may touch
     * views.
     */
    private Handler handler = new Handler();
    /**
     * True when no filter is pending. Scheduling a filter sets it false; the delayed task or
     * clearing the field sets it true again.
     */
    private boolean shouldSearch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_screen);
        mActivity = (SearchScreen) this;

        String lang = App.sessionManager.getUserAppLang();
        LanguageHelper.changeLocale(this.getBaseContext().getResources(), lang);


        txtSearch = findViewById(R.id.auto_name);
        cancel = findViewById(R.id.cancel);
        imgCancel = findViewById(R.id.imgCancel);

        movieSearchDataModelList = new ArrayList<>();
        movieSearchAdapter = new Movie_SearchAdapter(this, movieSearchDataModelList, this);
        initializeRecyclerView();
        getAllMovieShowAPI();

        cancel.setOnClickListener(view -> finish());
        // Emptying the text fires onTextChanged with empty input, which hides the list and cancels
        // any pending filter.
        imgCancel.setOnClickListener(view -> txtSearch.setText(""));
        txtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so "   " hides the results instead of
                // filtering.
                if (s.toString().trim().length() == 0) {
                    mov_recycler.setVisibility(View.GONE);
                    imgCancel.setVisibility(View.GONE);
                    // Cancels a pending filter so it can't reopen the list after the field was
                    // cleared.
                    handler.removeCallbacksAndMessages(null);
                    shouldSearch = true;
                } else {
                    // Debounce: filter at most once per 250 ms
                    if (shouldSearch) {
                        shouldSearch = false;
                        // Keystrokes inside the 250 ms window schedule nothing, and the text is
                        // read when the task runs, not when it is scheduled. Example: "a" typed at
                        // 0 ms and "b" at 100 ms produce one filter at 250 ms, while "c" at 300 ms
                        // schedules another at 550 ms.
                        handler.postDelayed(() -> {
                            mov_recycler.setVisibility(View.VISIBLE);
                            imgCancel.setVisibility(View.VISIBLE);

                            String user_input = s.toString().trim();
                            movieSearchAdapter.getFilter().filter(user_input);
                            shouldSearch = true;
                        }, 250);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    private void initializeRecyclerView() {
        mov_recycler = findViewById(R.id.mov_recycler);
        mov_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mov_recycler.setHasFixedSize(true);
        mov_recycler.setNestedScrollingEnabled(true);
        mov_recycler.addItemDecoration(new RecyclerDividerItemDecorationClass(this));
        mov_recycler.setAdapter(movieSearchAdapter);
        // Hidden until the user types something non-blank.
        mov_recycler.setVisibility(View.GONE);
    }

    private void getAllMovieShowAPI() {
        // Fetched once per creation of the screen. Filtering then works on the local copy.
        App.apiLambdaInterface.getFeatureMovieListNew().enqueue(new Callback<MoviewResponseNew>() {
            @Override
            public void onResponse(Call<MoviewResponseNew> call, Response<MoviewResponseNew> response) {
                if (response.isSuccessful()) {
                    MoviewResponseNew featuredMovieListRes = response.body();
                    if (featuredMovieListRes != null) {
                        handleGetAllMovieShowApiResponse(featuredMovieListRes);
                    }
                }
            }

            @Override
            public void onFailure(Call<MoviewResponseNew> call, Throwable error) {
                Log.e(TAG, "onFailure: ERROR -" + error);
                if (error instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (error instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void handleGetAllMovieShowApiResponse(MoviewResponseNew featuredMovieListRes) {
        List<FeaturesMovieRes> allshow_list = featuredMovieListRes.getAll();
        // A null or empty catalogue shows a toast and leaves the list as it was.
        if (allshow_list != null && !allshow_list.isEmpty()) {
            movieSearchDataModelList.clear();
            for (FeaturesMovieRes all : allshow_list) {
                Response_All_Movies_Data movieData = new Response_All_Movies_Data();
                // The feature item's id fills both movieId and id.
                movieData.setMovieId(all.getId());
                movieData.setMovieImg(all.getMovieImg());
                movieData.setDuration(all.getDuration());
                movieData.setMovieName(all.getMovieName());

                movieData.setIsPrebook(all.getPrebook());
                movieData.setDescriptionLang(all.getDescriptionLang());
                movieData.setIsReserved(all.getReserved());
                movieData.setRating(all.getRating());
                movieData.setId(all.getId());
                movieData.setTitleLang(all.getTitleLang());
                movieData.setMppaRating(all.getMppaRating());

                movieSearchDataModelList.add(movieData);
            }

            movieSearchAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(getBaseContext(), "Something went wrong. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onContactSelected(Response_All_Movies_Data contact) {
        Intent intent = new Intent(getApplicationContext(), ShowtimeActivity.class);
        // The movie id travels under the "MV_MID" extra. Finishing keeps the search screen out of
        // the back stack, so Back from showtimes skips it.
        intent.putExtra("MV_MID", contact.getMovieId());
        startActivity(intent);
        finish();
    }
}
