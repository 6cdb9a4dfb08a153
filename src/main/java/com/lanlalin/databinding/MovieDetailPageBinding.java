/*
 * Binds the movie_detail_page layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up each required view by resource id in a fixed order, then
 * hands all of them to the private constructor, which stores them in final fields. A binding is
 * never built with a missing view: the first lookup that returns null ends in a
 * NullPointerException naming that id. The root must be a RelativeLayout because bind casts it
 * twice, once for drawerLayout and once for rootView, so both fields hold the same object.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlalin.R;
import com.lanlalin.view.HorizontalPager;
import com.lanlalin.view.TextViewGotham;

/**
 * Holds one final reference for the root plus one for each view bind finds. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class MovieDetailPageBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as drawerLayout, because bind fills both
   * from its single rootView argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewGotham Videos;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn2;

  @NonNull
  public final TextViewGotham cast;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final TextViewGotham castNodata;

  @NonNull
  public final LinearLayout castTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextViewGotham details;

  @NonNull
  public final TextViewGotham director;

  @NonNull
  public final TextViewGotham distributed;

  /**
   * Not found by lookup: bind casts the root itself to RelativeLayout, so this always refers to
   * the same view as rootView.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout limainLayout;

  @NonNull
  public final LinearLayout linearMov;

  @NonNull
  public final LinearLayout linearimage;

  @NonNull
  public final NestedScrollView nestedMainMovieScroll;

  @NonNull
  public final TextViewGotham newtm;

  @NonNull
  public final LinearLayout pictureTitle;

  @NonNull
  public final TextViewGotham pictures;

  @NonNull
  public final RecyclerView picturesList;

  @NonNull
  public final TextViewGotham picturesNodata;

  @NonNull
  public final TextViewGotham producer;

  @NonNull
  public final ImageView rateBtn;

  @NonNull
  public final TextViewGotham releaseDate;

  @NonNull
  public final TextViewGotham showtimeMpaaRatingTextView;

  @NonNull
  public final TextViewGotham showtimeRuntimeTextView;

  @NonNull
  public final TextViewGotham showtimeUserRatingTextView;

  @NonNull
  public final TextViewGotham synopsis;

  @NonNull
  public final TextViewGotham synopsisContent;

  @NonNull
  public final TextViewGotham textViewShowtimeTitleFixed;

  @NonNull
  public final TextViewGotham textViewShowtimeTitleScrolled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView trailerList;

  @NonNull
  public final TextViewGotham videoNodata;

  @NonNull
  public final LinearLayout videoTitle;

  @NonNull
  public final HorizontalPager viewPager2;

  @NonNull
  public final TextViewGotham whereToWatch;

  @NonNull
  public final TextViewGotham writtenby;

  private MovieDetailPageBinding(@NonNull RelativeLayout rootView, @NonNull TextViewGotham Videos,
      @NonNull AppBarLayout appbar, @NonNull ImageView backBtn2, @NonNull TextViewGotham cast,
      @NonNull RecyclerView castList, @NonNull TextViewGotham castNodata,
      @NonNull LinearLayout castTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextViewGotham details, @NonNull TextViewGotham director,
      @NonNull TextViewGotham distributed, @NonNull RelativeLayout drawerLayout,
      @NonNull FrameLayout limainLayout, @NonNull LinearLayout linearMov,
      @NonNull LinearLayout linearimage, @NonNull NestedScrollView nestedMainMovieScroll,
      @NonNull TextViewGotham newtm, @NonNull LinearLayout pictureTitle,
      @NonNull TextViewGotham pictures, @NonNull RecyclerView picturesList,
      @NonNull TextViewGotham picturesNodata, @NonNull TextViewGotham producer,
      @NonNull ImageView rateBtn, @NonNull TextViewGotham releaseDate,
      @NonNull TextViewGotham showtimeMpaaRatingTextView,
      @NonNull TextViewGotham showtimeRuntimeTextView,
      @NonNull TextViewGotham showtimeUserRatingTextView, @NonNull TextViewGotham synopsis,
      @NonNull TextViewGotham synopsisContent,
      @NonNull TextViewGotham textViewShowtimeTitleFixed,
      @NonNull TextViewGotham textViewShowtimeTitleScrolled, @NonNull Toolbar toolbar,
      @NonNull RecyclerView trailerList, @NonNull TextViewGotham videoNodata,
      @NonNull LinearLayout videoTitle, @NonNull HorizontalPager viewPager2,
      @NonNull TextViewGotham whereToWatch, @NonNull TextViewGotham writtenby) {
    this.rootView = rootView;
    this.Videos = Videos;
    this.appbar = appbar;
    this.backBtn2 = backBtn2;
    this.cast = cast;
    this.castList = castList;
    this.castNodata = castNodata;
    this.castTitle = castTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.details = details;
    this.director = director;
    this.distributed = distributed;
    this.drawerLayout = drawerLayout;
    this.limainLayout = limainLayout;
    this.linearMov = linearMov;
    this.linearimage = linearimage;
    this.nestedMainMovieScroll = nestedMainMovieScroll;
    this.newtm = newtm;
    this.pictureTitle = pictureTitle;
    this.pictures = pictures;
    this.picturesList = picturesList;
    this.picturesNodata = picturesNodata;
    this.producer = producer;
    this.rateBtn = rateBtn;
    this.releaseDate = releaseDate;
    this.showtimeMpaaRatingTextView = showtimeMpaaRatingTextView;
    this.showtimeRuntimeTextView = showtimeRuntimeTextView;
    this.showtimeUserRatingTextView = showtimeUserRatingTextView;
    this.synopsis = synopsis;
    this.synopsisContent = synopsisContent;
    this.textViewShowtimeTitleFixed = textViewShowtimeTitleFixed;
    this.textViewShowtimeTitleScrolled = textViewShowtimeTitleScrolled;
    this.toolbar = toolbar;
    this.trailerList = trailerList;
    this.videoNodata = videoNodata;
    this.videoTitle = videoTitle;
    this.viewPager2 = viewPager2;
    this.whereToWatch = whereToWatch;
    this.writtenby = writtenby;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the typed root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached. With a null parent, the inflater has no
   * container to build the root's layout params against, so the root's XML layout attributes are
   * not applied until the view is added somewhere.
   */
  @NonNull
  public static MovieDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout params for the root from the
    // parent's type.
    View root = inflater.inflate(R.layout.movie_detail_page, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, because it only searches below the
    // root.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its subtree contains every id listed
   * below. Views are looked up in a fixed order, and the method stops at the first one that is
   * missing.
   */
  @NonNull
  public static MovieDetailPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the id that failed. For example, if cast_list is absent, id equals R.id.cast_list
    // when control leaves the block, and none of the later lookups run.
    missingId: {
      id = R.id.Videos;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches. The result is cast to the declared type, so a view
      // of the wrong class under this id fails with a ClassCastException, not the missing-view
      // error.
      TextViewGotham Videos = ViewBindings.findChildViewById(rootView, id);
      if (Videos == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_btn2;
      ImageView backBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.cast;
      TextViewGotham cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.cast_list;
      RecyclerView castList = ViewBindings.findChildViewById(rootView, id);
      if (castList == null) {
        break missingId;
      }

      id = R.id.cast_nodata;
      TextViewGotham castNodata = ViewBindings.findChildViewById(rootView, id);
      if (castNodata == null) {
        break missingId;
      }

      id = R.id.castTitle;
      LinearLayout castTitle = ViewBindings.findChildViewById(rootView, id);
      if (castTitle == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.details;
      TextViewGotham details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.director;
      TextViewGotham director = ViewBindings.findChildViewById(rootView, id);
      if (director == null) {
        break missingId;
      }

      id = R.id.distributed;
      TextViewGotham distributed = ViewBindings.findChildViewById(rootView, id);
      if (distributed == null) {
        break missingId;
      }

      // This field is the root itself, taken by a cast rather than a lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, after the eleven lookups above have already
      // succeeded.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.limain_layout;
      // Lookups resume after the cast, in the same pattern: id is reassigned before each call so
      // that a break always reports the view that was just searched for.
      FrameLayout limainLayout = ViewBindings.findChildViewById(rootView, id);
      if (limainLayout == null) {
        break missingId;
      }

      id = R.id.linear_mov;
      LinearLayout linearMov = ViewBindings.findChildViewById(rootView, id);
      if (linearMov == null) {
        break missingId;
      }

      id = R.id.linearimage;
      LinearLayout linearimage = ViewBindings.findChildViewById(rootView, id);
      if (linearimage == null) {
        break missingId;
      }

      id = R.id.nestedMainMovieScroll;
      NestedScrollView nestedMainMovieScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedMainMovieScroll == null) {
        break missingId;
      }

      id = R.id.newtm;
      TextViewGotham newtm = ViewBindings.findChildViewById(rootView, id);
      if (newtm == null) {
        break missingId;
      }

      id = R.id.pictureTitle;
      LinearLayout pictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.pictures;
      TextViewGotham pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      id = R.id.pictures_list;
      RecyclerView picturesList = ViewBindings.findChildViewById(rootView, id);
      if (picturesList == null) {
        break missingId;
      }

      id = R.id.pictures_nodata;
      TextViewGotham picturesNodata = ViewBindings.findChildViewById(rootView, id);
      if (picturesNodata == null) {
        break missingId;
      }

      id = R.id.producer;
      TextViewGotham producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      id = R.id.rate_btn;
      ImageView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.release_date;
      TextViewGotham releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.showtime_mpaa_rating_text_view;
      TextViewGotham showtimeMpaaRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeMpaaRatingTextView == null) {
        break missingId;
      }

      id = R.id.showtime_runtime_text_view;
      TextViewGotham showtimeRuntimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeRuntimeTextView == null) {
        break missingId;
      }

      id = R.id.showtime_user_rating_text_view;
      TextViewGotham showtimeUserRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeUserRatingTextView == null) {
        break missingId;
      }

      id = R.id.synopsis;
      TextViewGotham synopsis = ViewBindings.findChildViewById(rootView, id);
      if (synopsis == null) {
        break missingId;
      }

      id = R.id.synopsis_content;
      TextViewGotham synopsisContent = ViewBindings.findChildViewById(rootView, id);
      if (synopsisContent == null) {
        break missingId;
      }

      id = R.id.text_view_showtime_title_fixed;
      TextViewGotham textViewShowtimeTitleFixed = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowtimeTitleFixed == null) {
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

      id = R.id.trailer_list;
      RecyclerView trailerList = ViewBindings.findChildViewById(rootView, id);
      if (trailerList == null) {
        break missingId;
      }

      id = R.id.video_nodata;
      TextViewGotham videoNodata = ViewBindings.findChildViewById(rootView, id);
      if (videoNodata == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      LinearLayout videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The declared type is HorizontalPager, so the view with this id must be that class or a
      // subclass, or the implicit cast throws.
      HorizontalPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.where_to_watch;
      TextViewGotham whereToWatch = ViewBindings.findChildViewById(rootView, id);
      if (whereToWatch == null) {
        break missingId;
      }

      id = R.id.writtenby;
      TextViewGotham writtenby = ViewBindings.findChildViewById(rootView, id);
      if (writtenby == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The cast repeats the drawerLayout cast on
      // the same object, so it cannot fail at this point. The arguments must follow the
      // constructor's parameter order exactly. Many of them share the TextViewGotham type, so
      // swapping two would still compile but bind the wrong views to fields.
      return new MovieDetailPageBinding((RelativeLayout) rootView, Videos, appbar, backBtn2, cast,
          castList, castNodata, castTitle, collapsingToolbar, details, director, distributed,
          drawerLayout, limainLayout, linearMov, linearimage, nestedMainMovieScroll, newtm,
          pictureTitle, pictures, picturesList, picturesNodata, producer, rateBtn, releaseDate,
          showtimeMpaaRatingTextView, showtimeRuntimeTextView, showtimeUserRatingTextView, synopsis,
          synopsisContent, textViewShowtimeTitleFixed, textViewShowtimeTitleScrolled, toolbar,
          trailerList, videoNodata, videoTitle, viewPager2, whereToWatch, writtenby);
    }
    // Reached only by a break out of the block. getResourceName turns the int id into its full
    // resource name, for example "com.lanlalin:id/cast_list", so the message names the view
    // that is missing from the inflated XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces to callers as this NullPointerException, with the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
