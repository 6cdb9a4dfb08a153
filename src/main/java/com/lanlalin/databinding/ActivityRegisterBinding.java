/*
 * Declares the data-binding contract for the registration screen: public final references to its
 * views plus one bindable variable, the RegisterActivity handler. The abstract setHandlerRegister
 * is left to the concrete subclass, which decides how changes are propagated. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_register layout. The non-deprecated ones supply DataBindingUtil's default component.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlalin.R;
import com.lanlalin.activities.signin.RegisterActivity;

/**
 * Abstract because the per-variable logic (setVariable, executeBindings) lives in a subclass;
 * callers hold this type.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayoutCompat llRegistrationWindow;

  @NonNull
  public final ImageView passToggle;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final RelativeLayout rlRegistrationWindow;

  @NonNull
  public final AppCompatTextView textRegisterTerms;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtSignIn;

  @Bindable
  protected RegisterActivity mHandlerRegister;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * arrive already looked up.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignUp, AppCompatEditText edtEmail, AppCompatEditText edtFirstName,
      AppCompatEditText edtLastName, AppCompatEditText edtPassword, Guideline leftGuide,
      LinearLayoutCompat llRegistrationWindow, ImageView passToggle, Guideline rightGuide,
      RelativeLayout rlRegistrationWindow, AppCompatTextView textRegisterTerms,
      MaterialToolbar toolbar, AppCompatTextView txtSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.leftGuide = leftGuide;
    this.llRegistrationWindow = llRegistrationWindow;
    this.passToggle = passToggle;
    this.rightGuide = rightGuide;
    this.rlRegistrationWindow = rlRegistrationWindow;
    this.textRegisterTerms = textRegisterTerms;
    this.toolbar = toolbar;
    this.txtSignIn = txtSignIn;
  }

  /**
   * Implementations store the handler and schedule a rebind; null is accepted and means no
   * handler.
   */
  public abstract void setHandlerRegister(@Nullable RegisterActivity handlerRegister);

  @Nullable
  public RegisterActivity getHandlerRegister() {
    // Returns whatever was last set; this is null until setHandlerRegister is called.
    return mHandlerRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using the default component, so callers need no component
    // of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant inflates with null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id; the cast relies on that
    // layout mapping to this class.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
