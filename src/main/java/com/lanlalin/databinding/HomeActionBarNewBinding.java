/*
 * Binds the home_action_bar_new layout to typed final fields: the RelativeLayout root, two
 * ImageViews, two ImageButtons and two TextViewGotham texts. inflate creates the tree, may attach
 * it, and hands the root to bind. bind takes actionBarLayout from the root itself, then looks up
 * the six children in order. The first one not found ends the search, and its id is reported in a
 * NullPointerException. The lookups match those of HomeActionBarBinding, with tvRestore added
 * last.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class HomeActionBarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final ImageView darkOverlay;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final TextViewGotham movieHeadername;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextViewGotham tvRestore;

  /**
   * Private, so every binding passes through bind's checks and no field can start out null.
   */
  private HomeActionBarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull ImageView darkOverlay,
      @NonNull ImageView imageBack, @NonNull ImageButton menuBtn,
      @NonNull TextViewGotham movieHeadername, @NonNull ImageButton searchBtn,
      @NonNull TextViewGotham tvRestore) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.darkOverlay = darkOverlay;
    this.imageBack = imageBack;
    this.menuBtn = menuBtn;
    this.movieHeadername = movieHeadername;
    this.searchBtn = searchBtn;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActionBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActionBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the actual attach happens in the
    // addView call below.
    View root = inflater.inflate(R.layout.home_action_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActionBarNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // is sought.
      RelativeLayout actionBarLayout = (RelativeLayout) rootView;

      id = R.id.dark_overlay;
      ImageView darkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkOverlay == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.movie_headername;
      TextViewGotham movieHeadername = ViewBindings.findChildViewById(rootView, id);
      if (movieHeadername == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // Checked last, so a layout that has every other child but lacks tvRestore still fails, and
      // the message names tvRestore.
      id = R.id.tvRestore;
      TextViewGotham tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      return new HomeActionBarNewBinding((RelativeLayout) rootView, actionBarLayout, darkOverlay,
          imageBack, menuBtn, movieHeadername, searchBtn, tvRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
