/*
 * Gives typed references to the views of the image select layout. Both inflate overloads end in
 * bind, which looks up seven required children by id and passes them with the root to the private
 * constructor. Any absent id makes bind throw, so a returned binding holds no null view.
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

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class BottomImageselectBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout by bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView captureImg;

  /**
   * Typed TextViewGotham, as is imageView7; bind casts the lookup result to this class, so a view
   * of another class under that id throws ClassCastException.
   */
  @NonNull
  public final TextViewGotham imageView6;

  @NonNull
  public final TextViewGotham imageView7;

  @NonNull
  public final TextViewGotham langTitle;

  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final TextViewGotham removeTxt;

  /**
   * Private; bind calls it only after every lookup succeeded.
   */
  private BottomImageselectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView captureImg, @NonNull TextViewGotham imageView6,
      @NonNull TextViewGotham imageView7, @NonNull TextViewGotham langTitle,
      @NonNull ImageView openGallery, @NonNull ImageView removeImg,
      @NonNull TextViewGotham removeTxt) {
    this.rootView = rootView;
    this.captureImg = captureImg;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.langTitle = langTitle;
    this.openGallery = openGallery;
    this.removeImg = removeImg;
    this.removeTxt = removeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root is detached and the caller must
   * place getRoot() in a container.
   */
  @NonNull
  public static BottomImageselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomImageselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, so the inflater returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.bottom_imageselect, parent, false);
    // Requires a non-null parent when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in order from capture_img to remove_txt and stops at the first absent one; only
   * views beneath rootView are searched, and rootView must be a ConstraintLayout.
   */
  @NonNull
  public static BottomImageselectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.capture_img;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.imageView6;
      TextViewGotham imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      TextViewGotham imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextViewGotham langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      ImageView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.remove_txt;
      TextViewGotham removeTxt = ViewBindings.findChildViewById(rootView, id);
      if (removeTxt == null) {
        break missingId;
      }

      return new BottomImageselectBinding((ConstraintLayout) rootView, captureImg, imageView6,
          imageView7, langTitle, openGallery, removeImg, removeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
