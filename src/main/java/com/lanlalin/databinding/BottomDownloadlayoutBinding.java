/*
 * Gives typed references to the views of the bottom download layout, so callers never search the
 * view tree themselves. Both inflate overloads end in bind. bind looks up twenty required children
 * by id under the given root, takes the root itself as playBannerView, and passes everything to
 * the private constructor. The views are found once and kept in final fields. If any required id
 * is absent, bind throws before an instance exists, so a returned binding never holds a null view.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.ScrollTextView;
import com.lanlalin.view.TextViewGotham;

public final class BottomDownloadlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout countDownTimeWrapper;

  @NonNull
  public final CircularProgressIndicator downloadCircleProgress;

  @NonNull
  public final ConstraintLayout downloadCircleProgressWrapper;

  @NonNull
  public final TextViewGotham geofenceStatus;

  @NonNull
  public final ImageView headsetStatus;

  @NonNull
  public final RoundImageIcon iconPlayBannerPoster;

  @NonNull
  public final LinearLayout lytGeofence;

  @NonNull
  public final TextViewGotham movieCountDownTimer;

  @NonNull
  public final TextViewGotham movieName;

  @NonNull
  public final TextViewGotham movieNameLongText;

  @NonNull
  public final TextViewGotham movieStartsIn;

  @NonNull
  public final LinearLayout movieTimeWrapper;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() always refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout playBannerView;

  @NonNull
  public final ImageView playButtonView;

  @NonNull
  public final ConstraintLayout rlDownloadView;

  @NonNull
  public final ScrollTextView scrollDownloadMovieTitle;

  @NonNull
  public final TextViewGotham showtimeTextView;

  @NonNull
  public final TextViewGotham theaterTextView;

  private BottomDownloadlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ImageView closeImg,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout countDownTimeWrapper,
      @NonNull CircularProgressIndicator downloadCircleProgress,
      @NonNull ConstraintLayout downloadCircleProgressWrapper,
      @NonNull TextViewGotham geofenceStatus, @NonNull ImageView headsetStatus,
      @NonNull RoundImageIcon iconPlayBannerPoster, @NonNull LinearLayout lytGeofence,
      @NonNull TextViewGotham movieCountDownTimer, @NonNull TextViewGotham movieName,
      @NonNull TextViewGotham movieNameLongText, @NonNull TextViewGotham movieStartsIn,
      @NonNull LinearLayout movieTimeWrapper, @NonNull ConstraintLayout playBannerView,
      @NonNull ImageView playButtonView, @NonNull ConstraintLayout rlDownloadView,
      @NonNull ScrollTextView scrollDownloadMovieTitle, @NonNull TextViewGotham showtimeTextView,
      @NonNull TextViewGotham theaterTextView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.closeImg = closeImg;
    this.constraintLayout = constraintLayout;
    this.countDownTimeWrapper = countDownTimeWrapper;
    this.downloadCircleProgress = downloadCircleProgress;
    this.downloadCircleProgressWrapper = downloadCircleProgressWrapper;
    this.geofenceStatus = geofenceStatus;
    this.headsetStatus = headsetStatus;
    this.iconPlayBannerPoster = iconPlayBannerPoster;
    this.lytGeofence = lytGeofence;
    this.movieCountDownTimer = movieCountDownTimer;
    this.movieName = movieName;
    this.movieNameLongText = movieNameLongText;
    this.movieStartsIn = movieStartsIn;
    this.movieTimeWrapper = movieTimeWrapper;
    this.playBannerView = playBannerView;
    this.playButtonView = playButtonView;
    this.rlDownloadView = rlDownloadView;
    this.scrollDownloadMovieTitle = scrollDownloadMovieTitle;
    this.showtimeTextView = showtimeTextView;
    this.theaterTextView = theaterTextView;
  }

  /**
   * Meets the ViewBinding contract; the return type is narrowed to ConstraintLayout so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and, with no parent, its
   * layout_ attributes are not turned into layout params, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static BottomDownloadlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDownloadlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the layout root itself, not parent; attaching, if asked, is done by hand
    // next.
    View root = inflater.inflate(R.layout.bottom_downloadlayout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any addView and on the same root, so the binding refers to the views
    // now shown inside parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, buttons_layout first and theater_text_view last, so with
   * several views missing the error names only the earliest, e.g. close_img before movie_name. It
   * accepts any root whose subtree holds these ids, not only one made by inflate, but the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static BottomDownloadlayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.buttons_layout;
      // findChildViewById searches beneath rootView, not rootView itself; its generic result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countDownTimeWrapper;
      LinearLayout countDownTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeWrapper == null) {
        break missingId;
      }

      id = R.id.download_circle_progress;
      CircularProgressIndicator downloadCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadCircleProgress == null) {
        break missingId;
      }

      id = R.id.download_circle_progress_wrapper;
      ConstraintLayout downloadCircleProgressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (downloadCircleProgressWrapper == null) {
        break missingId;
      }

      id = R.id.geofence_status;
      TextViewGotham geofenceStatus = ViewBindings.findChildViewById(rootView, id);
      if (geofenceStatus == null) {
        break missingId;
      }

      id = R.id.headset_status;
      ImageView headsetStatus = ViewBindings.findChildViewById(rootView, id);
      if (headsetStatus == null) {
        break missingId;
      }

      id = R.id.icon_play_banner_poster;
      RoundImageIcon iconPlayBannerPoster = ViewBindings.findChildViewById(rootView, id);
      if (iconPlayBannerPoster == null) {
        break missingId;
      }

      id = R.id.lytGeofence;
      LinearLayout lytGeofence = ViewBindings.findChildViewById(rootView, id);
      if (lytGeofence == null) {
        break missingId;
      }

      id = R.id.movie_count_down_timer;
      TextViewGotham movieCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (movieCountDownTimer == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextViewGotham movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movie_name_long_text;
      TextViewGotham movieNameLongText = ViewBindings.findChildViewById(rootView, id);
      if (movieNameLongText == null) {
        break missingId;
      }

      id = R.id.movie_starts_in;
      TextViewGotham movieStartsIn = ViewBindings.findChildViewById(rootView, id);
      if (movieStartsIn == null) {
        break missingId;
      }

      id = R.id.movie_time_wrapper;
      LinearLayout movieTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (movieTimeWrapper == null) {
        break missingId;
      }

      // The root doubles as the play banner view, so there is no lookup and no break; id keeps its
      // previous value, which does no harm because id is read only after a break.
      ConstraintLayout playBannerView = (ConstraintLayout) rootView;

      id = R.id.play_button_view;
      ImageView playButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonView == null) {
        break missingId;
      }

      id = R.id.rlDownloadView;
      ConstraintLayout rlDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadView == null) {
        break missingId;
      }

      id = R.id.scrollDownloadMovieTitle;
      ScrollTextView scrollDownloadMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownloadMovieTitle == null) {
        break missingId;
      }

      id = R.id.showtime_text_view;
      TextViewGotham showtimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeTextView == null) {
        break missingId;
      }

      id = R.id.theater_text_view;
      TextViewGotham theaterTextView = ViewBindings.findChildViewById(rootView, id);
      if (theaterTextView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast again here, so rootView
      // and playBannerView get the same reference.
      return new BottomDownloadlayoutBinding((ConstraintLayout) rootView, buttonsLayout, closeImg,
          constraintLayout, countDownTimeWrapper, downloadCircleProgress,
          downloadCircleProgressWrapper, geofenceStatus, headsetStatus, iconPlayBannerPoster,
          lytGeofence, movieCountDownTimer, movieName, movieNameLongText, movieStartsIn,
          movieTimeWrapper, playBannerView, playButtonView, rlDownloadView, scrollDownloadMovieTitle,
          showtimeTextView, theaterTextView);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing close button reads
    // "Missing required view with ID: com.lanlalin:id/close_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
