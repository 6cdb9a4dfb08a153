/*
 * Fetches the session's movie details and shows its photos in two views: thumbnails in a
 * horizontal RecyclerView, and full-size pages in a ViewPager, with a counter and a total above
 * them. GalleryAdapter is created over an empty list and has its list swapped when the response
 * arrives. A new ViewpagerAdapter is built from the fetched list at that moment. Tapping a
 * thumbnail moves the pager, and dragging the pager updates the counter. onSwipeRight and the
 * close button finish the activity, and the share button sends a text message.
 */
package com.lanlalin.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.api.response.MovieDetailResponse;
import com.lanlalin.model.api.response.PicturesResponse;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.utility.SwipeGestureListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a movie's photos as a horizontal thumbnail strip above a full-size pager. The photo list
 * is fetched on open. The "ClickedPosition" extra chooses the photo the strip and the pager open on
 * once the photos arrive.
 */
@SuppressWarnings("resource")
public class PhotoGallery extends AppCompatActivity implements View.OnClickListener {

    RecyclerView pict_list;
    GalleryAdapter pict_adapter;
    /**
     * Zero-based index from the "ClickedPosition" extra. It is applied only after the photos load
     * and defaults to the first photo.
     */
    int position = 0;
    /**
     * Replaced wholesale by the response's list. Each adapter keeps its own reference, so
     * GalleryAdapter is handed the new list explicitly and ViewpagerAdapter is recreated.
     */
    List<PicturesResponse> pic_list = new ArrayList<>();
    TextView movie_detail_head, castName, total_size;
    RelativeLayout rlMovieGallery;
    ViewPager viewPager;
    ImageView ML_image_view;
    ImageButton imgShare, closeBtn;
    TextView current_img;
    private PhotoGallery mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        // Kept so the anonymous listeners and callbacks below can pass the activity to helpers
        // such as the popup methods.
        mActivity = (PhotoGallery) this;

        String lang = App.sessionManager.getUserAppLang();
        LanguageHelper.changeLocale(this.getBaseContext().getResources(), lang);


        pic_list = new ArrayList<>();
        position = getIntent().getIntExtra("ClickedPosition", 0);
        movie_detail_head = findViewById(R.id.movie_headername);
        castName = findViewById(R.id.castname);
        castName.setVisibility(View.GONE);
        rlMovieGallery = findViewById(R.id.rlMovieGallery);
        ML_image_view = findViewById(R.id.ML_image_view);

        current_img = findViewById(R.id.current_img);
        imgShare = findViewById(R.id.imgShare);
        closeBtn = findViewById(R.id.closeBtn);

        total_size = findViewById(R.id.total_size);
        viewPager = findViewById(R.id.viewPager3);


        pict_list = findViewById(R.id.cast_list);
        // Retrofit on Android delivers enqueue callbacks on the main thread by default. So
        // onResponse can't run before onCreate returns, and pict_adapter below is assigned by
        // then.
        movieDetailApi();
        LinearLayoutManager pictlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pict_list.setLayoutManager(pictlayoutManager);
        // Starts with the empty pic_list. The photos arrive later through setGalleryListList.
        pict_adapter = new GalleryAdapter(getApplicationContext(), pic_list);
        pict_list.setAdapter(pict_adapter);


        // Only a right swipe acts here, closing the gallery. A left swipe just runs the base
        // behaviour.
        rlMovieGallery.setOnTouchListener(new SwipeGestureListener(mActivity) {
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


        imgShare.setOnClickListener(this);
        closeBtn.setOnClickListener(this);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost visible page during a scroll, so the one-based
                // counter shows i + 1; for example, index 2 shows "3". The counter updates while
                // dragging, not only on selection.
                current_img.setText(String.valueOf(i + 1));
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    public void moviePosterSliderViewPager() {
        // Builds a fresh pager adapter over the current pic_list. It is called after each
        // successful fetch, so the pages match the new list.
        ViewpagerAdapter customPagerAdapter5 = new ViewpagerAdapter(this, pic_list);
        viewPager.setAdapter(customPagerAdapter5);
    }

    private void shareImageIntent() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Shares only text, built from the movie name held in AppConstants and a string resource.
        // No image is attached.
        String message = "Check out " + AppConstants.Movie_DetailNAME + " " + getResources().getString(R.string.share_content);
        share.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(share, "Share"));
    }

    public void movieDetailApi() {
        // Movie and user come from the session, not from the intent.
        String mov_id = App.sessionManager.getMovieId();
        Call<MovieDetailResponse> call = App.apiService.getMovieDetails(mov_id, App.sessionManager.getUserId());
        call.enqueue(new Callback<MovieDetailResponse>() {
            @Override
            public void onResponse(Call<MovieDetailResponse> call, Response<MovieDetailResponse> response) {
                // Needs HTTP success, a non-null body and getIsSuccess() all together. Any other
                // outcome leaves the gallery empty and shows no message.
                if (response.isSuccessful()) {
                    MovieDetailResponse subdata = response.body();
                    if (subdata != null) {
                        if (subdata.getIsSuccess()) {
                            pic_list = subdata.getData().getPhotos();
                            total_size.setText(String.valueOf(pic_list.size()));
                            pict_adapter.setGalleryListList(pic_list);
                            pict_adapter.notifyDataSetChanged();
                            pict_list.scrollToPosition(position);
                            moviePosterSliderViewPager();
                            // ViewPager clamps setCurrentItem to the page range, so an
                            // out-of-range extra lands on the last page. For example, 10 with 4
                            // photos shows index 3.
                            viewPager.setCurrentItem(position);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MovieDetailResponse> call, Throwable t) {
                Log.d("TAG", "Response = " + t);
                // Only these two failure types raise a popup. Any other error is only logged.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.closeBtn) {
            finish();
        } else if (id == R.id.imgShare) {
            shareImageIntent();
        }
    }

    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {
        List<PicturesResponse> castBottomList;
        private final Context context;

        /**
         * Swaps the list reference and refreshes. This is needed because pic_list is reassigned
         * rather than filled in place.
         */
        public void setGalleryListList(List<PicturesResponse> castBottomList) {
            this.castBottomList = castBottomList;
            notifyDataSetChanged();
        }

        public GalleryAdapter(Context context, List<PicturesResponse> castBottomList) {
            this.context = context;
            this.castBottomList = castBottomList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView phone, tvLocation;
            public ImageView photo;
            public LinearLayout linear;

            public MyViewHolder(View view) {
                super(view);
                tvLocation = view.findViewById(R.id.name);
                photo = view.findViewById(R.id.image);
                linear = view.findViewById(R.id.linear);
                view.setOnClickListener(myview -> {

                });
            }

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.cast_items, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // Binds by the holder's adapter position rather than the position argument. The
            // drawable is the placeholder shown until the image loads.
            AppUtility.loadImageWithThumbnail(
                    castBottomList.get(holder.getAdapterPosition()).getPhoto(),
                    holder.photo,
                    R.drawable.ic_image_white_24dp);

            // Hides the caption view of the shared item layout, leaving only the thumbnail.
            holder.tvLocation.setVisibility(View.GONE);
            // Tapping a thumbnail moves the pager to the same index and sets the counter to that
            // index plus one.
            holder.linear.setOnClickListener(view -> {
                viewPager.setCurrentItem(holder.getAdapterPosition());
                current_img.setText(String.valueOf(holder.getAdapterPosition() + 1));
            });
        }

        @Override
        public int getItemCount() {
            return castBottomList.size();
        }

    }

    class ViewpagerAdapter extends PagerAdapter {

        private final Context mContext;
        private final List<PicturesResponse> pictureList;

        public ViewpagerAdapter(Context context, List<PicturesResponse> pictureList) {
            mContext = context;
            this.pictureList = pictureList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because it is attached by hand below. The returned view is
            // also the page key: isViewFromObject compares it by identity and destroyItem removes
            // it.
            View layout = inflater.inflate(R.layout.picturelist_items, null);

            RelativeLayout movieCardLayout = layout.findViewById(R.id.cell_layout2);
            ImageView ML_image_view = layout.findViewById(R.id.ML_image_view2);
            movieCardLayout.setClipToOutline(true);
            ImageView iv_rounded_movie_info = layout.findViewById(R.id.movie_info_icon2);
            AppUtility.loadImageWithThumbnail(
                    pic_list.get(position).getPhoto(),
                    ML_image_view,
                    R.drawable.default_poster);

            if (pic_list.get(position).getPhoto().equals("")) {
                iv_rounded_movie_info.setVisibility(View.GONE);
            } else {
                iv_rounded_movie_info.setVisibility(View.GONE);
            }

            container.addView(layout, 0);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Page count follows the list given at construction.
            return pictureList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
