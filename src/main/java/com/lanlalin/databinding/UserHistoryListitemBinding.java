/*
 * Gives typed access to the six child views of the user history list item layout. Both inflate
 * methods end in bind, which resolves every child by ID before the private constructor runs, so a
 * built instance has all fields set. bind casts the root to RelativeLayout, so the layout must use
 * that root type.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

public final class UserHistoryListitemBinding implements ViewBinding {
  /**
   * Root that getRoot returns; every public field is a descendant that bind finds from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final RoundImageIcon image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextViewGotham playlistShowtime;

  @NonNull
  public final TextViewGotham playlistTheaterName;

  @NonNull
  public final LinearLayout theaterDistances;

  private UserHistoryListitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTxt,
      @NonNull RoundImageIcon image, @NonNull LinearLayout linear,
      @NonNull TextViewGotham playlistShowtime, @NonNull TextViewGotham playlistTheaterName,
      @NonNull LinearLayout theaterDistances) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.image = image;
    this.linear = linear;
    this.playlistShowtime = playlistShowtime;
    this.playlistTheaterName = playlistTheaterName;
    this.theaterDistances = theaterDistances;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHistoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHistoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. addView attaches when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.user_history_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHistoryListitemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block and skips the constructor, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageIcon image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.playlistShowtime;
      TextViewGotham playlistShowtime = ViewBindings.findChildViewById(rootView, id);
      if (playlistShowtime == null) {
        break missingId;
      }

      id = R.id.playlistTheaterName;
      TextViewGotham playlistTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (playlistTheaterName == null) {
        break missingId;
      }

      id = R.id.theater_distances;
      LinearLayout theaterDistances = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistances == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is another view
      // type.
      return new UserHistoryListitemBinding((RelativeLayout) rootView, dateTxt, image, linear,
          playlistShowtime, playlistTheaterName, theaterDistances);
    }
    // Resolves the ID to its resource name for the message. Lookups run in field order, so for
    // example a missing theater_distances is reported only when the five earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
