/*
 * Abstract binding for the sign-in layout that holds fifteen typed references to its views, plus a
 * bindable SignInActivity handler that a concrete subclass sets through setHandlerSignIn. The
 * static inflate overloads build R.layout.activity_sign_in from scratch, and the bind overloads
 * attach to an already inflated view. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the actual work.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.R;
import com.lanlalin.activities.signin.SignInActivity;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatEditText edtEmailNumber;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatImageView facebookLogo;

  @NonNull
  public final AppCompatImageView googleLogo;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayoutCompat llLoginWindow;

  @NonNull
  public final ImageView passToggle;

  /**
   * Holds a nested binding for an included progress-bar layout, not a plain view.
   */
  @NonNull
  public final ProgressBarBinding pb;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final AppCompatTextView textSignInTerms;

  @NonNull
  public final AppCompatTextView txtFacebook;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtGoogle;

  @NonNull
  public final AppCompatTextView txtWelcome;

  /**
   * Written only by a subclass's setHandlerSignIn implementation and null until that runs;
   * getHandlerSignIn returns it as stored.
   */
  @Bindable
  protected SignInActivity mHandlerSignIn;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignIn, AppCompatEditText edtEmailNumber, AppCompatEditText edtPassword,
      AppCompatImageView facebookLogo, AppCompatImageView googleLogo, Guideline leftGuide,
      LinearLayoutCompat llLoginWindow, ImageView passToggle, ProgressBarBinding pb,
      Guideline rightGuide, AppCompatTextView textSignInTerms, AppCompatTextView txtFacebook,
      AppCompatTextView txtForgotPassword, AppCompatTextView txtGoogle,
      AppCompatTextView txtWelcome) {
    // The superclass uses the field count as the number of observable objects it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.edtEmailNumber = edtEmailNumber;
    this.edtPassword = edtPassword;
    this.facebookLogo = facebookLogo;
    this.googleLogo = googleLogo;
    this.leftGuide = leftGuide;
    this.llLoginWindow = llLoginWindow;
    this.passToggle = passToggle;
    this.pb = pb;
    this.rightGuide = rightGuide;
    this.textSignInTerms = textSignInTerms;
    this.txtFacebook = txtFacebook;
    this.txtForgotPassword = txtForgotPassword;
    this.txtGoogle = txtGoogle;
    this.txtWelcome = txtWelcome;
  }

  public abstract void setHandlerSignIn(@Nullable SignInActivity handlerSignIn);

  @Nullable
  public SignInActivity getHandlerSignIn() {
    return mHandlerSignIn;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the root view is returned detached, so any layout
    // parameters the caller needs must be applied when the view is added to a parent.
    return (ActivitySignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null
    // for LayoutInflater to accept the call.
    return (ActivitySignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view tree rather than inflating one, so the view must come from the
    // activity_sign_in layout for the cast to this type to succeed.
    return (ActivitySignInBinding)bind(bindingComponent, view, R.layout.activity_sign_in);
  }
}
