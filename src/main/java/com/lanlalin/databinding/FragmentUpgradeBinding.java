/*
 * Keeps typed references to the views of the fragment_upgrade layout so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, which finds each of the eight
 * required children in a fixed order. It then either hands them to the private constructor or
 * throws NullPointerException naming the first id it could not find. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from, and getRoot returns the
 * FrameLayout at the top of that tree.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linMonthlyPlan;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linYearlyPlan;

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

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private FragmentUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linMonthlyPlan, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout linYearlyPlan, @NonNull RelativeLayout relheader,
      @NonNull TextViewGotham txtPrivacyPolicy, @NonNull TextViewGotham txtSpecialOffers,
      @NonNull TextViewGotham txtTermsOfServices, @NonNull TextViewGotham txtUltra) {
    this.rootView = rootView;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params for the
    // root, and the attach is done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast needs the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentUpgradeBinding((FrameLayout) rootView, linMonthlyPlan, linTitle,
          linYearlyPlan, relheader, txtPrivacyPolicy, txtSpecialOffers, txtTermsOfServices,
          txtUltra);
    }
    // Checks run in the order above, so if both linTitle and txtUltra are absent the message names
    // linTitle only.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing txtUltra the message reads "Missing required view with ID:
    // com.lanlalin:id/txtUltra", since getResourceName gives package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
