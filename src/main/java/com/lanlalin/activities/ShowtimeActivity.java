/*
 * Drives the showtime screen for one movie: it loads the movie from Realm, fills a seven-day date
 * ribbon, and lists theaters and showtimes for the chosen day, or shows a prebook, reservation or
 * no-showtimes panel instead. Tapping a showtime opens a language dialog, asks the server for
 * track URLs, may detour through a survey, then downloads a fingerprint file and an audio file in
 * parallel before recording the track, notifying the user and adding a geofence. The play banner
 * shows download progress or, once finished, a play button with a countdown or READY indicator.
 * The static isDownloading flag and mTrackModel are shared by nearly every path and block
 * navigation and new selections while a download runs.
 */
package com.lanlalin.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.LanguageHomeScreenAdapterNew;
import com.lanlalin.adapter.TheaterAdapter;
import com.lanlalin.bluetooth.BluetoothBroadcastReceiver;
import com.lanlalin.broadcastreceiver.HeadsetPluginReceiver;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.database.RealmTrackDao;
import com.lanlalin.database.models.RealmTheaterModel;
import com.lanlalin.database.models.RealmTrackModel;
import com.lanlalin.databinding.ActivityShowtimeBinding;
import com.lanlalin.feature.home.data.db.MovieEntity;
import com.lanlalin.interfaces.DateAdapterClickListener;
import com.lanlalin.interfaces.GeofenceListener;
import com.lanlalin.model.GetLanguagesApiResponse;
import com.lanlalin.model.LanguageDataModel;
import com.lanlalin.model.api.CommonResponse;
import com.lanlalin.model.api.request.ReserveRequest;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.retrofit.request_models.CancelGetTrackRequestModel;
import com.lanlalin.retrofit.request_models.ChangeShowTimeRequest;
import com.lanlalin.retrofit.request_models.GetTrackRequestModel;
import com.lanlalin.retrofit.request_models.LogTrackDownloadedRequestModel;
import com.lanlalin.retrofit.response_models.GetTrackResponseModel;
import com.lanlalin.services.BackgroundService;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.AppUtils;
import com.lanlalin.utility.DateTimeUtils;
import com.lanlalin.utility.DownloadStateListener;
import com.lanlalin.utility.FileUtils;
import com.lanlalin.utility.FilesDownloader;
import com.lanlalin.utility.NotificationsUtility;
import com.lanlalin.utility.PermissionUtilities;
import com.lanlalin.utility.StorageUtils;
import com.lanlalin.utility.location.LocationTracker;
import com.lanlalin.utility.location.LocationUtils;
import com.lanlalin.view.RecyclerDividerItemDecorationClass;
import com.lanlalin.view.ScrollTextView;
import com.lanlalin.view.TextViewGotham;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides its own clicks, the activity receives date-ribbon taps, navigation-drawer selections,
 * geofence region results and swipe-to-refresh requests through the interfaces it implements.
 */
public class ShowtimeActivity extends AppCompatActivity implements View.OnClickListener, DateAdapterClickListener,
        NavigationView.OnNavigationItemSelectedListener, GeofenceListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "ShowtimeActivity";
    // For swipe to dismiss
    private static final int SWIPE_MIN_DISTANCE = 150;
    /**
     * SwipeDetector.onFling compares this with the absolute horizontal fling velocity, and
     * SWIPE_MAX_OFF_PATH with the vertical drift in pixels between the first and last touch.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 180;
    /**
     * onRequestPermissionsResult reacts only to results carrying this request code; results with
     * any other code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Static, so it is shared by every instance of this screen and read by other classes through
     * getIsDownloading. It becomes true in startNewDownload and false when both files finish, when
     * a download is cancelled or fails, or in onDestroy; while true, back, swipe-to-dismiss, movie
     * info and showtime taps are ignored.
     */
    private static boolean isDownloading = false;
    ImageView header, headsetStatus, playButtonView, playBannerPosterImageIcon;
    TextView showtimeTextView, countDownTimer, theaterTextView, movie_name_txt, movie_name_long_text, movieStartsIn;
    Context context;
    ViewPager pager;
    LinearLayout countDownTimeWrapper, movieTimeWrapper, lytGeofence;
    CardView[] calenderRibbon;
    TextViewGotham advancedReservation;
    ScrollTextView scrollDownloadMovieTitle;
    TheaterAdapter theaterAdapter;
    /**
     * Set by handlePlayButtonClick when the stored geofence status is not "entry"; the next
     * isInsideTheaterRegion or isOutsideTheaterRegion call consumes it to open the sync screen or
     * show the distance error. onResume clears it so a stale request does not fire later.
     */
    boolean isInitiatingSync = false;
    /**
     * TheaterAdapter calls this with the theater ID and showtime ID of the tapped showtime.
     */
    TheaterAdapter.Callback callback = this::handleShowtimeClick;
    /**
     * The track for this movie as loaded or created through RealmTrackDao; null when no track
     * exists or after cancelGetTrack. Callbacks on background threads replace it, so the UI code
     * reads it afresh rather than caching fields of it.
     */
    RealmTrackModel mTrackModel;
    /**
     * Kept from the get-track response so the download callbacks, which run after the Realm record
     * is created, can still read the file URLs.
     */
    GetTrackResponseModel mGetTrackUrlsResponseModel;
    String trackSubtitleText;
    private Target target;
    String mMovieId;
    /**
     * Written by handleShowtimeClick before any request; getTrack, changeShowtime and
     * createTrackModelAsync all read these same values later, so they must not change while a
     * request is in flight.
     */
    private String mSelectedTheaterId, mSelectedShowtimeId;
    private GestureDetector gestureDetector;
    AlertDialog alertDialog;
    ActivityShowtimeBinding binding;
    MovieEntity mMovieEntity;
    private CountDownTimer movieStartsTimer;
    /**
     * Audio and fingerprint download in parallel; each listener writes only its own percent and
     * done flag, and handleDownloadComplete waits until both flags are true.
     */
    private FilesDownloader fingerPrintDownloader, audioDownloader;
    private float fingerprintDownloadPercent, audioDownloadPercent;
    private boolean isFingerprintDownloaded = false, isAudioDownloaded = false;
    private ShowtimeActivity mActivity;
    /**
     * Uptime in milliseconds of the last accepted play tap; handlePlayButtonClick ignores taps
     * less than 1000 ms after it.
     */
    private long mLastClickTime = 0;
    LanguageHomeScreenAdapterNew downloadLanguageAdapter;
    CircularProgressIndicator downloadCircleProgress;
    ConstraintLayout downloadCircleProgressWrapper;
    /**
     * Empty means the geofence status has not yet been read for the current track;
     * setGeofenceStatus fills it on first use and then keeps it equal to the latest status.
     */
    private String initialGeoStatus = "";
    /**
     * Offset in days from today of the highlighted ribbon cell, 0 to 6. The value -1 means nothing
     * has been shown yet and makes the next setSelectedDateIndex call select today regardless of
     * its argument.
     */
    private int mSelectedDateIndex = -1;
    /**
     * Unblurred poster delivered by the Picasso Target in populateMovieInfo and used as the
     * notification image; it stays null if the image is empty or has not loaded yet.
     */
    private Bitmap mMoviePoster = null;
    private ActivityResultLauncher<Intent> mStartForResult;
    private HeadsetPluginReceiver headsetPluginReceiver;
    /**
     * The headset icon shows connected when either this flag or isWiredHeadsetConnected is true.
     */
    private boolean isBluetoothHeadsetConnected = false;
    private boolean isWiredHeadsetConnected = false;
    /**
     * Listens for the local "GEOTHEATER" broadcast; only an intent with a non-empty "geofence"
     * extra refreshes the READY indicator.
     */
    public BroadcastReceiver geoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called. Geofence event");
            String message = intent.getStringExtra("geofence");
            if (message != null && !message.isEmpty()) {
                setGeofenceStatus();
            }
        }
    };
    AlertDialog setLanguageAlert, syncAlert, trackDownloadAlert;
    /**
     * Reacts to the local "theaters_updated" broadcast. When the selected day has already passed,
     * for example when the screen stayed open past midnight, the index is set to -1 so the next
     * setSelectedDateIndex call, such as the one in onResume, jumps back to today; the refresh
     * below still uses the current mSelectedDate.
     */
    public BroadcastReceiver theatersUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called. Theaters updated event");
            if (DateTimeUtils.isDayInPast(mSelectedDate)) {
                Log.d(TAG, "onReceive: D30ate is in past. Reset ribbon calendar to today.");
                mSelectedDateIndex = -1;
            }
            updateNearbyTheaters();
        }
    };
    /**
     * Any "movies_updated" broadcast closes the screen instead of refreshing it.
     */
    public BroadcastReceiver moviesUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: Movies updated. Dismiss screen");
            finish();
        }
    };
    private Date mSelectedDate;
    /**
     * The platform's ACTION_HEADSET_PLUG intent carries "state" as 1 when plugged in; any other
     * value, and a missing extra (read as 0), counts as unplugged.
     */
    private final BroadcastReceiver actionHeadsetPlugReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called - actionHeadsetPlugReceiver");
            if (intent.getIntExtra("state", 0) == 1) {
                Log.d(TAG, "Detected wired earbuds plugged in");
                isWiredHeadsetConnected = true;
                handleHeadSetIconConnection();
            } else {
                Log.d(TAG, "Detected wired earbuds unplugged");
                isWiredHeadsetConnected = false;
                handleHeadSetIconConnection();
            }
        }
    };
    /**
     * Registered with LocalBroadcastManager under AppConstants.BLUETOOTH_EVENT. Only connect and
     * disconnect events change the headset icon; radio on/off events are only logged, and an
     * intent without the event extra is ignored.
     */
    private final BroadcastReceiver bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: bluetoothBroadcastReceiver");
            AppConstants.BluetoothEvent event = (AppConstants.BluetoothEvent) intent.getSerializableExtra(AppConstants.IntentExtra.BLUETOOTH_EVENT.name());
            if (event == null) {
                return;
            }
            Log.d(TAG, "onReceive: Event - " + event);

            switch (event) {

                case BLUETOOTH_ON:
                    Log.d(TAG, "onReceive: Bluetooth radio ON");
                    break;
                case BLUETOOTH_OFF:
                    Log.d(TAG, "onReceive: Bluetooth radio OFF");
                    break;
                case BLUETOOTH_CONNECTED:
                    Log.d(TAG, "onReceive: Bluetooth CONNECTED");
                    isBluetoothHeadsetConnected = true;
                    handleHeadSetIconConnection();
                    break;
                case BLUETOOTH_DISCONNECT:
                    Log.d(TAG, "onReceive: Bluetooth DISCONNECTED");
                    isBluetoothHeadsetConnected = false;
                    handleHeadSetIconConnection();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Lets other classes see whether any instance of this screen is downloading a track.
     */
    public static boolean getIsDownloading() {
        return isDownloading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        mActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_showtime);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The survey screen returns here; RESULT_OK repeats the get-track request with the same
        // selected theater and showtime, and any other result leaves the screen idle.
        mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Log.d(TAG, "ActivityResultLaunch: Result code = " + result.getResultCode());
            if (result.getResultCode() == RESULT_OK) {
                callGetTrackUrlsApi();
            }
        });
        binding.setCalenderHandler(this);
        binding.setShowtimeActivityHandler(this);
        binding.rvTheaters.setLayoutManager(new LinearLayoutManager(this));
        context = getApplicationContext();
        gestureDetector = new GestureDetector(context, new SwipeDetector());
        isWiredHeadsetConnected = AppUtils.isWiredHeadsetConnected(mActivity);
        // Bluetooth state comes from the session store rather than a fresh query; wired state is
        // queried directly.
        isBluetoothHeadsetConnected = App.sessionManager.getBluetoothConnected();
        AppUtility.loadInterstitialAd(this, null);
        setupViews();
        setupListeners();
        handleIntent();
        setupRibbonCalender();
        handleHeadSetIconConnection();
        // All listing sections start hidden and are shown once onResume has loaded the movie and
        // selected a date.
        hideTheaters();
        // A location fix is requested only when none has been saved yet; onRefresh forces a new
        // one.
        if (App.sessionManager.getUserLocation() == null) {
            startFetchCurrentLocation();
        }
        // The system headset receiver reports wired plug state through this callback, which
        // updates the flag and the icon.
        headsetPluginReceiver = new HeadsetPluginReceiver(isConnected -> {
            isWiredHeadsetConnected = isConnected;
            handleHeadSetIconConnection();
        });
        registerBroadcastReceivers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy() called");
        if (mStartForResult != null) {
            mStartForResult.unregister();
            mStartForResult = null;
        }
        unregisterReceivers();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        stopService(new Intent(this, BackgroundService.class));
        isDownloading = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "onStart() called");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        isInitiatingSync = false;
        // Auto-brightness is applied only when the app already holds the write-settings
        // permission.
        if (Settings.System.canWrite(context)) {
            setAutoBrightnessEnabled();
        }
        // The permission screen is opened on every resume while any required permission is still
        // missing.
        if (!PermissionUtilities.isAllPermissionGranted(this)) {
            openPermissionPage();
        }
        // Re-labelled on every resume so the ribbon follows the current day if the screen was left
        // in the background overnight.
        populateRibbonCalender();
        RealmDataBaseManager.getInstance().realmMoviesDao().getMovieModelAsync(mMovieId, movieEntity -> {
            if (!movieEntity.isValid()) {
                finish();
                return;
            }
            mMovieEntity = movieEntity;
            populateMovieInfo();
            setSelectedDateIndex(mSelectedDateIndex);
            RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(() -> {
                Realm realmInstance = Realm.getDefaultInstance();
                RealmTrackDao trackDao = new RealmTrackDao(realmInstance);
                mTrackModel = trackDao.getTrackModel(mMovieId);
                if (theaterAdapter != null) {
                    runOnUiThread(() -> {
                        theaterAdapter.setTrackModel(mTrackModel);
                        theaterAdapter.notifyDataSetChanged();
                        updatePlayBanner();
                        moviePosterSliderViewPager();
                    });
                }
                setGeofenceStatus();
                realmInstance.close();
            });
        });
        resumeTrackDownloadFromSurvey();
        if (movieStartsTimer != null) {
            movieStartsTimer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
        stopCountDownTimer();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.play_button_view) {
            handlePlayButtonClick();
        } else if (viewId == R.id.tv_advanced_reservation) {
            Log.d(TAG, "onClick: Clicked advanced reservation");
            callReservationApi();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        return gestureDetector.onTouchEvent(touchevent);
    }

    @Override
    public void isInsideTheaterRegion() {
        Log.d(TAG, "isInsideTheaterRegion() called");
        if (isInitiatingSync) {
            Log.d(TAG, "isInsideTheaterRegion: Initiate sync");
            isInitiatingSync = false;
            openSyncScreenAction();
        } else {
            if (isDownloading) {
                return;
            }
            if (!isNotReady()) {
                Log.d(TAG, "isInsideTheaterRegion: Show 'READY' indicator");
                lytGeofence.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void isOutsideTheaterRegion() {
        Log.d(TAG, "isOutsideTheaterRegion() called");
        if (isInitiatingSync) {
            Log.d(TAG, "isOutsideTheaterRegion: Show distance from theater error");
            isInitiatingSync = false;
            showOutSideGeofencePopup();
        } else {
            Log.d(TAG, "isOutsideTheaterRegion: Hide 'READY' indicator");
            lytGeofence.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult() called");
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean locationAccepted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (locationAccepted) {
                callGetTrackUrlsApi();
            } else {
                Toast.makeText(context, "PermissionModel Denied, Please allow to proceed !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed() called");
        if (!isDownloading) {
            super.onBackPressed();
            unregisterReceivers();
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        Log.d(TAG, "onNavigationItemSelected() called with: menuItem = [" + menuItem + "]");
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onDateClicked(int dateIndex) {
        Log.d(TAG, "onDateClicked() called with: index = [" + dateIndex + "]");
        setSelectedDateIndex(dateIndex);
    }

    /**
     * While downloading, the back arrow asks whether to cancel the download instead of leaving.
     */
    public void onBackArrowClicked() {
        Log.d(TAG, "onBackArrowClicked() called");
        if (!isDownloading) {
            unregisterReceivers();
            finish();
        } else {
            displayCancelTrackAlert();
        }
    }

    public void onMovieInfoClicked() {
        Log.d(TAG, "onMovieInfoClicked() called");
        openMovieInfo();
    }

    /**
     * Picks inset handling by API level, caches the views used by the banner and countdown, and
     * finally shifts the top views down by the status bar height.
     */
    private void setupViews() {
        Log.d(TAG, "setupViews() called");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            preventDrawBeyondNavigationBar();
        } else {
            preventDrawBeyondStatusBarBelowQ();
        }
        header = findViewById(R.id.blur_layout_showtime_poster_background);
        pager = findViewById(R.id.viewPager);
        playBannerPosterImageIcon = findViewById(R.id.icon_play_banner_poster);
        scrollDownloadMovieTitle = findViewById(R.id.scrollDownloadMovieTitle);
        movie_name_long_text = findViewById(R.id.movie_name_long_text);
        movie_name_txt = findViewById(R.id.movie_name);
        theaterTextView = findViewById(R.id.theater_text_view);
        countDownTimer = findViewById(R.id.movie_count_down_timer);
        countDownTimeWrapper = findViewById(R.id.countDownTimeWrapper);
        movieStartsIn = findViewById(R.id.movie_starts_in);
        movieTimeWrapper = findViewById(R.id.movie_time_wrapper);
        showtimeTextView = findViewById(R.id.showtime_text_view);
        headsetStatus = findViewById(R.id.headset_status);
        lytGeofence = findViewById(R.id.lytGeofence);
        playButtonView = findViewById(R.id.play_button_view);
        downloadCircleProgress = findViewById(R.id.download_circle_progress);
        downloadCircleProgressWrapper = findViewById(R.id.download_circle_progress_wrapper);
        advancedReservation = findViewById(R.id.tv_advanced_reservation);
        moveViewsBelowStatusBar();
    }

    /**
     * Reads the platform dimension "status_bar_height". If it is missing, getIdentifier returns 0
     * and getDimensionPixelSize throws, and a layout change that makes a cast fail also throws;
     * either way the catch leaves the remaining views with their layout margins.
     */
    private void moveViewsBelowStatusBar() {
        try {
            int resourceId = getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) binding.viewPager.getLayoutParams();
            params.topMargin = statusBarHeight;
            binding.viewPager.setLayoutParams(params);
            CollapsingToolbarLayout.LayoutParams backButtonLayoutParams =
                    (CollapsingToolbarLayout.LayoutParams) binding.ivBackBtn.getLayoutParams();
            backButtonLayoutParams.topMargin = statusBarHeight;
            binding.ivBackBtn.setLayoutParams(backButtonLayoutParams);
            CollapsingToolbarLayout.LayoutParams mklLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.ivMovieInfo.getLayoutParams();
            mklLayoutParams.topMargin = statusBarHeight;
            binding.ivMovieInfo.setLayoutParams(mklLayoutParams);
            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
            toolbarLayoutParams.topMargin = statusBarHeight;
            binding.toolbar.setLayoutParams(toolbarLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On API 30 and above the play banner gets the system-bar insets as left, right and bottom
     * margins, so with a 48 px navigation bar its bottom margin becomes 48. Returning CONSUMED
     * keeps the insets from being applied again further down the view tree.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void preventDrawBeyondNavigationBar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.playBannerLayout.playBannerView, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            CoordinatorLayout.LayoutParams mlp = (CoordinatorLayout.LayoutParams) v.getLayoutParams();
            mlp.leftMargin = insets.left;
            mlp.bottomMargin = insets.bottom;
            mlp.rightMargin = insets.right;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Below API 30 the status bar is made transparent and the layout is extended under it, which
     * is why moveViewsBelowStatusBar later pushes the top views down.
     */
    private void preventDrawBeyondStatusBarBelowQ() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // add SYSTEM_UI_FLAG_LIGHT_STATUS_BAR to flags
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Clicks on the progress ring open the cancel dialog; the play button and reservation button
     * call their handlers directly.
     */
    private void setupListeners() {
        Log.d(TAG, "setupListeners() called");
        binding.refreshShowTimes.setOnRefreshListener(this);
        binding.tvAdvancedReservation.setOnClickListener(view -> callReservationApi());
        downloadCircleProgress.setOnClickListener(v -> displayCancelTrackAlert());
        playButtonView.setOnClickListener(v -> handlePlayButtonClick());
    }

    /**
     * The "MV_MID" extra wins and is saved to the session so a launch without extras reuses the
     * last movie. If extras exist but lack the key, the ID becomes an empty string and that empty
     * string is saved too.
     */
    private void handleIntent() {
        Log.d(TAG, "handleIntent() called");
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            mMovieId = extra.getString("MV_MID", "");
            Log.d(TAG, "handleIntent: Getting movie ID from intent " + mMovieId);
            App.sessionManager.setMovieId(mMovieId);
        } else {
            mMovieId = App.sessionManager.getMovieId();
            Log.d(TAG, "handleIntent: Getting movie ID from shared preferences " + mMovieId);
        }
    }

    /**
     * Runs its work on the UI thread because onResume calls it from a Realm callback. The Target
     * is kept in a field because Picasso holds targets only weakly, so a local Target could be
     * collected before the bitmap arrives.
     */
    private void populateMovieInfo() {
        runOnUiThread(() -> {
            String movieName = mMovieEntity.getName();
            AppUtility.populateTitleScroll(binding.textViewShowtimeTitleScrolled,
                    binding.textViewShowtimeTitleFixed, movieName);
            target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    mMoviePoster = bitmap;
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            };
            // With an empty image URL neither the blurred header nor the notification bitmap is
            // loaded, and mMoviePoster stays null.
            if (!mMovieEntity.getImage().isEmpty()) {
                Picasso.get()
                        .load(mMovieEntity.getImage())
                        .stableKey(mMovieId)
                        .transform(new BlurTransformation(this, 160, 1))
                        .into(header);
                Picasso.get()
                        .load(mMovieEntity.getImage())
                        .stableKey(mMovieId)
                        .into(target);
            }
            moviePosterSliderViewPager();
            String mpaaRating = mMovieEntity.getMppaRating();
            if (mpaaRating.isEmpty()) {
                binding.showtimeMpaaRatingTextView.setText("N/A");
            } else {
                binding.showtimeMpaaRatingTextView.setText(mpaaRating);
            }
            // A rating of exactly 0.0 shows the fixed text " 3.5"; any other value is formatted to
            // one decimal in the default locale, so 7.84 shows " 7.8".
            double rating = mMovieEntity.getRating();
            if (rating == 0.0) {
                binding.showtimeUserRatingTextView.setText(" 3.5");
            } else {
                binding.showtimeUserRatingTextView.setText(" " + String.format("%.1f", rating));
            }
            // A zero duration is shown as "N/A" rather than passed to the formatter.
            int duration = mMovieEntity.getDuration();
            if (duration == 0) {
                binding.showtimeRuntimeTextView.setText("N/A");
            } else {
                binding.showtimeRuntimeTextView.setText(DateTimeUtils.minutesToHrMins(duration));
            }
        });
    }

    /**
     * Array position is the day offset used by setSelectedDateIndex, so cell 0 must be today and
     * cell 6 six days ahead.
     */
    private void setupRibbonCalender() {
        calenderRibbon = new CardView[]{binding.calendarRibbon0, binding.calendarRibbon1,
                binding.calendarRibbon2, binding.calendarRibbon3,
                binding.calendarRibbon4, binding.calendarRibbon5, binding.calendarRibbon6};
    }

    /**
     * Four receivers go to LocalBroadcastManager and the headset receiver to the system. All share
     * one try block, so an exception on one registration skips the ones after it.
     */
    private void registerBroadcastReceivers() {
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(geoReceiver, new IntentFilter("GEOTHEATER"));
            LocalBroadcastManager.getInstance(this).registerReceiver(theatersUpdated, new IntentFilter("theaters_updated"));
            LocalBroadcastManager.getInstance(this).registerReceiver(moviesUpdated, new IntentFilter("movies_updated"));
            LocalBroadcastManager.getInstance(this).registerReceiver(bluetoothBroadcastReceiver,
                    new IntentFilter(AppConstants.BLUETOOTH_EVENT));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(headsetPluginReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can run twice (from back or the back arrow, then from onDestroy). LocalBroadcastManager
     * ignores receivers it does not know, while the system unregisterReceiver throws for an
     * unregistered receiver; that call is last, so the local ones are already removed when the
     * catch swallows it.
     */
    private void unregisterReceivers() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(geoReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(theatersUpdated);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(moviesUpdated);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(bluetoothBroadcastReceiver);
            unregisterReceiver(headsetPluginReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cell i shows the weekday, day of month and month of today plus i days, so cell 0 is today
     * and cell 6 is six days later.
     */
    private void populateRibbonCalender() {
        Log.d(TAG, "populateRibbonCalender() called");
        TextView[] weekdays = new TextView[]{binding.calendarWeekday0, binding.calendarWeekday1,
                binding.calendarWeekday2, binding.calendarWeekday3,
                binding.calendarWeekday4, binding.calendarWeekday5, binding.calendarWeekday6};
        TextView[] dates = new TextView[]{binding.calendarDate0, binding.calendarDate1,
                binding.calendarDate2, binding.calendarDate3,
                binding.calendarDate4, binding.calendarDate5, binding.calendarDate6};
        TextView[] months = new TextView[]{binding.calendarMonth0, binding.calendarMonth1,
                binding.calendarMonth2, binding.calendarMonth3,
                binding.calendarMonth4, binding.calendarMonth5, binding.calendarMonth6};
        for (int i = 0; i < 7; i++) {
            Date date = DateTimeUtils.addDaysToDate(Calendar.getInstance().getTime(), i);
            weekdays[i].setText(DateTimeUtils.getWeekdayAsAbbreviation(date));
            dates[i].setText(DateTimeUtils.getDayInMonth(date));
            months[i].setText(DateTimeUtils.getMonthAsAbbreviation(date));
        }
    }

    /**
     * The -1 start state ignores the argument and forces index 0; afterwards a tap on the selected
     * cell returns early and any other index replaces it. For example, after the first call sets
     * 0, tapping cell 3 selects today plus three days, and tapping cell 3 again does nothing.
     */
    private void setSelectedDateIndex(int dateIndex) {
        if (mSelectedDateIndex == -1) {
            Log.d(TAG, "setSelectedDateIndex: Initial condition. Force update.");
            mSelectedDateIndex = 0;
        } else if (mSelectedDateIndex == dateIndex) {
            Log.d(TAG, "setSelectedDateIndex: Skip. Currently displaying selected date");
            return;
        } else {
            mSelectedDateIndex = dateIndex;
        }
        // Built from the current moment plus the offset, so the stored date also carries the
        // current time of day.
        mSelectedDate = DateTimeUtils.addDaysToDate(new Date(), mSelectedDateIndex);
        Log.d(TAG, "setSelectedDateIndex: Selected date" + mSelectedDate);
        // The ribbon colours and the listing refresh run on the UI thread because this method is
        // called from a Realm callback in onResume.
        runOnUiThread(() -> {
            for (int i = 0; i < 7; i++) {
                CardView ribbon = calenderRibbon[i];
                if (mSelectedDateIndex == i) {
                    ribbon.setCardBackgroundColor(ContextCompat.getColor(context, R.color.menu_bg_color));
                } else {
                    ribbon.setCardBackgroundColor(ContextCompat.getColor(context, R.color.date_bg_color));
                }
            }
            Log.d(TAG, "setSelectedDateIndex: Update nearby theaters");
            updateNearbyTheaters();
        });
    }

    /**
     * Chooses exactly one section: a reserved prebook movie shows the confirmation, an unreserved
     * prebook movie the prebook panel, a movie whose categories include "At Home" an adapter with
     * no theater list, and any other movie the theaters found for mSelectedDate, or the
     * no-showtimes panel when none are found. A missing or invalid movie closes the screen, which
     * also happens if a theaters broadcast arrives before onResume has loaded the movie.
     */
    private void updateNearbyTheaters() {
        Log.d(TAG, "updateNearbyTheaters() called");
        if (mMovieEntity != null && mMovieEntity.isValid()) {
            if (mMovieEntity.isPreBook()) {
                if (mMovieEntity.isReserved()) {
                    Log.d(TAG, "updateNearbyTheaters: Display is reserved " + mMovieEntity);
                    runOnUiThread(this::populateReservationConfirmed);
                } else {
                    runOnUiThread(this::populatePrebook);
                }
            } else {
                if (mMovieEntity.getCategories() != null && mMovieEntity.getCategories().contains("At Home")) {
                    runOnUiThread(() -> populateTheaters(null));
                } else {
                    RealmDataBaseManager.getInstance().realmMoviesDao().getAllTheatersAsync(mMovieId, mSelectedDate, theaterList -> {
                        if (theaterList.size() == 0) {
                            runOnUiThread(this::populateNoShowtimes);
                            return;
                        }
                        runOnUiThread(() -> populateTheaters(theaterList));
                    });
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Each populate method hides the other sections first, so only one of confirmation, prebook,
     * theater list and no-showtimes panel is visible.
     */
    private void populateReservationConfirmed() {
        hidePrebook();
        binding.flNoShowtimes.setVisibility(View.GONE);
        binding.rvTheaters.setVisibility(View.GONE);
        binding.textViewShowtimeReserved.setVisibility(View.VISIBLE);
        binding.rlAdvancedReservationConfirmed.setVisibility(View.VISIBLE);
        binding.tvAdvancedReservationConfirmed.setText(getString(R.string.reservation_confirmed, mMovieEntity.getName()));
    }

    private void populatePrebook() {
        hideReservationConfirmed();
        binding.flNoShowtimes.setVisibility(View.GONE);
        binding.rvTheaters.setVisibility(View.GONE);
        binding.textViewShowtimeUpcoming.setVisibility(View.VISIBLE);
        binding.rlPrebook.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter is created once with the current track so it can mark the downloaded showtime;
     * later calls swap in the new list and date and scroll back to the top. A null list is passed
     * for "At Home" movies. Removing the item animator stops notifyDataSetChanged from animating
     * rows.
     */
    private void populateTheaters(RealmResults<RealmTheaterModel> theaterList) {
        hidePrebook();
        hideReservationConfirmed();
        binding.flNoShowtimes.setVisibility(View.GONE);
        binding.rvTheaters.setVisibility(View.VISIBLE);
        if (theaterAdapter == null) {
            Log.d(TAG, "populateTheaters: Create Theater Adapter");
            theaterAdapter = new TheaterAdapter(mMovieId, theaterList, mSelectedDate, mMovieEntity.getDuration(),
                    mTrackModel, callback);
            binding.rvTheaters.setItemAnimator(null);
            binding.rvTheaters.setAdapter(theaterAdapter);
            updatePlayBanner();
        } else {
            Log.d(TAG, "populateTheaters: Update Theater Adapter");
            theaterAdapter.setItems(theaterList, mSelectedDate, mTrackModel);
            theaterAdapter.notifyDataSetChanged();
            binding.rvTheaters.scrollToPosition(0);
        }
    }

    /**
     * Names the movie in the empty-state message for the selected day.
     */
    private void populateNoShowtimes() {
        hidePrebook();
        hideReservationConfirmed();
        binding.rvTheaters.setVisibility(View.GONE);
        binding.flNoShowtimes.setVisibility(View.VISIBLE);
        binding.textViewNoShowtimes.setText(getString(R.string.no_movies_available, mMovieEntity.getName()));
    }

    private void hidePrebook() {
        binding.textViewShowtimeUpcoming.setVisibility(View.GONE);
        binding.rlPrebook.setVisibility(View.GONE);
    }

    private void hideReservationConfirmed() {
        binding.textViewShowtimeReserved.setVisibility(View.GONE);
        binding.rlAdvancedReservationConfirmed.setVisibility(View.GONE);
    }

    /**
     * Used only at start-up, before the movie is loaded, so no section flashes up with stale
     * content.
     */
    private void hideTheaters() {
        hidePrebook();
        hideReservationConfirmed();
        binding.flNoShowtimes.setVisibility(View.GONE);
        binding.rvTheaters.setVisibility(View.GONE);
    }

    /**
     * Does nothing without a track. Local downloads are stopped before the server is told, and the
     * local track state is cleared in both the response and failure callbacks, so a failed cancel
     * request still leaves no track on this screen.
     */
    private void callCancelTrackApi() {
        if (mTrackModel == null) {
            return;
        }
        cancelDownloadsInProgress();
        Log.d(TAG, "callCancelTrackApi() called");
        binding.tvShowtimeProgressBar.setText(R.string.cancelling);
        binding.llShowtimeProgressBar.setVisibility(View.VISIBLE);
        CancelGetTrackRequestModel requestModel = new CancelGetTrackRequestModel(mTrackModel);
        App.apiLambdaInterface.cancelGetTrack(requestModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                cancelGetTrack();
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: Cancel get track successfully recorded");
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        Log.e(TAG, "onResponse: ERROR - Cancel Track API: " + errorBody);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                cancelGetTrack();
                Log.d("onFailure", t.toString());
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * Either downloader may still be null if that download never started.
     */
    private void cancelDownloadsInProgress() {
        if (audioDownloader != null) {
            audioDownloader.cancelDownload();
        }
        if (fingerPrintDownloader != null) {
            fingerPrintDownloader.cancelDownload();
        }
    }

    /**
     * Clears the static flag and the track, then refreshes the banner, which hides it because no
     * track remains and nothing is downloading. The DAO audit is started with no completion
     * callback.
     */
    private void cancelGetTrack() {
        isDownloading = false;
        mTrackModel = null;
        if (theaterAdapter != null) {
            theaterAdapter.setTrackModel(null);
        }
        updatePlayBanner();
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
        if (theaterAdapter != null) {
            theaterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the movie and user IDs; the shown progress bar is hidden on every outcome.
     */
    private void callReservationApi() {
        Log.d(TAG, "Reservation() called");
        binding.tvShowtimeProgressBar.setText(R.string.reserving);
        binding.llShowtimeProgressBar.setVisibility(View.VISIBLE);
        ReserveRequest reserveRequest = new ReserveRequest();
        reserveRequest.setMovieId(mMovieId);
        reserveRequest.setUserId(App.sessionManager.getUserId());
        App.apiService.reservation(reserveRequest).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                // The stored movie and the reservation panel change only when the body reports
                // success. Every other outcome just hides the progress bar.
                if (response.isSuccessful()) {
                    CommonResponse reservationResponse = response.body();
                    if (reservationResponse != null) {
                        if (reservationResponse.isSuccess()) {
                            Realm realm = Realm.getDefaultInstance();
                            // Marks the stored movie entity as reserved inside a write transaction
                            // on the main thread's default Realm instance, which is closed right
                            // after.
                            realm.executeTransaction(r -> mMovieEntity.setReserved(true));
                            realm.close();
                            populateReservationConfirmed();
                        }
                    }
                } else {
                    try (ResponseBody responseBody = response.errorBody()) {
                        Log.e(TAG, "onResponse: ERROR - " + responseBody);
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable e) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                Log.d("onFailure", e.toString());
                if (e instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (e instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * Requires mTrackModel to be non-null, because its user track ID is sent along with the
     * theater and showtime picked in the tap that opened the change dialog.
     */
    private void callChangeShowTimeApi() {
        Log.d(TAG, "callChangeShowTimeApi() called");
        binding.tvShowtimeProgressBar.setText(R.string.changing_showtime);
        binding.llShowtimeProgressBar.setVisibility(View.VISIBLE);
        ChangeShowTimeRequest changeRequestModel = new ChangeShowTimeRequest(
                mTrackModel.getUserTrackId(), mSelectedTheaterId, mSelectedShowtimeId);
        App.apiLambdaInterface.changeShowtime(changeRequestModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    handleChangeShowtimeApiResponse();
                } else {
                    try (ResponseBody errorBody = response.errorBody()) {
                        Log.e(TAG, "onResponse: ERROR - Change showtime unsuccessful - " + errorBody);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                Log.e(TAG, "onFailure: ERROR - " + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * Replaces the local track with the updated record, redraws the list on the UI thread and
     * moves the geofence for this track ID to the new theater's coordinates. Requires
     * theaterAdapter to exist.
     */
    private void handleChangeShowtimeApiResponse() {
        Log.d(TAG, "handleChangeShowtimeApiResponse() called");
        RealmDataBaseManager.getInstance().realmTrackDao().updateTrackModelAsync(mMovieId, mSelectedTheaterId, mSelectedShowtimeId,
                trackModel -> {
                    mTrackModel = trackModel;
                    theaterAdapter.setTrackModel(mTrackModel);
                    runOnUiThread(() -> theaterAdapter.notifyDataSetChanged());
                    updatePlayBanner();
                    LocationTracker.getInstance().updateGeofence(mTrackModel.getTrackId(), mTrackModel.getTheaterLatitude(),
                            mTrackModel.getTheaterLongitude());
                });
    }

    /**
     * Three outcomes: an empty body, an error status or a network failure re-enable the list; a
     * response asking for a survey opens the survey, whose RESULT_OK repeats this call; any other
     * response starts the downloads.
     */
    private void callGetTrackUrlsApi() {
        Log.d(TAG, "callGetTracksUrlsApi() called");
        binding.tvShowtimeProgressBar.setText(R.string.getting_movie);
        binding.llShowtimeProgressBar.setVisibility(View.VISIBLE);
        GetTrackRequestModel getTrackRequestModel =
                new GetTrackRequestModel(mMovieId, mSelectedTheaterId, mSelectedShowtimeId);
        App.apiLambdaInterface.getTrack(getTrackRequestModel).enqueue(new Callback<GetTrackResponseModel>() {
            @Override
            public void onResponse(Call<GetTrackResponseModel> call, Response<GetTrackResponseModel> response) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    GetTrackResponseModel getTrackResponse = response.body();
                    if (getTrackResponse == null) {
                        Log.e(TAG, "onResponse: ERROR - No response");
                        setClickState(true);
                    } else {
                        if (getTrackResponse.isShowSurvey()) {
                            displaySurveyActivity();
                        } else {
                            startNewDownload(getTrackResponse);
                        }
                    }
                } else {
                    Log.e(TAG, "onResponse: ERROR - Get track URLs API not successful");
                    setClickState(true);
                }
            }

            @Override
            public void onFailure(Call<GetTrackResponseModel> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR " + t);
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                setClickState(true);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * Reports that both files arrived; the result only produces a log entry or a no-internet or
     * unauthorized popup, and local state is not changed.
     */
    private void callLogTrackDownloaded() {
        Log.d(TAG, "logTrackDownloaded() called");
        LogTrackDownloadedRequestModel requestModel = new LogTrackDownloadedRequestModel(mTrackModel);
        App.apiLambdaInterface.logTrackDownloaded(requestModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (!response.isSuccessful()) {
                    try (ResponseBody errorBody = response.errorBody()) {
                        Log.e(TAG, "onResponse: ERROR - Invalid response" + errorBody);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e(TAG, "onFailure: ERROR - " + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * A non-success status leaves the body null and is logged as an invalid response; the language
     * dialog appears only when the response carries a data list.
     */
    private void callGetLanguagesApi() {
        binding.tvShowtimeProgressBar.setText(R.string.getting_movie_languages);
        binding.llShowtimeProgressBar.setVisibility(View.VISIBLE);
        App.apiService.getLanguages().enqueue(new Callback<GetLanguagesApiResponse>() {
            @Override
            public void onResponse(Call<GetLanguagesApiResponse> call, Response<GetLanguagesApiResponse> response) {
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                GetLanguagesApiResponse getLanguagesApiResponse = response.body();
                if (getLanguagesApiResponse == null) {
                    Log.e(TAG, "onResponse: ERROR - Invalid response");
                } else {
                    if (getLanguagesApiResponse.getData() != null) {
                        displaySetLanguageAlert(getLanguagesApiResponse.getData());
                    } else {
                        Log.e(TAG, "onResponse: ERROR - No data");
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLanguagesApiResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t);
                binding.llShowtimeProgressBar.setVisibility(View.GONE);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    /**
     * The static survey flag is consumed once: the track request is queued and the flag is cleared
     * so later resumes do not repeat it.
     */
    private void resumeTrackDownloadFromSurvey() {
        if (AppConstants.surveySuccess) {
            callGetTrackUrlsApi();
            AppConstants.surveySuccess = false;
        }
    }

    /**
     * Resets both progress values and done flags, stores the fingerprint and audio keys under the
     * track ID, and creates the Realm track record. Only once that record exists are both
     * downloads started together on the UI thread, because their file names come from it. Requires
     * theaterAdapter to exist.
     */
    private void startNewDownload(GetTrackResponseModel getTrackResponseModel) {
        Log.d(TAG, "startNewDownload() called");
        mGetTrackUrlsResponseModel = getTrackResponseModel;
        isDownloading = true;
        isFingerprintDownloaded = false;
        isAudioDownloaded = false;
        fingerprintDownloadPercent = 0;
        audioDownloadPercent = 0;
        App.sessionManager.setFingerprintKey(mGetTrackUrlsResponseModel.getTrackId(),
                mGetTrackUrlsResponseModel.getFingerprintKey());
        App.sessionManager.setAudioKey(mGetTrackUrlsResponseModel.getTrackId(),
                mGetTrackUrlsResponseModel.getAudioKey());
        RealmDataBaseManager.getInstance().realmTrackDao().createTrackModelAsync(
                mMovieId, mSelectedTheaterId, mSelectedShowtimeId,
                mGetTrackUrlsResponseModel.getTrackId(), mGetTrackUrlsResponseModel.getUserTrackId(),
                trackModel -> {
                    mTrackModel = trackModel;
                    Log.d(TAG, "startNewDownload: Theater ID - " + mSelectedTheaterId +
                            " Showtime ID " + mSelectedShowtimeId + " Track model " + mTrackModel);
                    theaterAdapter.setTrackModel(mTrackModel);
                    runOnUiThread(() -> {
                        downloadCircleProgress.setProgress(0);
                        theaterAdapter.notifyDataSetChanged();
                        // Without a track directory or track record the attempt is abandoned
                        // through cancelGetTrack, which also hides the banner again.
                        if (FileUtils.getTrackDirectory() != null && mTrackModel != null) {
                            downloadFingerprint(mGetTrackUrlsResponseModel.getFingerprintUrl(),
                                    mTrackModel.getFingerprintFilename());
                            downloadAudio(mGetTrackUrlsResponseModel.getAudioUrl(),
                                    mTrackModel.getAudioFilename());
                        } else {
                            Log.e(TAG, "startNewDownload: ERROR - Track directory or mTrackModel is null");
                            cancelGetTrack();
                        }
                        updatePlayBanner();
                    });
                });
    }

    /**
     * Saves the audio file under the track path. The early returns happen before any downloader is
     * built, so the progress and done flag for audio stay at their reset values.
     */
    private void downloadAudio(String downloadUrl, String fileName) {
        Log.d(TAG, "downloadAudio() called with: url = [" + downloadUrl + "], filename = [" + fileName + "]");
        if (FileUtils.getTrackPath() == null) {
            Log.e(TAG, "downloadAudio: Unable to determine the path to tracks directory");
            return;
        }
        if (downloadUrl == null) {
            Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show();
            return;
        }
        audioDownloader = new FilesDownloader.Builder()
                .setFileName(fileName)
                .setFilePath(FileUtils.getTrackPath())
                .setUrl(downloadUrl)
                .setIsCanceled(false)
                .setDownloadLifecycle(this)
                .build();
        audioDownloader.startDownloading(new DownloadStateListener() {
            @Override
            public void downloadProgress(int progress) {
                audioDownloadPercent = progress;
                updateDownloadProgress();
            }

            @Override
            public void downloadSuccess() {
                // A track cleared during the download, for example by a cancel, has no record to
                // update, so the screen reports an error and closes.
                if (mTrackModel == null) {
                    Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Log.d(TAG, "onDownloadComplete: Audio download complete: " + mTrackModel.audioExists());
                    isAudioDownloaded = true;
                    handleDownloadComplete();
                }
            }

            @Override
            public void downloadFailed(String exception) {
                Log.e(TAG, "onError: ERROR - Unable to download audio");
                cancelGetTrack();
                Toast.makeText(context, "Error occurred. Please try again.", Toast.LENGTH_SHORT).show();
            }

            // Left empty because cancellation is driven by callCancelTrackApi, which already
            // resets the screen state.
            @Override
            public void downloadCanceled() {
            }
        });
    }

    /**
     * Mirrors downloadAudio for the fingerprint file, using its own downloader, percent and done
     * flag.
     */
    private void downloadFingerprint(String downloadUrl, String fileName) {
        Log.d(TAG, "downloadFingerprint() called with: url = [" + downloadUrl + "], filename = [" + fileName + "]");
        if (FileUtils.getTrackPath() == null) {
            Log.e(TAG, "downloadFingerprint: Unable to determine the path to tracks directory");
            return;
        }
        if (downloadUrl == null) {
            Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show();
            return;
        }
        fingerPrintDownloader = new FilesDownloader.Builder()
                .setFileName(fileName)
                .setFilePath(FileUtils.getTrackPath())
                .setUrl(downloadUrl)
                .setIsCanceled(false)
                .setDownloadLifecycle(this)
                .build();
        fingerPrintDownloader.startDownloading(new DownloadStateListener() {
            @Override
            public void downloadProgress(int progress) {
                fingerprintDownloadPercent = progress;
                updateDownloadProgress();
            }

            @Override
            public void downloadSuccess() {
                if (mTrackModel == null) {
                    Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Log.d(TAG, "onDownloadComplete: Fingerprint download complete: " + mTrackModel.fingerprintExists());
                    isFingerprintDownloaded = true;
                    handleDownloadComplete();
                }
            }

            // Either file failing abandons the whole track through cancelGetTrack; the other
            // download is not stopped here.
            @Override
            public void downloadFailed(String exception) {
                Log.e(TAG, "onError: ERROR - Unable to download audio");
                cancelGetTrack();
                Toast.makeText(context, R.string.general_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void downloadCanceled() {
            }
        });

    }

    /**
     * Shows the mean of the two downloads, so fingerprint at 40 and audio at 70 gives (40 + 70) /
     * 2 = 55 on the ring.
     */
    private void updateDownloadProgress() {

        int downloadProgress = (int) ((fingerprintDownloadPercent + audioDownloadPercent) / 2);
        downloadCircleProgress.setProgress(downloadProgress);
    }

    /**
     * Each successful download calls this, and only the second call does anything, whichever file
     * arrives first. For example, audio finishing first leaves the flags at fingerprint false,
     * audio true and returns; the later fingerprint success makes both true and completes the
     * track.
     */
    private void handleDownloadComplete() {
        Log.d(TAG, "handleDownloadComplete() called");
        if (isFingerprintDownloaded && isAudioDownloaded) {
            isDownloading = false;
            callLogTrackDownloaded();
            sendDownloadCompleteNotification();
            // The Realm update runs asynchronously; when it returns, the list is re-enabled, the
            // ready dialog and banner are shown, and only a track tied to a theater gets a
            // geofence.
            RealmDataBaseManager.getInstance().realmTrackDao().updateTrackModelAsync(mMovieId, new Date(),
                    trackModel -> {
                        mTrackModel = trackModel;
                        setClickState(true);
                        displayTrackAddedAlert();
                        updatePlayBanner();
                        if (!mTrackModel.isHomeTheater()) {
                            LocationTracker.getInstance().addNewGeofence(mTrackModel.getTrackId(),
                                    mTrackModel.getTheaterLatitude(), mTrackModel.getTheaterLongitude());
                        }
                    });
            // Checked against the track held before the Realm update finishes; a future theater
            // showtime starts the countdown.
            if (isNotReady()) {
                startCountDownTimer();
            }
        }
    }

    /**
     * A home track gets the fixed sync-at-home text; a theater track gets the theater name and
     * formatted showtime on two lines. The poster image is null if it has not loaded.
     */
    private void sendDownloadCompleteNotification() {
        if (mTrackModel == null) {
            return;
        }
        if (mTrackModel.isHomeTheater()) {
            NotificationsUtility.INSTANCE.sendNotification(NotificationManagerCompat.from(this),
                    mTrackModel.getTitle(),
                    getResources().getString(R.string.sync_at_home),
                    mMoviePoster, this);
        } else {
            String theaterWithShowtimeText = mTrackModel.getTheaterName() + "\n"
                    + DateTimeUtils.getFormattedShowtimes(mTrackModel.getShowtime());
            NotificationsUtility.INSTANCE.sendNotification(NotificationManagerCompat.from(this),
                    mTrackModel.getTitle(), theaterWithShowtimeText, mMoviePoster, this);
        }
    }

    /**
     * The banner is hidden only when no downloaded track exists and nothing is downloading. During
     * a download it shows the progress ring instead of the play button, and afterwards the play
     * button instead of the ring.
     */
    private void updatePlayBanner() {
        Log.d(TAG, "displayPlayBanner() called ");
        runOnUiThread(() -> {
            if ((mTrackModel == null || !mTrackModel.isDownloaded()) && !isDownloading) {
                Log.d(TAG, "displayPlayBanner: Track not download. Do not show play banner.");
                binding.playBannerLayout.playBannerView.setVisibility(View.GONE);
            } else {
                binding.playBannerLayout.playBannerView.setVisibility(View.VISIBLE);
                populatePlayBannerWithTrackModel();
                if (isDownloading) {
                    playButtonView.setVisibility(View.GONE);
                    downloadCircleProgressWrapper.setVisibility(View.VISIBLE);
                } else {
                    playButtonView.setVisibility(View.VISIBLE);
                    downloadCircleProgressWrapper.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the banner from the track. For a theater track after download, the countdown is
     * restarted while the showtime is still ahead, otherwise READY is shown. An invalid movie or
     * missing track closes the screen.
     */
    private void populatePlayBannerWithTrackModel() {
        Log.d(TAG, "populatePlayBannerWithTrackModel() called - track model " + mTrackModel);
        if (mMovieEntity.isValid() && mTrackModel != null) {
            AppUtility.loadImage(mMovieEntity.getImage(), playBannerPosterImageIcon);
            binding.playBannerLayout.playBannerView.post(() -> AppUtility.populateTitleScroll(binding.playBannerLayout.movieNameLongText,
                    binding.playBannerLayout.movieName, mMovieEntity.getName()));
            if (mTrackModel.isHomeTheater()) {
                theaterTextView.setText(R.string.sync_at_home);
                showtimeTextView.setText(R.string.anywhere_in_us);
            } else {
                Log.d(TAG, "populatePlayBannerWithTrackModel: " + mTrackModel);
                theaterTextView.setText(mTrackModel.getTheaterName());
                showtimeTextView.setText(DateTimeUtils.getFormattedShowtimes(mTrackModel.getShowtime()));
                if (isDownloading) {
                    return;
                }
                if (isNotReady()) {
                    stopCountDownTimer();
                    startCountDownTimer();
                } else {
                    countDownTimeWrapper.setVisibility(View.GONE);
                    movieStartsIn.setVisibility(View.GONE);
                    lytGeofence.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Log.d(TAG, "populatePlayBannerWithTrackModel: Movie entity or mTrackModel no longer valid. Finishing.");
            finish();
        }
    }

    /**
     * True only for a theater track whose showtime is still in the future; a home track or a
     * missing track always counts as ready.
     */
    private boolean isNotReady() {
        return mTrackModel != null && !mTrackModel.isHomeTheater() &&
                System.currentTimeMillis() < mTrackModel.getShowtime().getTime();
    }

    /**
     * Requires mTrackModel to be non-null. A showtime one or more whole days away shows only a
     * "starts in" message: 36 hours gives toDays of 1 and the singular day string, 72 hours gives
     * 3 and the plural string. Under one day a one-second countdown runs until showtime.
     */
    private void startCountDownTimer() {
        if (!mMovieEntity.isValid()) {
            return;
        }
        long timeUntilShowtime = mTrackModel.getShowtime().getTime() - System.currentTimeMillis();
        long days = TimeUnit.MILLISECONDS.toDays(timeUntilShowtime);
        if (days > 0) {
            movieStartsIn.post(() -> {
                movieStartsIn.setVisibility(View.VISIBLE);
                countDownTimeWrapper.setVisibility(View.GONE);
                lytGeofence.setVisibility(View.GONE);
                movieStartsIn.setText(days == 1 ?
                        getString(R.string.starts_in) + days + getString(R.string.day) :
                        getString(R.string.starts_in) + days + getString(R.string.days));
            });
            return;
        }
        countDownTimeWrapper.setVisibility(View.VISIBLE);
        movieStartsIn.setVisibility(View.GONE);
        lytGeofence.setVisibility(View.GONE);
        movieStartsTimer = new CountDownTimer(timeUntilShowtime, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long l) {
                // Hours, minutes and seconds each have the larger units removed. For 3,725,000 ms:
                // 1 hour minus 0, 62 minutes minus 60 gives 2, 3,725 seconds minus 3,720 gives 5,
                // shown as "01:02:05".
                String countdown = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                        TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(l)),
                        TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(l))
                );
                countDownTimer.setText(countdown);
            }

            @Override
            public void onFinish() {
                // At showtime the countdown gives way to the READY indicator.
                countDownTimeWrapper.setVisibility(View.GONE);
                lytGeofence.setVisibility(View.VISIBLE);
            }
        };
        movieStartsTimer.start();
    }

    /**
     * Nulled after cancel so a later startCountDownTimer builds a new timer from the current time.
     */
    private void stopCountDownTimer() {
        if (movieStartsTimer != null) {
            movieStartsTimer.cancel();
            movieStartsTimer = null;
        }
    }

    /**
     * Taps within 1000 ms of the last accepted tap are ignored. Requires mTrackModel, and nothing
     * happens unless a non-empty fingerprint key was saved for the track. A home track needs the
     * user inside the US; a theater track opens sync at once when the stored geofence status is
     * "entry", otherwise it starts a region check whose callback finishes the tap.
     */
    private void handlePlayButtonClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        AppConstants.Movie_DetailID = mMovieId;
        AppConstants.ShowTime_ID = mMovieId;
        mLastClickTime = SystemClock.elapsedRealtime();
        String pdpKey = App.sessionManager.getFingerprintKey(mTrackModel.getTrackId());
        if (pdpKey != null && !pdpKey.equals("")) {
            if (mTrackModel.isHomeTheater()) {
                if (LocationTracker.getInstance().isInsideOfUS()) {
                    openSyncScreenAction();
                } else {
                    showOutsideUSError();
                }
            } else {
                if (App.sessionManager.getUserGeofenceId(mTrackModel.getTrackId()).equalsIgnoreCase("entry")) {
                    openSyncScreenAction();
                } else {
                    isInitiatingSync = true;
                    LocationTracker.getInstance().checkTheaterRegion(this,
                            mTrackModel.getTheaterLatitude(), mTrackModel.getTheaterLongitude());
                }
            }
        }
    }

    /**
     * The icon is always shown; only its image switches between off and connected.
     */
    private void handleHeadSetIconConnection() {
        if (!(isBluetoothHeadsetConnected || isWiredHeadsetConnected)) {
            headsetStatus.setVisibility(View.VISIBLE);
            headsetStatus.setImageResource(R.drawable.ic_headset_off);
        } else {
            headsetStatus.setVisibility(View.VISIBLE);
            headsetStatus.setImageResource(R.drawable.ic_headset_mic_on);
        }
    }

    /**
     * Posted to the UI thread because download callbacks call it. Tapping OK closes the dialog and
     * shows an interstitial ad with an empty completion.
     */
    private void displayTrackAddedAlert() {
        Log.d(TAG, "TrackAdded_popup() called");
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShowtimeActivity.this,
                    R.style.DialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.track_added, null);
            alertDialogBuilder.setView(alertLayout);
            alertDialogBuilder.setCancelable(true);
            trackDownloadAlert = alertDialogBuilder.create();
            trackDownloadAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = trackDownloadAlert.getWindow();
            trackDownloadAlert.setCanceledOnTouchOutside(false);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            final TextView ok = alertLayout.findViewById(R.id.track_ok);
            final TextView mTrack_subtitle = alertLayout.findViewById(R.id.track_subtitle);
            trackSubtitleText = getResources().getString(R.string.track_ready);
            mTrack_subtitle.setText(mMovieEntity.getName() + " " + trackSubtitleText);
            ok.setOnClickListener(view -> {
                trackDownloadAlert.dismiss();
                AppUtility.showInterstitialAd(ShowtimeActivity.this, () -> {
                });
            });
            if (!ShowtimeActivity.this.isFinishing()) {
                trackDownloadAlert.dismiss();
            }
            if (trackDownloadAlert.isShowing()) {
                trackDownloadAlert.dismiss();
            }
            // The dialog was built just above and has never been shown, so this branch runs;
            // show() is wrapped because it throws if the activity window is already gone.
            if (trackDownloadAlert.isShowing() == false) {
                try {
                    trackDownloadAlert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Not cancelable, so only the cancel and submit buttons close it. The list shows the languages
     * returned by the API.
     */
    private void displaySetLanguageAlert(List<LanguageDataModel> languageList) {
        Log.d(TAG, "displaySetLanguageAlert() called");
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShowtimeActivity.this,
                    R.style.DialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.movie_selectlangugae, null);
            alertDialogBuilder.setView(alertLayout);
            alertDialogBuilder.setCancelable(false);
            setLanguageAlert = alertDialogBuilder.create();
            setLanguageAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = setLanguageAlert.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            setupSetLanguageCancel(alertLayout);
            setupSetLanguageSubmit(alertLayout);
            // setting recycle view
            RecyclerView recyclerview = alertLayout.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            downloadLanguageAdapter = new LanguageHomeScreenAdapterNew(languageList);
            recyclerview.setAdapter(downloadLanguageAdapter);
            recyclerview.addItemDecoration(new RecyclerDividerItemDecorationClass(this));
            try {
                setLanguageAlert.show();
            } catch (Exception e) {
                Log.e(TAG, "displaySetLanguageAlert: " + e);
            }
        });
    }

    /**
     * Closing without choosing only redraws the theater list; requires theaterAdapter to exist.
     */
    private void setupSetLanguageCancel(View alertLayout) {
        View cancel = alertLayout.findViewById(R.id.lang_cancel);
        cancel.setOnClickListener(view -> {
            Log.d(TAG, "setupSetLanguageCancel: Clicked cancel");
            setLanguageAlert.dismiss();
            theaterAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The track request waits until the interstitial ad finishes. Any running downloads are
     * stopped, the next ad is preloaded and the list is disabled; the error, survey and completion
     * paths re-enable it.
     */
    private void setupSetLanguageSubmit(View alertLayout) {
        View submitLanguage = alertLayout.findViewById(R.id.lang_submit_track);
        submitLanguage.setOnClickListener(view -> {
            Log.d(TAG, "setupSetLanguageSubmit: Clicked submit");
            setLanguageAlert.dismiss();
            AppUtility.showInterstitialAd(this, () -> {
                cancelDownloadsInProgress();
                AppUtility.loadInterstitialAd(this, null);
                setClickState(false);
                callGetTrackUrlsApi();
            });
        });
    }

    /**
     * Posted to the UI thread and not cancelable. The continue button cancels the track on the
     * server and locally and stops the countdown; the cancel button just closes the dialog. Both
     * re-enable the list.
     */
    private void displayCancelTrackAlert() {
        Log.d(TAG, "Cancel_Track_Alert() called");
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder mDialog = new AlertDialog.Builder(ShowtimeActivity.this, R.style.DialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View dialoglayout = inflater.inflate(R.layout.cancel_download, null);
            mDialog.setView(dialoglayout);
            mDialog.setCancelable(false);
            AlertDialog alert = mDialog.create();
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = alert.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            TextView txtAlertDescription = dialoglayout.findViewById(R.id.txtAlertDescription);
            LinearLayout linContinue = dialoglayout.findViewById(R.id.linContinue);
            LinearLayout linCancel = dialoglayout.findViewById(R.id.linCancel);
            String cancelText = getResources().getString(R.string.download_cancel) + " " + mMovieEntity.getName() + "?";
            txtAlertDescription.setText(cancelText);
            linContinue.setOnClickListener(view -> {
                alert.dismiss();
                setClickState(true);
                callCancelTrackApi();
                stopCountDownTimer();
            });
            linCancel.setOnClickListener(view -> {
                setClickState(true);
                alert.dismiss();
            });
            if (!alert.isShowing()) {
                try {
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * "Yes" sends the change request for the newly tapped showtime and stops the countdown; "No"
     * redraws the list.
     */
    private void displayChangeShowtimeAlert() {
        Log.d(TAG, "ChangeTime_Alert() called");
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.change_time_title);
            builder.setMessage(R.string.change_time_subtitle);
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", (dialog, which) -> {
                dialog.cancel();
                callChangeShowTimeApi();
                stopCountDownTimer();
            });

            builder.setNegativeButton("No", (dialog, which) -> {
                theaterAdapter.notifyDataSetChanged();
                dialog.cancel();
            });
            AlertDialog alert = builder.create();
            if (!ShowtimeActivity.this.isFinishing()) {
                alert.dismiss();
            }
            if (alert.isShowing()) {
                alert.dismiss();
            }
            if (alert.isShowing() == false) {
                try {
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Shown when a track that was already synced is tapped on its own showtime; OK only closes it.
     */
    private void displaySyncedAlert() {
        Log.d(TAG, "Alert_popup_Synced() called");
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShowtimeActivity.this,
                    R.style.DialogTheme);
            LayoutInflater inflater = getLayoutInflater();
            View alertLayout = inflater.inflate(R.layout.already_sync, null);
            alertDialogBuilder.setView(alertLayout);
            alertDialogBuilder.setCancelable(true);
            syncAlert = alertDialogBuilder.create();
            syncAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = syncAlert.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            final TextView submitLanguage = alertLayout.findViewById(R.id.track_ok);
            submitLanguage.setOnClickListener(view -> syncAlert.dismiss());

            if (!syncAlert.isShowing()) {
                try {
                    syncAlert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Each generic popup is stored in alertDialog so onDestroy can dismiss the most recent one.
     */
    private void showStorageErrorPopup() {
        Log.d(TAG, "showStorageErrorPopup() called");
        alertDialog = AppUtility.displayAlert(this, R.string.not_enough_storage);
    }

    private void showOutsideUSError() {
        Log.d(TAG, "showOutsideUSError() called");
        alertDialog = AppUtility.displayAlert(this, R.string.not_inside_us, R.string.not_inside_us_content);
    }

    /**
     * Requires mTrackModel; the message shows the user's distance to the track's theater and the
     * theater name.
     */
    private void showOutSideGeofencePopup() {
        Log.d(TAG, "showOutSideGeofencePopup() called");
        alertDialog = AppUtility.displayAlert(this,
                getString(R.string.not_inside_theater_content,
                        LocationUtils.getDistanceFromUserLocation(mTrackModel.getTheaterLatitude(),
                                mTrackModel.getTheaterLongitude()),
                        mTrackModel.getTheaterName()));
    }

    /**
     * Turns the poster pager and the theater list on or off together on the UI thread; callers use
     * false while a track request is pending.
     */
    private void setClickState(Boolean state) {
        runOnUiThread(() -> {
            pager.setClickable(state);
            pager.setEnabled(state);
            binding.rvTheaters.setClickable(state);
            binding.rvTheaters.setEnabled(state);
        });
    }

    /**
     * Uses Dexter for the fine-location permission. A grant starts a location fix, a permanent
     * denial opens the app's system settings page, and when a rationale would be due the request
     * just continues without showing one.
     */
    @SuppressLint("CheckResult")
    private void startFetchCurrentLocation() {
        Log.d(TAG, "startFetchCurrentLocation() called");
        Dexter.withActivity(this).
                withPermission(Manifest.permission.ACCESS_FINE_LOCATION).
                withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        Log.e("update location", "success------1");
                        LocationTracker.getInstance().getCurrentLocation();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (response.isPermanentlyDenied()) {
                            openSettings();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Ignored during a download. With a downloaded track: an invalid record closes the screen, a
     * different showtime asks whether to change it, and the same showtime after a sync shows the
     * already-synced dialog, while the same showtime not yet synced does nothing. Without a
     * downloaded track the language dialog opens when storage allows, otherwise a storage error is
     * shown.
     */
    private void handleShowtimeClick(String theaterId, String showtimeId) {
        if (isDownloading) {
            return;
        }
        Log.d(TAG, "handleShowtimeClick() called with: theaterId = [" + theaterId + "], " +
                "showtimeId = [" + showtimeId + "]");
        mSelectedTheaterId = theaterId;
        mSelectedShowtimeId = showtimeId;
        if (mTrackModel != null && mTrackModel.getShowtimeId() != null && mTrackModel.isDownloaded()) {
            if (!mTrackModel.isValid()) {
                Log.d(TAG, "handleShowtimeClick: Track model invalid. CMS may have deleted.");
                finish();
            } else {
                if (mTrackModel.isDownloaded() && !mTrackModel.getShowtimeId().equals(showtimeId)) {
                    Log.d(TAG, "handleShowtimeClick: Change showtimes");
                    displayChangeShowtimeAlert();
                } else {
                    if (mTrackModel.getSyncInitiated() != null) {
                        Log.d(TAG, "handleShowtimeClick: Track previously synced. Deny showtime change request.");
                        displaySyncedAlert();
                    }
                }
            }
        } else {
            Log.d(TAG, "handleShowtimeClick: Showtime not downloaded");
            if (StorageUtils.getInstance().isAvailableStorage()) {
                callGetLanguagesApi();
            } else {
                showStorageErrorPopup();
            }
        }
    }

    /**
     * The countdown is stopped because the sync screen takes over; it is rebuilt when the banner
     * is refreshed.
     */
    private void openSyncScreenAction() {
        stopCountDownTimer();
        Log.d(TAG, "openSyncScreenAction() called");
        Intent openPreAction = new Intent(getApplicationContext(), SyncScreenActivity.class);
        openPreAction.putExtra("movieId", mMovieId);
        startActivity(openPreAction);
    }

    /**
     * Blocked during a download, like the poster tap in the pager.
     */
    private void openMovieInfo() {
        Log.d(TAG, "openMovieInfo() called");
        if (isDownloading) {
            Log.d(TAG, "openMovieInfo: Downloading. Movie info click ignored");
            return;
        }
        Intent mPopup = new Intent(ShowtimeActivity.this, MovieDetailPage.class);
        mPopup.putExtra("image_url", mMovieEntity.getImage());
        startActivity(mPopup);
    }

    /**
     * Opens the system app-details page for the package named in the Uri; NEW_TASK places it in
     * its own task.
     */
    private void openSettings() {
        Log.d(TAG, "openSettings() called");
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.lanlalin", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openPermissionPage() {
        Log.d(TAG, "openPermissionPage() called");
        Intent i2 = new Intent(ShowtimeActivity.this, PermissionActivity.class);
        startActivity(i2);
    }

    /**
     * The list is re-enabled before leaving, and the survey result is handled by the launcher
     * registered in onCreate.
     */
    private void displaySurveyActivity() {
        setClickState(true);
        Intent surveyIntent = new Intent(this, Survey.class);
        if (mStartForResult != null) {
            mStartForResult.launch(surveyIntent);
        }
    }


    /**
     * A new adapter is set each time, so the single poster page is rebuilt from the current movie
     * entity.
     */
    public void moviePosterSliderViewPager() {
        Log.d(TAG, "moviePosterSliderViewPager() called");
        runOnUiThread(() -> {
            ViewpagerAdapter pagerAdapter = new ViewpagerAdapter(this);
            pager.setAdapter(pagerAdapter);
        });
    }

    /**
     * Trace: without the write permission it returns; in manual mode it falls through and switches
     * to automatic; in any other mode it returns; if the mode setting cannot be read, the
     * exception is printed and it still switches to automatic.
     */
    private void setAutoBrightnessEnabled() {
        if (!Settings.System.canWrite(this)) {
            // System setting change permission not granted. Return.
            return;
        } else {
            try {
                if (Settings.System.getInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE)
                        == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
                    // System in manual mode. Update to automatic.
                } else {
                    // System not in manual mode. Return.
                    return;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    /**
     * Runs on the UI thread. No track hides READY. A home track with no download running shows
     * READY; a home track during a download falls through to the geofence branch. A stored "entry"
     * status shows READY unless downloading or before showtime; any other status hides it and
     * starts a region check whose callback may show it.
     */
    private void setGeofenceStatus() {
        Log.d(TAG, "setGeofenceStatus() called");
        runOnUiThread(() -> {
            if (mTrackModel == null) {
                Log.d(TAG, "setGeofenceStatus: trackModel is ");
                lytGeofence.setVisibility(View.GONE);
            } else {
                if (mTrackModel.isHomeTheater() && !isDownloading) {
                    lytGeofence.setVisibility(View.VISIBLE);
                } else {
                    if (initialGeoStatus.isEmpty()) {
                        initialGeoStatus = App.sessionManager.getUserGeofenceId(mTrackModel.getTrackId());
                        Log.d(TAG, "setGeofenceStatus: InitialGeoStatus is empty. Initializing with " + initialGeoStatus);
                    }
                    String geoFenceStatus = App.sessionManager.getUserGeofenceId(mTrackModel.getTrackId());
                    Log.d(TAG, "setGeofenceStatus: geoFenceStatus " + geoFenceStatus);
                    if (!geoFenceStatus.equalsIgnoreCase(initialGeoStatus)) {
                        initialGeoStatus = geoFenceStatus;
                    }
                    if (geoFenceStatus.equalsIgnoreCase("entry")) {
                        if (isDownloading) {
                            return;
                        }
                        if (isNotReady()) {
                            return;
                        }
                        lytGeofence.setVisibility(View.VISIBLE);
                    } else {
                        Log.d(TAG, "setGeofenceStatus: Manually checking distance from theater");
                        LocationTracker.getInstance().checkTheaterRegion(mActivity, mTrackModel.getTheaterLatitude(),
                                mTrackModel.getTheaterLongitude());
                        lytGeofence.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (binding.refreshShowTimes.isRefreshing()) {
            binding.refreshShowTimes.setRefreshing(false);
        }
        App.sessionManager.setRefreshCurrentLocation();
        LocationTracker.getInstance().getCurrentLocation();
    }

    /**
     * Serves a single page holding the movie poster for the header pager.
     */
    class ViewpagerAdapter extends PagerAdapter {
        ImageView ivPoster;
        private final Context mContext;

        public ViewpagerAdapter(Context context) {
            mContext = context;
        }

        /**
         * Each page inflates the poster cell with outline clipping for its rounded shape; ivPoster
         * points at the most recently created page.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.movielist_items, null);
            ConstraintLayout linearLayout = view.findViewById(R.id.cell_layout);
            ivPoster = view.findViewById(R.id.ML_image_view);
            linearLayout.setClipToOutline(true);
            container.addView(view, 0);

            setPoster();

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Loads the poster for this movie; tapping it opens the movie detail page unless a
         * download is running.
         */
        public void setPoster() {
            AppUtility.loadMovieImageWithThumbnail(mContext, mMovieId, mMovieEntity.getImage(), ivPoster);
            ivPoster.setOnClickListener(view -> {
                if (!isDownloading) {
                    Intent mPopup = new Intent(ShowtimeActivity.this, MovieDetailPage.class);
                    mPopup.putExtra("image_url", mMovieEntity.getImage());
                    startActivity(mPopup);
                }
            });
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return v == obj;
        }
    }

    // Swipe the activity off window
    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * Only left-to-right flings close the screen, and only when no download runs. For example,
         * a start at x 100 and end at x 300 (200 > 150) with 50 px vertical drift (under 180) and
         * 500 px/s horizontal speed (over 200) qualifies; a drift over 180 px rejects the fling
         * whatever its speed.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                if (!isDownloading) finish();
                return true;
            }
            return false;
        }
    }
}
