/*
 * Binds the main cast item layout, a ConstraintLayout root with one RoundedImageView. Either
 * inflate overload builds the tree and calls bind. bind finds the image by ID and returns the
 * binding, or throws a NullPointerException naming the ID when the image is missing.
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
import com.lanlalin.view.RoundedImageView;

public final class MainCastItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mainImageView;

  private MainCastItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mainImageView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCastItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params, so the layout_ attributes on
    // its root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_cast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCastItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RoundedImageView mainImageView = ViewBindings.findChildViewById(rootView,
          R.id.mainImageView);
      if (mainImageView == null) {
        id = R.id.mainImageView;
        break missingId;
      }

      // The lookup runs before this cast, so a missing image is reported ahead of a root of the
      // wrong type.
      return new MainCastItemBinding((ConstraintLayout) rootView, mainImageView);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
