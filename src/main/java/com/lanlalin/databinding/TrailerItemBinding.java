/*
 * Binds the trailer_item layout: a LinearLayout root with a nested LinearLayout, four Buttons and
 * seven TextViewGotham views. The inflate overloads build the tree and pass its root to bind, and
 * bind may also be given a root inflated elsewhere. bind resolves all twelve children by id in a
 * fixed order. It returns an instance only when every child exists, and otherwise throws with the
 * name of the first missing id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * Fields come in groups that share a stem, such as dec, decNew and decTxt, and each is resolved
 * from its own id. Several parameters share the TextViewGotham or Button type, so bind's
 * positional call must keep them in constructor order, because a swap still compiles.
 */
public final class TrailerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewGotham dec;

  @NonNull
  public final Button decNew;

  @NonNull
  public final TextViewGotham decTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewGotham movieName;

  @NonNull
  public final Button movieNameNew;

  @NonNull
  public final TextViewGotham movieNameTxt;

  @NonNull
  public final Button trailerName;

  @NonNull
  public final TextViewGotham trailerNameTxt;

  @NonNull
  public final TextViewGotham watchedTime;

  @NonNull
  public final Button watchedTimeNew;

  @NonNull
  public final TextViewGotham watchedTimeTxt;

  /**
   * Twelve child views plus the root; the argument order matches the order in which bind looks
   * them up.
   */
  private TrailerItemBinding(@NonNull LinearLayout rootView, @NonNull TextViewGotham dec,
      @NonNull Button decNew, @NonNull TextViewGotham decTxt, @NonNull LinearLayout linearLayout,
      @NonNull TextViewGotham movieName, @NonNull Button movieNameNew,
      @NonNull TextViewGotham movieNameTxt, @NonNull Button trailerName,
      @NonNull TextViewGotham trailerNameTxt, @NonNull TextViewGotham watchedTime,
      @NonNull Button watchedTimeNew, @NonNull TextViewGotham watchedTimeTxt) {
    this.rootView = rootView;
    this.dec = dec;
    this.decNew = decNew;
    this.decTxt = decTxt;
    this.linearLayout = linearLayout;
    this.movieName = movieName;
    this.movieNameNew = movieNameNew;
    this.movieNameTxt = movieNameTxt;
    this.trailerName = trailerName;
    this.trailerNameTxt = trailerNameTxt;
    this.watchedTime = watchedTime;
    this.watchedTimeNew = watchedTimeNew;
    this.watchedTimeTxt = watchedTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value equal to the new root, so bind receives
    // the right view; attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trailer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here; with dec and dec_new found but dec_txt missing, id is
    // R.id.dec_txt when the throw runs, and later ids such as linear_layout are never searched.
    missingId: {
      id = R.id.dec;
      TextViewGotham dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.dec_new;
      Button decNew = ViewBindings.findChildViewById(rootView, id);
      if (decNew == null) {
        break missingId;
      }

      id = R.id.dec_txt;
      TextViewGotham decTxt = ViewBindings.findChildViewById(rootView, id);
      if (decTxt == null) {
        break missingId;
      }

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

      id = R.id.movie_name_new;
      Button movieNameNew = ViewBindings.findChildViewById(rootView, id);
      if (movieNameNew == null) {
        break missingId;
      }

      id = R.id.movie_name_txt;
      TextViewGotham movieNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieNameTxt == null) {
        break missingId;
      }

      id = R.id.trailer_name;
      Button trailerName = ViewBindings.findChildViewById(rootView, id);
      if (trailerName == null) {
        break missingId;
      }

      id = R.id.trailer_name_txt;
      TextViewGotham trailerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trailerNameTxt == null) {
        break missingId;
      }

      id = R.id.watched_time;
      TextViewGotham watchedTime = ViewBindings.findChildViewById(rootView, id);
      if (watchedTime == null) {
        break missingId;
      }

      id = R.id.watched_time_new;
      Button watchedTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (watchedTimeNew == null) {
        break missingId;
      }

      id = R.id.watched_time_txt;
      TextViewGotham watchedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchedTimeTxt == null) {
        break missingId;
      }

      // All twelve lookups have succeeded, but the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new TrailerItemBinding((LinearLayout) rootView, dec, decNew, decTxt, linearLayout,
          movieName, movieNameNew, movieNameTxt, trailerName, trailerNameTxt, watchedTime,
          watchedTimeNew, watchedTimeTxt);
    }
    // The message uses the resource name of the failing id, for example one ending in id/dec_txt,
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
