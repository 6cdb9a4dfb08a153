/*
 * Binds the fragment_my_playlist layout to typed references for its ad view, menu button, movie
 * list, toolbar and three text views. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required child by id and builds the holder only when every one
 * is present. A layout lacking any of them fails inside bind with the missing id's resource name,
 * so callers never receive a binding with a null field.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentMyPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final RecyclerView moviesRecycler;

  @NonNull
  public final TextViewGotham noDownloads;

  @NonNull
  public final TextViewGotham textViewShowtimeTitleScrolled;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewGotham txtNodata;

  private FragmentMyPlaylistBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton menuBtn, @NonNull RecyclerView moviesRecycler,
      @NonNull TextViewGotham noDownloads, @NonNull TextViewGotham textViewShowtimeTitleScrolled,
      @NonNull Toolbar toolbar, @NonNull TextViewGotham txtNodata) {
    this.rootView = rootView;
    this.adView = adView;
    this.menuBtn = menuBtn;
    this.moviesRecycler = moviesRecycler;
    this.noDownloads = noDownloads;
    this.textViewShowtimeTitleScrolled = textViewShowtimeTitleScrolled;
    this.toolbar = toolbar;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the XML layout
   * params of the root have no container to resolve against.
   */
  @NonNull
  public static FragmentMyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs, rather
    // than the parent; attaching is then done by hand, and when attachToParent is true the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all seven ids; findChildViewById
   * searches only below rootView, so the root itself never matches one of the ids.
   */
  @NonNull
  public static FragmentMyPlaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still names the view that was not
      // found; for example, a missing toolbar leaves id at R.id.toolbar and the txtNodata check
      // never runs.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.movies_recycler;
      RecyclerView moviesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecycler == null) {
        break missingId;
      }

      id = R.id.no_downloads;
      TextViewGotham noDownloads = ViewBindings.findChildViewById(rootView, id);
      if (noDownloads == null) {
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

      id = R.id.txtNodata;
      TextViewGotham txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast to LinearLayout is the last check
      // and throws if the root is some other view type.
      return new FragmentMyPlaylistBinding((LinearLayout) rootView, adView, menuBtn, moviesRecycler,
          noDownloads, textViewShowtimeTitleScrolled, toolbar, txtNodata);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message;
    // this runs only after a break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
