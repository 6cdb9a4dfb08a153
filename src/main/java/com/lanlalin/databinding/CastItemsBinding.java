/*
 * Gives typed references to the cast item layout, whose root is a LinearLayout. bind looks up the
 * image and name by id, reuses the root as the linear field, and passes all three to the private
 * constructor; a missing id makes it throw instead.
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
import com.lanlalin.view.TextViewGotham;

public final class CastItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageIcon image;

  /**
   * Same object as rootView, since bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextViewGotham name;

  private CastItemsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageIcon image,
      @NonNull LinearLayout linear, @NonNull TextViewGotham name) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cast_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image, then name; the root is taken as-is between them, and a root that is not a
   * LinearLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static CastItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageIcon image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup, so this step cannot trigger the break; id still holds image's id but is read
      // only after a break.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.name;
      TextViewGotham name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CastItemsBinding((LinearLayout) rootView, image, linear, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
