/*
 * Loads the news categories from a server and shows them as tabs over a swiping pager, with one
 * extra leading tab. onCreateView picks the news base address, builds the API service and starts
 * the category request. A successful reply fills the shared category list, and
 * categoryWidgetInitialization then builds the tabs and the pager adapter and links them both
 * ways. A banner ad is requested only for users who have not paid.
 */
package com.lanlalin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.DynamicPagerAdapter;
import com.lanlalin.constants.ApiConstants;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.newsblogs.CategoryTypesModel;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiInterface;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.utility.AppUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment implements TabLayout.OnTabSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "NewsFragment";
    ApiInterface apiService;
    Context context;
    TabLayout tabLayout;
    ViewPager viewPager;
    private FragmentActivity mActivity;
    /**
     * Filled only by a successful category reply. The same list object is handed to the adapter.
     */
    private final List<CategoryTypesModel> categoryTypesModelArrayList = new ArrayList<>();

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dynamic_tab_layout, container, false);
        mActivity = getActivity();
        context = getContext();
        tabLayout = view.findViewById(R.id.tabLayout);
        // Kept hidden until categories arrive. If the request fails or returns nothing, the strip
        // stays hidden.
        tabLayout.setVisibility(View.GONE);
        viewPager = view.findViewById(R.id.viewPager);
        // This is a static field, so the address chosen here is what any other code reading
        // ApiConstants.BASE_URL_NEWS_EN will see.
        ApiConstants.BASE_URL_NEWS_EN = "";
        // A stored session value wins when it is non-null and non-empty. Otherwise the language
        // decides: "English" in any letter case picks the first fallback address, and every other
        // language picks the second.
        if (App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG") != null && !(App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG").equalsIgnoreCase("")) && !(App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG").isEmpty())) {
            ApiConstants.BASE_URL_NEWS_EN = App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG");
        } else {
            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                ApiConstants.BASE_URL_NEWS_EN = "https://en.newsportal.example/";
            } else {
                ApiConstants.BASE_URL_NEWS_EN = "https://es.newsportal.example/";
            }
        }
        // The service must exist before the request on the next line, because that request goes
        // through apiService.
        apiService = ApiClient.getClientForNews(ApiConstants.BASE_URL_NEWS_EN).create(ApiInterface.class);
        getNewsBlogsCategoryTypesList();

        Log.d("debug", "Click NewsFragments");
        AdView mAdView = view.findViewById(R.id.adView);
        // Paid users keep the AdView in the layout, but no ad request is made for it.
        if (!App.sessionManager.getIsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        return view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab order matches page order: tab 0 is "All" and tab i+1 is category i, so the tab
        // position can be used directly as the page index.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    /**
     * There is always one tab more than there are categories. For example, 3 categories give 4
     * tabs, and the adapter is told 4. Any exception is printed and swallowed, and tabs added
     * before it stay.
     */
    private void categoryWidgetInitialization(List<CategoryTypesModel> categoryTypesModelArrayList) {
        try {
            tabLayout.addTab(tabLayout.newTab().setText("All"));
            for (int i = 0; i < categoryTypesModelArrayList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText("" + categoryTypesModelArrayList.get(i).getName()));
            }
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            Log.e(TAG, "categoryWidgetInitialization: tabCount->" + tabLayout.getTabCount());
            DynamicPagerAdapter adapter = new DynamicPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), categoryTypesModelArrayList);
            viewPager.setAdapter(adapter);
            // Swiping the pager moves the tab selection, while tapping a tab moves the pager
            // through onTabSelected. Together they keep both in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Category List of News & BLogs Module*/
    private void getNewsBlogsCategoryTypesList() {
        Call<List<CategoryTypesModel>> call = apiService.getNewsBlogsCategoryTypesList();
        // Runs asynchronously. The fragment's view is already returned before either callback
        // runs.
        call.enqueue(new Callback<List<CategoryTypesModel>>() {
            @Override
            public void onResponse(Call<List<CategoryTypesModel>> call, Response<List<CategoryTypesModel>> response) {
                // A non-success reply or a null body leaves the list and the tabs untouched.
                if (response.isSuccessful()) {
                    List<CategoryTypesModel> categoryTypesModels = response.body();
                    if (categoryTypesModels != null) {
                        // The list is cleared before adding, so the new reply replaces old entries
                        // instead of adding to them.
                        categoryTypesModelArrayList.clear();
                        categoryTypesModelArrayList.addAll(categoryTypesModels);
                        categoryWidgetInitialization(categoryTypesModelArrayList);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CategoryTypesModel>> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                // Other failures are only logged.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                }
            }
        });
    }

}
