/*
 * Gives typed references to the category tags item layout, whose root is a RelativeLayout. Both
 * inflate overloads end in bind, which finds four required children by id and passes them to the
 * private constructor; among them are a GridLayout and a second RelativeLayout. A missing id makes
 * bind throw.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class CategoryTagsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewGotham flowText;

  @NonNull
  public final GridLayout movieImagesGrid;

  @NonNull
  public final TextViewGotham movieName;

  /**
   * Found by id beneath the root, so it is a separate RelativeLayout inside rootView, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Private; reached only from bind once all four lookups succeeded.
   */
  private CategoryTagsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewGotham flowText, @NonNull GridLayout movieImagesGrid,
      @NonNull TextViewGotham movieName, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.flowText = flowText;
    this.movieImagesGrid = movieImagesGrid;
    this.movieName = movieName;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done next by hand, so the layout root is
    // what gets returned.
    View root = inflater.inflate(R.layout.category_tags_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks flow_text, movie_images_grid, movie_name, then parent_layout, and reports the first one
   * absent; rootView must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static CategoryTagsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.flow_text;
      TextViewGotham flowText = ViewBindings.findChildViewById(rootView, id);
      if (flowText == null) {
        break missingId;
      }

      id = R.id.movie_images_grid;
      GridLayout movieImagesGrid = ViewBindings.findChildViewById(rootView, id);
      if (movieImagesGrid == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextViewGotham movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new CategoryTagsItemBinding((RelativeLayout) rootView, flowText, movieImagesGrid,
          movieName, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
