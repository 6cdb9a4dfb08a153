/*
 * Holds direct references to the views of one language list row, so callers can reach them without
 * repeated lookups. Either call inflate, which builds the row layout and then calls bind, or call
 * bind on a row that already exists. bind looks up each required child by id in a fixed order and
 * fails on the first one absent. The resulting object keeps the root and three child views for its
 * lifetime.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewRegular;

public final class SelectLangListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular language;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView selectedTick;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SelectLangListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular language, @NonNull LinearLayout linear,
      @NonNull ImageView selectedTick) {
    this.rootView = rootView;
    this.language = language;
    this.linear = linear;
    this.selectedTick = selectedTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLangListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLangListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the row's layout attributes are read against it, but always with attach
    // false so that attaching stays under this method's control; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.select_lang_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLangListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.language;
      TextViewRegular language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.selected_tick;
      ImageView selectedTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      return new SelectLangListitemBinding((LinearLayout) rootView, language, linear,
          selectedTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
