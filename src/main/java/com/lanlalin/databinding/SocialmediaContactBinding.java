/*
 * Binds the socialmedia_contact layout: a LinearLayout root with two TextViewGotham labels, an
 * image, an EditText bound to mobile_number and two Buttons. inflate builds the view tree from the
 * layout and feeds its root to bind, which finds the six children in a fixed order. On success
 * bind returns a holder of final view references. Otherwise the first absent id ends the search
 * and is named in the thrown exception.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
public final class SocialmediaContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewGotham forgotpasswordsubtitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button socialCancelbtn;

  @NonNull
  public final Button socialSubmit;

  @NonNull
  public final TextViewGotham socialsignupTitle;

  private SocialmediaContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewGotham forgotpasswordsubtitle, @NonNull ImageView imageView2,
      @NonNull EditText mobileNumber, @NonNull Button socialCancelbtn, @NonNull Button socialSubmit,
      @NonNull TextViewGotham socialsignupTitle) {
    this.rootView = rootView;
    this.forgotpasswordsubtitle = forgotpasswordsubtitle;
    this.imageView2 = imageView2;
    this.mobileNumber = mobileNumber;
    this.socialCancelbtn = socialCancelbtn;
    this.socialSubmit = socialSubmit;
    this.socialsignupTitle = socialsignupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialmediaContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialmediaContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. addView below attaches the view when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.socialmedia_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialmediaContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Order matters only for the error, because the first null in this sequence decides which id
    // is reported. For example, with both buttons missing, the message names social_cancelbtn,
    // since it is checked before social_submit.
    missingId: {
      id = R.id.forgotpasswordsubtitle;
      TextViewGotham forgotpasswordsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotpasswordsubtitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.social_cancelbtn;
      Button socialCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (socialCancelbtn == null) {
        break missingId;
      }

      id = R.id.social_submit;
      Button socialSubmit = ViewBindings.findChildViewById(rootView, id);
      if (socialSubmit == null) {
        break missingId;
      }

      id = R.id.socialsignup_title;
      TextViewGotham socialsignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialsignupTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout.
      return new SocialmediaContactBinding((LinearLayout) rootView, forgotpasswordsubtitle,
          imageView2, mobileNumber, socialCancelbtn, socialSubmit, socialsignupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only by a break, so id always names a view that was looked up and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
