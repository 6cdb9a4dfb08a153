/*
 * Binds the three views of the app_rating layout, an image and two medium-weight text views, to
 * typed fields. inflate inflates the layout and passes its root to bind. bind resolves each view
 * by ID and either builds the holder or throws a NullPointerException naming the first absent ID.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewMedium;

public final class AppRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextViewMedium noThanks;

  @NonNull
  public final TextViewMedium rateNow;

  private AppRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextViewMedium noThanks, @NonNull TextViewMedium rateNow) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.noThanks = noThanks;
    this.rateNow = rateNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's root, not parent. It is added to parent only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found,
    // checked in the order imageView2, no_thanks, rate_now.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      TextViewMedium noThanks = ViewBindings.findChildViewById(rootView, R.id.no_thanks);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.rate_now;
      TextViewMedium rateNow = ViewBindings.findChildViewById(rootView, R.id.rate_now);
      if (rateNow == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; a different root type fails the cast.
      return new AppRatingBinding((ConstraintLayout) rootView, imageView2, noThanks, rateNow);
    }
    // Example: with imageView2 present but no_thanks absent, the message ends with the name of
    // R.id.no_thanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
