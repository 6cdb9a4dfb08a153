/*
 * Binds the alert_box layout, whose ConstraintLayout root holds two TextViewGotham views and one
 * TextViewRegular. Either inflate overload builds the layout and hands its root to bind. bind
 * checks track_added, track_ok and track_subtitle in that order and throws a NullPointerException
 * naming the first one it cannot find.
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
import com.lanlalin.view.TextViewRegular;

public final class AlertBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham trackAdded;

  @NonNull
  public final TextViewGotham trackOk;

  @NonNull
  public final TextViewRegular trackSubtitle;

  private AlertBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewGotham trackAdded,
      @NonNull TextViewGotham trackOk, @NonNull TextViewRegular trackSubtitle) {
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
  public static AlertBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; any attaching
    // happens afterwards through parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Setting id before each search lets the code after the block name the exact view that was
    // absent. For example, if track_ok is missing, the break leaves id at R.id.track_ok and
    // track_subtitle is never searched.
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
      // The lookup's generic result is cast to TextViewRegular on assignment, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      TextViewRegular trackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackSubtitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AlertBoxBinding((ConstraintLayout) rootView, trackAdded, trackOk, trackSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
