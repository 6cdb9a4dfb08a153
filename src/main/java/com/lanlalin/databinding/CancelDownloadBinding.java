/*
 * Gives typed references to the cancel download layout. inflate loads the layout and hands its
 * root to bind, which finds the two LinearLayouts and two TextViewGotham views by id and passes
 * them to the private constructor. A missing id makes bind throw, so every field of a returned
 * binding is set.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class CancelDownloadBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linContinue;

  @NonNull
  public final TextViewGotham txtAlertDescription;

  @NonNull
  public final TextViewGotham txtAlertTitel;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private CancelDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linContinue,
      @NonNull TextViewGotham txtAlertDescription, @NonNull TextViewGotham txtAlertTitel) {
    this.rootView = rootView;
    this.linCancel = linCancel;
    this.linContinue = linContinue;
    this.txtAlertDescription = txtAlertDescription;
    this.txtAlertTitel = txtAlertTitel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot() to a container.
   */
  @NonNull
  public static CancelDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.cancel_download, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks linCancel, linContinue, txtAlertDescription, then txtAlertTitel; the first absent one
   * ends the search and is the one reported.
   */
  @NonNull
  public static CancelDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.linCancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.linContinue;
      LinearLayout linContinue = ViewBindings.findChildViewById(rootView, id);
      if (linContinue == null) {
        break missingId;
      }

      id = R.id.txtAlertDescription;
      TextViewGotham txtAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertDescription == null) {
        break missingId;
      }

      id = R.id.txtAlertTitel;
      TextViewGotham txtAlertTitel = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitel == null) {
        break missingId;
      }

      return new CancelDownloadBinding((ConstraintLayout) rootView, linCancel, linContinue,
          txtAlertDescription, txtAlertTitel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
