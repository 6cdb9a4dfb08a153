/*
 * Binds the spinner_item layout, whose root view is itself a TextViewGotham with no children to
 * look up. bind casts the root and stores it twice, as the private root and as the public
 * spinnerItem field, so both name the same view.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextViewGotham rootView;

  @NonNull
  public final TextViewGotham spinnerItem;

  private SpinnerItemBinding(@NonNull TextViewGotham rootView,
      @NonNull TextViewGotham spinnerItem) {
    this.rootView = rootView;
    this.spinnerItem = spinnerItem;
  }

  @Override
  @NonNull
  public TextViewGotham getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup runs first to fail, and casting null would
    // succeed and pass null on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextViewGotham spinnerItem = (TextViewGotham) rootView;

    return new SpinnerItemBinding((TextViewGotham) rootView, spinnerItem);
  }
}
