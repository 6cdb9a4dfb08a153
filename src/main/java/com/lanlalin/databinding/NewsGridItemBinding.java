/*
 * Gives typed access to the views of the news_grid_item layout, so callers need no id lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind can also
 * take a root that was inflated elsewhere. It finds every required child by id and builds the
 * instance only when all of them are present, so a successfully returned binding never holds a
 * null field.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.CustomLinearLayout;
import com.lanlalin.view.TextViewGotham;

public final class NewsGridItemBinding implements ViewBinding {
  /**
   * The root view of the layout, returned by getRoot; bind also stores this same object in
   * llNewsGrid.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CardView gridCardView;

  @NonNull
  public final ImageView imgNewsGrid;

  @NonNull
  public final CustomLinearLayout llNewsGrid;

  @NonNull
  public final TextViewGotham tvGridContent;

  @NonNull
  public final TextViewGotham tvGridTimeAgo;

  @NonNull
  public final TextViewGotham tvGridTitle;

  private NewsGridItemBinding(@NonNull CustomLinearLayout rootView, @NonNull CardView gridCardView,
      @NonNull ImageView imgNewsGrid, @NonNull CustomLinearLayout llNewsGrid,
      @NonNull TextViewGotham tvGridContent, @NonNull TextViewGotham tvGridTimeAgo,
      @NonNull TextViewGotham tvGridTitle) {
    this.rootView = rootView;
    this.gridCardView = gridCardView;
    this.imgNewsGrid = imgNewsGrid;
    this.llNewsGrid = llNewsGrid;
    this.tvGridContent = tvGridContent;
    this.tvGridTimeAgo = tvGridTimeAgo;
    this.tvGridTitle = tvGridTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout attributes into layout
    // parameters, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout root itself, not the parent, comes back
    // for bind; attaching is done by hand below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.news_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridCardView;
      CardView gridCardView = ViewBindings.findChildViewById(rootView, id);
      if (gridCardView == null) {
        break missingId;
      }

      id = R.id.imgNewsGrid;
      ImageView imgNewsGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsGrid == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not updated and this step cannot be
      // reported missing; a root of another type fails the cast with ClassCastException.
      CustomLinearLayout llNewsGrid = (CustomLinearLayout) rootView;

      id = R.id.tvGridContent;
      TextViewGotham tvGridContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGridContent == null) {
        break missingId;
      }

      id = R.id.tvGridTimeAgo;
      TextViewGotham tvGridTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTimeAgo == null) {
        break missingId;
      }

      id = R.id.tvGridTitle;
      TextViewGotham tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      return new NewsGridItemBinding((CustomLinearLayout) rootView, gridCardView, imgNewsGrid,
          llNewsGrid, tvGridContent, tvGridTimeAgo, tvGridTitle);
    }
    // Reached only through a break, so id holds the first lookup that came back null: if
    // gridCardView is found but imgNewsGrid is not, id is R.id.imgNewsGrid, and its
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
