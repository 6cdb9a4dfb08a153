/*
 * Gives typed references to the category section item layout, a LinearLayout root holding an image
 * and a title. Both inflate overloads end in bind, which finds the two children by id and builds
 * the binding through the private constructor, or throws if either is missing.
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
import com.lanlalin.view.TextViewGotham;

public final class CategorySectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextViewGotham tvTitle;

  /**
   * Private; bind calls it only once both lookups returned non-null.
   */
  private CategorySectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextViewGotham tvTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static CategorySectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks itemImage before tvTitle, so with both missing the error names itemImage; the root must
   * be a LinearLayout.
   */
  @NonNull
  public static CategorySectionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewGotham tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CategorySectionItemBinding((LinearLayout) rootView, itemImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
