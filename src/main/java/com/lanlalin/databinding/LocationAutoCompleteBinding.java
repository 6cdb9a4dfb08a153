/*
 * Binds the location autocomplete row layout, a RelativeLayout root with one TextViewMedium for
 * the address text. The inflate overloads produce the view tree and pass it to bind. bind finds
 * that one child, or fails with a NullPointerException naming its ID if it is absent.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewMedium;

public final class LocationAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMedium txtLocationAddress;

  private LocationAutoCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMedium txtLocationAddress) {
    this.rootView = rootView;
    this.txtLocationAddress = txtLocationAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here sizes the root's layout params for it without attaching; the separate
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.location_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextViewMedium txtLocationAddress = ViewBindings.findChildViewById(rootView,
          R.id.txtLocationAddress);
      if (txtLocationAddress == null) {
        id = R.id.txtLocationAddress;
        break missingId;
      }

      // The root cast comes after the lookup, so a missing address view is reported first; a root
      // that isn't a RelativeLayout then throws ClassCastException.
      return new LocationAutoCompleteBinding((RelativeLayout) rootView, txtLocationAddress);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
