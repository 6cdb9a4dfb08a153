/*
 * Binds one row of the playlist layout, a RelativeLayout root holding a poster image, texts for
 * the movie title, showtime, theater name and address, and two LinearLayout containers. inflate
 * builds the tree, optionally attaches it, and calls bind. bind resolves the seven children in
 * declaration order and only then casts the root and builds the holder. Every field is final and
 * set once in the constructor, so a binding either has all seven views or is never created.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewRegular;

public final class ItemsMyplaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RoundImageIcon playlistMoviePoster;

  @NonNull
  public final TextViewRegular playlistMovieTitle;

  @NonNull
  public final TextViewRegular playlistShowtime;

  @NonNull
  public final TextViewRegular playlistTheaterAddress;

  @NonNull
  public final TextViewRegular playlistTheaterName;

  @NonNull
  public final LinearLayout theaterDistances;

  private ItemsMyplaylistBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull RoundImageIcon playlistMoviePoster, @NonNull TextViewRegular playlistMovieTitle,
      @NonNull TextViewRegular playlistShowtime, @NonNull TextViewRegular playlistTheaterAddress,
      @NonNull TextViewRegular playlistTheaterName, @NonNull LinearLayout theaterDistances) {
    this.rootView = rootView;
    this.linear = linear;
    this.playlistMoviePoster = playlistMoviePoster;
    this.playlistMovieTitle = playlistMovieTitle;
    this.playlistShowtime = playlistShowtime;
    this.playlistTheaterAddress = playlistTheaterAddress;
    this.playlistTheaterName = playlistTheaterName;
    this.theaterDistances = theaterDistances;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsMyplaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsMyplaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment is a separate addView, so the same
    // path serves both attach choices, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.items_myplaylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsMyplaylistBinding bind(@NonNull View rootView) {
    // The root is cast to RelativeLayout only in the return below, so a missing child is reported
    // before a wrong root type would be.
    int id;
    missingId: {
      LinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        id = R.id.linear;
        break missingId;
      }

      // The assignment fixes each lookup's type, so a child with this ID but a different view
      // class fails with ClassCastException instead of giving a null result.
      RoundImageIcon playlistMoviePoster = ViewBindings.findChildViewById(rootView,
          R.id.playlistMoviePoster);
      if (playlistMoviePoster == null) {
        id = R.id.playlistMoviePoster;
        break missingId;
      }

      TextViewRegular playlistMovieTitle = ViewBindings.findChildViewById(rootView,
          R.id.playlistMovieTitle);
      if (playlistMovieTitle == null) {
        id = R.id.playlistMovieTitle;
        break missingId;
      }

      TextViewRegular playlistShowtime = ViewBindings.findChildViewById(rootView,
          R.id.playlistShowtime);
      if (playlistShowtime == null) {
        id = R.id.playlistShowtime;
        break missingId;
      }

      TextViewRegular playlistTheaterAddress = ViewBindings.findChildViewById(rootView,
          R.id.playlistTheaterAddress);
      if (playlistTheaterAddress == null) {
        id = R.id.playlistTheaterAddress;
        break missingId;
      }

      TextViewRegular playlistTheaterName = ViewBindings.findChildViewById(rootView,
          R.id.playlistTheaterName);
      if (playlistTheaterName == null) {
        id = R.id.playlistTheaterName;
        break missingId;
      }

      // The field is theaterDistances but the resource is theater_distances, so renaming the ID in
      // the layout means editing this lookup and its error ID together.
      LinearLayout theaterDistances = ViewBindings.findChildViewById(rootView,
          R.id.theater_distances);
      if (theaterDistances == null) {
        id = R.id.theater_distances;
        break missingId;
      }

      // Reached only when every lookup above found its view, since any failure skips past this
      // return via break.
      return new ItemsMyplaylistBinding((RelativeLayout) rootView, linear, playlistMoviePoster,
          playlistMovieTitle, playlistShowtime, playlistTheaterAddress, playlistTheaterName,
          theaterDistances);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.lanlalin:id/playlistShowtime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
