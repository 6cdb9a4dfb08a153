/*
 * Maps the battery_check layout's two titles, its confirming text view and its image onto typed
 * fields. inflate inflates the layout and hands its root to bind. bind looks up four required
 * children by ID and returns the immutable holder, or throws a NullPointerException naming the
 * first ID it could not find. getRoot returns the ConstraintLayout root.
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

public final class BatteryCheckBinding implements ViewBinding {
  /**
   * Root of the layout, exposed via getRoot. Unlike the four children, it is not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham batterySubtitle;

  @NonNull
  public final TextViewGotham batteryTitle;

  @NonNull
  public final TextViewGotham batterycheckOk;

  @NonNull
  public final ImageView imageView2;

  private BatteryCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham batterySubtitle, @NonNull TextViewGotham batteryTitle,
      @NonNull TextViewGotham batterycheckOk, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.batterySubtitle = batterySubtitle;
    this.batteryTitle = batteryTitle;
    this.batterycheckOk = batterycheckOk;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind casts. The root is added to parent
    // afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.battery_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break out leaves id naming the missing
    // view. The error reports the first missing one in the order battery_subtitle, battery_title,
    // batterycheck_ok, imageView2.
    missingId: {
      id = R.id.battery_subtitle;
      TextViewGotham batterySubtitle = ViewBindings.findChildViewById(rootView,
          R.id.battery_subtitle);
      if (batterySubtitle == null) {
        break missingId;
      }

      id = R.id.battery_title;
      TextViewGotham batteryTitle = ViewBindings.findChildViewById(rootView, R.id.battery_title);
      if (batteryTitle == null) {
        break missingId;
      }

      id = R.id.batterycheck_ok;
      TextViewGotham batterycheckOk = ViewBindings.findChildViewById(rootView,
          R.id.batterycheck_ok);
      if (batterycheckOk == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      // Only reached when all four views are found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new BatteryCheckBinding((ConstraintLayout) rootView, batterySubtitle, batteryTitle,
          batterycheckOk, imageView2);
    }
    // Example: if battery_subtitle is found but battery_title is not, id is R.id.battery_title and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
