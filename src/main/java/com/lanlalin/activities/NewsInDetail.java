/*
 * Shows one news article whose title, body markup, image, author and suggestion ids arrive as
 * intent extras. onCreate picks the news base URL from the session or the app language, binds the
 * views and the suggestion list, and then either shows a staff byline at once or asks the author
 * endpoint first. Every path that renders the article ends in loadWebView plus
 * callSuggestedArticleListAPI. The suggestion response is filtered into the list the adapter
 * already holds. All requests read the static ApiConstants.BASE_URL_NEWS_EN, so it must be set
 * before any call. Links tapped inside the article open in a Custom Tab through handleUri.
 */
package com.lanlalin.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.SuggestedArticleAdapter;
import com.lanlalin.constants.ApiConstants;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.newsblogs.AuthorImageInputResponse;
import com.lanlalin.model.newsblogs.Latest.NewsAvatarMainModel;
import com.lanlalin.model.newsblogs.NewsMainModel;
import com.lanlalin.retrofit.ApiClient;
import com.lanlalin.retrofit.ApiInterface;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.SwipeGestureListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsInDetail extends AppCompatActivity {

    private static final String TAG = "NewsInDetail";
    private ApiInterface apiService;
    private NewsInDetail mActivity;
    private TextView tVNewsDetailText, tVNewsAuthorName, tVNewsAuthorTimeAgo, tVNewsSuggestedArticles;
    private WebView newsWebView;
    private CircleImageView imgAuthorImage;
    /**
     * newsTitle is inserted as the body of the WebView page, while newsHeaderTitle fills the
     * header text and the action bar title. newsAuthorImageUrl is either reset to "" or replaced
     * by the avatar thumb once callAuthorImageAPI answers.
     */
    private String newsHeaderTitle, newsAuthorImageUrlLink, newsAuthorTimeAgo, newsAuthorImageUrl, newsTitle;
    private SuggestedArticleAdapter suggestedArticleAdapter;
    /**
     * newsSuggestOwnId is the current article's id, removed from the suggestions. A
     * NewsSuggestCategoryId of 0, which is also the default when the extra is absent, means the
     * suggestions are not filtered by category.
     */
    private int newsSuggestOwnId, NewsSuggestCategoryId;
    LinearLayout linRelatedArticle;
    /**
     * The adapter is built over this same final list, so responses clear and refill it in place
     * and then call notifyDataSetChanged rather than replacing it.
     */
    private final List<NewsMainModel> newsMainModelList = new ArrayList<>();
    private RecyclerView rvNewsSuggested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_in_detail);
        mActivity = NewsInDetail.this;
        String newsImage;
        // The static is cleared first, so a value left by an earlier screen never survives; the
        // branch below always assigns it again before any API client reads it.
        ApiConstants.BASE_URL_NEWS_EN = "";

        // A stored session URL wins only when it is non-null and non-empty; otherwise the default
        // for the current app language is used.
        if (App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG") != null && !App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG").equalsIgnoreCase("") && !App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG").isEmpty()) {
            ApiConstants.BASE_URL_NEWS_EN = App.sessionManager.getData("BASE_URL_FOR_NEWS_BLOG");
        } else {
            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                ApiConstants.BASE_URL_NEWS_EN = "https://movies.news-blog.example/";
            } else {
                ApiConstants.BASE_URL_NEWS_EN = "https://peliculas.news-blog.example/";
            }
        }

        Intent intent = getIntent();
        newsHeaderTitle = intent.getStringExtra("NewsHeaderTitle");
        newsTitle = intent.getStringExtra("NewsTitle");
        newsImage = intent.getStringExtra("NewsImage");
        String newsAuthorLink = intent.getStringExtra("NewsAuthorLink");
        newsAuthorTimeAgo = intent.getStringExtra("NewsAuthorTime");
        // A missing author id yields 0. The id is placed between the members path and "/avatar" to
        // form the avatar endpoint that handleAuthorApiResponse later requests.
        int newsAuthorId = intent.getIntExtra("NewsAuthorId", 0);
        newsSuggestOwnId = intent.getIntExtra("NewsSuggestOwnId", 0);
        NewsSuggestCategoryId = intent.getIntExtra("NewsSuggestCategoryId", 0);
        if (AppConstants.App_Language.equalsIgnoreCase("English")) {
            newsAuthorImageUrlLink = "https://movies.news-site.example/wp-json/buddypress/v1/members/" + newsAuthorId + "/avatar";
        } else {
            newsAuthorImageUrlLink = "https://peliculas.news-site.example/wp-json/buddypress/v1/members/" + newsAuthorId + "/avatar";
        }

        AppBarLayout appBar = findViewById(R.id.newsAppbar);
        RelativeLayout newsContainer = findViewById(R.id.newsContainer);
        NestedScrollView nestedScrollView = findViewById(R.id.nestedNewsScroll);
        Toolbar toolbar = findViewById(R.id.newsToolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if the theme gives no support action bar. Hiding the title
        // leaves the header TextView as the visible title.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle(newsHeaderTitle);
        tVNewsDetailText = findViewById(R.id.tVNewsDetailTextHeader);
        ImageView imgNewsDetail = findViewById(R.id.imgNewsDetailImage);
        newsWebView = findViewById(R.id.newsWebView);
        imgAuthorImage = findViewById(R.id.imgAuthorimage);
        tVNewsAuthorName = findViewById(R.id.tVNewsAuthorName);
        tVNewsAuthorTimeAgo = findViewById(R.id.tVNewsAuthorTimeAgo);
        tVNewsSuggestedArticles = findViewById(R.id.tVNewsSuggestedArticles);
        linRelatedArticle = findViewById(R.id.linRelatedArticle);
        rvNewsSuggested = findViewById(R.id.rvNewsSuggested);
        // The snap helper makes a fling in the suggestion list stop on a single item.
        new PagerSnapHelper().attachToRecyclerView(rvNewsSuggested);

        loadNewsInDetailImage(imgNewsDetail, newsImage);
        // The adapter must exist before any request is sent, because the suggestion callback calls
        // notifyDataSetChanged on it.
        suggestedRecyclerViewInitialization();

        AdView mAdView = findViewById(R.id.adView);
        // Ads are requested only for sessions that are not marked as paid.
        if (!App.sessionManager.getIsPaid()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // An empty author link skips the author request and shows the staff byline directly. The
        // steps match handleAuthorUnavailable, but the picture is loaded through
        // loadImageWithPlaceholder instead of loadNewsImage.
        if (newsAuthorLink.equalsIgnoreCase("")) {
            tVNewsAuthorName.setText(R.string.lanlaLinStaff);
            tVNewsAuthorTimeAgo.setText(newsAuthorTimeAgo);
            tVNewsDetailText.setText(newsHeaderTitle);
            newsAuthorImageUrl = "";
            AppUtility.loadImageWithPlaceholder(this,newsAuthorImageUrl, imgAuthorImage);
            loadWebView();
            callSuggestedArticleListAPI(NewsSuggestCategoryId);
        } else {
            callAuthorAPI(newsAuthorLink);
        }

        toolbar.setNavigationOnClickListener(v -> finish());

        // Tracks whether the app bar is fully collapsed. The scroll range is read once, on the
        // first callback. The bar counts as collapsed when the offset cancels it, for example a
        // range of 300 with an offset of -300.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                } else if (isShow) {
                    isShow = false;
                }
            }
        });

        // A right swipe on either the container or the scroll view closes the screen, while a left
        // swipe only runs the base listener's behaviour.
        newsContainer.setOnTouchListener(new SwipeGestureListener(this) {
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

        nestedScrollView.setOnTouchListener(new SwipeGestureListener(this) {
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
    }

    /**
     * Nested scrolling is turned off so the vertical list moves with the enclosing
     * NestedScrollView instead of scrolling on its own.
     */
    private void suggestedRecyclerViewInitialization() {
        suggestedArticleAdapter = new SuggestedArticleAdapter(NewsInDetail.this, newsMainModelList);
        rvNewsSuggested.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rvNewsSuggested.setItemAnimator(new DefaultItemAnimator());
        rvNewsSuggested.setAdapter(suggestedArticleAdapter);
        rvNewsSuggested.setNestedScrollingEnabled(false);
    }

    private void loadWebView() {
        // The head fixes the viewport width and disables zoom, loads the bundled font from app
        // assets, and keeps images and iframes within the screen width.
        String head = "<head><meta name='viewport' content='width=device-width, user-scalable=no'>"
                + "<style type=\"text/css\">@font-face {font-family: 'Gotham';src: url(\"file:///android_asset/fonts/Gotham-Medium-Regular.ttf\"); line-height: 1.3;} "
                + "body {font-family:'Gotham';font-weight: 200; text-align: initial; line-height: 1.3;} a { color: #FFFFFF; }</style>"
                + "<style>img{display: inline; max-width: 100%; width:auto; height: auto;}</style>"
                + "<style>iframe{display: inline; max-width: 100%; width:auto; height: auto;}</style></head>";

        // newsTitle goes in unescaped so that its HTML markup renders as the article body.
        String html = "<html>" + head + "<body>" + "<font color='#ebebeb'>" + newsTitle + "</font>" + "</body></html>";

        if (html.contains("//www.instagram.com/embed.js")) {
            html = html.replaceAll("(?<!:)//www\\.instagram\\.com/embed\\.js", "https://www.instagram.com/embed.js");
        }

        if (html.contains("//ws")){
            html = html.replaceAll("(?<!:)//ws","https://ws");
        }
        newsWebView.setBackgroundColor(Color.TRANSPARENT);
        newsWebView.requestFocus();
        newsWebView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage are on so that embedded scripts in the article, such as the
        // Instagram embed script rewritten above, can run.
        newsWebView.getSettings().setJavaScriptEnabled(true);
        newsWebView.getSettings().setGeolocationEnabled(true);
        newsWebView.setSoundEffectsEnabled(true);
        newsWebView.getSettings().setLoadsImagesAutomatically(true);
        newsWebView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "UTF-8", null);
        newsWebView.setWebViewClient(webViewClient);
        newsWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            }
        });
    }

    /**
     * Both overloads, the String form used by older platform versions and the WebResourceRequest
     * form used by newer ones, pass the link to handleUri, which always returns true. As a result
     * the WebView never navigates away from the article; each tapped link opens in a Custom Tab.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            return handleUri(uri);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            return handleUri(uri);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e(TAG, "onPageFinished: url->" + view.getUrl());
        }
    };

    private void loadNewsInDetailImage(ImageView imageView, String imageUrl) {
        AppUtility.loadImageWithThumbnail(this,imageUrl,imageView);
    }

    /**
     * Builds a client for the current base URL and asks for the author's details. A successful
     * response with a body goes to handleAuthorApiResponse. An unsuccessful response goes to
     * handleAuthorUnavailable. A successful response with a null body triggers neither handler.
     */
    public void callAuthorAPI(String newsAuthorUrlLink) {
        apiService = ApiClient.getClientForNews(ApiConstants.BASE_URL_NEWS_EN).create(ApiInterface.class);
        Call<NewsAvatarMainModel> call = apiService.getAuthorDetails(newsAuthorUrlLink);
        call.enqueue(new Callback<NewsAvatarMainModel>() {
            @Override
            public void onResponse(@NonNull Call<NewsAvatarMainModel> call, @NonNull Response<NewsAvatarMainModel> response) {
                if (response.isSuccessful()) {
                    NewsAvatarMainModel avatarDetails = response.body();
                    if (avatarDetails != null) {
                        handleAuthorApiResponse(avatarDetails);
                    }
                } else {
                    handleAuthorUnavailable();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewsAvatarMainModel> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: ERROR" + t);
                // No-internet and 401 failures only show their popup. Any other failure falls back
                // to the staff byline so the article still renders.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                } else {
                    handleAuthorUnavailable();
                }
            }
        });
    }

    /** Without the author's details the article shows under the staff name, with no author picture. */
    private void handleAuthorUnavailable() {
        tVNewsAuthorName.setText(R.string.lanlaLinStaff);
        tVNewsAuthorTimeAgo.setText(newsAuthorTimeAgo);
        tVNewsDetailText.setText(newsHeaderTitle);
        newsAuthorImageUrl = "";
        AppUtility.loadNewsImage(NewsInDetail.this,newsAuthorImageUrl, imgAuthorImage);
        loadWebView();
        callSuggestedArticleListAPI(NewsSuggestCategoryId);
    }

    /**
     * The author's name is shown at once. The avatar is requested separately, so the body and the
     * suggestions load without waiting for the picture.
     */
    private void handleAuthorApiResponse(NewsAvatarMainModel avatarDetails) {
        String name = avatarDetails.getName();
        tVNewsAuthorName.setText(name);
        tVNewsAuthorTimeAgo.setText(newsAuthorTimeAgo);
        tVNewsDetailText.setText(newsHeaderTitle);
        callAuthorImageAPI(newsAuthorImageUrlLink);
        loadWebView();
        callSuggestedArticleListAPI(NewsSuggestCategoryId);
    }

    /**
     * Uses the thumb of the first avatar entry. An unsuccessful response, a null body or an empty
     * list sets the URL to "", and the picture is loaded either way. On failure, only the two
     * popups are shown, and the current picture is left as it is.
     */
    private void callAuthorImageAPI(String newsAuthorImageUrlLink) {
        apiService = ApiClient.getClientForNews(ApiConstants.BASE_URL_NEWS_EN).create(ApiInterface.class);
        Call<List<AuthorImageInputResponse>> call = apiService.getAuthorImageDetails(newsAuthorImageUrlLink);
        call.enqueue(new Callback<List<AuthorImageInputResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<AuthorImageInputResponse>> call, @NonNull Response<List<AuthorImageInputResponse>> response) {
                List<AuthorImageInputResponse> avatarDetails = response.body();
                if (response.isSuccessful() && avatarDetails != null && !avatarDetails.isEmpty()) {
                    newsAuthorImageUrl = avatarDetails.get(0).getThumb();
                } else {
                    newsAuthorImageUrl = "";
                }
                AppUtility.loadNewsImage(NewsInDetail.this,newsAuthorImageUrl, imgAuthorImage);

            }

            @Override
            public void onFailure(@NonNull Call<List<AuthorImageInputResponse>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: ERROR" + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause: ");
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: ");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Each time the screen returns to the foreground, an asynchronous audit is started on the
        // Realm track DAO, with a null argument.
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: ");
    }

    /**
     * Opens the tapped URL in a Custom Tab with sharing on, the news colour on the dark-scheme
     * toolbar and a title bar. The action button uses the close icon, and its PendingIntent wraps
     * the intent of a plain CustomTabsIntent whose data is the same URL. The method always returns
     * true, which tells the WebView the load was handled here.
     */
    private boolean handleUri(final Uri uri) {
        Log.e(TAG, "shouldOverrideUrlLoading: url-->" + uri);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        final CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.colorNewsPrimary))
                .build();
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
        builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params);
        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_close_icon);
        Intent actionIntent = customTabsIntent.intent;
        PendingIntent pendingIntent;

        actionIntent.setData(Uri.parse(String.valueOf(uri)));
        // From API 31 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there and FLAG_UPDATE_CURRENT on older versions.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(this, 0, actionIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setActionButton(icon, "Android", pendingIntent, true);
        builder.setShowTitle(true);
        final CustomTabsIntent customTabsIntent1 = builder.build();
        customTabsIntent1.launchUrl(this, Uri.parse(String.valueOf(uri)));
        return true;
    }

    private void callSuggestedArticleListAPI(int NewsSuggestCategoryId) {

        String newsListUrl;
        // With category 0 the request lists every news post; otherwise a category filter is
        // appended, so category 7 gives "...news?_embed&news-category=7". _embed asks the
        // WordPress REST API to include linked resources in each item.
        if (NewsSuggestCategoryId == 0) {
            newsListUrl = ApiConstants.BASE_URL_NEWS_EN + "wp-json/wp/v2/news?_embed";
        } else {
            newsListUrl = ApiConstants.BASE_URL_NEWS_EN + "wp-json/wp/v2/news?_embed&news-category=" + NewsSuggestCategoryId;
        }
        apiService = ApiClient.getClientForNews(ApiConstants.BASE_URL_NEWS_EN).create(ApiInterface.class);
        Call<List<NewsMainModel>> call = apiService.getSuggestedArticleList(newsListUrl);
        call.enqueue(new Callback<List<NewsMainModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<NewsMainModel>> call, @NonNull Response<List<NewsMainModel>> response) {
                Log.e(TAG, "News onSuccess " + response.isSuccessful());
                // Only a successful response with a non-null body updates the list. Errors and
                // empty bodies leave the suggestion section's visibility unchanged.
                if (response.isSuccessful()) {
                    List<NewsMainModel> newsResponse = response.body();
                    if (newsResponse != null) {
                        handleSuggestedArticleListApiResponse(newsResponse);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<NewsMainModel>> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure" + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * Drops every entry whose id equals the current article's id and then keeps at most the first
     * three in response order. For example, five results that include the current article leave
     * four, and the first three of those are shown. Two remaining results are both shown.
     */
    private void handleSuggestedArticleListApiResponse(List<NewsMainModel> newsResponse) {
        //remove the pass in param news id.
        List<NewsMainModel> temp = new ArrayList<>(newsResponse);
        for (int i = 0; i < temp.size(); i++){
            temp.removeIf(e -> e.getId().equals(newsSuggestOwnId));
        }
        newsMainModelList.clear();

        if (temp.size() <= 3) {
            //take only  passed data.
            newsMainModelList.addAll(temp.stream().limit(temp.size()).collect(Collectors.toList()));
        } else {
            //take only 3 data.
            newsMainModelList.addAll(temp.stream().limit(3).collect(Collectors.toList()));
        }

        suggestedArticleAdapter.notifyDataSetChanged();
        // The section is made visible after every successful update, even when filtering leaves
        // the list empty.
        linRelatedArticle.setVisibility(View.VISIBLE);
        tVNewsSuggestedArticles.setVisibility(View.VISIBLE);
        rvNewsSuggested.setVisibility(View.VISIBLE);
    }
}
