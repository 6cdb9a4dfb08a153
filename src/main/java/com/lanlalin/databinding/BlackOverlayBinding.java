/*
 * Binds the black_overlay layout, whose only required child is a RelativeLayout with ID screen, to
 * a typed holder. inflate inflates the layout and passes its root to bind, which either wraps root
 * and child or throws a NullPointerException naming the screen ID.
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

public final class BlackOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout screen;

  private BlackOverlayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout screen) {
    this.rootView = rootView;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root. It is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.black_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackOverlayBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: a missing screen is reported
    // directly. The search covers only views below rootView.
    RelativeLayout screen = ViewBindings.findChildViewById(rootView, R.id.screen);
    if (screen == null) {
      String missingId = rootView.getResources().getResourceName(R.id.screen);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a RelativeLayout for the cast. screen is a separate child view, not
    // the root itself.
    return new BlackOverlayBinding((RelativeLayout) rootView, screen);
  }
}
