/*
 * Binds the timeandlocation_check layout: a ConstraintLayout root with three TextViewGotham
 * children, trackAdded, trackOk and trackSubtitle. Both inflate overloads create the tree and
 * delegate to bind, which resolves the three ids and returns an instance only if all of them are
 * present.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class TimeandlocationCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham trackAdded;

  @NonNull
  public final TextViewGotham trackOk;

  @NonNull
  public final TextViewGotham trackSubtitle;

  /**
   * Private; bind passes in the three views it found together with the root cast to
   * ConstraintLayout.
   */
  private TimeandlocationCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham trackAdded, @NonNull TextViewGotham trackOk,
      @NonNull TextViewGotham trackSubtitle) {
    this.rootView = rootView;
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
  public static TimeandlocationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeandlocationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, and addView then
    // attaches it only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.timeandlocation_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeandlocationCheckBinding bind(@NonNull View rootView) {
    int id;
    // track_added, track_ok and track_subtitle are checked in that order; if track_ok is missing,
    // id stays R.id.track_ok and the thrown message names that id.
    missingId: {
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

      return new TimeandlocationCheckBinding((ConstraintLayout) rootView, trackAdded, trackOk,
          trackSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
