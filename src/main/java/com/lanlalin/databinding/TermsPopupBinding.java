/*
 * Binds the terms_popup layout, whose LinearLayout root contains a back ImageButton, a ScrollView,
 * a LinearLayout, two TextViewGotham views and four Buttons: termsAccept, termsAcceptt,
 * termsDecline and termsDeclinee. Both inflate overloads end in bind, which looks up all nine
 * children by id in a fixed order and builds the instance only when every one is found. A caller
 * that already has a terms_popup view can skip inflation and call bind on it directly.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * Every public field is final and non-null once constructed, so callers can use any of them
 * without null checks.
 */
public final class TermsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewGotham terms;

  @NonNull
  public final Button termsAccept;

  @NonNull
  public final Button termsAcceptt;

  @NonNull
  public final TextViewGotham termsContent;

  @NonNull
  public final Button termsDecline;

  @NonNull
  public final Button termsDeclinee;

  /**
   * Reachable only through bind, which passes the root already cast to LinearLayout.
   */
  private TermsPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout buttonsLayout, @NonNull ScrollView scrollView,
      @NonNull TextViewGotham terms, @NonNull Button termsAccept, @NonNull Button termsAcceptt,
      @NonNull TextViewGotham termsContent, @NonNull Button termsDecline,
      @NonNull Button termsDeclinee) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonsLayout = buttonsLayout;
    this.scrollView = scrollView;
    this.terms = terms;
    this.termsAccept = termsAccept;
    this.termsAcceptt = termsAcceptt;
    this.termsContent = termsContent;
    this.termsDecline = termsDecline;
    this.termsDeclinee = termsDeclinee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below,
    // which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.terms_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout missing any of the nine ids fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static TermsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the constant that failed: if
    // terms_accept is found but terms_acceptt is not, id is R.id.terms_acceptt when control
    // reaches the throw.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.terms;
      TextViewGotham terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_accept;
      Button termsAccept = ViewBindings.findChildViewById(rootView, id);
      if (termsAccept == null) {
        break missingId;
      }

      id = R.id.terms_acceptt;
      Button termsAcceptt = ViewBindings.findChildViewById(rootView, id);
      if (termsAcceptt == null) {
        break missingId;
      }

      id = R.id.terms_content;
      TextViewGotham termsContent = ViewBindings.findChildViewById(rootView, id);
      if (termsContent == null) {
        break missingId;
      }

      id = R.id.terms_decline;
      Button termsDecline = ViewBindings.findChildViewById(rootView, id);
      if (termsDecline == null) {
        break missingId;
      }

      id = R.id.terms_declinee;
      Button termsDeclinee = ViewBindings.findChildViewById(rootView, id);
      if (termsDeclinee == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even after all
      // lookups have passed.
      return new TermsPopupBinding((LinearLayout) rootView, backBtn, buttonsLayout, scrollView,
          terms, termsAccept, termsAcceptt, termsContent, termsDecline, termsDeclinee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, for
    // example one ending in id/terms_acceptt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
