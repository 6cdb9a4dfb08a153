/*
 * Holds typed references to the views of the activity_user_history layout, so callers can reach
 * them without looking each one up. Either inflate overload builds the layout and passes its root
 * to bind, or a caller passes an already inflated root to bind directly. bind looks up each
 * required child by id in a fixed order. It stops at the first absent view by throwing a
 * NullPointerException that names that view's resource. The finished object exposes only final
 * fields and getRoot, so every reference stays tied to the root it was bound from.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class ActivityUserHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView adsExpand;

  @NonNull
  public final LinearLayout appeveExpand;

  @NonNull
  public final RecyclerView appeventsRecyRecycler;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextViewGotham dateTxt;

  @NonNull
  public final Button decNew;

  @NonNull
  public final LinearLayout eventHeader;

  @NonNull
  public final LinearLayout linNoDataAppEvents;

  @NonNull
  public final LinearLayout linNoDataMovie;

  /**
   * Not a child view: bind sets this to the root view itself, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Button movieNameNew;

  @NonNull
  public final RecyclerView moviesRecycler;

  @NonNull
  public final LinearLayout mvdownloadExpand;

  @NonNull
  public final TextViewGotham textViewShowtimeTitleScrolled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trailerExpand;

  @NonNull
  public final LinearLayout trailerHeader;

  @NonNull
  public final RecyclerView trailerRecycler;

  @NonNull
  public final TextViewGotham txtMovieData;

  @NonNull
  public final TextViewGotham txtNoAppEvents;

  @NonNull
  public final Button watchedTimeNew;

  /**
   * Private, so instances come only from bind, which checks that each view is non-null before
   * passing it here; the constructor only stores the views.
   */
  private ActivityUserHistoryBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView adsExpand, @NonNull LinearLayout appeveExpand,
      @NonNull RecyclerView appeventsRecyRecycler, @NonNull ImageButton backBtn,
      @NonNull TextViewGotham dateTxt, @NonNull Button decNew, @NonNull LinearLayout eventHeader,
      @NonNull LinearLayout linNoDataAppEvents, @NonNull LinearLayout linNoDataMovie,
      @NonNull LinearLayout mainContent, @NonNull Button movieNameNew,
      @NonNull RecyclerView moviesRecycler, @NonNull LinearLayout mvdownloadExpand,
      @NonNull TextViewGotham textViewShowtimeTitleScrolled, @NonNull Toolbar toolbar,
      @NonNull LinearLayout trailerExpand, @NonNull LinearLayout trailerHeader,
      @NonNull RecyclerView trailerRecycler, @NonNull TextViewGotham txtMovieData,
      @NonNull TextViewGotham txtNoAppEvents, @NonNull Button watchedTimeNew) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsExpand = adsExpand;
    this.appeveExpand = appeveExpand;
    this.appeventsRecyRecycler = appeventsRecyRecycler;
    this.backBtn = backBtn;
    this.dateTxt = dateTxt;
    this.decNew = decNew;
    this.eventHeader = eventHeader;
    this.linNoDataAppEvents = linNoDataAppEvents;
    this.linNoDataMovie = linNoDataMovie;
    this.mainContent = mainContent;
    this.movieNameNew = movieNameNew;
    this.moviesRecycler = moviesRecycler;
    this.mvdownloadExpand = mvdownloadExpand;
    this.textViewShowtimeTitleScrolled = textViewShowtimeTitleScrolled;
    this.toolbar = toolbar;
    this.trailerExpand = trailerExpand;
    this.trailerHeader = trailerHeader;
    this.trailerRecycler = trailerRecycler;
    this.txtMovieData = txtMovieData;
    this.txtNoAppEvents = txtNoAppEvents;
    this.watchedTimeNew = watchedTimeNew;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached layout: with a null parent, the root's layout_ attributes get no parent to
   * apply to, and the caller must attach the root, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent only supplies layout params, and the root is attached below so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_user_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, and any failed lookup breaks out of this block, skipping
    // the return below. The code after the block runs only on failure and reads id to report the
    // first missing view. For example, if adView is found but ads_expand is not, id holds
    // R.id.ads_expand at the break and the message names that resource; later views are never
    // searched.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches below rootView, not rootView itself, and gives null when
      // nothing there has the id; the generic result is cast to the declared type on assignment.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads_expand;
      ImageView adsExpand = ViewBindings.findChildViewById(rootView, id);
      if (adsExpand == null) {
        break missingId;
      }

      id = R.id.appeve_expand;
      LinearLayout appeveExpand = ViewBindings.findChildViewById(rootView, id);
      if (appeveExpand == null) {
        break missingId;
      }

      id = R.id.appevents_recy_recycler;
      RecyclerView appeventsRecyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appeventsRecyRecycler == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextViewGotham dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.dec_new;
      Button decNew = ViewBindings.findChildViewById(rootView, id);
      if (decNew == null) {
        break missingId;
      }

      id = R.id.event_header;
      LinearLayout eventHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventHeader == null) {
        break missingId;
      }

      id = R.id.linNoDataAppEvents;
      LinearLayout linNoDataAppEvents = ViewBindings.findChildViewById(rootView, id);
      if (linNoDataAppEvents == null) {
        break missingId;
      }

      id = R.id.linNoDataMovie;
      LinearLayout linNoDataMovie = ViewBindings.findChildViewById(rootView, id);
      if (linNoDataMovie == null) {
        break missingId;
      }

      // main_content has no lookup because the root itself is used. This cast throws
      // ClassCastException if the layout root is not a LinearLayout, and it is reached only after
      // the ten earlier lookups have passed.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.movie_name_new;
      Button movieNameNew = ViewBindings.findChildViewById(rootView, id);
      if (movieNameNew == null) {
        break missingId;
      }

      id = R.id.movies_recycler;
      RecyclerView moviesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecycler == null) {
        break missingId;
      }

      id = R.id.mvdownload_expand;
      LinearLayout mvdownloadExpand = ViewBindings.findChildViewById(rootView, id);
      if (mvdownloadExpand == null) {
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

      id = R.id.trailer_expand;
      LinearLayout trailerExpand = ViewBindings.findChildViewById(rootView, id);
      if (trailerExpand == null) {
        break missingId;
      }

      id = R.id.trailer_header;
      LinearLayout trailerHeader = ViewBindings.findChildViewById(rootView, id);
      if (trailerHeader == null) {
        break missingId;
      }

      id = R.id.trailer_recycler;
      RecyclerView trailerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trailerRecycler == null) {
        break missingId;
      }

      id = R.id.txtMovieData;
      TextViewGotham txtMovieData = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieData == null) {
        break missingId;
      }

      id = R.id.txtNoAppEvents;
      TextViewGotham txtNoAppEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppEvents == null) {
        break missingId;
      }

      id = R.id.watched_time_new;
      Button watchedTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (watchedTimeNew == null) {
        break missingId;
      }

      // The same root object is stored twice, once as rootView and once as mainContent.
      return new ActivityUserHistoryBinding((LinearLayout) rootView, adView, adsExpand,
          appeveExpand, appeventsRecyRecycler, backBtn, dateTxt, decNew, eventHeader,
          linNoDataAppEvents, linNoDataMovie, mainContent, movieNameNew, moviesRecycler,
          mvdownloadExpand, textViewShowtimeTitleScrolled, toolbar, trailerExpand, trailerHeader,
          trailerRecycler, txtMovieData, txtNoAppEvents, watchedTimeNew);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, but
    // the failure surfaces at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
