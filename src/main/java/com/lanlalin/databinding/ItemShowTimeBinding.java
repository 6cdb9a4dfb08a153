/*
 * Wraps one show-time item layout, holding its ConstraintLayout root and the single TextView
 * inside it. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or call bind directly on an existing view. bind resolves the child once, so
 * later access is a plain field read.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class ItemShowTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes both from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout showTimeCell;

  @NonNull
  public final TextView showtime;

  private ItemShowTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout showTimeCell, @NonNull TextView showtime) {
    this.rootView = rootView;
    this.showTimeCell = showTimeCell;
    this.showtime = showtime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that parent, while false leaves
    // attaching to the step below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowTimeBinding bind(@NonNull View rootView) {
    ConstraintLayout showTimeCell = (ConstraintLayout) rootView;

    int id;
    missingId: {
      TextView showtime = ViewBindings.findChildViewById(rootView, R.id.showtime);
      if (showtime == null) {
        id = R.id.showtime;
        break missingId;
      }

      return new ItemShowTimeBinding((ConstraintLayout) rootView, showTimeCell, showtime);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
