/*
 * Binds the headset_alert layout, a ConstraintLayout root holding three TextViewGotham texts and
 * one ImageView, to typed final fields. inflate creates the view tree and may attach it, then bind
 * looks up the four children in turn and either builds the binding or throws NullPointerException
 * naming the first missing id.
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
import com.lanlalin.view.TextViewGotham;

public final class HeadsetAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham headesetTitle;

  @NonNull
  public final TextViewGotham headsetSubtitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextViewGotham ok;

  private HeadsetAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham headesetTitle, @NonNull TextViewGotham headsetSubtitle,
      @NonNull ImageView imageView2, @NonNull TextViewGotham ok) {
    this.rootView = rootView;
    this.headesetTitle = headesetTitle;
    this.headsetSubtitle = headsetSubtitle;
    this.imageView2 = imageView2;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadsetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadsetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the addView call, so it
    // happens once and only when asked.
    View root = inflater.inflate(R.layout.headset_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadsetAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headeset_title;
      TextViewGotham headesetTitle = ViewBindings.findChildViewById(rootView, id);
      if (headesetTitle == null) {
        break missingId;
      }

      id = R.id.headset_subtitle;
      TextViewGotham headsetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headsetSubtitle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ok;
      TextViewGotham ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the NullPointerException below.
      return new HeadsetAlertBinding((ConstraintLayout) rootView, headesetTitle, headsetSubtitle,
          imageView2, ok);
    }
    // If only imageView2 and ok are absent, id still holds the id of imageView2 when the block is
    // left, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
