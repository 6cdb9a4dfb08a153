/*
 * Wraps the custom_spinner layout, a ConstraintLayout root with one required TextViewGotham child,
 * so callers get that child as a typed field instead of calling findViewById. Both inflate
 * overloads end in bind, which checks that the child exists before building a binding. Callers can
 * either inflate a fresh tree or bind one that was inflated elsewhere.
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

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham spinnerItem;

  private CustomSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham spinnerItem) {
    this.rootView = rootView;
    this.spinnerItem = spinnerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag keeps the
    // view detached until the explicit addView. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    TextViewGotham spinnerItem = ViewBindings.findChildViewById(rootView, R.id.spinner_item);
    if (spinnerItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.spinner_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomSpinnerBinding((ConstraintLayout) rootView, spinnerItem);
  }
}
