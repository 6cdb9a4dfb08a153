/*
 * Binds the homebar_sync_screen layout to typed final fields for its RelativeLayout root and five
 * children: two ImageViews, two ImageButtons and a TextViewGotham. inflate creates the tree and
 * may attach it, then bind reuses the root as actionBarLayout and looks up the five children in
 * order. A full match yields a binding through the private constructor. The first miss stops the
 * search and throws NullPointerException with that id's resource name.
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

public final class HomebarSyncScreenBinding implements ViewBinding {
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

  /**
   * Reached only from bind, once every view has been found non-null.
   */
  private HomebarSyncScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull ImageView darkOverlay,
      @NonNull ImageView imageBack, @NonNull ImageButton menuBtn,
      @NonNull TextViewGotham movieHeadername, @NonNull ImageButton searchBtn) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.darkOverlay = darkOverlay;
    this.imageBack = imageBack;
    this.menuBtn = menuBtn;
    this.movieHeadername = movieHeadername;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomebarSyncScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomebarSyncScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while leaving the
    // attach to addView, so the view is never added twice.
    View root = inflater.inflate(R.layout.homebar_sync_screen, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomebarSyncScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any lookup.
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

      // If dark_overlay and image_back are found but menu_btn is not, the block is left here and
      // the last two lookups are skipped.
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

      return new HomebarSyncScreenBinding((RelativeLayout) rootView, actionBarLayout, darkOverlay,
          imageBack, menuBtn, movieHeadername, searchBtn);
    }
    // id holds the last id tried, which is the missing one. getResourceName turns it into text
    // such as "com.lanlalin:id/search_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
