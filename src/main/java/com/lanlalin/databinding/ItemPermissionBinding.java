/*
 * Binds the item_permission layout to typed final fields: a ConstraintLayout root, a Button, an
 * ImageView and two TextViews. inflate builds the tree and may attach it, then bind looks up four
 * children in order. It builds the binding, or throws NullPointerException naming the first
 * missing id. vgContainer is the root itself, so it and getRoot return the same view.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set from the root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout vgContainer;

  private ItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView imgPermission, @NonNull TextView txtDesc, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout vgContainer) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgPermission = imgPermission;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.vgContainer = vgContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout params, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgPermission;
      ImageView imgPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgPermission == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a root of the wrong type is only noticed once all
      // four children have been found, and it then throws ClassCastException.
      ConstraintLayout vgContainer = (ConstraintLayout) rootView;

      return new ItemPermissionBinding((ConstraintLayout) rootView, btnOK, imgPermission, txtDesc,
          txtTitle, vgContainer);
    }
    // With txtDesc and txtTitle both absent, id was last set to txtDesc, so that name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
