/*
 * Binds the password_success layout to final typed fields. inflate creates the layout without
 * attaching it, adds it to the parent itself when asked, and calls bind. bind looks up two text
 * views, an image and two buttons under the root and hands them, with the root cast to
 * LinearLayout, to the private constructor. Binding is all or nothing: any missing child ends in
 * an exception that names its id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * Each public field is non-null and fixed once the constructor runs, because bind constructs only
 * after all five lookups succeed.
 */
public final class PasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewGotham forgotSuccessTitle;

  @NonNull
  public final TextViewGotham forgotpwdSubtitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button passwordSuccessbtn;

  @NonNull
  public final Button passwordSuccessbtnn;

  private PasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewGotham forgotSuccessTitle, @NonNull TextViewGotham forgotpwdSubtitle,
      @NonNull ImageView imageView2, @NonNull Button passwordSuccessbtn,
      @NonNull Button passwordSuccessbtnn) {
    this.rootView = rootView;
    this.forgotSuccessTitle = forgotSuccessTitle;
    this.forgotpwdSubtitle = forgotpwdSubtitle;
    this.imageView2 = imageView2;
    this.passwordSuccessbtn = passwordSuccessbtn;
    this.passwordSuccessbtnn = passwordSuccessbtnn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root's layout attributes are not applied against
    // any container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_success, parent, false);
    // The view is added here rather than by the inflater so that root stays the layout's own view;
    // this needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported. For example, with imageView2 and
   * password_successbtnn both absent, the exception names imageView2.
   */
  @NonNull
  public static PasswordSuccessBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.forgot_success_title;
      TextViewGotham forgotSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotSuccessTitle == null) {
        break missingId;
      }

      id = R.id.forgotpwd_subtitle;
      TextViewGotham forgotpwdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotpwdSubtitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.password_successbtn;
      Button passwordSuccessbtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordSuccessbtn == null) {
        break missingId;
      }

      id = R.id.password_successbtnn;
      Button passwordSuccessbtnn = ViewBindings.findChildViewById(rootView, id);
      if (passwordSuccessbtnn == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout, for example when
      // bind is called on a child view instead of the layout root.
      return new PasswordSuccessBinding((LinearLayout) rootView, forgotSuccessTitle,
          forgotpwdSubtitle, imageView2, passwordSuccessbtn, passwordSuccessbtnn);
    }
    // Turns the integer id of the failed lookup into its resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
