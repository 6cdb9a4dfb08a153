/*
 * Binds the already_sync layout, whose ConstraintLayout root holds a single required
 * TextViewGotham under track_ok. inflate builds the layout and hands its root to bind. bind
 * returns the binding if that view is found and otherwise throws a NullPointerException naming it.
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

public final class AlreadySyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham trackOk;

  private AlreadySyncBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewGotham trackOk) {
    this.rootView = rootView;
    this.trackOk = trackOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // to a non-null parent happens separately.
    View root = inflater.inflate(R.layout.already_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadySyncBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup, the only failure this block can report is track_ok, and id is always
    // R.id.track_ok when the code after the block runs.
    missingId: {
      id = R.id.track_ok;
      TextViewGotham trackOk = ViewBindings.findChildViewById(rootView, id);
      if (trackOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and fails with
      // ClassCastException otherwise.
      return new AlreadySyncBinding((ConstraintLayout) rootView, trackOk);
    }
    // Turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
