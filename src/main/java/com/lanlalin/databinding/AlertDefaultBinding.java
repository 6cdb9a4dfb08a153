/*
 * Binds the alert_default layout, whose ConstraintLayout root holds two TextViewGotham views.
 * inflate builds the layout and hands its root to bind. bind looks up battery_subtitle and then
 * currentloc_ok, and throws a NullPointerException naming the first one missing.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class AlertDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewGotham batterySubtitle;

  @NonNull
  public final TextViewGotham currentlocOk;

  private AlertDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewGotham batterySubtitle, @NonNull TextViewGotham currentlocOk) {
    this.rootView = rootView;
    this.batterySubtitle = batterySubtitle;
    this.currentlocOk = currentlocOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching to a non-null
    // parent is done separately just below.
    View root = inflater.inflate(R.layout.alert_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // On a failed lookup the break skips the return and leaves id at the absent view. For example,
    // a missing currentloc_ok produces a message naming R.id.currentloc_ok after battery_subtitle
    // was already found.
    missingId: {
      id = R.id.battery_subtitle;
      TextViewGotham batterySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (batterySubtitle == null) {
        break missingId;
      }

      id = R.id.currentloc_ok;
      TextViewGotham currentlocOk = ViewBindings.findChildViewById(rootView, id);
      if (currentlocOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here instead of the missing-view exception.
      return new AlertDefaultBinding((ConstraintLayout) rootView, batterySubtitle, currentlocOk);
    }
    // getResourceName gives the readable package:type/entry form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
