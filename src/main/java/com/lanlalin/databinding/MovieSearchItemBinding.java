/*
 * Binds the movie_search_item layout: a LinearLayout root with an inner LinearLayout and four
 * TextViewGotham views. inflate builds the tree and hands it to bind. bind checks the five
 * children in order and stops at the first one absent. Only when all five are found does it build
 * the binding, casting the root to LinearLayout.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class MovieSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by id, never the root itself, because findChildViewById searches only the
   * children's subtrees. Use getRoot for the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewGotham movieName;

  @NonNull
  public final TextViewGotham showtimeMpaaRatingTextView;

  @NonNull
  public final TextViewGotham showtimeRuntimeTextView;

  @NonNull
  public final TextViewGotham showtimeUserRatingTextView;

  /**
   * Stores the references unchecked. bind is the only caller and passes them only after every null
   * check has passed.
   */
  private MovieSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextViewGotham movieName,
      @NonNull TextViewGotham showtimeMpaaRatingTextView,
      @NonNull TextViewGotham showtimeRuntimeTextView,
      @NonNull TextViewGotham showtimeUserRatingTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.movieName = movieName;
    this.showtimeMpaaRatingTextView = showtimeMpaaRatingTextView;
    this.showtimeRuntimeTextView = showtimeRuntimeTextView;
    this.showtimeUserRatingTextView = showtimeUserRatingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the item's own root is returned. The parent only supplies
    // layout params, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.movie_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // if linear_layout is found but movie_name is not, id holds R.id.movie_name.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextViewGotham movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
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

      // The root is cast only here, after all five lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when every child was found. Three of the arguments share
      // the TextViewGotham type after movieName, so their order must match the constructor's.
      return new MovieSearchItemBinding((LinearLayout) rootView, linearLayout, movieName,
          showtimeMpaaRatingTextView, showtimeRuntimeTextView, showtimeUserRatingTextView);
    }
    // Reached only when a lookup returned null. The resource name in the message, such as
    // "com.lanlalin:id/movie_name", points at the id missing from the item layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
