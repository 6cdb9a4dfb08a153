/*
 * Shows the details of the movie whose id is stored in the session. onCreate binds the views and
 * the three list adapters, reads the poster URL from the intent, scales the poster pager as the
 * app bar collapses, then requests the details and sets up a one-page poster pager. A successful
 * response fills the text views and the cast, video and picture lists. It also stores the movie's
 * id, photo and name in AppConstants statics. Every failure path shows "???" placeholders and sets
 * those statics to null. onResume starts an async audit on the Realm track DAO each time the
 * screen comes to the front.
 */
package com.lanlalin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.Cast_Adapter;
import com.lanlalin.adapter.Pictures_Adapter;
import com.lanlalin.adapter.Video_Adapter;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.api.response.CastResponse;
import com.lanlalin.model.api.response.DirectorResponse;
import com.lanlalin.model.api.response.MovieDetailData;
import com.lanlalin.model.api.response.MovieDetailResponse;
import com.lanlalin.model.api.response.PicturesResponse;
import com.lanlalin.model.api.response.VideoResponse;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieDetailPage extends AppCompatActivity {

    private static final String TAG = "MovieDetailPage";

    /**
     * These are bound in setupViews, which must run before any populate method or
     * emptyMovieDetails touches them.
     */
    TextView movie_detail_head, shortMovieName, textViewRuntime, textViewReleaseDate, textViewDirectors, textViewProducedBy, textViewWrittenBy, textViewDistributedBy,
            textViewWhereToWatch, textViewMpaaRating, textViewUserRating, textViewSynopsis, synopsis;
    LinearLayout castTitle, videoTitle, pictureTitle;
    ImageView backButton, ratingButton;
    RecyclerView cast_list, trailer_list, pictures_list;

    /**
     * Starts empty so Cast_Adapter gets a non-null list in setupViews. populateCast later repoints
     * this field at the response's list.
     */
    List<CastResponse> cast_data_list;

    {
        cast_data_list = new ArrayList<>();
    }

    List<VideoResponse> video_data_list;

    {
        video_data_list = new ArrayList<>();
    }

    List<PicturesResponse> picture_data_list;

    {
        picture_data_list = new ArrayList<>();
    }


    /**
     * Poster URL taken from the "image_url" intent extra. The pager page reads it when it loads
     * the poster image.
     */
    String image_url;
    ViewPager pager;
    private MovieDetailPage mActivity;
    private Cast_Adapter cast_adapter;
    private Video_Adapter video_adapter;
    private Pictures_Adapter pictures_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_detail_page);

        mActivity = this;

        // The order matters. Views come first because the listeners, the app bar hook and the API
        // callbacks all use the bound fields. handleIntent comes before the pager exists, because
        // the pager's page reads image_url.
        setupViews();
        setupListeners();
        handleIntent();
        setupAppBar();

        callMovieDetailsApi();
        moviePosterSliderViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();

        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    private void setupViews() {
        backButton = findViewById(R.id.back_btn2);
        ratingButton = findViewById(R.id.rate_btn);
        textViewRuntime = findViewById(R.id.showtime_runtime_text_view);
        movie_detail_head = findViewById(R.id.text_view_showtime_title_scrolled);
        shortMovieName = findViewById(R.id.text_view_showtime_title_fixed);
        textViewWhereToWatch = findViewById(R.id.where_to_watch);
        textViewMpaaRating = findViewById(R.id.showtime_mpaa_rating_text_view);
        textViewUserRating = findViewById(R.id.showtime_user_rating_text_view);
        textViewSynopsis = findViewById(R.id.synopsis_content);
        synopsis = findViewById(R.id.synopsis);
        textViewReleaseDate = findViewById(R.id.release_date);
        textViewDirectors = findViewById(R.id.director);
        textViewProducedBy = findViewById(R.id.producer);
        textViewWrittenBy = findViewById(R.id.writtenby);
        textViewDistributedBy = findViewById(R.id.distributed);

        cast_list = findViewById(R.id.cast_list);
        trailer_list = findViewById(R.id.trailer_list);
        pictures_list = findViewById(R.id.pictures_list);
        pager = findViewById(R.id.viewPager2);

        castTitle = findViewById(R.id.castTitle);
        // Cast and pictures scroll horizontally, while trailers scroll vertically.
        LinearLayoutManager horizontalLayoutmanager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cast_list.setLayoutManager(horizontalLayoutmanager);

        cast_adapter = new Cast_Adapter(getApplicationContext(), cast_data_list);
        cast_list.setAdapter(cast_adapter);

        videoTitle = findViewById(R.id.videoTitle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        trailer_list.setLayoutManager(linearLayoutManager);

        video_adapter = new Video_Adapter(getApplicationContext(), video_data_list);
        trailer_list.setAdapter(video_adapter);

        pictureTitle = findViewById(R.id.pictureTitle);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pictures_list.setLayoutManager(linearLayoutManager2);

        pictures_adapter = new Pictures_Adapter(getApplicationContext(), picture_data_list);
        pictures_list.setAdapter(pictures_adapter);
    }

    private void setupListeners() {
        backButton.setOnClickListener(view -> finish());
        ratingButton.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), MovieRatingPage.class)));
    }

    private void handleIntent() {
        // The launching intent must carry extras, since getExtras() returns null when it has none.
        // A missing key leaves image_url null.
        image_url = getIntent().getExtras().getString("image_url");
    }

    private void setupAppBar() {
        AppBarLayout appBarLayout = findViewById(R.id.appbar);

        // scroll change listener
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Read from the first callback that finds it still zero, so it is fetched again on
            // each callback while the range reports zero.
            private int mMaxScrollSize;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (mMaxScrollSize == 0)
                    mMaxScrollSize = appBarLayout.getTotalScrollRange();

                // Integer arithmetic. With a range of 400 and an offset of -100: 100 - 100*100/400
                // = 75. Fully collapsed, at an offset of -400, it gives 0.
                int percentage = 100 - (Math.abs(verticalOffset)) * 100
                        / mMaxScrollSize;

                // Shrink the poster pager as the app bar collapses
                float f;

                // 75 becomes a scale of 0.75 on both axes. At 0 the pager shrinks to nothing, and
                // fully expanded it is 1.
                if (percentage == 0) {
                    f = 0;
                } else {
                    f = percentage / 100F;
                }
                pager.setScaleX((float) f);
                pager.setScaleY((float) f);
            }
        });
    }

    private void moviePosterSliderViewPager() {
        // The adapter's count is fixed at 1, so the pager shows a single poster page.
        ViewpagerAdapter page = new ViewpagerAdapter(this);
        pager.setAdapter(page);
    }

    private void callMovieDetailsApi() {
        // The movie id comes from the session, not the intent, and the user id is sent alongside
        // it.
        String movieId = App.sessionManager.getMovieId();
        App.apiService.getMovieDetails(movieId, App.sessionManager.getUserId()).enqueue(new Callback<MovieDetailResponse>() {
            @Override
            public void onResponse(Call<MovieDetailResponse> call, Response<MovieDetailResponse> response) {
                Gson gson = new Gson();
                // Serializes the body, or null, to standard output before any checks are made.
                System.out.print(gson.toJson(response.body()));

                // Non-2xx responses, a null body or isSuccess false switch the screen to the "???"
                // placeholders.
                if (response.isSuccessful()) {
                    MovieDetailResponse movieDetailResponse = response.body();

                    if (movieDetailResponse == null) {
                        Log.e(TAG, "onResponse: No response");
                        emptyMovieDetails();
                    } else if (movieDetailResponse.getIsSuccess()) {
                        // getData() may still be null here. handleMovieDetailsResponse handles
                        // that case with the placeholders.
                        handleMovieDetailsResponse(movieDetailResponse.getData());
                    } else {
                        emptyMovieDetails();
                    }
                } else {
                    emptyMovieDetails();
                }
            }

            @Override
            public void onFailure(Call<MovieDetailResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t);
                // Placeholders are set before any popup, so the screen shows "???" whatever the
                // failure type.
                emptyMovieDetails();

                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void handleMovieDetailsResponse(MovieDetailData movieDetailData) {
        if (movieDetailData == null) {
            emptyMovieDetails();
            return;
        }

        // These app-wide statics hold the movie now shown. emptyMovieDetails sets them back to
        // null.
        AppConstants.Movie_DetailID = movieDetailData.getId();
        AppConstants.Movie_Detail_URL = movieDetailData.getPhoto();
        AppConstants.Movie_DetailNAME = movieDetailData.getName();

        AppUtility.populateTitleScroll(movie_detail_head, shortMovieName, movieDetailData.getName());
        populateReleaseDate(movieDetailData);
        populateRuntime(movieDetailData);
        populateDirectors(movieDetailData);
        // No N/A fallback for these three or the MPAA rating. A null value leaves the view blank,
        // because TextView shows null as empty text.
        textViewProducedBy.setText(movieDetailData.getProducedBy());
        textViewWrittenBy.setText(movieDetailData.getWrittenBy());
        textViewDistributedBy.setText(movieDetailData.getDistributedBy());
        populateWhereToWatch(movieDetailData);
        textViewMpaaRating.setText(movieDetailData.getMpaaRating());
        populateUserRating(movieDetailData);
        populateSynopsis(movieDetailData);
        populateCast(movieDetailData);
        populateVideos(movieDetailData);
        populatePhotos(movieDetailData);
    }

    private void populateReleaseDate(MovieDetailData movieDetailData) {
        if (movieDetailData.getReleaseDate() == null) {
            textViewReleaseDate.setText("N/A");
        } else {
            // Parses a UTC timestamp such as "...T00:00:00Z" and formats it in UTC as "MMM dd,
            // yyyy": a release date is a calendar day, which does not shift with the device's time
            // zone. A date that does not parse shows as N/A.
            String formatted_date = "";
            try {
                // The 'Z' is a literal, so input must match exactly. For example,
                // "2021-05-14T00:00:00Z" becomes "May 14, 2021". The month name follows the
                // device's default locale, since no Locale is passed.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date releaseDate = df.parse(movieDetailData.getReleaseDate());
                // The same formatter is reused with a new pattern, so output stays in the UTC zone
                // set above.
                df.applyPattern("MMM dd, yyyy");
                formatted_date = df.format(releaseDate);
            } catch (ParseException e) {
                Log.e(TAG, "populateReleaseDate: " + e);
            }

            // It stays empty only when parsing threw, so a bad date shows N/A.
            if (formatted_date.isEmpty()) {
                textViewReleaseDate.setText("N/A");
            } else {
                textViewReleaseDate.setText(formatted_date);
            }
        }
    }

    private void populateRuntime(MovieDetailData movieDetailData) {
        // There is no null or placeholder handling here. Whatever minutesToHrMins returns for the
        // duration is shown.
        String time_format = DateTimeUtils.minutesToHrMins(movieDetailData.getDuration());
        textViewRuntime.setText(time_format);
    }

    private void populateCast(MovieDetailData movieDetailData) {
        // The field now refers to the response's list, and the adapter is handed that same list.
        // When the list is null or empty, the castTitle view is hidden and the adapter keeps its
        // earlier list.
        cast_data_list = movieDetailData.getCast();
        if (cast_data_list == null || cast_data_list.size() == 0) {
            castTitle.setVisibility(View.GONE);
        } else {
            castTitle.setVisibility(View.VISIBLE);
            cast_adapter.setCastListList(cast_data_list);
            cast_adapter.notifyDataSetChanged();
        }
    }

    private void populateVideos(MovieDetailData movieDetailData) {
        // Same pattern as cast. The video adapter's setter is named setPicturesList.
        video_data_list = movieDetailData.getVideos();

        if (video_data_list == null || video_data_list.size() == 0) {
            videoTitle.setVisibility(View.GONE);
        } else {
            videoTitle.setVisibility(View.VISIBLE);
            video_adapter.setPicturesList(video_data_list);
            video_adapter.notifyDataSetChanged();
        }
    }

    private void populatePhotos(MovieDetailData movieDetailData) {
        // Same pattern as cast and videos, this time for the photo list and its header.
        picture_data_list = movieDetailData.getPhotos();

        if (picture_data_list == null || picture_data_list.size() == 0) {
            pictureTitle.setVisibility(View.GONE);
        } else {
            pictureTitle.setVisibility(View.VISIBLE);
            pictures_adapter.setPicturesList(picture_data_list);
            pictures_adapter.notifyDataSetChanged();
        }
    }

    private void populateSynopsis(MovieDetailData movieDetailData) {
        // For "es" the secondary synopsis is shown instead.
        String synopsisText = App.sessionManager.getUserAppLang().equals("es") ? movieDetailData.getSecondarySynopsis() : movieDetailData.getSynopsis();
        if (synopsisText == null || synopsisText.isEmpty()) {
            textViewSynopsis.setText("N/A");
            // Padding of 10 px above and below is added only with the N/A text and is not removed
            // when real text is shown later.
            textViewSynopsis.setPadding(0, 10, 0, 10);
        } else {
            textViewSynopsis.setText(synopsisText);
        }
    }

    private void populateDirectors(MovieDetailData movieDetailData) {
        if (movieDetailData.getDirectors() == null || movieDetailData.getDirectors().isEmpty()) {
            textViewDirectors.setText("N/A");
        } else {
            // Joins the non-null names with bare commas. "A", null, "B" gives "A,B" once the
            // trailing comma is removed below. If every name is null, the builder stays empty and
            // N/A is shown.
            StringBuilder directorsString = new StringBuilder();

            for (DirectorResponse directorResponse : movieDetailData.getDirectors()) {
                String director = directorResponse.getName();
                if (director != null) {
                    directorsString.append(director);
                    directorsString.append(",");
                }
            }

            if (directorsString.length() > 0) {
                directorsString.deleteCharAt(directorsString.length() - 1);
                textViewDirectors.setText(directorsString.toString());
            } else {
                textViewDirectors.setText("N/A");
            }
        }
    }

    private void populateWhereToWatch(MovieDetailData movieDetailData) {
        String whereToWatch = movieDetailData.getWhereToWatch();

        if (whereToWatch == null) {
            textViewWhereToWatch.setText("N/A");
        } else {
            // Each ";" becomes "," and newlines are dropped, so "Cinema;Stream\n" shows as
            // "Cinema,Stream". Both patterns are plain characters in regex.
            textViewWhereToWatch.setText(whereToWatch.replaceAll(";", ",").replaceAll("\n", ""));
        }
    }

    /**
     * Reached from all five failure paths: a non-2xx response, a null body, isSuccess false, null
     * data, and onFailure.
     */
    private void emptyMovieDetails() {
        AppConstants.Movie_DetailID = null;
        AppConstants.Movie_Detail_URL = null;
        AppConstants.Movie_DetailNAME = null;

        AppUtility.populateTitleScroll(movie_detail_head, shortMovieName, "???");
        textViewReleaseDate.setText("???");
        textViewRuntime.setText("???");
        textViewDirectors.setText("???");
        textViewProducedBy.setText("???");
        textViewWrittenBy.setText("???");
        textViewDistributedBy.setText("???");
        textViewWhereToWatch.setText("???");
        textViewMpaaRating.setText("???");
        textViewUserRating.setText("???");
        textViewSynopsis.setText("???");
        // Hides the three list headers only. The adapters keep whatever lists they already hold.
        castTitle.setVisibility(View.GONE);
        videoTitle.setVisibility(View.GONE);
        pictureTitle.setVisibility(View.GONE);
    }

    private void populateUserRating(MovieDetailData movieDetailData) {
        if (movieDetailData == null) {
            textViewUserRating.setText("N/A");
        } else if (movieDetailData.getRating() != null) {
            // Prefixed with a space, so a rating of 4.5 shows as " 4.5".
            textViewUserRating.setText(" " + movieDetailData.getRating());
        } else {
            textViewUserRating.setText("N/A");
        }
    }

    //ViewPager Body
    class ViewpagerAdapter extends PagerAdapter {
        private final Context mContext;

        public ViewpagerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent and then added to the collection by hand below, at index
            // 0.
            View layout = inflater.inflate(R.layout.movielist_items, null);

            // Pager Parts
            ConstraintLayout cell_layout = layout.findViewById(R.id.cell_layout);
            ImageView ML_image_view = layout.findViewById(R.id.ML_image_view);

            //Rounded Corner for Imageview
            cell_layout.setClipToOutline(true);

            //Movie Image
            AppUtility.loadMovieImageWithThumbnail(MovieDetailPage.this, App.sessionManager.getMovieId(), image_url, ML_image_view);

            collection.addView(layout, 0);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the right match.
            return view == object;
        }
    }
}
