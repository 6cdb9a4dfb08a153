/*
 * Base class for the change-password layout binding. It exposes the views that have ids, the
 * included progress-bar binding and one bindable handler, whose setter the concrete class
 * provides. The static inflate and bind methods go through ViewDataBinding with the default
 * component, and the app's mapper picks the concrete class from the layout id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlalin.R;
import com.lanlalin.activities.signin.ChangePasswordActivity;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final ImageView passToggle;

  /**
   * The binding of the included progress-bar layout, not a View; the progress bar's own views are
   * reached through it.
   */
  @NonNull
  public final ProgressBarBinding pb;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read by the click callbacks when a click happens; while it is null, clicks do nothing.
   */
  @Bindable
  protected ChangePasswordActivity mHandlerChangePassword;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPassword, ImageView passToggle, ProgressBarBinding pb, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.passToggle = passToggle;
    this.pb = pb;
    this.toolbar = toolbar;
  }

  public abstract void setHandlerChangePassword(@Nullable ChangePasswordActivity handlerChangePassword);

  @Nullable
  public ChangePasswordActivity getHandlerChangePassword() {
    return mHandlerChangePassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the view is not added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout and carry its tag, or the mapper throws.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return (ActivityChangePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_password);
  }
}
