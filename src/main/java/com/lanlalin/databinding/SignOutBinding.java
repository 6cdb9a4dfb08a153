/*
 * Binds the sign_out layout: a LinearLayout root holding an ImageView and four TextViewGotham
 * views, including no_btn and yes_btn. inflate builds the tree and passes its root to bind. bind
 * finds the five children by id in order and either returns a binding or throws, naming the first
 * one absent.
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

public final class SignOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextViewGotham noBtn;

  @NonNull
  public final TextViewGotham signOutTxt;

  @NonNull
  public final TextViewGotham signOutsubtitleTxt;

  @NonNull
  public final TextViewGotham yesBtn;

  /**
   * The constructor is private, so bind is the only way to get an instance, and all six references
   * are checked non-null first.
   */
  private SignOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextViewGotham noBtn, @NonNull TextViewGotham signOutTxt,
      @NonNull TextViewGotham signOutsubtitleTxt, @NonNull TextViewGotham yesBtn) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.noBtn = noBtn;
    this.signOutTxt = signOutTxt;
    this.signOutsubtitleTxt = signOutsubtitleTxt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // For example, with signOutTxt missing, imageView2 and no_btn are found, id becomes
    // R.id.signOutTxt, and the break skips the return. The exception then names signOutTxt.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextViewGotham noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.signOutTxt;
      TextViewGotham signOutTxt = ViewBindings.findChildViewById(rootView, id);
      if (signOutTxt == null) {
        break missingId;
      }

      id = R.id.signOutsubtitleTxt;
      TextViewGotham signOutsubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (signOutsubtitleTxt == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextViewGotham yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all children were found.
      return new SignOutBinding((LinearLayout) rootView, imageView2, noBtn, signOutTxt,
          signOutsubtitleTxt, yesBtn);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
