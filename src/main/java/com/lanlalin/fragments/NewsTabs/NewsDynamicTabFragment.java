/*
 * Shows one news tab as a two-column grid of posts fetched with Retrofit. onCreateView reads tabId
 * and tabName from the arguments, picks the news base URL, builds apiInterface, sets up the grid
 * and requests page 1. A tabId of "0" uses the general list call, and any other id goes through a
 * category path. Later pages come from the scroll listener through callNewsBlogListPaginationAPI,
 * which shares currentPage, isLoading and isLastPage with that listener. Each batch gets view-type
 * numbers by index before the adapter is told about it, and the span lookup sizes cells by the
 * adapter's item types.
 */
package com.lanlalin.fragments.NewsTabs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.NewsBlogAdapter;
import com.lanlalin.constants.ApiConstants;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.newsblogs.NewsMainModel;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiInterface;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.GridPaginationListener;
import com.lanlalin.utility.GridViewCustomeSpace;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDynamicTabFragment extends Fragment {

    private static final String TAG = "NewsDynamicTabFragment";
    Context context;
    private FragmentActivity mActivity;
    RecyclerView rvNewsBlog;
    NewsBlogAdapter newsBlogAdapter;

    ApiInterface apiInterface;

    /**
     * Backing list handed to the adapter at creation; the first page clears and refills this same
     * list object, so the adapter keeps reading it.
     */
    private final List<NewsMainModel> newsMainModelArrayList = new ArrayList<>();
    String tabId;
    String tabName;

    /**
     * Stores the three strings under "position", "tabName" and "tabId"; onCreateView reads back
     * only the last two.
     */
    public static NewsDynamicTabFragment newInstance(String param1, String tabName, String tabId) {
        NewsDynamicTabFragment fragment = new NewsDynamicTabFragment();
        Bundle args = new Bundle();
        args.putString("position", param1);
        args.putString("tabName", tabName);
        args.putString("tabId", tabId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getting fragment activity here
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // tabId has to arrive through these arguments: both request methods call
        // tabId.equalsIgnoreCase, so a null tabId would throw there.
        if (getArguments() != null) {
            tabId = getArguments().getString("tabId");
            tabName = getArguments().getString("tabName");
        }
        Log.e(TAG, "onCreateView:tabId-> " + tabId);
        Log.e(TAG, "onCreateView:tabName-> " + tabName);
        context = getContext();
        rvNewsBlog = view.findViewById(R.id.rvNewsBlog);
        newsBlogAdapter = new NewsBlogAdapter(mActivity, newsMainModelArrayList);

        // BASE_URL_NEWS_EN is a static field, so it is reset here and then set for every new view.
        // A non-null, non-empty session value wins; otherwise an App_Language of "English" in any
        // case picks the first default and any other language the second.
        ApiConstants.BASE_URL_NEWS_EN = "";
        if (App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG") != null && !App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG").equalsIgnoreCase("") && !App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG").isEmpty()) {
            ApiConstants.BASE_URL_NEWS_EN = App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG");
        } else {
            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                ApiConstants.BASE_URL_NEWS_EN = "https://movies.cinema-audio.example/";
            } else {
                ApiConstants.BASE_URL_NEWS_EN = "https://peliculas.cinema-audio.example/";
            }
        }

        //Initialize ApiService
        apiInterface = ApiClient.getClientForNews(ApiConstants.BASE_URL_NEWS_EN).create(ApiInterface.class);

        // Uses context and newsBlogAdapter, so it has to run after they are assigned above.
        recyclerViewInitialization();
        // The first page is requested with currentPage reset to 1 and limit 10. Later pages come
        // only from the scroll listener.
        currentPage = PAGE_START;
        callNewsBlogListAPI(currentPage, limit);
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        onCreate(savedInstanceState);
    }

    /**
     * Two columns with spacing 15 between cells. Nested scrolling is off, and the pagination
     * listener is attached to the same layout manager it measures.
     */
    private void recyclerViewInitialization() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(onSpanSizeLookup);
        rvNewsBlog.addItemDecoration(new GridViewCustomeSpace(15));
        rvNewsBlog.setItemAnimator(new DefaultItemAnimator());
        rvNewsBlog.setLayoutManager(gridLayoutManager);
        rvNewsBlog.setAdapter(newsBlogAdapter);
        rvNewsBlog.setNestedScrollingEnabled(false);

        // Show Next Page
        rvNewsBlog.addOnScrollListener(new GridPaginationListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Raised before the request so the listener's isLoading() reports true while a
                // page is in flight. It is lowered after items are added, or on an error reply or
                // failure.
                isLoading = true;
                // currentPage only advances once a page has been handled. For example, with
                // currentPage 1 this asks for page 2, and currentPage becomes 2 only when the
                // delayed handler runs.
                int page = currentPage + 1;
                Log.e(TAG, "loadMoreItems: page->" + page);
                callNewsBlogListPaginationAPI(page, limit);
            }

            @Override
            public boolean isLastPage() {
                // Hands the fragment's own flags to the listener instead of keeping copies in it.
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

        });
    }

    /**
     * With two spans, a size of 2 fills a whole row and 1 takes half. Only TYPE_GRID items share a
     * row; zero, loader and any other type fill the row.
     */
    private GridLayoutManager.SpanSizeLookup onSpanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if (newsBlogAdapter.getItemViewType(position) == NewsBlogAdapter.TYPE_ZERO) {
                return 2;
            } else if (newsBlogAdapter.getItemViewType(position) == NewsBlogAdapter.TYPE_LOADER) {
                return 2;
            } else if (newsBlogAdapter.getItemViewType(position) == NewsBlogAdapter.TYPE_GRID) {
                return 1;
            } else {
                return 2;
            }
        }
    };

    /**
     * For a non-zero id the category goes into the path, e.g. tabId "12" gives
     * "wp-json/wp/v2/news?_embed&news-category=12", with page and limit passed separately.
     */
    private void callNewsBlogListAPI(int page, int limit) {
        Log.d(TAG, "callNewsBlogListAPI() called with: page = [" + page + "], limit = [" + limit + "]");
        Call<List<NewsMainModel>> listCall;
        if (tabId.equalsIgnoreCase("0")) {
            listCall = apiInterface.getNewsBlogsList(page, limit);
        } else {
            listCall = apiInterface.getDynamicNewsBlogsList("wp-json/wp/v2/news?_embed&news-category=" + tabId, page, limit);
        }

        listCall.enqueue(new Callback<List<NewsMainModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<NewsMainModel>> call, @NonNull Response<List<NewsMainModel>> response) {
                Log.e(TAG, "Dynamic News onSuccess " + response.isSuccessful());
                // An unsuccessful reply or a null body changes nothing, so the grid stays as it
                // was.
                if (response.isSuccessful()) {
                    List<NewsMainModel> newsMainModelList = response.body();
                    if (newsMainModelList != null) {
                        handleNewsBlogListApiResponse(newsMainModelList);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<NewsMainModel>> call, @NonNull Throwable throwable) {
                Log.e(TAG, "onFailure: ERROR - " + throwable);
                // Only a NoInternetException shows the popup; any other error is only logged.
                if (throwable instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                }
            }
        });
    }

    /**
     * Replaces the whole list and then numbers each item by its index. With 10 or more items,
     * index 0 gets 1, indexes 1–6 get 2 and index 8 onward gets 3.
     */
    private void handleNewsBlogListApiResponse(List<NewsMainModel> data) {
        newsMainModelArrayList.clear();
        newsMainModelArrayList.addAll(data);
        if (newsMainModelArrayList.size() >= 10) {
            for (int i = 0; i < newsMainModelArrayList.size(); i++) {
                if (i == 0) {
                    newsMainModelArrayList.get(i).setViewType(1);
                } else if (i <= 6) {
                    newsMainModelArrayList.get(i).setViewType(2);
                } else if (i > 7) {
                    newsMainModelArrayList.get(i).setViewType(3);
                }
            }
        } else {
            for (int i = 0; i < newsMainModelArrayList.size(); i++) {
                if (i == 0) {
                    newsMainModelArrayList.get(i).setViewType(1);
                } else if (i <= 2) {
                    newsMainModelArrayList.get(i).setViewType(2);
                } else if (i <= 3) {
                    newsMainModelArrayList.get(i).setViewType(3);
                } else if (i <= 4) {
                    newsMainModelArrayList.get(i).setViewType(2);
                } else if (i > 5) {
                    newsMainModelArrayList.get(i).setViewType(3);
                }
                // This second chain runs after the first on the same index, so its value is what
                // remains. For example, index 3 first gets 3 and is then set to 2.
                if (i == 0) {
                    newsMainModelArrayList.get(i).setViewType(1);
                } else if (i <= 4) {
                    newsMainModelArrayList.get(i).setViewType(2);
                } else if (i > 5) {
                    newsMainModelArrayList.get(i).setViewType(3);
                }
            }
        }
        // A full refresh is used because the contents were replaced, not appended.
        newsBlogAdapter.notifyDataSetChanged();
    }

    /**
     * Paging state shared with the scroll listener and both request callbacks. Pages are 10 items,
     * and totalPage caps paging at 300.
     */
    int PAGE_START = 1;
    private int currentPage = PAGE_START;
    private boolean isLastPage = false;
    private final int totalPage = 300;
    private boolean isLoading = false;
    int limit = 10;

    /**
     * Fetches one later page with the same tabId rule as the first request. The outcome only
     * changes paging state and the adapter through the callbacks below.
     */
    private void callNewsBlogListPaginationAPI(int page, int limit) {
        Log.d(TAG, "callNewsBlogListPaginationAPI() called with: page = [" + page + "], limit = [" + limit + "]");
        Call<List<NewsMainModel>> listCall;

        if (tabId.equalsIgnoreCase("0")) {
            listCall = apiInterface.getNewsBlogsList(page, limit);
        } else {
            listCall = apiInterface.getDynamicNewsBlogsList("wp-json/wp/v2/news?_embed&news-category=" + tabId, page, limit);
        }

        listCall.enqueue(new Callback<List<NewsMainModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<NewsMainModel>> call, @NonNull Response<List<NewsMainModel>> response) {
                // Runs before the body is checked. Below page 300 a loader row is added, and it is
                // later removed either by the delayed handler or by the error branch just below.
                if (currentPage < totalPage) newsBlogAdapter.addLoading();
                else isLastPage = true;
                // Read before isSuccessful() is tested, so an error reply reaches the else branch
                // through a null body.
                List<NewsMainModel> newsMainModelList = response.body();
                if (response.isSuccessful() && newsMainModelList != null) {
                    handleNewsBlogListPaginationApiResponse(newsMainModelList);
                } else {
                    // A non-successful reply or a missing body ends paging for this tab. Loading
                    // stops and no further pages are requested.
                    isLoading = false;
                    isLastPage = true;
                    if (currentPage < totalPage) newsBlogAdapter.removeLoading();
                    Toast.makeText(context, R.string.no_item_found, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<NewsMainModel>> call, @NonNull Throwable throwable) {
                // A transport failure also ends paging: with isLastPage true the listener is told
                // there is nothing more to load.
                isLoading = false;
                isLastPage = true;
                Log.e(TAG, "onFailure: ERROR -" + throwable);
                if (throwable instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                }
            }
        });
    }

    private void handleNewsBlogListPaginationApiResponse(List<NewsMainModel> data) {
        // The no-argument Handler posts to the calling thread's looper, which is the main thread
        // for Retrofit's Android callbacks. Items appear 1500 ms after the reply.
        new Handler().postDelayed(() -> {
            // Counting the page here keeps loadMoreItems' currentPage + 1 pointing at the next
            // page, e.g. 2 → asks for 3. After any increment currentPage differs from PAGE_START,
            // so the loader row is removed.
            currentPage++;
            // Copies the list but not the items, so setViewType below changes the same model
            // objects the response holds.
            List<NewsMainModel> dataResponse = new ArrayList<>(data);
            if (currentPage != PAGE_START) newsBlogAdapter.removeLoading();
            // Full pages use the same index rules as the first page. Shorter pages use only the
            // first chain, e.g. index 3 keeps 3 here.
            if (dataResponse.size() >= 10) {
                for (int i = 0; i < dataResponse.size(); i++) {
                    if (i == 0) {
                        dataResponse.get(i).setViewType(1);
                    } else if (i <= 6) {
                        dataResponse.get(i).setViewType(2);
                    } else if (i > 7) {
                        dataResponse.get(i).setViewType(3);
                    }
                }
            } else {
                for (int i = 0; i < dataResponse.size(); i++) {
                    if (i == 0) {
                        dataResponse.get(i).setViewType(1);
                    } else if (i <= 2) {
                        dataResponse.get(i).setViewType(2);
                    } else if (i <= 3) {
                        dataResponse.get(i).setViewType(3);
                    } else if (i <= 4) {
                        dataResponse.get(i).setViewType(2);
                    } else if (i > 5) {
                        dataResponse.get(i).setViewType(3);
                    }
                }
            }
            newsBlogAdapter.addItems(dataResponse);
            // Lowered only after the append, so the next page cannot be requested before this one
            // is in the adapter.
            isLoading = false;
        }, 1500);
    }

}
