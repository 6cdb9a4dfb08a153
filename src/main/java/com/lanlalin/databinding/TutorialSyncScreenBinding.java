/*
 * Holds typed references to the views of the tutorial_sync_screen layout: a RelativeLayout root
 * and thirty-eight required children, all final. They cover toolbar and app bar views, download
 * and sync controls, progress indicators, playback text views and a seek bar. Both inflate methods
 * create the view detached and pass it to bind. bind looks up the children one by one, in the
 * sorted order of their field names with capitals first, and builds the binding only when every
 * one is present. Because bind stops at the first absent child, that order decides which ID the
 * exception names when several are missing.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

public final class TutorialSyncScreenBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; it is the very view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView, so bind accepts only an ImageView under R.id.HD_cur_playing_btn_layout.
   */
  @NonNull
  public final ImageView HDCurPlayingBtnLayout;

  @NonNull
  public final ImageView HSCancelSync;

  @NonNull
  public final ImageView HSCurDownloadingCancelBtn;

  @NonNull
  public final ImageView HSDownloadBtn;

  @NonNull
  public final TextViewGotham LSOrLabel;

  /**
   * A RelativeLayout container; the SeekBar in this binding is seekBarLuminosite.
   */
  @NonNull
  public final RelativeLayout SAMovieSeekBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final TextViewGotham dowloadingText;

  /**
   * One of three progress views: this field and pgbProgress are Material CircularProgressIndicator
   * objects, progressbar is a plain ProgressBar, and each is bound to its own ID.
   */
  @NonNull
  public final CircularProgressIndicator downloadCircleProgress;

  @NonNull
  public final ImageView header;

  @NonNull
  public final RoundImageIcon iconPlayBannerPoster;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout linSyncButtons;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final LinearLayout llSuccessAlert;

  @NonNull
  public final TextViewGotham movieLang;

  @NonNull
  public final TextViewGotham movieName;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final CircularProgressIndicator pgbProgress;

  @NonNull
  public final ImageView playButtonView;

  @NonNull
  public final TextViewGotham playTime;

  /**
   * Separate from playTime and bound to R.id.play_timee; in the same way, totalDurationn is
   * separate from totalDuration.
   */
  @NonNull
  public final TextViewGotham playTimee;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SeekBar seekBarLuminosite;

  @NonNull
  public final ImageView syncAgain;

  @NonNull
  public final TextViewGotham syncMovieTitle;

  @NonNull
  public final ImageView syncPlay;

  @NonNull
  public final TextViewGotham textViewShowtimeTitleScrolled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewGotham totalDuration;

  @NonNull
  public final TextViewGotham totalDurationn;

  @NonNull
  public final RelativeLayout totorialPlayBannerView;

  @NonNull
  public final TextViewGotham tvCongrats;

  /**
   * Many parameters share a type, so swapping two same-typed arguments, here or in the call at the
   * end of bind, still compiles but puts views in the wrong fields; callers must keep the argument
   * order of this list.
   */
  private TutorialSyncScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView HDCurPlayingBtnLayout, @NonNull ImageView HSCancelSync,
      @NonNull ImageView HSCurDownloadingCancelBtn, @NonNull ImageView HSDownloadBtn,
      @NonNull TextViewGotham LSOrLabel, @NonNull RelativeLayout SAMovieSeekBar,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backBtn, @NonNull Button btnOk,
      @NonNull RelativeLayout buttonsLayout, @NonNull RelativeLayout cancelLayout,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull TextViewGotham dowloadingText,
      @NonNull CircularProgressIndicator downloadCircleProgress, @NonNull ImageView header,
      @NonNull RoundImageIcon iconPlayBannerPoster, @NonNull FrameLayout layoutContainer,
      @NonNull LinearLayout linSyncButtons, @NonNull LinearLayout llProgressBar,
      @NonNull LinearLayout llSuccessAlert, @NonNull TextViewGotham movieLang,
      @NonNull TextViewGotham movieName, @NonNull ImageView mute,
      @NonNull CircularProgressIndicator pgbProgress, @NonNull ImageView playButtonView,
      @NonNull TextViewGotham playTime, @NonNull TextViewGotham playTimee,
      @NonNull ProgressBar progressbar, @NonNull SeekBar seekBarLuminosite,
      @NonNull ImageView syncAgain, @NonNull TextViewGotham syncMovieTitle,
      @NonNull ImageView syncPlay, @NonNull TextViewGotham textViewShowtimeTitleScrolled,
      @NonNull Toolbar toolbar, @NonNull TextViewGotham totalDuration,
      @NonNull TextViewGotham totalDurationn, @NonNull RelativeLayout totorialPlayBannerView,
      @NonNull TextViewGotham tvCongrats) {
    // Each assignment stores the view bind found; nothing here checks for null, so the non-null
    // guarantee comes from bind alone.
    this.rootView = rootView;
    this.HDCurPlayingBtnLayout = HDCurPlayingBtnLayout;
    this.HSCancelSync = HSCancelSync;
    this.HSCurDownloadingCancelBtn = HSCurDownloadingCancelBtn;
    this.HSDownloadBtn = HSDownloadBtn;
    this.LSOrLabel = LSOrLabel;
    this.SAMovieSeekBar = SAMovieSeekBar;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.btnOk = btnOk;
    this.buttonsLayout = buttonsLayout;
    this.cancelLayout = cancelLayout;
    this.collapseToolbar = collapseToolbar;
    this.dowloadingText = dowloadingText;
    this.downloadCircleProgress = downloadCircleProgress;
    this.header = header;
    this.iconPlayBannerPoster = iconPlayBannerPoster;
    this.layoutContainer = layoutContainer;
    this.linSyncButtons = linSyncButtons;
    this.llProgressBar = llProgressBar;
    this.llSuccessAlert = llSuccessAlert;
    this.movieLang = movieLang;
    this.movieName = movieName;
    this.mute = mute;
    this.pgbProgress = pgbProgress;
    this.playButtonView = playButtonView;
    this.playTime = playTime;
    this.playTimee = playTimee;
    this.progressbar = progressbar;
    this.seekBarLuminosite = seekBarLuminosite;
    this.syncAgain = syncAgain;
    this.syncMovieTitle = syncMovieTitle;
    this.syncPlay = syncPlay;
    this.textViewShowtimeTitleScrolled = textViewShowtimeTitleScrolled;
    this.toolbar = toolbar;
    this.totalDuration = totalDuration;
    this.totalDurationn = totalDurationn;
    this.totorialPlayBannerView = totorialPlayBannerView;
    this.tvCongrats = tvCongrats;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equals inflate(inflater, null, false): the view has no parent and is attached to nothing.
   */
  @NonNull
  public static TutorialSyncScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSyncScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, so bind gets
    // the view it expects; parent still shapes the layout params, and addView does any attaching.
    View root = inflater.inflate(R.layout.tutorial_sync_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only tvCongrats is absent, all thirty-seven earlier lookups run and succeed,
   * the last one breaks with id equal to R.id.tvCongrats, and no binding is built.
   */
  @NonNull
  public static TutorialSyncScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Written before every lookup, so a break leaves id holding the ID that failed.
      id = R.id.HD_cur_playing_btn_layout;
      ImageView HDCurPlayingBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (HDCurPlayingBtnLayout == null) {
        break missingId;
      }

      id = R.id.HS_cancel_sync;
      ImageView HSCancelSync = ViewBindings.findChildViewById(rootView, id);
      if (HSCancelSync == null) {
        break missingId;
      }

      id = R.id.HS_cur_downloading_cancel_btn;
      ImageView HSCurDownloadingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (HSCurDownloadingCancelBtn == null) {
        break missingId;
      }

      // The ID has a doubled underscore that the field name HSDownloadBtn does not show; search
      // for R.id.HS_download__btn when tracing this view.
      id = R.id.HS_download__btn;
      ImageView HSDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (HSDownloadBtn == null) {
        break missingId;
      }

      id = R.id.LS_or_label;
      TextViewGotham LSOrLabel = ViewBindings.findChildViewById(rootView, id);
      if (LSOrLabel == null) {
        break missingId;
      }

      id = R.id.SA_movie_seek_bar;
      RelativeLayout SAMovieSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (SAMovieSeekBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The select-language layout uses the same ID, but this lookup searches only under the
      // rootView passed to bind, so a back_btn in another inflated layout is not picked up.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // Found by ID under the root, like appbar and toolbar, so however these three nest inside
      // one another in the layout, the lookup is the same.
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.dowloading_text;
      TextViewGotham dowloadingText = ViewBindings.findChildViewById(rootView, id);
      if (dowloadingText == null) {
        break missingId;
      }

      id = R.id.download_circle_progress;
      // The result takes the declared local type; a view of another class under this ID throws
      // ClassCastException here rather than counting as missing.
      CircularProgressIndicator downloadCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadCircleProgress == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_play_banner_poster;
      // The same type rule holds for the app's own view classes: the view under
      // icon_play_banner_poster must be a RoundImageIcon, and each TextViewGotham lookup must find
      // that class.
      RoundImageIcon iconPlayBannerPoster = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayBannerPoster == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Most IDs here are snake_case and turn into camel-case fields, as with HS_cancel_sync and
      // HSCancelSync; linSyncButtons, llProgressBar and llSuccessAlert already match their IDs.
      id = R.id.linSyncButtons;
      LinearLayout linSyncButtons = ViewBindings.findChildViewById(rootView, id);
      if (linSyncButtons == null) {
        break missingId;
      }

      id = R.id.llProgressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.llSuccessAlert;
      LinearLayout llSuccessAlert = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessAlert == null) {
        break missingId;
      }

      id = R.id.movie_lang;
      TextViewGotham movieLang = ViewBindings.findChildViewById(rootView, id);
      if (movieLang == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextViewGotham movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.pgb_progress;
      CircularProgressIndicator pgbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgbProgress == null) {
        break missingId;
      }

      id = R.id.play_button_view;
      ImageView playButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonView == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextViewGotham playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.play_timee;
      TextViewGotham playTimee = ViewBindings.findChildViewById(rootView, id);
      if (playTimee == null) {
        break missingId;
      }

      // Looked up as a plain ProgressBar; CircularProgressIndicator is a ProgressBar subclass, so
      // one placed under R.id.progressbar would still pass, while the reverse swap at pgb_progress
      // would throw ClassCastException.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The only SeekBar among the children; it is required like all the others, so a layout
      // without it fails bind.
      id = R.id.seekBar_luminosite;
      SeekBar seekBarLuminosite = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLuminosite == null) {
        break missingId;
      }

      id = R.id.sync_again;
      ImageView syncAgain = ViewBindings.findChildViewById(rootView, id);
      if (syncAgain == null) {
        break missingId;
      }

      id = R.id.syncMovieTitle;
      TextViewGotham syncMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncMovieTitle == null) {
        break missingId;
      }

      id = R.id.sync_play;
      ImageView syncPlay = ViewBindings.findChildViewById(rootView, id);
      if (syncPlay == null) {
        break missingId;
      }

      id = R.id.text_view_showtime_title_scrolled;
      TextViewGotham textViewShowtimeTitleScrolled = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowtimeTitleScrolled == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_duration;
      TextViewGotham totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.total_durationn;
      TextViewGotham totalDurationn = ViewBindings.findChildViewById(rootView, id);
      if (totalDurationn == null) {
        break missingId;
      }

      id = R.id.totorial_play_banner_view;
      RelativeLayout totorialPlayBannerView = ViewBindings.findChildViewById(rootView, id);
      if (totorialPlayBannerView == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all thirty-eight references are non-null.
      id = R.id.tvCongrats;
      TextViewGotham tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new TutorialSyncScreenBinding((RelativeLayout) rootView, HDCurPlayingBtnLayout,
          HSCancelSync, HSCurDownloadingCancelBtn, HSDownloadBtn, LSOrLabel, SAMovieSeekBar,
          appbar, backBtn, btnOk, buttonsLayout, cancelLayout, collapseToolbar, dowloadingText,
          downloadCircleProgress, header, iconPlayBannerPoster, layoutContainer, linSyncButtons,
          llProgressBar, llSuccessAlert, movieLang, movieName, mute, pgbProgress, playButtonView,
          playTime, playTimee, progressbar, seekBarLuminosite, syncAgain, syncMovieTitle, syncPlay,
          textViewShowtimeTitleScrolled, toolbar, totalDuration, totalDurationn,
          totorialPlayBannerView, tvCongrats);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
