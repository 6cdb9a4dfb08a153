/*
 * Shows the theaters that play one movie on a selected date, as rows in a RecyclerView. When the
 * Realm result list is null, the adapter shows a single "Any Time" home row. Otherwise each
 * non-null theater entry becomes a theater row, and each null entry becomes a native ad row. Only
 * the row at mExpandedPosition queries its showtimes asynchronously and fills a flexbox grid with
 * them; tapping another row moves the expansion there. Taps on a showtime reach the Callback, and
 * onCreateViewHolder must run before any holder is built because it stores the Context that the
 * holders read.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.database.models.RealmShowtimeModel;
import com.lanlalin.database.models.RealmTheaterModel;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.utility.DateTimeUtils;

import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class TheaterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TheaterAdapter";
    private static final int TYPE_HOME = 0;
    private static final int TYPE_CINEMA = 1;
    private static final int TYPE_BANNER = 2;
    /**
     * Passed to every showtime query, together with mSelectedDate, so that only this movie's
     * showtimes on that date are listed.
     */
    String mMovieId;
    Date mSelectedDate;
    public Callback listener;
    private Context mContext;

    private RealmResults<RealmTheaterModel> mRealmTheaterModels;

    /**
     * Adapter position of the only row whose showtime grid is shown; setItems resets it to 0, so
     * the first row starts expanded.
     */
    private int mExpandedPosition = 0;
    private int showTimeCellWidth = 180;
    private int showTimeCellHeight = 190;
    /**
     * Running time in minutes. Together with the download grace period, it decides whether a
     * showtime can still be chosen.
     */
    private final int mRuntime;
    /**
     * When this model reports it is downloaded, the matching showtime (or the Any Time cell) is
     * drawn as selected and gets no click listener.
     */
    private RealmTrackModel mTrackModel;


    public TheaterAdapter(@NonNull String movieId,
                          RealmResults<RealmTheaterModel> realmTheaterModels, Date selectedDate,
                          int runtimeMin, RealmTrackModel trackModel,
                          Callback callback)
    {
        this.mMovieId = movieId;
        this.mRealmTheaterModels = realmTheaterModels;
        this.mSelectedDate = selectedDate;
        this.listener = callback;
        this.mRuntime = runtimeMin;
        this.mTrackModel = trackModel;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored before any holder is created: the HomeViewHolder constructor already reads string
        // resources through mContext.
        mContext = parent.getContext();
        // Unknown view types fall back to the home row.
        switch (viewType) {
            default:
            case TYPE_HOME: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theaterlist_items, parent, false);
                return new HomeViewHolder(view);
            }

            case TYPE_CINEMA: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theaterlist_items, parent, false);
                return new TheaterViewHolder(view);
            }
            case TYPE_BANNER:
            {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.nativead_adapter_layout, parent, false);
                return new NativeAdViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            default:
            case TYPE_HOME:
                break;
            case TYPE_CINEMA:
            {
                if (holder instanceof TheaterViewHolder) {
                    populateTheaterViewHolder((TheaterViewHolder) holder,
                            mRealmTheaterModels.get(position));
                }
            }
            case TYPE_BANNER:
                if (holder instanceof NativeAdViewHolder)
                {
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    nativeAdViewHolder.setNativeAdviewDetails();
                }
                break;
        }

        // The switch does nothing for the home type; the home row is filled here, after it, on
        // every bind.
        if (holder instanceof HomeViewHolder) {
            HomeViewHolder homeHolder = (HomeViewHolder) holder;
            homeHolder.populate();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list means one home row: getItemCount returns 1, so position 0 maps here.
        if (mRealmTheaterModels == null)
            return TYPE_HOME;
        // A null entry inside the results is treated as an ad slot rather than a theater.
        if (mRealmTheaterModels.get(position) != null)
        {
            return TYPE_CINEMA;
        }
        else
        {
            return TYPE_BANNER;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 when there is no list, so the single home row can still appear.
        return mRealmTheaterModels != null ? mRealmTheaterModels.size() : 1;
    }

    /**
     * Does not notify the adapter itself, so rows change only after the caller notifies. The
     * expansion goes back to the first row.
     */
    public void setItems(RealmResults<RealmTheaterModel> realmTheaterModels, Date selectedDate,
                         RealmTrackModel trackModel)
    {
        mRealmTheaterModels = realmTheaterModels;
        mSelectedDate = selectedDate;
        mExpandedPosition = 0;
        mTrackModel = trackModel;
    }

    /**
     * Like setItems, this only swaps the reference; existing rows keep their backgrounds until
     * they are rebound.
     */
    public void setTrackModel(RealmTrackModel trackModel) {
        mTrackModel = trackModel;
    }

    // Populate a theater cell in the RecycleView
    private void populateTheaterViewHolder(TheaterViewHolder theaterViewHolder,
                                           RealmTheaterModel realmTheaterModel) {
        // With a null model, the row keeps whatever text it showed before being recycled.
        if (realmTheaterModel == null) {
            Log.e(TAG, "populateTheaterViewHolder: Theater model no defined");
            return;
        }

        theaterViewHolder.mRealmTheaterModel = realmTheaterModel;
        theaterViewHolder.tvTheaterName.setText(realmTheaterModel.getName());
        theaterViewHolder.tvTheaterAddress.setText(realmTheaterModel.getStreet());
        // Two decimals in the default locale, e.g. a distance of 3.14159 shows as "3.14".
        theaterViewHolder.tvDistance.setText(String.format("%.2f", realmTheaterModel.getDistance()));

        // Either starts the showtime query for the expanded row or hides the grid for any other
        // row.
        theaterViewHolder.displayShowtimes();

    }

    // For Any Time
    public class HomeViewHolder extends RecyclerView.ViewHolder
    {

        TextView tvTheaterName;
        TextView tvTheaterAddress;
        TextView tvDistance;
        FlexboxLayout flShowtimes;

        /**
         * The home row shows fixed texts that do not depend on data, so they are set once here
         * instead of on each bind.
         */
        public HomeViewHolder(View itemView) {
            super(itemView);
            tvTheaterName = itemView.findViewById(R.id.theaterName);
            tvTheaterAddress = itemView.findViewById(R.id.theaterAddress);
            tvDistance = itemView.findViewById(R.id.theaterDistance);
            flShowtimes = itemView.findViewById(R.id.showtimesFlowLayout);

            tvTheaterName.setText(mContext.getResources().getString(R.string.home_theater));
            tvTheaterAddress.setText(mContext.getResources().getString(R.string.anywhere_in_us));
            tvDistance.setText("0.0");
        }

        /**
         * Rebuilds the single Any Time cell on each bind. When the track is downloaded, the cell
         * is shown as selected and cannot be tapped; otherwise it is unselected and clickable.
         */
        public void populate() {
            View showtimeTextView = getShowtimeTextView();

            if (mTrackModel != null && mTrackModel.isDownloaded()) {
                showtimeTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_select_background));
            } else {
                Log.d(TAG, "addAnyTimeShowtime: ");

                showtimeTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_unselect_background));

                showtimeTextView.setOnClickListener(new ShowtimeClickListener());
            }

            // Cleared first so that repeated binds do not stack several Any Time cells.
            flShowtimes.removeAllViews();
            flShowtimes.setVisibility(View.VISIBLE);

            // Clips the grid to its background outline, so cells cannot draw outside its shape.
            flShowtimes.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            flShowtimes.setClipToOutline(true);
            flShowtimes.addView(showtimeTextView);

                // The Any Time cell is the only child, at index 0. It was inflated without a
                // parent, so addView gave it FlexboxLayout params, which makes the cast hold.
                View child = flShowtimes.getChildAt(0);
                FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) child.getLayoutParams();
                lp.setMinWidth(mContext.getResources().getDimensionPixelSize(R.dimen.showtime_cell_width));
                lp.setMaxHeight(mContext.getResources().getDimensionPixelSize(R.dimen.showtime_cell_height));
                lp.setMargins(0, 0, 8, 8);
                child.setLayoutParams(lp);
        }

        private View getShowtimeTextView() {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_time, null);
            TextView time = view.findViewById(R.id.showtime);
            time.setText("Any\nTime");
            return view;
        }

        private class ShowtimeClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // Null theater and showtime IDs are how the callback tells an Any Time choice
                // apart from a real showtime.
                listener.showtimeClicked(null, null);
            }
        }
    }

    // For Theater
    public class TheaterViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener
    {
        TextView tvTheaterName;
        TextView tvTheaterAddress;
        TextView tvDistance;
        FlexboxLayout flShowtimes;

        RealmTheaterModel mRealmTheaterModel;

        // Identifies the latest showtime query, so results of older queries are dropped.
        private Object mShowtimesRequest;

        /**
         * The whole row is clickable; the click moves the expansion to this row.
         */
        TheaterViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            tvTheaterName = view.findViewById(R.id.theaterName);
            tvTheaterAddress = view.findViewById(R.id.theaterAddress);
            tvDistance = view.findViewById(R.id.theaterDistance);
            flShowtimes = view.findViewById(R.id.showtimesFlowLayout);

        }

        // Expand the row and load showtimes
        @Override
        public void onClick(View v) {
            // Does nothing when the row is already expanded, so a tap never collapses a row. For
            // example, with row 0 expanded, a tap on row 3 sets the index to 3 and queries row 3
            // directly. notifyItemChanged(0) then rebinds row 0, which hides its grid.
            int position = getAdapterPosition();
            Log.d(TAG, "onClick: App clicked. position = " + position);

            if (position != mExpandedPosition) {
                int lastExpandedPosition = mExpandedPosition;
                mExpandedPosition = position;

                displayShowtimes();
                notifyItemChanged(lastExpandedPosition);
            }
        }

        private void displayShowtimes() {
            Log.d(TAG, "addShowtimes: Selected date " + mSelectedDate + " Movie ID " + mMovieId);
            // Clearing the token makes any query still pending for this recycled holder drop its
            // result.
            if (mExpandedPosition != getAdapterPosition()) {
                mShowtimesRequest = null;
                flShowtimes.setVisibility(View.GONE);
                return;
            }
            // A new token for each query. The callback compares by identity, so only the latest
            // query started by this holder can fill the grid.
            final Object request = new Object();
            mShowtimesRequest = request;
            flShowtimes.removeAllViews();
            // Hidden until results arrive, so an empty grid never flashes on screen.
            flShowtimes.setVisibility(View.GONE);


            // Make query to database here
            RealmDataBaseManager.getInstance().realmMoviesDao().getShowtimesAsync(
                    mRealmTheaterModel.getRealmShowtimeModels(),
                    mMovieId,
                    mSelectedDate,
                    realmShowtimeModels -> {
                        // Fails when the holder was rebound or collapsed after this query started.
                        if (request == mShowtimesRequest) {
                            populateShowtimes(realmShowtimeModels);
                        }
                    });
        }
        // Fills the showtime grid with the query result
        private void populateShowtimes( List<RealmShowtimeModel> realmShowtimeModels)
        {
            Log.d(TAG, "populateShowtimes() called with: realmShowtimeModels = [" + realmShowtimeModels + "]");
            // A null result hides the grid. An empty list still makes it visible, but with no
            // cells.
            if (realmShowtimeModels == null) {
                Log.e(TAG, "addShowtimes: No showtimes from query");
                flShowtimes.setVisibility(View.GONE);
                return;
            }

            // The grid was emptied before the query, so index i is also the child index that
            // addShowtime looks up.
            for (int i = 0; i < realmShowtimeModels.size(); i++) {
                addShowtime(realmShowtimeModels.get(i), i);
            }

            flShowtimes.setVisibility(View.VISIBLE);
        }

        private void addShowtime(RealmShowtimeModel realmShowtimeModel, final int position)
        {
            Log.d(TAG, "addShowtime() called with: realmShowtimeModel = [" + realmShowtimeModel + "]");
            // The label holds two lines: the 12-hour time without meridian, and then the meridian.
            View showtimeTextView = getShowtimeTextView(String.format("%s\n%s", DateTimeUtils.getTimeAs12HourNoMeridian(realmShowtimeModel.getShowtime()), DateTimeUtils.getTimeMeridian(realmShowtimeModel.getShowtime())));
            showtimeTextView.setTag(realmShowtimeModel.getShowtimeId());

            // Check if the showtime is in the past and assign background (Selected, Disabled, Unselected)
            Date endTime = DateTimeUtils.addMinutesToDate(realmShowtimeModel.getShowtime(), mRuntime + AppConstants.DOWNLOAD_GRACE_PERIOD);
            // Check if theater is track model and if it is downloaded
            if (mTrackModel != null && mTrackModel.isDownloaded() &&
                    realmShowtimeModel.getShowtimeId().equals(mTrackModel.getShowtimeId())) {
                showtimeTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_select_background));
            } else if(endTime.after(new Date())) {
                showtimeTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_unselect_background));
                showtimeTextView.setTag(realmShowtimeModel.getShowtimeId());
                showtimeTextView.setOnClickListener(new ShowtimeClickListener());
            }
            else {
                showtimeTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_disabled_background));
            }

            flShowtimes.addView(showtimeTextView);

            // Reads the cell just added at index position; the cast holds because addView gave it
            // FlexboxLayout params.
            View child = flShowtimes.getChildAt(position);
            FlexboxLayout.LayoutParams lp
                    = (FlexboxLayout.LayoutParams)child.getLayoutParams();
            lp.setMinWidth(
                    mContext.getResources().
                            getDimensionPixelSize(
                                    R.dimen.showtime_cell_width));
            lp.setMaxHeight(
                    mContext.getResources().
                            getDimensionPixelSize(
                                    R.dimen.showtime_cell_height));
            // Theater cells use a 16 px gap on the right and bottom, while the home cell uses 8.
            lp.setMargins(
                    0, 0, 16, 16);
            child.setLayoutParams(lp);
        }

        private View getShowtimeTextView(String time) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_time, null);
            TextView showTime = view.findViewById(R.id.showtime);
            showTime.setText(time);
            return view;
        }

        // This class is to handle showtime clicks
        private class ShowtimeClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // The tag holds the showtime ID set in addShowtime. A null tag is ignored, so no
                // callback fires.
                String showtimeId = (String) v.getTag();
                if (showtimeId != null) {
                    listener.showtimeClicked(mRealmTheaterModel.getTheaterId(), showtimeId);
                }
            }
        }

    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder
    {
        FrameLayout frameLayout;

        NativeAdViewHolder(View view)
        {
            super(view);
            // Placeholder container inside the ad row layout.
            frameLayout = view.findViewById(R.id.fl_adplaceholder);
        }



        /**
         * Each bind builds a new AdLoader for the ad unit ID in string resources, sets a default
         * request configuration and starts a new ad request.
         */
        private void setNativeAdviewDetails() {
            AdLoader.Builder builder = new AdLoader.Builder(mContext,mContext.getResources().getString(R.string.AndroidNativePictureAdUnitID));
            builder.forUnifiedNativeAd(unifiedNativeAd -> {
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .build();

            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }

                @Override
                public void onAdClicked() {
                }


            }).build();
            RequestConfiguration configuration = new RequestConfiguration.Builder().build();
            MobileAds.setRequestConfiguration(configuration);
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Receives the tapped showtime. Both IDs are null when the Any Time cell is tapped.
     */
    public interface Callback {
        void showtimeClicked(String theaterId, String showtimeId);
    }
}
