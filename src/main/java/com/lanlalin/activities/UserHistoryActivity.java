/*
 * Shows the session user's history in three collapsible sections: movie history, watched trailers
 * and app events. onCreate builds each list with its adapter, then starts one request per section
 * with the session's user id; the movie and trailer responses replace their adapters' data. Movie
 * history starts expanded and the other two start collapsed, and each header click flips that
 * section's own flag between shown and hidden. App events are paged ten at a time: the first
 * response fills the list, and a scroll listener asks for currentPage + 1 while isLoading and
 * isLastPage hold back repeated or surplus requests. Ads load only for users without the paid
 * flag, and a right swipe or the back button closes the screen.
 */
package com.lanlalin.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.AppEventsAdapter;
import com.lanlalin.adapter.Trailer_Adapter;
import com.lanlalin.adapter.User_History_Adapter;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.App_Event_Result_Data;
import com.lanlalin.model.App_Event_Result_Response;
import com.lanlalin.model.Trailer_Response_Data;
import com.lanlalin.model.User_History_Data;
import com.lanlalin.model.User_History_Response;
import com.lanlalin.model.api.response.TrailerResponseModel;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.utility.PaginationListener;
import com.lanlalin.utility.SwipeGestureListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "UserHistoryActivity";
    ImageButton back_btn;
    LinearLayout llDownloadExpand, llAppEventExpand, llEventHeader, llTrailerExpand, llTrailerHeader, llNoDataAppEvents, llNoDataMovie;
    RecyclerView rvList, rvTrailer, rvAppEvents;
    LinearLayoutManager horizontalLayoutManager_trailer;
    LinearLayoutManager downloadLayoutManager;
    LinearLayoutManager mLayoutManagerAll;
    LinearLayout llMainContent;
    /**
     * First page number and page size for the app-events request, so the first call asks for page
     * 1 with 10 items.
     */
    int page = 1, limit = 10;
    /**
     * Page number whose arrival has no loading row to remove before its items are added.
     */
    int PAGE_START = 1;
    boolean isFirstTimeInScreenAppEvent = true;
    /**
     * Section state flags where 0 means expanded and 1 collapsed, so movie history starts expanded
     * and app events collapsed.
     */
    int mv_exp = 0, app_eve = 1;
    private List<User_History_Data> mv_List = new ArrayList<>();
    private List<Trailer_Response_Data> trailer_watched_List = new ArrayList<>();
    private User_History_Adapter user_History_Adapter;
    private Trailer_Adapter trailer_adapter;
    private AppEventsAdapter appEventsAdapter;
    private List<App_Event_Result_Data> app_event_result_data = new ArrayList<>();
    /**
     * Paging state for app events, updated from each response. More pages are requested until
     * currentPage reaches totalPage, e.g. page 2 of 3 still adds a loading row and page 3 of 3
     * sets isLastPage.
     */
    private int totalPage;
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Read by the scroll listener through isLoading() so no second page request starts while one
     * is in progress.
     */
    private boolean isLoading = false;
    private UserHistoryActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_history);
        mActivity = UserHistoryActivity.this;
        String language = App.sessionManager.getUserAppLang();
        LanguageHelper.changeLocale(getBaseContext().getResources(), language);
        mv_List = new ArrayList<>();
        trailer_watched_List = new ArrayList<>();

        back_btn = findViewById(R.id.back_btn);

        llDownloadExpand = findViewById(R.id.mvdownload_expand);
        llTrailerExpand = findViewById(R.id.trailer_expand);
        llAppEventExpand = findViewById(R.id.appeve_expand);
        llMainContent = findViewById(R.id.main_content);
        back_btn.setOnClickListener(this);
        rvList = findViewById(R.id.movies_recycler);
        rvTrailer = findViewById(R.id.trailer_recycler);
        llTrailerHeader = findViewById(R.id.trailer_header);
        llEventHeader = findViewById(R.id.event_header);
        rvAppEvents = findViewById(R.id.appevents_recy_recycler);
        llNoDataAppEvents = findViewById(R.id.linNoDataAppEvents);
        llNoDataMovie = findViewById(R.id.linNoDataMovie);
        AdView mAdView = findViewById(R.id.adView);
        // The ad request is built only when the paid flag is false. For paid users the AdView is
        // left without a loaded ad.
        if (!App.sessionManager.getIsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        // Must run before the scroll listener is created, because the listener is given
        // mLayoutManagerAll, which is assigned here.
        recyclerViewInitialization();

        // The three requests run independently, and their callbacks may arrive in any order.
        callHistoryApi();
        callTrailerWatchedApi();
        callAppEventsListAPI(page, limit);

        llMainContent.setOnTouchListener(new SwipeGestureListener(this) {

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                finish();
            }
        });

        // Only the app-events list pages. isLoading set here is cleared after a page has been
        // applied or when the page request does not succeed.
        rvAppEvents.addOnScrollListener(new PaginationListener(mLayoutManagerAll) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // The next page follows the last page applied, e.g. with currentPage 2 this
                // requests page 3 with limit 10.
                int page = currentPage + 1;
                Log.e(TAG, "loadMoreItems: currentPage->" + currentPage);
                Log.e(TAG, "loadMoreItems: page->" + page);
                Log.e(TAG, "loadMoreItems: limit->" + limit);
                callAppEventsListPaginationAPI(page, limit);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });


        llDownloadExpand.setOnClickListener(v -> {
            // mv_exp 1 means collapsed. Opening shows the no-data view when the history list is
            // empty and the list otherwise; closing hides both and sets the flag to 1.
            if (mv_exp == 1) {
                if (mv_List.size() == 0) {
                    llNoDataMovie.setVisibility(View.VISIBLE);
                } else {
                    llNoDataMovie.setVisibility(View.GONE);
                    rvList.setVisibility(View.VISIBLE);
                }
                mv_exp = 0;
            } else {
                rvList.setVisibility(View.GONE);
                llNoDataMovie.setVisibility(View.GONE);
                mv_exp = 1;
            }
        });

        llTrailerExpand.setOnClickListener(new View.OnClickListener() {
            // Trailer section state, kept inside this listener. 1 means collapsed, matching the
            // hidden list set up at start.
            int trailer_exp = 1;

            @Override
            public void onClick(View v) {
                if (trailer_exp == 1) {
                    rvTrailer.setVisibility(View.VISIBLE);
                    llTrailerHeader.setVisibility(View.VISIBLE);
                    trailer_exp = 0;
                } else {
                    rvTrailer.setVisibility(View.GONE);
                    llTrailerHeader.setVisibility(View.GONE);
                    trailer_exp = 1;
                }
            }
        });

        llAppEventExpand.setOnClickListener(v -> {

            // Opening shows the list and header, but when no events are loaded it also shows the
            // no-data view and hides the header. Closing hides all three.
            if (app_eve == 1) {
                rvAppEvents.setVisibility(View.VISIBLE);
                llEventHeader.setVisibility(View.VISIBLE);
                if (app_event_result_data.size() == 0) {
                    llNoDataAppEvents.setVisibility(View.VISIBLE);
                    llEventHeader.setVisibility(View.GONE);
                }
                app_eve = 0;
            } else {
                rvAppEvents.setVisibility(View.GONE);
                llEventHeader.setVisibility(View.GONE);
                llNoDataAppEvents.setVisibility(View.GONE);
                app_eve = 1;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this activity as its click listener, and it closes the
        // screen.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts performAuditAsync on the track DAO with a null argument on every resume.
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }


    private void recyclerViewInitialization() {
        // All three lists start hidden. The history handler and the expand toggles decide later
        // when each one appears.
        rvList.setVisibility(View.GONE);
        rvTrailer.setVisibility(View.GONE);
        rvAppEvents.setVisibility(View.GONE);

        downloadLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(downloadLayoutManager);
        user_History_Adapter = new User_History_Adapter(getApplicationContext(), mv_List);
        rvList.setAdapter(user_History_Adapter);
        rvList.setNestedScrollingEnabled(false);

        horizontalLayoutManager_trailer = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvTrailer.setLayoutManager(horizontalLayoutManager_trailer);
        trailer_adapter = new Trailer_Adapter(getApplicationContext(), trailer_watched_List);
        rvTrailer.setAdapter(trailer_adapter);
        rvTrailer.setNestedScrollingEnabled(false);

        // The app-events adapter receives the same list object that the first-page handler later
        // clears and refills in place.
        appEventsAdapter = new AppEventsAdapter(getApplicationContext(), app_event_result_data);
        mLayoutManagerAll = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        rvAppEvents.setLayoutManager(mLayoutManagerAll);
        rvAppEvents.setItemAnimator(new DefaultItemAnimator());
        rvAppEvents.setAdapter(appEventsAdapter);
        rvAppEvents.setNestedScrollingEnabled(false);
    }

    private void callHistoryApi() {
        Log.d(TAG, "callHistoryApi() called");
        App.apiService.getUserMoviesHistory(App.sessionManager.getUserId()).enqueue(new Callback<User_History_Response>() {
            @Override
            public void onResponse(@NonNull Call<User_History_Response> call, @NonNull Response<User_History_Response> response) {
                if (response.isSuccessful()) {
                    User_History_Response res = response.body();
                    // The body is handled without checking its success flag. A non-2xx reply
                    // changes nothing on screen.
                    if (res != null) handleHistoryApiResult(res);
                }
            }

            @Override
            public void onFailure(@NonNull Call<User_History_Response> call, @NonNull Throwable t) {
                Log.d("TAG", "Response = " + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void handleHistoryApiResult(User_History_Response res) {
        // The field is reassigned to the response's list, so the adapter gets it through
        // setFaqList and the expand toggle's empty check reads this new list.
        mv_List = res.getData();
        user_History_Adapter.setFaqList(mv_List);
        user_History_Adapter.notifyDataSetChanged();
        // A history result changes the movie list or its empty view only while the section is open.
        if (mv_exp == 0) {
            if (mv_List.size() == 0) {
                llNoDataMovie.setVisibility(View.VISIBLE);
            } else {
                llNoDataMovie.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void callTrailerWatchedApi() {
        Log.d(TAG, "Trailer_Watched_Api() called");
        App.apiService.getTrailerWatched(App.sessionManager.getUserId()).enqueue(new Callback<TrailerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TrailerResponseModel> call, @NonNull Response<TrailerResponseModel> response) {
                if (response.isSuccessful()) {
                    TrailerResponseModel res = response.body();
                    // A missing body or a false success flag leaves the trailer list as it was.
                    if (res == null || !res.getIsSuccess()) return;
                    
                    trailer_adapter.settrailerList(res.getData());
                    trailer_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TrailerResponseModel> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void callAppEventsListAPI(int pageNo, int limitSetting) {
        App.apiService.getAllAppEvents(App.sessionManager.getUserId(), pageNo, limitSetting).enqueue(new Callback<App_Event_Result_Response>() {
            @Override
            public void onResponse(@NonNull Call<App_Event_Result_Response> call, @NonNull Response<App_Event_Result_Response> response) {
                // Unlike later pages, the first-page body is handled without checking its success
                // flag. A non-2xx reply or a failure hides the events list.
                if (response.isSuccessful()) {
                    App_Event_Result_Response res = response.body();
                    if (res != null) handleAppEventsListApiResult(res);
                } else {
                    rvAppEvents.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<App_Event_Result_Response> call, @NonNull Throwable t) {
                rvAppEvents.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: ERROR - " + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void handleAppEventsListApiResult(App_Event_Result_Response res) {
        // Clearing and refilling keeps the list object that was handed to the adapter's
        // constructor, rather than replacing it with the response's list.
        app_event_result_data.clear();
        app_event_result_data.addAll(res.getData());
        appEventsAdapter.notifyDataSetChanged();

        currentPage = res.getCurrentPage();
        totalPage = res.getPages();

        // With no events the list and header are hidden. With events and the section open, the
        // no-data view is hidden; a collapsed section is left for the toggle to show.
        if (app_event_result_data.size() == 0) {
            rvAppEvents.setVisibility(View.GONE);
            llEventHeader.setVisibility(View.GONE);
        } else if (app_eve == 0) {
            llNoDataAppEvents.setVisibility(View.GONE);
        }
        // A loading row is appended while more pages remain, e.g. page 1 of 3. Otherwise
        // isLastPage stops the scroll listener from asking for more.
        if (currentPage < totalPage) {
            appEventsAdapter.addLoading();
        } else {
            isLastPage = true;
        }
        isFirstTimeInScreenAppEvent = false;
    }

    /**
     * Requests a later page. A null body or isSuccess false returns before handleAppEvent and
     * clears isLoading.
     */
    private void callAppEventsListPaginationAPI(int pageNo, int limitSetting) {
        Log.d(TAG, "callApp_events_ListAPIPagination() called with: page = [" + pageNo + "], limit = [" + limitSetting + "]");
        App.apiService.getAllAppEvents(App.sessionManager.getUserId(), pageNo, limitSetting).enqueue(new Callback<App_Event_Result_Response>() {
            @Override
            public void onResponse(Call<App_Event_Result_Response> call, Response<App_Event_Result_Response> response) {
                if (response.isSuccessful()) {
                    App_Event_Result_Response databean = response.body();
                    if (databean == null || !databean.getIsSuccess()) {
                        isLoading = false;
                        return;
                    }
                    handleAppEvent(databean);
                } else {
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<App_Event_Result_Response> call, Throwable t) {
                isLoading = false;
                Log.e(TAG, "onFailure" + t);

                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void handleAppEvent(App_Event_Result_Response databean) {
        // The page is applied 1.5 seconds later on the looper of the calling thread. isLoading
        // stays true during the delay, so the scroll listener cannot start another request.
        new Handler().postDelayed(() -> {

            Log.e(TAG, "run: currentPage" + databean.getCurrentPage());
            // The page's items are copied into a new list before they are used.
            List<App_Event_Result_Data> mData = new ArrayList<>(databean.getData());
            currentPage = databean.getCurrentPage();
            totalPage = databean.getPages();
            Log.e(TAG, "run: currentPage Loading->" + currentPage);
            Log.e(TAG, "run: currentPage PAGE_START->" + PAGE_START);
            // Any page after page 1 first removes the loading row added when the previous page was
            // applied.
            if (currentPage != PAGE_START) appEventsAdapter.removeLoading();
            // The field now holds the latest non-empty page, so the expand toggle's empty check
            // stays false once any events were loaded.
            if (!mData.isEmpty()) app_event_result_data = mData;
            appEventsAdapter.addItems(mData);
            // Same rule as the first page: page 2 of 3 adds a new loading row, while page 3 of 3
            // sets isLastPage so no further pages are requested.
            if (currentPage < totalPage) {
                appEventsAdapter.addLoading();
            } else {
                isLastPage = true;
            }
            isLoading = false;

            // The list is hidden only when no events have been loaded.
            if (app_event_result_data.size() == 0) rvAppEvents.setVisibility(View.GONE);
        }, 1500);
    }
}
