/*
 * Holds typed references to the views of the activity_faq layout, whose root is a LinearLayout.
 * inflate loads the layout without attaching it during inflation, adds it to the parent if asked,
 * then calls bind. bind finds each child by id in a fixed order and throws on the first absent
 * one. The root itself also fills linMainContent.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id action_bar_layout; bind maps this snake_case id to the camelCase field.
   */
  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton imgMenuBtn;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout linMainContent;

  @NonNull
  public final RecyclerView rvRecyclerview;

  @NonNull
  public final TextViewGotham txtFaqs;

  /**
   * Private, so bind is the only way in, and it passes only non-null views.
   */
  private ActivityFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull AdView adView,
      @NonNull ImageButton imgMenuBtn, @NonNull LinearLayout linMainContent,
      @NonNull RecyclerView rvRecyclerview, @NonNull TextViewGotham txtFaqs) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.adView = adView;
    this.imgMenuBtn = imgMenuBtn;
    this.linMainContent = linMainContent;
    this.rvRecyclerview = rvRecyclerview;
    this.txtFaqs = txtFaqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_layout;
      RelativeLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgMenuBtn;
      ImageButton imgMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuBtn == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linMainContent = (LinearLayout) rootView;

      id = R.id.rvRecyclerview;
      RecyclerView rvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.txtFaqs;
      TextViewGotham txtFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqs == null) {
        break missingId;
      }

      return new ActivityFaqBinding((LinearLayout) rootView, actionBarLayout, adView, imgMenuBtn,
          linMainContent, rvRecyclerview, txtFaqs);
    }
    // For example "com.lanlalin:id/txtFaqs". Because lookups run in a fixed order, only the
    // first missing id in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a layout edit that drops or renames
    // an id fails with a clear message at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
