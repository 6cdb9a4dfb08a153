/*
 * Binds the subscription_popup layout, whose root is a RelativeLayout holding a close image, a
 * header RelativeLayout, three LinearLayouts and four TextViewGotham labels. inflate builds the
 * tree from R.layout.subscription_popup and passes the root to bind. bind finds the nine children
 * in declaration order and builds the binding, or throws with the name of the first id not found.
 * getRoot returns that same root RelativeLayout.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * The constructor is private, so instances come only from bind, and each instance refers to the
 * single tree it was bound to.
 */
public final class SubscriptionPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linMonthlyPlan;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linYearlyPlan;

  /**
   * This is a RelativeLayout found by id under the root, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relheader;

  @NonNull
  public final TextViewGotham txtPrivacyPolicy;

  @NonNull
  public final TextViewGotham txtSpecialOffers;

  @NonNull
  public final TextViewGotham txtTermsOfServices;

  @NonNull
  public final TextViewGotham txtUltra;

  private SubscriptionPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linMonthlyPlan, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout linYearlyPlan, @NonNull RelativeLayout relheader,
      @NonNull TextViewGotham txtPrivacyPolicy, @NonNull TextViewGotham txtSpecialOffers,
      @NonNull TextViewGotham txtTermsOfServices, @NonNull TextViewGotham txtUltra) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linMonthlyPlan = linMonthlyPlan;
    this.linTitle = linTitle;
    this.linYearlyPlan = linYearlyPlan;
    this.relheader = relheader;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSpecialOffers = txtSpecialOffers;
    this.txtTermsOfServices = txtTermsOfServices;
    this.txtUltra = txtUltra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the inflated layout params here. addView below does the
    // attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A null from any lookup breaks out of this block and skips the return. For example, if only
    // txtTermsOfServices is absent, the seven earlier lookups succeed, id holds
    // R.id.txtTermsOfServices, and the message names it.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linMonthlyPlan;
      LinearLayout linMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (linMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.linTitle;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.linYearlyPlan;
      LinearLayout linYearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (linYearlyPlan == null) {
        break missingId;
      }

      id = R.id.relheader;
      RelativeLayout relheader = ViewBindings.findChildViewById(rootView, id);
      if (relheader == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      TextViewGotham txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtSpecialOffers;
      TextViewGotham txtSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialOffers == null) {
        break missingId;
      }

      id = R.id.txtTermsOfServices;
      TextViewGotham txtTermsOfServices = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsOfServices == null) {
        break missingId;
      }

      id = R.id.txtUltra;
      TextViewGotham txtUltra = ViewBindings.findChildViewById(rootView, id);
      if (txtUltra == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for a root of another type, but only
      // after every child has been found.
      return new SubscriptionPopupBinding((RelativeLayout) rootView, imgClose, linMonthlyPlan,
          linTitle, linYearlyPlan, relheader, txtPrivacyPolicy, txtSpecialOffers,
          txtTermsOfServices, txtUltra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the resource entry name of the failed id rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
