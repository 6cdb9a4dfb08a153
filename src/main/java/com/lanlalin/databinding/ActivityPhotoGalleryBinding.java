/*
 * Holds typed references to the views of the photo gallery layout so callers avoid repeated
 * lookups. Both inflate methods inflate the layout and hand the root to bind. bind finds each
 * required child by id, wraps the home action bar in its own nested binding and reuses the root as
 * rlMovieGallery. It builds the instance only when every lookup succeeds, otherwise it throws an
 * exception naming the first missing id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.HorizontalPager;
import com.lanlalin.view.TextViewGotham;

/**
 * Instances can only come from bind, through the private constructor, and every field is final, so
 * the references never change after construction.
 */
public final class ActivityPhotoGalleryBinding implements ViewBinding {
  /**
   * This is the same object as rlMovieGallery, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final TextViewGotham castname;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextViewGotham currentImg;

  @NonNull
  public final ImageView darkOverlay;

  @NonNull
  public final TextViewGotham dowloadingText;

  @NonNull
  public final FrameLayout header;

  /**
   * This is a nested binding rather than a view: bind finds the included view and passes it to
   * HomebarSyncScreenBinding.bind.
   */
  @NonNull
  public final HomebarSyncScreenBinding homeActionBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextViewGotham movieHeadername;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final RelativeLayout photoPlayBannerView;

  /**
   * This is not looked up by id; it is the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMovieGallery;

  @NonNull
  public final ImageView syncAgain;

  @NonNull
  public final ImageView syncPlay;

  @NonNull
  public final TextViewGotham totalSize;

  @NonNull
  public final HorizontalPager viewPager3;

  private ActivityPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull ImageButton backBtn,
      @NonNull RelativeLayout buttonsLayout, @NonNull RelativeLayout cancelLayout,
      @NonNull RecyclerView castList, @NonNull TextViewGotham castname,
      @NonNull ImageButton closeBtn, @NonNull TextViewGotham currentImg,
      @NonNull ImageView darkOverlay, @NonNull TextViewGotham dowloadingText,
      @NonNull FrameLayout header, @NonNull HomebarSyncScreenBinding homeActionBar,
      @NonNull ImageView imageBack, @NonNull ImageButton imgShare,
      @NonNull FrameLayout layoutContainer, @NonNull TextViewGotham movieHeadername,
      @NonNull ImageView mute, @NonNull RelativeLayout photoPlayBannerView,
      @NonNull RelativeLayout rlMovieGallery, @NonNull ImageView syncAgain,
      @NonNull ImageView syncPlay, @NonNull TextViewGotham totalSize,
      @NonNull HorizontalPager viewPager3) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.backBtn = backBtn;
    this.buttonsLayout = buttonsLayout;
    this.cancelLayout = cancelLayout;
    this.castList = castList;
    this.castname = castname;
    this.closeBtn = closeBtn;
    this.currentImg = currentImg;
    this.darkOverlay = darkOverlay;
    this.dowloadingText = dowloadingText;
    this.header = header;
    this.homeActionBar = homeActionBar;
    this.imageBack = imageBack;
    this.imgShare = imgShare;
    this.layoutContainer = layoutContainer;
    this.movieHeadername = movieHeadername;
    this.mute = mute;
    this.photoPlayBannerView = photoPlayBannerView;
    this.rlMovieGallery = rlMovieGallery;
    this.syncAgain = syncAgain;
    this.syncPlay = syncPlay;
    this.totalSize = totalSize;
    this.viewPager3 = viewPager3;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater cannot resolve the root's layout_* attributes against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so the parent only supplies layout
    // params. Attaching is done separately below, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break the code below can report which
    // lookup failed.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw. Checks
    // run in order, so only the first missing id is reported.
    missingId: {
      id = R.id.action_bar_layout;
      // ViewBindings.findChildViewById returns null when no descendant of rootView has this id,
      // and that null triggers the break.
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.cast_list;
      RecyclerView castList = ViewBindings.findChildViewById(rootView, id);
      if (castList == null) {
        break missingId;
      }

      id = R.id.castname;
      TextViewGotham castname = ViewBindings.findChildViewById(rootView, id);
      if (castname == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.current_img;
      TextViewGotham currentImg = ViewBindings.findChildViewById(rootView, id);
      if (currentImg == null) {
        break missingId;
      }

      id = R.id.dark_overlay;
      ImageView darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.dowloading_text;
      TextViewGotham dowloadingText = ViewBindings.findChildViewById(rootView, id);
      if (dowloadingText == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_action_bar;
      // The view is found as a plain View because only its children are needed; the nested binding
      // wraps it.
      View homeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeActionBar == null) {
        break missingId;
      }
      HomebarSyncScreenBinding binding_homeActionBar = HomebarSyncScreenBinding.bind(homeActionBar);

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageButton imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.movie_headername;
      TextViewGotham movieHeadername = ViewBindings.findChildViewById(rootView, id);
      if (movieHeadername == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.photo_play_banner_view;
      RelativeLayout photoPlayBannerView = ViewBindings.findChildViewById(rootView, id);
      if (photoPlayBannerView == null) {
        break missingId;
      }

      // This step has no null check; if the root is not a RelativeLayout, the cast throws
      // ClassCastException here instead of producing the missing-id error.
      RelativeLayout rlMovieGallery = (RelativeLayout) rootView;

      id = R.id.sync_again;
      ImageView syncAgain = ViewBindings.findChildViewById(rootView, id);
      if (syncAgain == null) {
        break missingId;
      }

      id = R.id.sync_play;
      ImageView syncPlay = ViewBindings.findChildViewById(rootView, id);
      if (syncPlay == null) {
        break missingId;
      }

      id = R.id.total_size;
      TextViewGotham totalSize = ViewBindings.findChildViewById(rootView, id);
      if (totalSize == null) {
        break missingId;
      }

      id = R.id.viewPager3;
      HorizontalPager viewPager3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager3 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view, matching the 22 non-root constructor
      // arguments.
      return new ActivityPhotoGalleryBinding((RelativeLayout) rootView, actionBarLayout, backBtn,
          buttonsLayout, cancelLayout, castList, castname, closeBtn, currentImg, darkOverlay,
          dowloadingText, header, binding_homeActionBar, imageBack, imgShare, layoutContainer,
          movieHeadername, mute, photoPlayBannerView, rlMovieGallery, syncAgain, syncPlay,
          totalSize, viewPager3);
    }
    // getResourceName gives the full name, for example "com.lanlalin:id/cast_list" when
    // castList is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so a missing required view fails at bind time rather than
    // later, when a field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
