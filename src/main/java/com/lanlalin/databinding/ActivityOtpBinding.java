/*
 * Declares typed handles for the views in the OTP entry layout, plus the OtpActivity handler that
 * the layout's click expressions call. Setting the handler is left to the concrete subclass. The
 * static inflate and bind methods pass the activity_otp layout resource and the default binding
 * component to the ViewDataBinding base. The base returns the concrete instance with every final
 * field filled through the protected constructor.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlalin.R;
import com.lanlalin.activities.signin.OtpActivity;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtOtpCode;

  @NonNull
  public final LinearLayoutCompat llOtpTimer;

  @NonNull
  public final LinearLayoutCompat llPhone;

  /**
   * A nested binding for the included progress bar layout rather than a plain view, so it carries
   * its own pending bindings.
   */
  @NonNull
  public final ProgressBarBinding pb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCheckNumber;

  @NonNull
  public final AppCompatTextView txtCounter;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  /**
   * The click callbacks read this field when a click happens. While it is null, clicks do nothing.
   */
  @Bindable
  protected OtpActivity mHandler;

  /**
   * Only the subclass calls this, with views it has already found in the inflated tree.
   * _localFieldCount tells the base how many observed fields to track.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText edtOtpCode, LinearLayoutCompat llOtpTimer, LinearLayoutCompat llPhone, ProgressBarBinding pb, MaterialToolbar toolbar, AppCompatTextView txtCheckNumber, AppCompatTextView txtCounter, AppCompatTextView txtPhone, AppCompatTextView txtSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtOtpCode = edtOtpCode;
    this.llOtpTimer = llOtpTimer;
    this.llPhone = llPhone;
    this.pb = pb;
    this.toolbar = toolbar;
    this.txtCheckNumber = txtCheckNumber;
    this.txtCounter = txtCounter;
    this.txtPhone = txtPhone;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setHandler(@Nullable OtpActivity handler);

  @Nullable
  public OtpActivity getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, so the inflated view is attached nowhere.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_otp. The cast assumes the view really came from
   * that layout.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return (ActivityOtpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_otp);
  }
}
