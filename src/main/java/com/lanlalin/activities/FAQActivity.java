/*
 * Shows a list of FAQ entries fetched from the API, and ads for users the session does not mark as
 * paid. onCreate binds the views and calls init. init starts the request, then attaches a vertical
 * RecyclerView whose adapter holds faqDataList. When a successful response arrives, the list held
 * by the adapter is swapped for the server's list. Swiping right on the main content or tapping
 * the menu button leaves the screen. Network failures show the no-internet or 401 popup.
 */
package com.lanlalin.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.FaqAdapter;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.api.response.FaqData;
import com.lanlalin.model.api.response.FaqResponse;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.SwipeGestureListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FAQActivity extends AppCompatActivity {
    private static final String TAG = "FAQActivity";
    RecyclerView rvRecyclerview;
    FaqAdapter faqAdapter;
    ImageButton imgMenuBtn;
    LinearLayout llMainContent;
    /**
     * Starts empty so the adapter built in init has a non-null list to show before the response
     * arrives. callFaqApi later points this field at the server's list.
     */
    List<FaqData> faqDataList;
    private FAQActivity mActivity;
    {
        faqDataList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        mActivity = this;
        init();
    }

    public void init() {
        // Creates a fresh empty list, which replaces the one from the instance initializer before
        // the adapter is built.
        faqDataList = new ArrayList<>();
        rvRecyclerview = findViewById(R.id.rvRecyclerview);
        imgMenuBtn = findViewById(R.id.imgMenuBtn);
        llMainContent = findViewById(R.id.linMainContent);
        // The request is started before faqAdapter is assigned below. The callback can still use
        // the adapter because Retrofit on Android runs enqueue callbacks on the main thread, so
        // they run only after onCreate has returned.
        callFaqApi();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRecyclerview.setLayoutManager(linearLayoutManager);
        faqAdapter = new FaqAdapter(getApplicationContext(), faqDataList);
        rvRecyclerview.setAdapter(faqAdapter);

        AdView mAdView = findViewById(R.id.adView);
        // Paid users get no ad request, so the AdView is left without content. Its visibility is
        // not changed here.
        if (!App.sessionManager.getIsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Only a right swipe has an effect here: it closes the screen. A left swipe just runs the
        // base behaviour.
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

        // The menu button behaves like the system back button.
        imgMenuBtn.setOnClickListener(view -> onBackPressed());
    }

    public void callFaqApi() {
        Log.d(TAG, "callFaqApi() called");
        // The stored language "Spanish" is sent as "Español". Every other value is passed to
        // getFaq unchanged.
        String language = AppConstants.App_Language;
        if (language.equals("Spanish")) {
            language = "Español";
        }

        App.apiService.getFaq(language).enqueue(new Callback<FaqResponse>() {
            @Override
            public void onResponse(Call<FaqResponse> call, Response<FaqResponse> response) {
                if (response.isSuccessful()) {
                    FaqResponse faqResponse = response.body();
                    // A null body or isSuccess false leaves the current list as it is, which is
                    // empty on first load. A non-2xx response is ignored in the same way, with no
                    // popup.
                    if (faqResponse != null && faqResponse.getIsSuccess()) {
                        faqDataList = faqResponse.getData();
                        // The adapter is given the new list and then fully redrawn, because
                        // notifyDataSetChanged gives no item-level change info.
                        faqAdapter.setFaqList(faqDataList);
                        faqAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<FaqResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t);

                // Only these two failure types get a popup. Any other throwable is just logged,
                // and the list stays empty.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }
}
