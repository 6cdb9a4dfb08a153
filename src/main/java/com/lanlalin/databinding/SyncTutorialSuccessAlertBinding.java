/*
 * Holds typed references to the views of the sync_tutorial_success_alert layout: a
 * ConstraintLayout root with three TextViewGotham children, an ImageView and a LinearLayout. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called directly
 * on a root that was inflated elsewhere. bind looks up every required child by id and then either
 * builds the object or throws, so a constructed instance never holds a null field.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class SyncTutorialSuccessAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham congratsSubtitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llSuccessSyncAlertClose;

  @NonNull
  public final TextViewGotham tvCongrats;

  @NonNull
  public final TextViewGotham tvCongratsClose;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all five
   * lookups succeed.
   */
  private SyncTutorialSuccessAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham congratsSubtitle, @NonNull ImageView imageView2,
      @NonNull LinearLayout llSuccessSyncAlertClose, @NonNull TextViewGotham tvCongrats,
      @NonNull TextViewGotham tvCongratsClose) {
    this.rootView = rootView;
    this.congratsSubtitle = congratsSubtitle;
    this.imageView2 = imageView2;
    this.llSuccessSyncAlertClose = llSuccessSyncAlertClose;
    this.tvCongrats = tvCongrats;
    this.tvCongratsClose = tvCongratsClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncTutorialSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static SyncTutorialSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters while
    // returning the new root itself, and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.sync_tutorial_success_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncTutorialSuccessAlertBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the throw with id still naming the view that was not
    // found; lookups run in declaration order, so if both imageView2 and tvCongrats are absent the
    // message names imageView2.
    missingId: {
      id = R.id.congrats_subtitle;
      TextViewGotham congratsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (congratsSubtitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llSuccessSyncAlertClose;
      LinearLayout llSuccessSyncAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessSyncAlertClose == null) {
        break missingId;
      }

      id = R.id.tvCongrats;
      TextViewGotham tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tvCongratsClose;
      TextViewGotham tvCongratsClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new SyncTutorialSuccessAlertBinding((ConstraintLayout) rootView, congratsSubtitle,
          imageView2, llSuccessSyncAlertClose, tvCongrats, tvCongratsClose);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // id/tvCongratsClose when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
