/*
 * Binds the permission access screen: a LinearLayout root holding six Buttons and four ImageViews,
 * each required. inflate turns the layout into a view tree and passes the root to bind. bind looks
 * up the ten children in declaration order, and the constructor stores them in public final fields
 * that callers read directly. No state changes after construction, so one instance stays tied to
 * one inflated tree.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class SetPermissionAccessBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bluetoothLay;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final Button locLay;

  @NonNull
  public final Button locationLayout;

  @NonNull
  public final ImageView micImg;

  @NonNull
  public final Button micLay;

  @NonNull
  public final Button microphoneLayout;

  @NonNull
  public final ImageView nImg;

  @NonNull
  public final ImageView notifyImg;

  @NonNull
  public final Button remaindLay;

  private SetPermissionAccessBinding(@NonNull LinearLayout rootView, @NonNull Button bluetoothLay,
      @NonNull ImageView locImg, @NonNull Button locLay, @NonNull Button locationLayout,
      @NonNull ImageView micImg, @NonNull Button micLay, @NonNull Button microphoneLayout,
      @NonNull ImageView nImg, @NonNull ImageView notifyImg, @NonNull Button remaindLay) {
    this.rootView = rootView;
    this.bluetoothLay = bluetoothLay;
    this.locImg = locImg;
    this.locLay = locLay;
    this.locationLayout = locationLayout;
    this.micImg = micImg;
    this.micLay = micLay;
    this.microphoneLayout = microphoneLayout;
    this.nImg = nImg;
    this.notifyImg = notifyImg;
    this.remaindLay = remaindLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPermissionAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout attributes have no container
    // to resolve against and the caller must add getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPermissionAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself, so
    // bind always receives the layout's own root rather than the parent; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.set_permission_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPermissionAccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ten lookups in a fixed order; each assigns id before searching so that, on a null result,
    // the break leaves id naming exactly that view. Example: if mic_img is missing, the four
    // earlier views have been found, id equals R.id.mic_img, and the last five are never searched.
    missingId: {
      id = R.id.bluetooth_lay;
      Button bluetoothLay = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLay == null) {
        break missingId;
      }

      id = R.id.loc_img;
      ImageView locImg = ViewBindings.findChildViewById(rootView, id);
      if (locImg == null) {
        break missingId;
      }

      id = R.id.loc_lay;
      Button locLay = ViewBindings.findChildViewById(rootView, id);
      if (locLay == null) {
        break missingId;
      }

      id = R.id.location_layout;
      Button locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mic_img;
      ImageView micImg = ViewBindings.findChildViewById(rootView, id);
      if (micImg == null) {
        break missingId;
      }

      id = R.id.mic_lay;
      Button micLay = ViewBindings.findChildViewById(rootView, id);
      if (micLay == null) {
        break missingId;
      }

      id = R.id.microphone_layout;
      Button microphoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (microphoneLayout == null) {
        break missingId;
      }

      id = R.id.n_img;
      ImageView nImg = ViewBindings.findChildViewById(rootView, id);
      if (nImg == null) {
        break missingId;
      }

      id = R.id.notify_img;
      ImageView notifyImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyImg == null) {
        break missingId;
      }

      id = R.id.remaind_lay;
      Button remaindLay = ViewBindings.findChildViewById(rootView, id);
      if (remaindLay == null) {
        break missingId;
      }

      return new SetPermissionAccessBinding((LinearLayout) rootView, bluetoothLay, locImg, locLay,
          locationLayout, micImg, micLay, microphoneLayout, nImg, notifyImg, remaindLay);
    }
    // Turns the numeric id into its full resource name for the message; this local shares its
    // spelling with the block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
