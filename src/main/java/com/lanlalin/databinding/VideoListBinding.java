/*
 * Gives typed access to the views of the video list layout, whose root is a LinearLayout. Both
 * inflate methods end in bind, which resolves the children by ID and then calls the private
 * constructor. Unlike the other fields, linear is not looked up: it is the root itself, so linear
 * and getRoot return the same object.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.Rounded_LinearLayout;
import com.lanlalin.view.TextViewGotham;

public final class VideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageIcon image;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextViewGotham more;

  @NonNull
  public final TextViewGotham name;

  @NonNull
  public final Rounded_LinearLayout overLay;

  @NonNull
  public final TextViewGotham videoName;

  private VideoListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageIcon image,
      @NonNull LinearLayout linear, @NonNull TextViewGotham more, @NonNull TextViewGotham name,
      @NonNull Rounded_LinearLayout overLay, @NonNull TextViewGotham videoName) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.more = more;
    this.name = name;
    this.overLay = overLay;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root when asked, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup jumps out of this block, with id holding the missing ID. linear cannot fail
    // here, since it is taken from the root.
    missingId: {
      id = R.id.image;
      RoundImageIcon image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is done for this view, so no ID is checked for it and id keeps the value
      // R.id.image.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.more;
      TextViewGotham more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewGotham name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.over_lay;
      Rounded_LinearLayout overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextViewGotham videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      return new VideoListBinding((LinearLayout) rootView, image, linear, more, name, overLay,
          videoName);
    }
    // The last ID tried is turned into its resource name. For example, a missing over_lay is
    // reported only after image, more and name were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
