/*
 * Walks a user through a scripted demo of the movie flow using stacked full-screen dialogs and
 * SimpleTooltip hints. showTutorialIntroView opens a welcome dialog. Its start button calls
 * showTutorialInitView, and that screen's movie image calls showTutorialMainView, so each screen
 * opens on top of the previous one without closing it. On the last screen the user opens a
 * showtime row, picks a time, chooses a language fetched from the languages API, and waits through
 * a one-second simulated download. The dialog fields are shared state read by later handlers, and
 * play and cancel-download events go out through TutorialClickListeners.
 */
package com.lanlalin.activities.helpers.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.DateAdapter;
import com.lanlalin.adapter.LanguageHomeScreenAdapterNew;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.GetLanguagesApiResponse;
import com.lanlalin.model.LanguageDataModel;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.view.FlowLayout;
import com.lanlalin.view.RecyclerDividerItemDecorationClass;
import com.lanlalin.view.TextViewGotham;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one tutorial run per instance. Its fields keep the dialogs it has built so that later
 * handlers can close them. The activity reference drives every inflation, string lookup, color
 * lookup and tooltip. The public entry is showTutorialIntroView. showTutorialMainView is public
 * too, but its play handler expects the two earlier screens to exist.
 */
public class TutorialHelper {

    /**
     * Uses the fully qualified class name as the log tag. Only the first language request's
     * failure path and the main view's entry log use it.
     */
    private static final String TAG = TutorialHelper.class.getName();

    /**
     * Context for dialogs, inflation, resources and tooltips. All UI work below is funneled
     * through its runOnUiThread.
     */
    private final Activity mActivity;
    /**
     * Drawer of the host screen. Every show method closes its start-side drawer before building a
     * dialog, so the tutorial does not appear over an open menu.
     */
    private final DrawerLayout drawerLayout;
    /**
     * Welcome dialog from showTutorialIntroView. It is not cancelable, and it stays open under
     * later screens until its close icon or the play handler dismisses it.
     */
    private AlertDialog setTutorialHomeScreenInitAlertDialog;
    /**
     * Showtime screen from showTutorialMainView. It is replaced on every call of that method and
     * read by the back button and the play handler.
     */
    private AlertDialog setTutorialSelectDateAlertDialog;
    /**
     * Movie-picker screen from showTutorialInitView. The play handler dismisses it through this
     * field, so the field must be set before play is tapped.
     */
    private AlertDialog setTutorialHomeScreenAlertDialog;
    /**
     * Language picker, rebuilt and reassigned on every showtime tap. The submit and cancel
     * handlers read this field when clicked, so they act on the newest dialog, which may not be
     * the one they were created in.
     */
    private AlertDialog setTutorialSelectLangAlertDialog;


    /**
     * Receives the two events the tutorial leaves to its host: play pressed, and the download
     * circle tapped.
     */
    private final TutorialClickListeners tutorialClickListeners;
    /**
     * Adapter for the horizontal date strip. It is built with no arguments, so it supplies its own
     * items.
     */
    private DateAdapter dateAdapter;
    /**
     * Adapter of the current language list, reassigned on each showtime tap. The API callbacks
     * read this field when the reply arrives, so a late reply from an earlier tap fills the newest
     * list.
     */
    private LanguageHomeScreenAdapterNew languageAdapter;
    /**
     * RecyclerView inside the latest language dialog. It is overwritten each time a new picker is
     * inflated.
     */
    private RecyclerView select_lang_recyclerview;
    private List<String> langList;
    /**
     * Starts as an empty list handed to the adapter. A successful server reply replaces it with
     * the server's list.
     */
    private List<LanguageDataModel> langList_tutorial;

    private boolean isPlayTooltipShow = true;
    private boolean isPlayTooltipDownload = true;

    /**
     * Stores the three collaborators as given. Nothing appears until one of the show methods is
     * called.
     */
    public TutorialHelper(DrawerLayout drawerLayout, Activity activity, TutorialClickListeners tutorialClickListeners) {
        this.drawerLayout = drawerLayout;
        this.mActivity = activity;
        this.tutorialClickListeners = tutorialClickListeners;
    }

    /**
     * Builds and shows the showtime screen. Every listener captures the views of this one
     * inflation, so calling again builds an independent screen and repoints
     * setTutorialSelectDateAlertDialog at it. All view lookups, hints and the blurred banner are
     * set up before the dialog itself is shown at the end.
     */
    public void showTutorialMainView() {
        Log.d(TAG, "showTutorialMainView() called");
        // Dialog creation and view changes must happen on the main thread, so the whole build is
        // posted there. Called from the main thread, it runs immediately.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the navigation drawer first so the full-screen dialog is not layered over
                // an open menu.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                // One-element arrays serve as mutable flags, because lambdas can only capture
                // effectively final locals. The array reference stays final while its single slot
                // changes. The two flags record which theater row, if any, has its time list open.
                final boolean[] isFlowLayoutShown = {false};
                final boolean[] isFlowLayout2Shown = {false};
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
                // Inflated with no parent because the dialog, not a view group, will own this
                // layout.
                View layoutView = mActivity.getLayoutInflater().inflate(R.layout.tutorial_selectdate_popup, null);
                dialogBuilder.setView(layoutView);
                // A back press or an outside touch may close this screen, leaving the movie picker
                // beneath it.
                dialogBuilder.setCancelable(true);
                setTutorialSelectDateAlertDialog = dialogBuilder.create();
                // A transparent window background lets the layout draw edge to edge instead of
                // inside the dialog's default frame.
                setTutorialSelectDateAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window dialogWindow = setTutorialSelectDateAlertDialog.getWindow();
                // Sizing the window after create() and before show() makes the dialog fill the
                // screen in both directions.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialogWindow.setGravity(Gravity.CENTER);

                // All views come from layoutView, so the listeners below touch only this screen's
                // copy.
                RecyclerView recyclerView = layoutView.findViewById(R.id.idRecyclerViewHorizontalList);
                ImageButton btnImgBack = layoutView.findViewById(R.id.imgBack);
                RelativeLayout parent_layout2 = layoutView.findViewById(R.id.parent_layout2);
                RelativeLayout parent_layout = layoutView.findViewById(R.id.parent_layout);
                FlowLayout flowLayoutShowtimes2 = layoutView.findViewById(R.id.flowlayout_showtimes2);
                FlowLayout flowLayoutShowtimes = layoutView.findViewById(R.id.showtimesFlowLayout);
                TextViewGotham txtTimeView = layoutView.findViewById(R.id.txtTimeView);
                TextViewGotham txtTimeView1 = layoutView.findViewById(R.id.txtTimeView1);
                TextViewGotham txtTimeView2 = layoutView.findViewById(R.id.txtTimeView2);
                TextViewGotham txtTimeView3 = layoutView.findViewById(R.id.txtTimeView3);
                TextViewGotham txtTimeView4 = layoutView.findViewById(R.id.txtTimeView4);
                TextView theateraddress = layoutView.findViewById(R.id.theaterAddress);
                TextView theaterAddressbox2 = layoutView.findViewById(R.id.theater_address2);
                TextView tvMovieName = layoutView.findViewById(R.id.movie_name);
                // Play icon on the banner. It is hidden during the simulated download and ends the
                // tutorial when tapped.
                ImageView playBtn = layoutView.findViewById(R.id.play_button_view);
                ImageView playBannerImage = layoutView.findViewById(R.id.bg_image);
                // Progress ring for the simulated download. Its maximum is read at submit time as
                // the animation's end value.
                CircularProgressIndicator downloadProgressCircle = layoutView.findViewById(R.id.download_circle_progress);
                View play_banner_layout = layoutView.findViewById(R.id.play_banner_layout);

                // The banner starts hidden and appears only once a language is submitted.
                play_banner_layout.setVisibility(View.GONE);
                ImageView playBannerImageIcon = layoutView.findViewById(R.id.icon_play_banner_poster);

                // Receives the blurred bitmap from Picasso and puts it on the banner background
                // view.
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // Set the blurred bitmap to the ImageView
                        playBannerImage.setImageBitmap(bitmap);

                    }

                    // Left empty, so if the load or blur fails the banner image keeps whatever the
                    // layout defined.
                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    // Nothing is shown while loading; the view keeps its current image.
                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };

                // Picasso holds its targets weakly, so the view keeps the Target reachable.
                playBannerImage.setTag(R.id.bg_image, target);
                // Loads a bundled drawable, blurs it with radius 80 and delivers it to the target
                // above. Delivery is asynchronous, so the background may arrive after the dialog
                // is already on screen.
                Picasso.get().load(R.drawable.tutorial_img)
                        .transform(new BlurTransformation(mActivity, 80))
                        .into(target);

                // First hint of the screen, anchored under the date strip. Unlike the later hints,
                // it uses a non-transparent overlay and closes on a touch inside or outside
                // itself.
                SimpleTooltip toolTip_selectTheaterShowtime = new SimpleTooltip.Builder(mActivity)
                        .anchorView(recyclerView)
                        .text(mActivity.getString(R.string.select_theater_showtime))
                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                        .gravity(Gravity.BOTTOM)
                        .animated(true)
                        .transparentOverlay(false)
                        .dismissOnOutsideTouch(true)
                        .dismissOnInsideTouch(true)
                        .build();

                // Requested before the dialog is shown at the end of this block, while the
                // anchor's layout is not yet in a window.
                toolTip_selectTheaterShowtime.show();
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true));
                // The date adapter is created here but attached only after the strip's final
                // layout manager is set.
                dateAdapter = new DateAdapter();

                // Horizontal, not reversed; this is the manager the strip keeps.
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                // Disabling nested scrolling stops the strip's scrolls from being passed up to a
                // scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                // With no item animator, changes to the date items redraw without fade or move
                // animations.
                recyclerView.setItemAnimator(null);
                recyclerView.setAdapter(dateAdapter);
                // Both theater rows are made visible here. Only the click handlers below change
                // their time lists.
                parent_layout.setVisibility(View.VISIBLE);
                parent_layout2.setVisibility(View.VISIBLE);
                isPlayTooltipShow = true;
                isPlayTooltipDownload = true;
                // Back closes only this screen; the welcome and movie-picker screens beneath stay
                // open.
                btnImgBack.setOnClickListener(view -> {
                    if (setTutorialSelectDateAlertDialog.isShowing())
                        setTutorialSelectDateAlertDialog.dismiss();
                });

                // The first theater row toggles its time list. Starting with both flags false, tap
                // 1 shows flowLayoutShowtimes, hides the other list, sets the flags to [true,
                // false] and points a hint at txtTimeView1. Tap 2 hides both lists, clears both
                // flags and points the hint at the row's address.
                parent_layout.setOnClickListener(view -> {
                    // Both flags are written together in every branch, so at most one time list is
                    // marked open.
                    if(isFlowLayoutShown[0]) {
                        flowLayoutShowtimes.setVisibility(View.GONE);
                        flowLayoutShowtimes2.setVisibility(View.GONE);
                        isFlowLayoutShown[0] = false;
                        isFlowLayout2Shown[0] = false;

                        // Collapsing moves the hint back to the row address, so the next step is
                        // reopening a row.
                        SimpleTooltip toolTip_selectShowtime = new SimpleTooltip.Builder(mActivity)
                                .anchorView(theateraddress)
                                .text(mActivity.getString(R.string.select_a_showtime))
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();

                        toolTip_selectShowtime.show();
                    } else {
                        // The other row's list is closed first so that only this row's times show.
                        flowLayoutShowtimes2.setVisibility(View.GONE);
                        flowLayoutShowtimes.setVisibility(View.VISIBLE);
                        isFlowLayoutShown[0] = true;
                        isFlowLayout2Shown[0] = false;
                        SimpleTooltip toolTip_selectShowtime = new SimpleTooltip.Builder(mActivity)
                                .anchorView(txtTimeView1)
                                .text(mActivity.getString(R.string.select_a_showtime))
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();
                        toolTip_selectShowtime.show();
                    }

                });

                // The second row mirrors the first, but it always hides the first row's list
                // before deciding, so opening either row collapses the other.
                parent_layout2.setOnClickListener(view -> {
                   flowLayoutShowtimes.setVisibility(View.GONE);
                    // Trace: with flags [true, false] from the first row, a tap here hides
                    // flowLayoutShowtimes, finds flag2 false, shows flowLayoutShowtimes2 and sets
                    // the flags to [false, true]. A second tap hides that list and clears both
                    // flags.
                    if(isFlowLayout2Shown[0]) {
                        flowLayoutShowtimes2.setVisibility(View.GONE);
                        isFlowLayout2Shown[0] = false;
                        isFlowLayoutShown[0] = false;
                        SimpleTooltip toolTip_selectShowtime = new SimpleTooltip.Builder(mActivity)
                                .anchorView(theaterAddressbox2)
                                .text(mActivity.getString(R.string.select_a_showtime))
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();

                        toolTip_selectShowtime.show();
                    } else {
                        // Opens this row's times and points the hint at txtTimeView2 inside them.
                        flowLayoutShowtimes2.setVisibility(View.VISIBLE);
                        isFlowLayout2Shown[0] = true;
                        isFlowLayoutShown[0] = false;
                        SimpleTooltip toolTip_selectShowtime = new SimpleTooltip.Builder(mActivity)
                                .anchorView(txtTimeView2)
                                .text(mActivity.getString(R.string.select_a_showtime))
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();
                        toolTip_selectShowtime.show();
                    }


                });

                // Tapping the first time slot marks it selected, opens the language picker and
                // starts the rest of the demo. The four slot handlers below follow the same steps
                // for their own slots.
                View.OnClickListener txtTime1Listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Exactly one of the five time views gets the selected background and the
                        // other four are reset, so a later tap on another slot moves the
                        // highlight.
                        txtTimeView.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_select));
                        txtTimeView1.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView2.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView3.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView4.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));

                        isPlayTooltipShow = true;
                        // A new language dialog is built on every tap and replaces the field. An
                        // earlier picker that is still open can no longer be reached through the
                        // field.
                        AlertDialog.Builder dialogBuilderSelectMovie = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
                        View layoutViewSelectMovie = mActivity.getLayoutInflater().inflate(R.layout.tutorial_select_language, null);
                        dialogBuilderSelectMovie.setView(layoutViewSelectMovie);
                        dialogBuilderSelectMovie.setCancelable(true);
                        // Stored in the field so that the submit and cancel handlers can find it
                        // when clicked.
                        setTutorialSelectLangAlertDialog = dialogBuilderSelectMovie.create();
                        setTutorialSelectLangAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window dialogWindowSelectMovie = setTutorialSelectLangAlertDialog.getWindow();
                        dialogWindowSelectMovie.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialogWindowSelectMovie.setGravity(Gravity.CENTER);
                        Button lang_submit_track = layoutViewSelectMovie.findViewById(R.id.lang_submit_track);
                        Button lang_cancel = layoutViewSelectMovie.findViewById(R.id.lang_cancel);

                        // New lists on every tap. The adapter starts on an empty list and shows no
                        // rows until the request below returns.
                        select_lang_recyclerview = layoutViewSelectMovie.findViewById(R.id.recyclerview);
                        langList = new ArrayList<>();
                        langList_tutorial = new ArrayList<>();
                        LinearLayoutManager lang_linearLayoutManager = new LinearLayoutManager(mActivity);
                        select_lang_recyclerview.setLayoutManager(lang_linearLayoutManager);
                        // The adapter is built around the empty tutorial list so the RecyclerView
                        // has something to bind before data arrives.
                        languageAdapter = new LanguageHomeScreenAdapterNew(langList_tutorial);
                        select_lang_recyclerview.setAdapter(languageAdapter);
                        // The divider is added to a freshly inflated RecyclerView each time, so
                        // dividers do not pile up across taps.
                        select_lang_recyclerview.addItemDecoration(new RecyclerDividerItemDecorationClass(mActivity));


                        // Asynchronous fetch of the language list. The picker is shown before the
                        // reply comes, so its rows fill in after a delay.
                        App.apiService.getLanguages().enqueue(new Callback<GetLanguagesApiResponse>() {
                            @Override
                            public void onResponse(Call<GetLanguagesApiResponse> call, Response<GetLanguagesApiResponse> response) {
                                // Only an HTTP success whose body is present and whose success
                                // flag is true reaches the adapter. Any other reply leaves the
                                // list empty and shows no message.
                                if (response.isSuccessful()) {
                                    GetLanguagesApiResponse responseBody = response.body();
                                    if (null != responseBody) {
                                        if (responseBody.getIsSuccess()) {
                                            List<LanguageDataModel> getLanguagesApiResponses = responseBody.getData();
                                            // The server's list replaces the empty one.
                                            // setLanguages followed by notifyDataSetChanged makes
                                            // the adapter redraw every row from it.
                                            langList_tutorial = getLanguagesApiResponses;
                                            languageAdapter.setLanguages(langList_tutorial);
                                            languageAdapter.notifyDataSetChanged();

                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<GetLanguagesApiResponse> call, Throwable t) {
                                // Two failure types get a popup: no connection, and unauthorized.
                                // Any other error is only logged, and the picker stays empty.
                                Log.e(TAG, "onFailure: ERROR - " + t);
                                if (t instanceof NoInternetException) {
                                    AppUtility.popupNoInternet(mActivity);
                                } else if (t instanceof UnauthorizedException) {
                                    AppUtility.popup401(mActivity);
                                }
                            }
                        });

                        // Submitting a language closes the picker and plays the simulated download
                        // on the showtime screen beneath it.
                        lang_submit_track.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the field, which by now may hold a picker from a later
                                // tap.
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                                // The banner is made visible before the download hint is anchored
                                // to the progress circle inside it.
                                play_banner_layout.setVisibility(View.VISIBLE);
                                SimpleTooltip toolTip_downloadMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(downloadProgressCircle)
                                        .text(mActivity.getString(R.string.your_movie_is_downloading))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();
                                toolTip_downloadMovie.show();

                                // Gives the banner icon the same bundled image that the blurred
                                // background was made from, unblurred.
                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));

                                // Play stays hidden until the animation ends, so the user has to
                                // wait out the simulated download.
                                playBtn.setVisibility(View.GONE);
                                play_banner_layout.setVisibility(View.VISIBLE);
                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));
                                downloadProgressCircle.setVisibility(View.VISIBLE);
                                // Shows the movie title followed by the current app language in
                                // parentheses. If App_Language held "French", the suffix would
                                // read " (in French)".
                                tvMovieName.setText(mActivity.getString(R.string.anim_pel_culas_grande) + " (in " + AppConstants.App_Language + ")");
                                tvMovieName.setVisibility(View.VISIBLE);

                                // Built now but shown only from the animator's end callback, so it
                                // points at play once play is visible.
                                SimpleTooltip toolTip_playMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(playBtn)
                                        .text(mActivity.getString(R.string.tap_play_icon_to_start_movie))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();



                                // One second, shared by the animator and the delayed hint
                                // dismissal so that both finish together.
                                int duration = 1000;
                                // Animates the progress from 0 to the circle's own maximum. With a
                                // max of 100 and the default accelerate-decelerate curve, the
                                // value is 50 at 500 ms and 100 at 1000 ms.
                                ValueAnimator animator = ValueAnimator.ofInt(0, downloadProgressCircle.getMax());
                                // A no-argument Handler binds to the current thread's looper. This
                                // click runs on the main thread, so the delayed dismiss runs there
                                // too.
                                Handler handler = new Handler();
                                animator.setDuration(duration);
                                animator.addUpdateListener(valueAnimator -> downloadProgressCircle.setProgress((Integer) valueAnimator.getAnimatedValue()));
                                // At the end, the circle is hidden, play is shown and its hint
                                // appears. Within a submit, this is the only path that reveals
                                // play.
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        downloadProgressCircle.setVisibility(View.GONE);
                                        playBtn.setVisibility(View.VISIBLE);
                                        toolTip_playMovie.show();
                                    }
                                });
                                // Dismisses the download hint after the same 1000 ms the animation
                                // takes, so it disappears as the circle hides.
                                handler.postDelayed(toolTip_downloadMovie::dismiss, duration);
                                animator.start();
                                // Tapping the circle hands the banner and the play hint to the
                                // listener. The animator is not stopped here, so its end callback
                                // still runs when the second is up.
                                downloadProgressCircle.setOnClickListener(view -> tutorialClickListeners.onAlertCancelDownloadClick(play_banner_layout, toolTip_playMovie));
                            }

                        });

                        // Cancel closes whichever picker the field holds and leaves the slot
                        // highlight as it is.
                        lang_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                            }
                        });
                        // Skipped while the activity is finishing. The already-showing check
                        // avoids a second show, and the catch prints any exception from show()
                        // instead of letting it propagate.
                        if (!mActivity.isFinishing()) {
                            try {
                                if (!setTutorialSelectLangAlertDialog.isShowing())
                                    setTutorialSelectLangAlertDialog.show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }


                        // Hint under the submit button, built after the picker is shown so its
                        // anchor sits in a visible window. Its text is the first string, a space,
                        // and then the button label string wrapped in double quotes.
                        SimpleTooltip toolTip_getTrack = new SimpleTooltip.Builder(mActivity)
                                .anchorView(lang_submit_track)
                                .text(mActivity.getString(R.string.select_prefered_language) + " \""+mActivity.getString(R.string.gettrack)+"\"")
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();

                        toolTip_getTrack.show();
                    }
                };

                // Each slot gets its own listener, which sets its own view as the selected one.
                txtTimeView.setOnClickListener(txtTime1Listener);

                // Second slot: the same steps as the first slot handler, with txtTimeView1 as the
                // selected slot.
                View.OnClickListener txtTimeView1Listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        txtTimeView1.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_select));
                        txtTimeView.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView2.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView3.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView4.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));

                        isPlayTooltipShow = true;
                        AlertDialog.Builder dialogBuilderSelectMovie = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
                        View layoutViewSelectMovie = mActivity.getLayoutInflater().inflate(R.layout.tutorial_select_language, null);
                        dialogBuilderSelectMovie.setView(layoutViewSelectMovie);
                        dialogBuilderSelectMovie.setCancelable(true);
                        setTutorialSelectLangAlertDialog = dialogBuilderSelectMovie.create();
                        setTutorialSelectLangAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window dialogWindowSelectMovie = setTutorialSelectLangAlertDialog.getWindow();
                        dialogWindowSelectMovie.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialogWindowSelectMovie.setGravity(Gravity.CENTER);
                        Button lang_submit_track = layoutViewSelectMovie.findViewById(R.id.lang_submit_track);
                        Button lang_cancel = layoutViewSelectMovie.findViewById(R.id.lang_cancel);

                        select_lang_recyclerview = layoutViewSelectMovie.findViewById(R.id.recyclerview);
                        langList = new ArrayList<>();
                        langList_tutorial = new ArrayList<>();
                        LinearLayoutManager lang_linearLayoutManager = new LinearLayoutManager(mActivity);
                        select_lang_recyclerview.setLayoutManager(lang_linearLayoutManager);
                        languageAdapter = new LanguageHomeScreenAdapterNew(langList_tutorial);
                        select_lang_recyclerview.setAdapter(languageAdapter);
                        select_lang_recyclerview.addItemDecoration(new RecyclerDividerItemDecorationClass(mActivity));


                        // The same language request as above. Its failure branch logs at debug
                        // level under the literal tag "TAG" rather than the class tag.
                        App.apiService.getLanguages().enqueue(new Callback<GetLanguagesApiResponse>() {
                            @Override
                            public void onResponse(Call<GetLanguagesApiResponse> call, Response<GetLanguagesApiResponse> response) {
                                if (response.isSuccessful()) {
                                    GetLanguagesApiResponse responseBody = response.body();
                                    if (null != responseBody) {
                                        if (responseBody.getIsSuccess()) {
                                            List<LanguageDataModel> getLanguagesApiResponses = responseBody.getData();
                                            langList_tutorial = getLanguagesApiResponses;
                                            languageAdapter.setLanguages(langList_tutorial);
                                            languageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<GetLanguagesApiResponse> call, Throwable t) {
                                Log.d("TAG", "Response = " + t);
                                if (t instanceof NoInternetException) {
                                    AppUtility.popupNoInternet(mActivity);
                                } else if (t instanceof UnauthorizedException) {
                                    AppUtility.popup401(mActivity);
                                }
                            }
                        });

                        // On submit, this picker runs the same one-second progress and play reveal
                        // as the first slot's.
                        lang_submit_track.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                                play_banner_layout.setVisibility(View.VISIBLE);
                                SimpleTooltip toolTip_downloadMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(downloadProgressCircle)
                                        .text(mActivity.getString(R.string.your_movie_is_downloading))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();
                                toolTip_downloadMovie.show();

                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));

                                playBtn.setVisibility(View.GONE);
                                play_banner_layout.setVisibility(View.VISIBLE);
                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));
                                downloadProgressCircle.setVisibility(View.VISIBLE);
                                tvMovieName.setText(mActivity.getString(R.string.anim_pel_culas_grande) + " (in " + AppConstants.App_Language + ")");
                                tvMovieName.setVisibility(View.VISIBLE);

                                SimpleTooltip toolTip_playMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(playBtn)
                                        .text(mActivity.getString(R.string.tap_play_icon_to_start_movie))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();



                                int duration = 1000;
                                ValueAnimator animator = ValueAnimator.ofInt(0, downloadProgressCircle.getMax());
                                Handler handler = new Handler();
                                animator.setDuration(duration);
                                animator.addUpdateListener(valueAnimator -> downloadProgressCircle.setProgress((Integer) valueAnimator.getAnimatedValue()));
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        downloadProgressCircle.setVisibility(View.GONE);
                                        playBtn.setVisibility(View.VISIBLE);
                                        toolTip_playMovie.show();
                                    }
                                });
                                handler.postDelayed(toolTip_downloadMovie::dismiss, duration);
                                animator.start();
                                downloadProgressCircle.setOnClickListener(view -> tutorialClickListeners.onAlertCancelDownloadClick(play_banner_layout, toolTip_playMovie));
                            }

                        });

                        lang_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                            }
                        });
                        // Shown directly, without the finishing and already-showing checks that
                        // the other slot handlers use.
                        setTutorialSelectLangAlertDialog.show();

                        SimpleTooltip toolTip_getTrack = new SimpleTooltip.Builder(mActivity)
                                .anchorView(lang_submit_track)
                                .text(mActivity.getString(R.string.select_prefered_language) + " \""+mActivity.getString(R.string.gettrack)+"\"")
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();

                        toolTip_getTrack.show();

                    }
                };
                txtTimeView1.setOnClickListener(txtTimeView1Listener);

                // Third slot: selects txtTimeView2 and otherwise repeats the first handler step
                // for step.
                View.OnClickListener txtTimeView2Listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        txtTimeView2.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_select));
                        txtTimeView1.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView3.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView4.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        isPlayTooltipShow = true;
                        AlertDialog.Builder dialogBuilderSelectMovie = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
                        View layoutViewSelectMovie = mActivity.getLayoutInflater().inflate(R.layout.tutorial_select_language, null);
                        dialogBuilderSelectMovie.setView(layoutViewSelectMovie);
                        dialogBuilderSelectMovie.setCancelable(true);
                        setTutorialSelectLangAlertDialog = dialogBuilderSelectMovie.create();
                        setTutorialSelectLangAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window dialogWindowSelectMovie = setTutorialSelectLangAlertDialog.getWindow();
                        dialogWindowSelectMovie.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialogWindowSelectMovie.setGravity(Gravity.CENTER);
                        Button lang_submit_track = layoutViewSelectMovie.findViewById(R.id.lang_submit_track);
                        Button lang_cancel = layoutViewSelectMovie.findViewById(R.id.lang_cancel);

                        select_lang_recyclerview = layoutViewSelectMovie.findViewById(R.id.recyclerview);
                        langList = new ArrayList<>();
                        langList_tutorial = new ArrayList<>();
                        LinearLayoutManager lang_linearLayoutManager = new LinearLayoutManager(mActivity);
                        select_lang_recyclerview.setLayoutManager(lang_linearLayoutManager);
                        languageAdapter = new LanguageHomeScreenAdapterNew(langList_tutorial);
                        select_lang_recyclerview.setAdapter(languageAdapter);
                        select_lang_recyclerview.addItemDecoration(new RecyclerDividerItemDecorationClass(mActivity));


                        // Fills whichever adapter the field names when the reply arrives, as in
                        // the earlier slots.
                        App.apiService.getLanguages().enqueue(new Callback<GetLanguagesApiResponse>() {
                            @Override
                            public void onResponse(Call<GetLanguagesApiResponse> call, Response<GetLanguagesApiResponse> response) {
                                if (response.isSuccessful()) {
                                    GetLanguagesApiResponse responseBody = response.body();
                                    if (null != responseBody) {
                                        if (responseBody.getIsSuccess()) {
                                            List<LanguageDataModel> getLanguagesApiResponses = responseBody.getData();
                                            langList_tutorial = getLanguagesApiResponses;
                                            languageAdapter.setLanguages(langList_tutorial);
                                            languageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<GetLanguagesApiResponse> call, Throwable t) {
                                Log.d("TAG", "Response = " + t);
                                if (t instanceof NoInternetException) {
                                    AppUtility.popupNoInternet(mActivity);
                                } else if (t instanceof UnauthorizedException) {
                                    AppUtility.popup401(mActivity);
                                }
                            }
                        });

                        // The same submit sequence: close the picker, show the banner, animate the
                        // circle for one second, then reveal play with its hint.
                        lang_submit_track.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                                play_banner_layout.setVisibility(View.VISIBLE);
                                SimpleTooltip toolTip_downloadMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(downloadProgressCircle)
                                        .text(mActivity.getString(R.string.your_movie_is_downloading))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();
                                toolTip_downloadMovie.show();

                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));

                                playBtn.setVisibility(View.GONE);
                                play_banner_layout.setVisibility(View.VISIBLE);
                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));
                                downloadProgressCircle.setVisibility(View.VISIBLE);
                                tvMovieName.setText(mActivity.getString(R.string.anim_pel_culas_grande) + " (in " + AppConstants.App_Language + ")");
                                tvMovieName.setVisibility(View.VISIBLE);

                                SimpleTooltip toolTip_playMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(playBtn)
                                        .text(mActivity.getString(R.string.tap_play_icon_to_start_movie))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();



                                int duration = 1000;
                                ValueAnimator animator = ValueAnimator.ofInt(0, downloadProgressCircle.getMax());
                                Handler handler = new Handler();
                                animator.setDuration(duration);
                                animator.addUpdateListener(valueAnimator -> downloadProgressCircle.setProgress((Integer) valueAnimator.getAnimatedValue()));
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        downloadProgressCircle.setVisibility(View.GONE);
                                        playBtn.setVisibility(View.VISIBLE);
                                        toolTip_playMovie.show();
                                    }
                                });
                                handler.postDelayed(toolTip_downloadMovie::dismiss, duration);
                                animator.start();
                                // The circle's tap goes to the listener here too, while the
                                // running animation continues to its end.
                                downloadProgressCircle.setOnClickListener(view -> tutorialClickListeners.onAlertCancelDownloadClick(play_banner_layout, toolTip_playMovie));
                            }

                        });

                        lang_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                            }
                        });
                        if (!mActivity.isFinishing()) {
                            try {
                                if (!setTutorialSelectLangAlertDialog.isShowing())
                                    setTutorialSelectLangAlertDialog.show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        SimpleTooltip toolTip_getTrack = new SimpleTooltip.Builder(mActivity)
                                .anchorView(lang_submit_track)
                                .text(mActivity.getString(R.string.select_prefered_language) + " \""+mActivity.getString(R.string.gettrack)+"\"")
                                .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                .gravity(Gravity.BOTTOM)
                                .animated(true)
                                .transparentOverlay(true)
                                .build();

                        toolTip_getTrack.show();
                    }
                };
                txtTimeView2.setOnClickListener(txtTimeView2Listener);

                // Fourth slot handler: selects txtTimeView3. Its final hint is built through
                // buildTooltip with the same settings the inline builders use.
                View.OnClickListener timeView3ClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        txtTimeView3.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_select));
                        txtTimeView1.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView2.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView4.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        isPlayTooltipShow = true;
                        AlertDialog.Builder dialogBuilderSelectMovie = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
                        View layoutViewSelectMovie = mActivity.getLayoutInflater().inflate(R.layout.tutorial_select_language, null);
                        dialogBuilderSelectMovie.setView(layoutViewSelectMovie);
                        dialogBuilderSelectMovie.setCancelable(true);
                        setTutorialSelectLangAlertDialog = dialogBuilderSelectMovie.create();
                        setTutorialSelectLangAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window dialogWindowSelectMovie = setTutorialSelectLangAlertDialog.getWindow();
                        dialogWindowSelectMovie.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialogWindowSelectMovie.setGravity(Gravity.CENTER);
                        Button lang_submit_track = layoutViewSelectMovie.findViewById(R.id.lang_submit_track);
                        Button lang_cancel = layoutViewSelectMovie.findViewById(R.id.lang_cancel);

                        select_lang_recyclerview = layoutViewSelectMovie.findViewById(R.id.recyclerview);
                        langList = new ArrayList<>();
                        langList_tutorial = new ArrayList<>();
                        LinearLayoutManager lang_linearLayoutManager = new LinearLayoutManager(mActivity);
                        select_lang_recyclerview.setLayoutManager(lang_linearLayoutManager);
                        languageAdapter = new LanguageHomeScreenAdapterNew(langList_tutorial);
                        select_lang_recyclerview.setAdapter(languageAdapter);
                        select_lang_recyclerview.addItemDecoration(new RecyclerDividerItemDecorationClass(mActivity));


                        App.apiService.getLanguages().enqueue(new Callback<GetLanguagesApiResponse>() {
                            @Override
                            public void onResponse(Call<GetLanguagesApiResponse> call, Response<GetLanguagesApiResponse> response) {
                                if (response.isSuccessful()) {
                                    GetLanguagesApiResponse responseBody = response.body();
                                    if (null != responseBody) {
                                        if (responseBody.getIsSuccess()) {
                                            List<LanguageDataModel> getLanguagesApiResponses = responseBody.getData();
                                            langList_tutorial = getLanguagesApiResponses;
                                            languageAdapter.setLanguages(langList_tutorial);
                                            languageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<GetLanguagesApiResponse> call, Throwable t) {
                                Log.d("TAG", "Response = " + t);
                                if (t instanceof NoInternetException) {
                                    AppUtility.popupNoInternet(mActivity);
                                } else if (t instanceof UnauthorizedException) {
                                    AppUtility.popup401(mActivity);
                                }
                            }
                        });
                    // Submit for the fourth slot's picker. Like the others, it reads the picker
                    // field at click time and replays the one-second download.
                    lang_submit_track.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setTutorialSelectLangAlertDialog.isShowing()) {
                                setTutorialSelectLangAlertDialog.dismiss();
                            }
                            play_banner_layout.setVisibility(View.VISIBLE);
                            SimpleTooltip toolTip_downloadMovie = new SimpleTooltip.Builder(mActivity)
                                    .anchorView(downloadProgressCircle)
                                    .text(mActivity.getString(R.string.your_movie_is_downloading))
                                    .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                    .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                    .gravity(Gravity.TOP)
                                    .animated(true)
                                    .transparentOverlay(true)
                                    .build();
                            toolTip_downloadMovie.show();

                            playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));

                            playBtn.setVisibility(View.GONE);
                            play_banner_layout.setVisibility(View.VISIBLE);
                            playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));
                            downloadProgressCircle.setVisibility(View.VISIBLE);
                            tvMovieName.setText(mActivity.getString(R.string.anim_pel_culas_grande) + " (in " + AppConstants.App_Language + ")");
                            tvMovieName.setVisibility(View.VISIBLE);

                            SimpleTooltip toolTip_playMovie = new SimpleTooltip.Builder(mActivity)
                                    .anchorView(playBtn)
                                    .text(mActivity.getString(R.string.tap_play_icon_to_start_movie))
                                    .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                    .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                    .gravity(Gravity.TOP)
                                    .animated(true)
                                    .transparentOverlay(true)
                                    .build();



                            int duration = 1000;
                            // Same 0-to-max, 1000 ms run. With a max of 200, the progress is 100
                            // at the half-way point.
                            ValueAnimator animator = ValueAnimator.ofInt(0, downloadProgressCircle.getMax());
                            Handler handler = new Handler();
                            animator.setDuration(duration);
                            animator.addUpdateListener(valueAnimator -> downloadProgressCircle.setProgress((Integer) valueAnimator.getAnimatedValue()));
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    downloadProgressCircle.setVisibility(View.GONE);
                                    playBtn.setVisibility(View.VISIBLE);
                                    toolTip_playMovie.show();
                                }
                            });
                            handler.postDelayed(toolTip_downloadMovie::dismiss, duration);
                            animator.start();
                            downloadProgressCircle.setOnClickListener(view -> tutorialClickListeners.onAlertCancelDownloadClick(play_banner_layout, toolTip_playMovie));
                        }

                    });

                    lang_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (setTutorialSelectLangAlertDialog.isShowing()) {
                                setTutorialSelectLangAlertDialog.dismiss();
                            }
                        }
                    });
                    // The same finishing and already-showing guard around show() as in the first
                    // and third slots.
                    if (!mActivity.isFinishing()) {
                        try {
                            if (!setTutorialSelectLangAlertDialog.isShowing())
                                setTutorialSelectLangAlertDialog.show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                        // buildTooltip turns on animation and a transparent overlay, matching the
                        // inline hints above.
                        buildTooltip(lang_submit_track, mActivity.getString(R.string.select_prefered_language) + " \"" + mActivity.getString(R.string.gettrack) + "\"", ContextCompat.getColor(mActivity, R.color.white), ContextCompat.getColor(mActivity, R.color.white), Gravity.BOTTOM).show();
                    }
                };
                txtTimeView3.setOnClickListener(timeView3ClickListener);


                // Fifth slot, txtTimeView4, written as an inline anonymous listener but following
                // the same sequence.
                txtTimeView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txtTimeView4.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_select));
                        txtTimeView1.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView2.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        txtTimeView3.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.time_unselect));
                        isPlayTooltipShow = true;
                        AlertDialog.Builder dialogBuilderSelectMovie = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
                        View layoutViewSelectMovie = mActivity.getLayoutInflater().inflate(R.layout.tutorial_select_language, null);
                        dialogBuilderSelectMovie.setView(layoutViewSelectMovie);
                        dialogBuilderSelectMovie.setCancelable(true);
                        setTutorialSelectLangAlertDialog = dialogBuilderSelectMovie.create();
                        setTutorialSelectLangAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window dialogWindowSelectMovie = setTutorialSelectLangAlertDialog.getWindow();
                        dialogWindowSelectMovie.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dialogWindowSelectMovie.setGravity(Gravity.CENTER);
                        Button lang_submit_track = layoutViewSelectMovie.findViewById(R.id.lang_submit_track);
                        Button lang_cancel = layoutViewSelectMovie.findViewById(R.id.lang_cancel);

                        select_lang_recyclerview = layoutViewSelectMovie.findViewById(R.id.recyclerview);
                        langList = new ArrayList<>();
                        langList_tutorial = new ArrayList<>();
                        LinearLayoutManager lang_linearLayoutManager = new LinearLayoutManager(mActivity);
                        select_lang_recyclerview.setLayoutManager(lang_linearLayoutManager);
                        languageAdapter = new LanguageHomeScreenAdapterNew(langList_tutorial);
                        select_lang_recyclerview.setAdapter(languageAdapter);
                        select_lang_recyclerview.addItemDecoration(new RecyclerDividerItemDecorationClass(mActivity));


                        App.apiService.getLanguages().enqueue(new Callback<GetLanguagesApiResponse>() {
                            @Override
                            public void onResponse(Call<GetLanguagesApiResponse> call, Response<GetLanguagesApiResponse> response) {
                                if (response.isSuccessful()) {
                                    GetLanguagesApiResponse responseBody = response.body();
                                    if (null != responseBody) {
                                        if (responseBody.getIsSuccess()) {
                                            List<LanguageDataModel> getLanguagesApiResponses = responseBody.getData();
                                            langList_tutorial = getLanguagesApiResponses;
                                            languageAdapter.setLanguages(langList_tutorial);
                                            languageAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<GetLanguagesApiResponse> call, Throwable t) {
                                Log.d("TAG", "Response = " + t);
                                if (t instanceof NoInternetException) {
                                    AppUtility.popupNoInternet(mActivity);
                                } else if (t instanceof UnauthorizedException) {
                                    AppUtility.popup401(mActivity);
                                }
                            }
                        });

                        lang_submit_track.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                                play_banner_layout.setVisibility(View.VISIBLE);
                                SimpleTooltip toolTip_downloadMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(downloadProgressCircle)
                                        .text(mActivity.getString(R.string.your_movie_is_downloading))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();
                                toolTip_downloadMovie.show();

                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));

                                playBtn.setVisibility(View.GONE);
                                play_banner_layout.setVisibility(View.VISIBLE);
                                playBannerImageIcon.setBackground(ContextCompat.getDrawable(mActivity,R.drawable.tutorial_img));
                                downloadProgressCircle.setVisibility(View.VISIBLE);
                                tvMovieName.setText(mActivity.getString(R.string.anim_pel_culas_grande) + " (in " + AppConstants.App_Language + ")");
                                tvMovieName.setVisibility(View.VISIBLE);

                                SimpleTooltip toolTip_playMovie = new SimpleTooltip.Builder(mActivity)
                                        .anchorView(playBtn)
                                        .text(mActivity.getString(R.string.tap_play_icon_to_start_movie))
                                        .backgroundColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .arrowColor(ContextCompat.getColor(mActivity, R.color.white))
                                        .gravity(Gravity.TOP)
                                        .animated(true)
                                        .transparentOverlay(true)
                                        .build();



                                int duration = 1000;
                                ValueAnimator animator = ValueAnimator.ofInt(0, downloadProgressCircle.getMax());
                                Handler handler = new Handler();
                                animator.setDuration(duration);
                                animator.addUpdateListener(valueAnimator -> downloadProgressCircle.setProgress((Integer) valueAnimator.getAnimatedValue()));
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        downloadProgressCircle.setVisibility(View.GONE);
                                        playBtn.setVisibility(View.VISIBLE);
                                        toolTip_playMovie.show();
                                    }
                                });
                                handler.postDelayed(toolTip_downloadMovie::dismiss, duration);
                                animator.start();
                                // Hands the banner and the pending play hint to the host when the
                                // circle is tapped during or after the animation.
                                downloadProgressCircle.setOnClickListener(view -> tutorialClickListeners.onAlertCancelDownloadClick(play_banner_layout, toolTip_playMovie));
                            }

                        });

                        lang_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (setTutorialSelectLangAlertDialog.isShowing()) {
                                    setTutorialSelectLangAlertDialog.dismiss();
                                }
                            }
                        });
                        if (!mActivity.isFinishing()) {
                            try {
                                if (!setTutorialSelectLangAlertDialog.isShowing())
                                    setTutorialSelectLangAlertDialog.show();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Same submit-button hint as the fourth slot, built through buildTooltip
                        // after the picker is shown.
                        buildTooltip(lang_submit_track, mActivity.getString(R.string.select_prefered_language) + " \"" + mActivity.getString(R.string.gettrack) + "\"", ContextCompat.getColor(mActivity, R.color.white), ContextCompat.getColor(mActivity, R.color.white), Gravity.BOTTOM).show();
                    }
                });

                // Play ends the tutorial: its three screens close, and the listener owns whatever
                // comes after.
                playBtn.setOnClickListener(view -> {
                    // The two earlier screen fields are set only by showTutorialIntroView and
                    // showTutorialInitView. This handler therefore relies on both having run on
                    // this helper before play is tapped.
                    setTutorialSelectDateAlertDialog.dismiss();
                    setTutorialHomeScreenAlertDialog.dismiss();
                    setTutorialHomeScreenInitAlertDialog.dismiss();
                    tutorialClickListeners.onPlayButtonClick();
                });

                // Shown last, once every listener and hint is in place, under the same finishing
                // and already-showing guard as the other dialogs.
                if (!mActivity.isFinishing() ) {
                    try {
                        if (!setTutorialSelectDateAlertDialog.isShowing())
                            setTutorialSelectDateAlertDialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Entry point of the tutorial. It builds the welcome dialog on the main thread and shows it.
     * Its start button opens the next screen on top without dismissing this one.
     */
    public void showTutorialIntroView() {
        mActivity.runOnUiThread(() -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
            View layoutView = mActivity.getLayoutInflater().inflate(R.layout.tutorial_welcome_screen, null);
            dialogBuilder.setView(layoutView);
            // Not cancelable, so back presses and outside touches do not dismiss it. Only the
            // close icon or a later play tap does.
            dialogBuilder.setCancelable(false);
            // Stored so that the close icon and the play handler can dismiss it later.
            setTutorialHomeScreenInitAlertDialog = dialogBuilder.create();
            setTutorialHomeScreenInitAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window dialogWindow = setTutorialHomeScreenInitAlertDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.CENTER);
            Button button_tutorial_start = layoutView.findViewById(R.id.btnTutorialStart);
            ImageView imageView_close = layoutView.findViewById(R.id.imgClose);

            // Each tap of start builds and shows another movie-picker dialog, and the field keeps
            // only the newest.
            button_tutorial_start.setOnClickListener(view -> showTutorialInitView());

            // Close dismisses only the welcome dialog, ending the tutorial before it starts.
            imageView_close.setOnClickListener(view -> {
                if (setTutorialHomeScreenInitAlertDialog.isShowing())
                    setTutorialHomeScreenInitAlertDialog.dismiss();

            });
            if (!mActivity.isFinishing()) {
                try {
                    if (!setTutorialHomeScreenInitAlertDialog.isShowing())
                        setTutorialHomeScreenInitAlertDialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the movie-picker screen and points a hint at the poster image. Tapping the image
     * opens the showtime screen over this one.
     */
    private void showTutorialInitView() {
        mActivity.runOnUiThread(() -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity, R.style.FullScreenDialog);
            View layoutView = mActivity.getLayoutInflater().inflate(R.layout.tutorial_homescreen_popup, null);
            dialogBuilder.setView(layoutView);
            // Cancelable, unlike the welcome screen, so back returns to the welcome dialog
            // beneath.
            dialogBuilder.setCancelable(true);
            // Stored so that the play handler on the showtime screen can dismiss it.
            setTutorialHomeScreenAlertDialog = dialogBuilder.create();
            // Unlike the other screens, this dialog gets no transparent window background, so the
            // theme's default background stays.
            Window dialogWindow = setTutorialHomeScreenAlertDialog.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.CENTER);

            ImageView imageView_selectImage = layoutView.findViewById(R.id.imgSelectImage);
            ImageView imageView_close = layoutView.findViewById(R.id.imgClose);

            // Hint centered on the poster image, requested before this dialog is shown below.
            buildTooltip(imageView_selectImage, mActivity.getString(R.string.select_a_movie), ContextCompat.getColor(mActivity, R.color.white), ContextCompat.getColor(mActivity, R.color.white), Gravity.CENTER).show();

            // Each tap builds a new showtime screen; a previous one that is still open stays
            // beneath it.
            imageView_selectImage.setOnClickListener(view -> {
                showTutorialMainView();
            });

            // Close dismisses only this screen, returning to the welcome dialog.
            imageView_close.setOnClickListener(view -> {
                if (setTutorialHomeScreenAlertDialog.isShowing())
                    setTutorialHomeScreenAlertDialog.dismiss();

            });

            // Same guard as the welcome dialog: skipped while the activity is finishing, and
            // exceptions from show() are printed rather than thrown.
            if (!mActivity.isFinishing()) {
                try {
                    if (!setTutorialHomeScreenAlertDialog.isShowing())
                        setTutorialHomeScreenAlertDialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a tooltip without showing it, using the given anchor, text, background color, arrow
     * color and gravity, with animation and a transparent overlay always on. Despite the parameter
     * names, it accepts any anchor view, any two colors and any gravity. Callers call show() on
     * the result.
     */
    private SimpleTooltip buildTooltip(View imageView_selectImage, String mString, int colorWhite, int colorWhite1, int centerGravity) {
        SimpleTooltip toolTip_selectMovie = new SimpleTooltip.Builder(mActivity)
                .anchorView(imageView_selectImage)
                .text(mString)
                .backgroundColor(colorWhite)
                .arrowColor(colorWhite1)
                .gravity(centerGravity)
                .animated(true)
                .transparentOverlay(true)
                .build();
        return toolTip_selectMovie;
    }
}
