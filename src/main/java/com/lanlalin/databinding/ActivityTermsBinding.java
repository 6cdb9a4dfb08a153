/*
 * Holds typed references to the views of the terms layout and to the TermsActivity that handles
 * its buttons, and gives static ways to create such a holder. inflate and bind pass
 * R.layout.activity_terms and the default binding component to ViewDataBinding, which builds the
 * concrete subclass. setHandlerTerms is left to that subclass, while getHandlerTerms reads the
 * shared mHandlerTerms field the subclass writes.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanlalin.R;
import com.lanlalin.activities.signin.TermsActivity;

public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final ProgressBarBinding pb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTermsContent;

  @Bindable
  protected TermsActivity mHandlerTerms;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llButtons, ProgressBarBinding pb, MaterialToolbar toolbar, AppCompatTextView txtTermsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtons = llButtons;
    this.pb = pb;
    this.toolbar = toolbar;
    this.txtTermsContent = txtTermsContent;
  }

  public abstract void setHandlerTerms(@Nullable TermsActivity handlerTerms);

  @Nullable
  public TermsActivity getHandlerTerms() {
    return mHandlerTerms;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // place the returned root into a hierarchy itself.
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_terms for this cast to hold.
    return (ActivityTermsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_terms);
  }
}
