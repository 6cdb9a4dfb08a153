/*
 * Declares the typed views and the handler variable for the activity_enter_phone data-binding
 * layout. The work of binding is left to a subclass such as ActivityEnterPhoneBindingImpl. The
 * static inflate and bind methods all funnel into ViewDataBinding with a binding component. The
 * overloads without one use DataBindingUtil's default, and the deprecated overloads take it
 * explicitly.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlalin.R;
import com.lanlalin.activities.signin.EnterPhoneActivity;

public abstract class ActivityEnterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final Guideline leftGuide;

  /**
   * Not a plain view but the binding object of an included progress-bar layout. The subclass
   * observes it and binds it along with this one.
   */
  @NonNull
  public final ProgressBarBinding pb;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected EnterPhoneActivity mHandlerEnterPhone;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks. The shown subclass
   * passes 1, for pb.
   */
  protected ActivityEnterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText edtPhone, Guideline leftGuide,
      ProgressBarBinding pb, Guideline rightGuide, MaterialToolbar toolbar,
      AppCompatTextView txtSubtitle, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtPhone = edtPhone;
    this.leftGuide = leftGuide;
    this.pb = pb;
    this.rightGuide = rightGuide;
    this.toolbar = toolbar;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract because storing the handler also has to mark the binding dirty, which only the
   * subclass knows how to do.
   */
  public abstract void setHandlerEnterPhone(@Nullable EnterPhoneActivity handlerEnterPhone);

  @Nullable
  public EnterPhoneActivity getHandlerEnterPhone() {
    return mHandlerEnterPhone;
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and bind. The result is returned
    // typed as this class.
    return ViewDataBinding.<ActivityEnterPhoneBinding>inflateInternal(inflater, R.layout.activity_enter_phone, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, via the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterPhoneBinding>inflateInternal(inflater, R.layout.activity_enter_phone, null, false, component);
  }

  @NonNull
  public static ActivityEnterPhoneBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component, so both entry points share
    // one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really belongs to activity_enter_phone. A view from another layout
    // yields a different binding type and the cast throws.
    return (ActivityEnterPhoneBinding)bind(component, view, R.layout.activity_enter_phone);
  }
}
