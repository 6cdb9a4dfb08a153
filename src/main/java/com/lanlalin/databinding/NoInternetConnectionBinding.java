/*
 * Binds the no_internet_connection layout's subtitle, retry button and second text view to fields
 * on a ConstraintLayout root. inflate builds the layout and calls bind, which looks the three ids
 * up in order and either returns the complete binding or throws for the first one missing.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class NoInternetConnectionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike some other layouts, no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham noInternetSubtitle;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextViewGotham textView5;

  private NoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham noInternetSubtitle, @NonNull Button retry,
      @NonNull TextViewGotham textView5) {
    this.rootView = rootView;
    this.noInternetSubtitle = noInternetSubtitle;
    this.retry = retry;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens after, via
    // addView, so the root returned by inflate is what bind receives.
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource entry no_internet_subtitle becomes the camel-case field name, and an error
      // for this view shows the underscore form.
      id = R.id.no_internet_subtitle;
      TextViewGotham noInternetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetSubtitle == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextViewGotham textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when the subtitle, the retry button and textView5 were all found; the root
      // must be a ConstraintLayout or the cast fails.
      return new NoInternetConnectionBinding((ConstraintLayout) rootView, noInternetSubtitle,
          retry, textView5);
    }
    // For example, a layout without the retry button leaves id at R.id.retry, so the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
