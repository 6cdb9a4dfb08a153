/*
 * Binds the alert_socialmedia_login layout: a ConstraintLayout root with two LinearLayout
 * containers and two TextViewGotham texts. The ids and field types match
 * AlertCancelDownloadBinding, but this class inflates and binds a different layout. bind finds the
 * four views in a fixed order and throws a NullPointerException naming the first one absent.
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

public final class AlertSocialmediaLoginBinding implements ViewBinding {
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

  private AlertSocialmediaLoginBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static AlertSocialmediaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSocialmediaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root; when attachToParent is
    // true it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.alert_socialmedia_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSocialmediaLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is updated before each search, so the code after the block reports the first view not
    // found. For example, if linContinue is missing, the message names R.id.linContinue and the
    // two text views are never searched.
    missingId: {
      // R.id values are app-wide, so this is the same constant AlertCancelDownloadBinding uses;
      // which layout is searched depends only on the root passed in.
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

      // Built only after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new AlertSocialmediaLoginBinding((ConstraintLayout) rootView, linCancel, linContinue,
          txtAlertDescription, txtAlertTitel);
    }
    // Converts the failing id to its resource name so the exception shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
