/*
 * Wraps the view tree of the activity_edit_profile_new layout, whose root is a RelativeLayout, in
 * one object with a typed field for each view that code needs. inflate loads the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order. It either builds the
 * holder through the private constructor or throws, naming the first id it could not find. Fields
 * are final and set once, so a holder exists only after every lookup has succeeded.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityEditProfileNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed RelativeLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null. bind checks each lookup before the constructor runs, and
   * the constructor is reachable only from there.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText edtEmailNew;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final TextViewGotham fbConnect;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  /**
   * Typed as the app's own RoundImageIcon rather than a framework view, so the layout must declare
   * that class under this id.
   */
  @NonNull
  public final RoundImageIcon imgProfileImage;

  @NonNull
  public final ImageView imgSigningWith;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final LinearLayout linEmail;

  @NonNull
  public final LinearLayout linSigninWithFacebook;

  @NonNull
  public final LinearLayout linSigninWithGoogle;

  @NonNull
  public final LinearLayout linSigninWithPhone;

  @NonNull
  public final TextViewGotham notifications;

  @NonNull
  public final TextViewGotham txtChangePasswordBtn;

  @NonNull
  public final TextViewGotham txtEmail;

  @NonNull
  public final TextViewGotham txtFirstName;

  @NonNull
  public final TextViewGotham txtLastName;

  @NonNull
  public final TextViewGotham txtLoginWith;

  @NonNull
  public final TextViewGotham txtMobileNumber;

  /**
   * Only assigns. It performs no checks, since its single caller has already rejected every null.
   */
  private ActivityEditProfileNewBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull EditText edtEmailNew, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull EditText edtMobileNumber, @NonNull TextViewGotham fbConnect,
      @NonNull ImageView imageView1, @NonNull ImageView imgFacebook, @NonNull ImageView imgInstagram,
      @NonNull RoundImageIcon imgProfileImage, @NonNull ImageView imgSigningWith,
      @NonNull ImageView imgTwitter, @NonNull ImageView imgYoutube, @NonNull LinearLayout linEmail,
      @NonNull LinearLayout linSigninWithFacebook, @NonNull LinearLayout linSigninWithGoogle,
      @NonNull LinearLayout linSigninWithPhone, @NonNull TextViewGotham notifications,
      @NonNull TextViewGotham txtChangePasswordBtn, @NonNull TextViewGotham txtEmail,
      @NonNull TextViewGotham txtFirstName, @NonNull TextViewGotham txtLastName,
      @NonNull TextViewGotham txtLoginWith, @NonNull TextViewGotham txtMobileNumber) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtEmailNew = edtEmailNew;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.fbConnect = fbConnect;
    this.imageView1 = imageView1;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgProfileImage = imgProfileImage;
    this.imgSigningWith = imgSigningWith;
    this.imgTwitter = imgTwitter;
    this.imgYoutube = imgYoutube;
    this.linEmail = linEmail;
    this.linSigninWithFacebook = linSigninWithFacebook;
    this.linSigninWithGoogle = linSigninWithGoogle;
    this.linSigninWithPhone = linSigninWithPhone;
    this.notifications = notifications;
    this.txtChangePasswordBtn = txtChangePasswordBtn;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtLoginWith = txtLoginWith;
    this.txtMobileNumber = txtMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view given to bind, which is the inflated layout root when inflate was
    // used.
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build
    // LayoutParams against, so the caller must attach it where those do not matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams.
    // The view is then added by hand. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the view already in the
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout. Otherwise a lookup fails first, or the
   * RelativeLayout cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if only edtFirstName is absent, id equals R.id.edtFirstName when control
      // reaches the throw.
      id = R.id.adView;
      // The lookup result is cast to the declared field type on assignment. A view of the wrong
      // class under this id fails with ClassCastException, not the missing-view message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.edtEmailNew;
      EditText edtEmailNew = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailNew == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      // The snake_case resource id fb_connect feeds the camelCase field fbConnect. Renaming either
      // side means changing this pair together.
      id = R.id.fb_connect;
      TextViewGotham fbConnect = ViewBindings.findChildViewById(rootView, id);
      if (fbConnect == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      RoundImageIcon imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.imgSigningWith;
      ImageView imgSigningWith = ViewBindings.findChildViewById(rootView, id);
      if (imgSigningWith == null) {
        break missingId;
      }

      id = R.id.imgTwitter;
      ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.linEmail;
      LinearLayout linEmail = ViewBindings.findChildViewById(rootView, id);
      if (linEmail == null) {
        break missingId;
      }

      id = R.id.linSigninWithFacebook;
      LinearLayout linSigninWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (linSigninWithFacebook == null) {
        break missingId;
      }

      id = R.id.linSigninWithGoogle;
      LinearLayout linSigninWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (linSigninWithGoogle == null) {
        break missingId;
      }

      id = R.id.linSigninWithPhone;
      LinearLayout linSigninWithPhone = ViewBindings.findChildViewById(rootView, id);
      if (linSigninWithPhone == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextViewGotham notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.txtChangePasswordBtn;
      TextViewGotham txtChangePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePasswordBtn == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextViewGotham txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextViewGotham txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextViewGotham txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtLoginWith;
      TextViewGotham txtLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginWith == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextViewGotham txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast of the root is the last
      // check.
      return new ActivityEditProfileNewBinding((RelativeLayout) rootView, adView, edtEmailNew,
          edtFirstName, edtLastName, edtMobileNumber, fbConnect, imageView1, imgFacebook,
          imgInstagram, imgProfileImage, imgSigningWith, imgTwitter, imgYoutube, linEmail,
          linSigninWithFacebook, linSigninWithGoogle, linSigninWithPhone, notifications,
          txtChangePasswordBtn, txtEmail, txtFirstName, txtLastName, txtLoginWith, txtMobileNumber);
    }
    // Gives the full resource name, for example "com.lanlalin:id/adView", so the message points
    // at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which is why callers may use every field without null
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
