/*
 * Binds the support-cell layout: a MaterialCardView root holding a text description, an image
 * inside its own ConstraintLayout wrapper, and a title. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by ID in a fixed order and stores it in a
 * public final field. If a child is absent, no binding is returned and a NullPointerException
 * names the first missing ID.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;
import com.lanlalin.view.TextViewRegular;

public final class ItemSupportCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is not a separate child: bind casts the root itself, so this field and getRoot return the
   * same card.
   */
  @NonNull
  public final MaterialCardView cardWrapper;

  @NonNull
  public final TextViewGotham description;

  @NonNull
  public final ImageView supportImg;

  @NonNull
  public final ConstraintLayout supportImgWrapper;

  @NonNull
  public final TextViewRegular title;

  private ItemSupportCellBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardWrapper, @NonNull TextViewGotham description,
      @NonNull ImageView supportImg, @NonNull ConstraintLayout supportImgWrapper,
      @NonNull TextViewRegular title) {
    this.rootView = rootView;
    this.cardWrapper = cardWrapper;
    this.description = description;
    this.supportImg = supportImg;
    this.supportImgWrapper = supportImgWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_support_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportCellBinding bind(@NonNull View rootView) {
    MaterialCardView cardWrapper = (MaterialCardView) rootView;

    int id;
    // Each failed lookup records its ID and breaks out of this block to the throw below, while
    // reaching the return means all four children were found. A layout missing several children
    // reports only the first in this order, with description checked before support_img, and so
    // on.
    missingId: {
      TextViewGotham description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      ImageView supportImg = ViewBindings.findChildViewById(rootView, R.id.support_img);
      if (supportImg == null) {
        id = R.id.support_img;
        break missingId;
      }

      ConstraintLayout supportImgWrapper = ViewBindings.findChildViewById(rootView,
          R.id.support_img_wrapper);
      if (supportImgWrapper == null) {
        id = R.id.support_img_wrapper;
        break missingId;
      }

      TextViewRegular title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemSupportCellBinding((MaterialCardView) rootView, cardWrapper, description,
          supportImg, supportImgWrapper, title);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.lanlalin:id/support_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
