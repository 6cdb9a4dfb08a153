/*
 * Binds an entry of the location history layout, a LinearLayout root holding an inner LinearLayout
 * and a TextViewGotham for a recent location. inflate creates the tree and delegates to bind. bind
 * looks up both children, linear before recent_locations, and either builds the binding with both
 * or throws for the first one missing.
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

public final class LocationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by ID under the root, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextViewGotham recentLocations;

  private LocationHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextViewGotham recentLocations) {
    this.rootView = rootView;
    this.linear = linear;
    this.recentLocations = recentLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, the root is then added
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.location_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        id = R.id.linear;
        break missingId;
      }

      TextViewGotham recentLocations = ViewBindings.findChildViewById(rootView,
          R.id.recent_locations);
      if (recentLocations == null) {
        id = R.id.recent_locations;
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast here throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LocationHistoryItemBinding((LinearLayout) rootView, linear, recentLocations);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException naming the full resource, e.g.
    // "com.lanlalin:id/recent_locations".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
