/*
 * Binds the biometric_access_layout views, two buttons and an inner RelativeLayout, to typed
 * fields. inflate inflates the layout and passes its root to bind. bind resolves each child by ID
 * and either builds the holder around the root RelativeLayout or throws a NullPointerException
 * naming the first missing ID.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class BiometricAccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBioNo;

  @NonNull
  public final Button btnBioYes;

  /**
   * A distinct view from rootView: bind finds it by ID among the root's descendants, while
   * rootView is the bound view itself.
   */
  @NonNull
  public final RelativeLayout rlMetric;

  private BiometricAccessLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBioNo,
      @NonNull Button btnBioYes, @NonNull RelativeLayout rlMetric) {
    this.rootView = rootView;
    this.btnBioNo = btnBioNo;
    this.btnBioYes = btnBioYes;
    this.rlMetric = rlMetric;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, not parent. The root is added
    // by hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.biometric_access_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricAccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing ID, checked
    // in the order btnBioNo, btnBioYes, rl_metric.
    missingId: {
      id = R.id.btnBioNo;
      Button btnBioNo = ViewBindings.findChildViewById(rootView, R.id.btnBioNo);
      if (btnBioNo == null) {
        break missingId;
      }

      id = R.id.btnBioYes;
      Button btnBioYes = ViewBindings.findChildViewById(rootView, R.id.btnBioYes);
      if (btnBioYes == null) {
        break missingId;
      }

      id = R.id.rl_metric;
      RelativeLayout rlMetric = ViewBindings.findChildViewById(rootView, R.id.rl_metric);
      if (rlMetric == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new BiometricAccessLayoutBinding((RelativeLayout) rootView, btnBioNo, btnBioYes,
          rlMetric);
    }
    // Example: if both buttons are found but rl_metric is not, the message ends with the resource
    // name of R.id.rl_metric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
