/*
 * Abstract data-binding holder for the progress_bar layout, exposing its RelativeLayout and its
 * title text view as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding's internal inflate or bind with R.layout.progress_bar. The overloads without a
 * component argument pass DataBindingUtil's default component; those that take one are deprecated.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.R;

public abstract class ProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final AppCompatTextView txtProgressBarTitle;

  /**
   * Subclasses supply the two views; _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlProgressBar, AppCompatTextView txtProgressBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlProgressBar = rlProgressBar;
    this.txtProgressBarTitle = txtProgressBarTitle;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the data-binding library creates for this layout, typed as
    // ProgressBarBinding; a null root leaves nothing to attach to.
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBarBinding>inflateInternal(inflater, R.layout.progress_bar, null, false, component);
  }

  public static ProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for progress_bar being a ProgressBarBinding.
    return (ProgressBarBinding)bind(component, view, R.layout.progress_bar);
  }
}
