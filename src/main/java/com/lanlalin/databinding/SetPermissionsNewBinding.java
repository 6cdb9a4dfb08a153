/*
 * Binds a permissions screen made of a LinearLayout root and twelve required children: six
 * ToggleButtons, four TextViewGotham views, one ImageView and one ImageButton. inflate creates the
 * tree from its layout and defers to bind, which resolves each child by id and builds the instance
 * only once all twelve are present. Callers then use getRoot to place the screen and the public
 * fields to read or wire up its controls.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class SetPermissionsNewBinding implements ViewBinding {
  /**
   * Stored only so getRoot can return it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton autodimToggle;

  @NonNull
  public final ToggleButton bluetoothToggle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageButton closeIc;

  @NonNull
  public final ToggleButton locationBackground;

  @NonNull
  public final ToggleButton locationToggle;

  @NonNull
  public final ToggleButton microphoneToggle;

  @NonNull
  public final ToggleButton notificationToggle;

  @NonNull
  public final TextViewGotham notifications;

  @NonNull
  public final TextViewGotham sms;

  @NonNull
  public final TextViewGotham txtBackgroundLocation;

  @NonNull
  public final TextViewGotham verify;

  /**
   * Private; bind has checked each argument for null before this runs, which is what backs the
   * NonNull annotations on the fields.
   */
  private SetPermissionsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton autodimToggle, @NonNull ToggleButton bluetoothToggle,
      @NonNull ImageView close, @NonNull ImageButton closeIc,
      @NonNull ToggleButton locationBackground, @NonNull ToggleButton locationToggle,
      @NonNull ToggleButton microphoneToggle, @NonNull ToggleButton notificationToggle,
      @NonNull TextViewGotham notifications, @NonNull TextViewGotham sms,
      @NonNull TextViewGotham txtBackgroundLocation, @NonNull TextViewGotham verify) {
    this.rootView = rootView;
    this.autodimToggle = autodimToggle;
    this.bluetoothToggle = bluetoothToggle;
    this.close = close;
    this.closeIc = closeIc;
    this.locationBackground = locationBackground;
    this.locationToggle = locationToggle;
    this.microphoneToggle = microphoneToggle;
    this.notificationToggle = notificationToggle;
    this.notifications = notifications;
    this.sms = sms;
    this.txtBackgroundLocation = txtBackgroundLocation;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPermissionsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the layout attributes on the root
    // element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPermissionsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes can produce matching layout params;
    // attaching is done after inflation by addView, which needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.set_permissions_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPermissionsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve lookups in field order. id is updated before each search, so a break carries the id
    // of the first view not found; for example, a layout without location_toggle finds the first
    // five views, stops with id set to R.id.location_toggle, and skips the remaining six.
    missingId: {
      id = R.id.autodim_toggle;
      ToggleButton autodimToggle = ViewBindings.findChildViewById(rootView, id);
      if (autodimToggle == null) {
        break missingId;
      }

      id = R.id.bluetooth_toggle;
      ToggleButton bluetoothToggle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothToggle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_ic;
      ImageButton closeIc = ViewBindings.findChildViewById(rootView, id);
      if (closeIc == null) {
        break missingId;
      }

      id = R.id.location_background;
      ToggleButton locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      id = R.id.location_toggle;
      ToggleButton locationToggle = ViewBindings.findChildViewById(rootView, id);
      if (locationToggle == null) {
        break missingId;
      }

      id = R.id.microphone_toggle;
      ToggleButton microphoneToggle = ViewBindings.findChildViewById(rootView, id);
      if (microphoneToggle == null) {
        break missingId;
      }

      id = R.id.notification_toggle;
      ToggleButton notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextViewGotham notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.sms;
      TextViewGotham sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.txtBackgroundLocation;
      TextViewGotham txtBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.verify;
      TextViewGotham verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The cast of the root is unchecked; a root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new SetPermissionsNewBinding((LinearLayout) rootView, autodimToggle, bluetoothToggle,
          close, closeIc, locationBackground, locationToggle, microphoneToggle, notificationToggle,
          notifications, sms, txtBackgroundLocation, verify);
    }
    // Reached only through a break, so id always names a resource that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
