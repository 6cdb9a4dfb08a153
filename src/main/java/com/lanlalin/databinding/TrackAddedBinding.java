/*
 * Binds the track_added layout, a ConstraintLayout root with an ImageView and three TextViewGotham
 * views. The inflate overloads produce the view tree and call bind, which looks up the four
 * children by id and throws if any of them is absent.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * Uses the same track_added, track_ok and track_subtitle id constants as
 * TimeandlocationCheckBinding, plus imageView2; R.id values are app-wide, so which layout's views
 * are read depends only on the root passed to bind.
 */
public final class TrackAddedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextViewGotham trackAdded;

  @NonNull
  public final TextViewGotham trackOk;

  @NonNull
  public final TextViewGotham trackSubtitle;

  private TrackAddedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextViewGotham trackAdded, @NonNull TextViewGotham trackOk,
      @NonNull TextViewGotham trackSubtitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.trackAdded = trackAdded;
    this.trackOk = trackOk;
    this.trackSubtitle = trackSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.track_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackAddedBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup, in the order imageView2, track_added, track_ok, track_subtitle,
    // breaks out here with id set to that view's constant, so the message names only that one.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.track_added;
      TextViewGotham trackAdded = ViewBindings.findChildViewById(rootView, id);
      if (trackAdded == null) {
        break missingId;
      }

      id = R.id.track_ok;
      TextViewGotham trackOk = ViewBindings.findChildViewById(rootView, id);
      if (trackOk == null) {
        break missingId;
      }

      id = R.id.track_subtitle;
      TextViewGotham trackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new TrackAddedBinding((ConstraintLayout) rootView, imageView2, trackAdded, trackOk,
          trackSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
