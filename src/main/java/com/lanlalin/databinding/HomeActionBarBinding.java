/*
 * Binds the home_action_bar layout, whose RelativeLayout root holds two ImageViews, two
 * ImageButtons and a TextViewGotham, to typed final fields. inflate builds the tree and may attach
 * it to a parent, then bind resolves each child in a fixed order. It builds the binding, or throws
 * NullPointerException naming the first id it could not find. The root is exposed twice, through
 * getRoot and as actionBarLayout.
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

public final class HomeActionBarBinding implements ViewBinding {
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

  private HomeActionBarBinding(@NonNull RelativeLayout rootView,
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
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the root's layout params,
    // and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.home_action_bar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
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

      return new HomeActionBarBinding((RelativeLayout) rootView, actionBarLayout, darkOverlay,
          imageBack, menuBtn, movieHeadername, searchBtn);
    }
    // If dark_overlay is present but image_back is missing, the lookups for menu_btn and later
    // never run and the message names image_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
