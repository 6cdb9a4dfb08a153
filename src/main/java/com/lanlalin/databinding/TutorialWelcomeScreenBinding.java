/*
 * Wraps the tutorial welcome layout so its eight child views can be reached as typed fields. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind resolves every child by ID
 * before it calls the private constructor, so an instance never exists with an unresolved field.
 * The root must be a RelativeLayout, because bind casts it to one.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class TutorialWelcomeScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field below is a view found
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewGotham appName;

  @NonNull
  public final Button btnTutorialStart;

  @NonNull
  public final TextViewGotham finalDesc;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llTutorialIcon;

  @NonNull
  public final TextViewGotham txtWelcome;

  @NonNull
  public final TextViewGotham welcomeDesc;

  private TutorialWelcomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewGotham appName, @NonNull Button btnTutorialStart,
      @NonNull TextViewGotham finalDesc, @NonNull ImageView imageView2,
      @NonNull ImageView imgClose, @NonNull LinearLayout llTutorialIcon,
      @NonNull TextViewGotham txtWelcome, @NonNull TextViewGotham welcomeDesc) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnTutorialStart = btnTutorialStart;
    this.finalDesc = finalDesc;
    this.imageView2 = imageView2;
    this.imgClose = imgClose;
    this.llTutorialIcon = llTutorialIcon;
    this.txtWelcome = txtWelcome;
    this.welcomeDesc = welcomeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always turned off here and done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tutorial_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths reach bind, so a layout lacking any expected ID fails here with the
    // exception at the end of bind.
    return bind(root);
  }

  @NonNull
  public static TutorialWelcomeScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. id still
    // holds the last ID tried, which is the view that was not found.
    missingId: {
      id = R.id.app_name;
      TextViewGotham appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnTutorialStart;
      Button btnTutorialStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorialStart == null) {
        break missingId;
      }

      id = R.id.finalDesc;
      TextViewGotham finalDesc = ViewBindings.findChildViewById(rootView, id);
      if (finalDesc == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llTutorialIcon;
      LinearLayout llTutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTutorialIcon == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextViewGotham txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.welcomeDesc;
      TextViewGotham welcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TutorialWelcomeScreenBinding((RelativeLayout) rootView, appName, btnTutorialStart,
          finalDesc, imageView2, imgClose, llTutorialIcon, txtWelcome, welcomeDesc);
    }
    // Turns the numeric ID into its resource name for the message. For example, if both app_name
    // and imgClose are absent, app_name is looked up first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
