/*
 * Binds the otp_screen layout to typed fields so callers can reach its views without doing their
 * own lookups. Either inflate overload creates the layout with the given inflater and passes the
 * new root to bind. bind finds fourteen child views by id under that root and hands them, with the
 * root, to the private constructor. The result holds final references that are never reread, so a
 * view swapped into the hierarchy later is not picked up. A missing child stops binding with an
 * exception naming its id, and a root that is not a LinearLayout fails the cast.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class OtpScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once by the constructor, and bind only builds the object after
   * every lookup succeeded, so none of them is null.
   */
  @NonNull
  public final TextViewGotham callme;

  @NonNull
  public final TextViewGotham callmee;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final EditText mobileNumberOtp;

  @NonNull
  public final Button otpCancel;

  @NonNull
  public final EditText otpEdittxt;

  @NonNull
  public final Button otpSubmit;

  @NonNull
  public final Button otpSubmitt;

  @NonNull
  public final TextViewGotham resend;

  @NonNull
  public final TextViewGotham resendd;

  @NonNull
  public final TextViewGotham resendtxt;

  @NonNull
  public final TextViewGotham resendtxtt;

  @NonNull
  public final TextViewGotham verify;

  @NonNull
  public final TextViewGotham verifySubtitle;

  /**
   * Private, so instances come only from bind, which ensures each argument was found under the
   * given root.
   */
  private OtpScreenBinding(@NonNull LinearLayout rootView, @NonNull TextViewGotham callme,
      @NonNull TextViewGotham callmee, @NonNull ImageButton menuBtn,
      @NonNull EditText mobileNumberOtp, @NonNull Button otpCancel, @NonNull EditText otpEdittxt,
      @NonNull Button otpSubmit, @NonNull Button otpSubmitt, @NonNull TextViewGotham resend,
      @NonNull TextViewGotham resendd, @NonNull TextViewGotham resendtxt,
      @NonNull TextViewGotham resendtxtt, @NonNull TextViewGotham verify,
      @NonNull TextViewGotham verifySubtitle) {
    this.rootView = rootView;
    this.callme = callme;
    this.callmee = callmee;
    this.menuBtn = menuBtn;
    this.mobileNumberOtp = mobileNumberOtp;
    this.otpCancel = otpCancel;
    this.otpEdittxt = otpEdittxt;
    this.otpSubmit = otpSubmit;
    this.otpSubmitt = otpSubmitt;
    this.resend = resend;
    this.resendd = resendd;
    this.resendtxt = resendtxt;
    this.resendtxtt = resendtxtt;
    this.verify = verify;
    this.verifySubtitle = verifySubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind; after the one-argument inflate it stays
    // detached until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params generated for it.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is always the layout's
    // own root rather than the parent, which is what bind and its cast need.
    View root = inflater.inflate(R.layout.otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the listed order, and the first null sends control past the
   * constructor call to the throw, so later ids are not checked. For example, if both menu_btn and
   * verify are absent, only menu_btn is reported.
   */
  @NonNull
  public static OtpScreenBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.callme;
      TextViewGotham callme = ViewBindings.findChildViewById(rootView, id);
      if (callme == null) {
        break missingId;
      }

      id = R.id.callmee;
      TextViewGotham callmee = ViewBindings.findChildViewById(rootView, id);
      if (callmee == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.mobile_number_otp;
      EditText mobileNumberOtp = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberOtp == null) {
        break missingId;
      }

      id = R.id.otp_cancel;
      Button otpCancel = ViewBindings.findChildViewById(rootView, id);
      if (otpCancel == null) {
        break missingId;
      }

      id = R.id.otp_edittxt;
      EditText otpEdittxt = ViewBindings.findChildViewById(rootView, id);
      if (otpEdittxt == null) {
        break missingId;
      }

      id = R.id.otp_submit;
      Button otpSubmit = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmit == null) {
        break missingId;
      }

      id = R.id.otp_submitt;
      Button otpSubmitt = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitt == null) {
        break missingId;
      }

      id = R.id.resend;
      TextViewGotham resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resendd;
      TextViewGotham resendd = ViewBindings.findChildViewById(rootView, id);
      if (resendd == null) {
        break missingId;
      }

      id = R.id.resendtxt;
      TextViewGotham resendtxt = ViewBindings.findChildViewById(rootView, id);
      if (resendtxt == null) {
        break missingId;
      }

      id = R.id.resendtxtt;
      TextViewGotham resendtxtt = ViewBindings.findChildViewById(rootView, id);
      if (resendtxtt == null) {
        break missingId;
      }

      id = R.id.verify;
      TextViewGotham verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_subtitle;
      TextViewGotham verifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (verifySubtitle == null) {
        break missingId;
      }

      // The root is only cast here; a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new OtpScreenBinding((LinearLayout) rootView, callme, callmee, menuBtn, mobileNumberOtp,
          otpCancel, otpEdittxt, otpSubmit, otpSubmitt, resend, resendd, resendtxt, resendtxtt,
          verify, verifySubtitle);
    }
    // After a break, id still holds the failing lookup's id, so getResourceName returns that
    // view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
