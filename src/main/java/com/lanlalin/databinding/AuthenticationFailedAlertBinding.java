/*
 * Holds typed references to the authentication_failed_alert layout: an image, a logout text, a
 * subtitle, and two text views used as yes and no buttons. The inflate overloads inflate that
 * layout and delegate to bind. bind looks up five required children in a fixed order. If all are
 * found it builds the immutable holder around the root LinearLayout; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class AuthenticationFailedAlertBinding implements ViewBinding {
  /**
   * Root of the alert layout, returned by getRoot. It is not one of the five looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextViewGotham logoutTxt;

  @NonNull
  public final TextViewGotham noBtn;

  @NonNull
  public final TextViewGotham signOutsubtitleTxt;

  @NonNull
  public final TextViewGotham yesBtn;

  private AuthenticationFailedAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextViewGotham logoutTxt,
      @NonNull TextViewGotham noBtn, @NonNull TextViewGotham signOutsubtitleTxt,
      @NonNull TextViewGotham yesBtn) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.logoutTxt = logoutTxt;
    this.noBtn = noBtn;
    this.signOutsubtitleTxt = signOutsubtitleTxt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFailedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFailedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so bind gets the layout root itself. Attachment to parent happens
    // only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.authentication_failed_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFailedAlertBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup means a break leaves id holding the first missing
    // view. When several are missing, the error reports the earliest in this order.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.logoutTxt;
      TextViewGotham logoutTxt = ViewBindings.findChildViewById(rootView, R.id.logoutTxt);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextViewGotham noBtn = ViewBindings.findChildViewById(rootView, R.id.no_btn);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.signOutsubtitleTxt;
      // The lookup searches rootView's descendants only, so signOutsubtitleTxt must sit inside the
      // root, not be the root itself.
      TextViewGotham signOutsubtitleTxt = ViewBindings.findChildViewById(rootView,
          R.id.signOutsubtitleTxt);
      if (signOutsubtitleTxt == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextViewGotham yesBtn = ViewBindings.findChildViewById(rootView, R.id.yes_btn);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new AuthenticationFailedAlertBinding((LinearLayout) rootView, imageView2, logoutTxt,
          noBtn, signOutsubtitleTxt, yesBtn);
    }
    // Example: if imageView2 and logoutTxt are found but no_btn is not, id is R.id.no_btn. The
    // exception text then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
