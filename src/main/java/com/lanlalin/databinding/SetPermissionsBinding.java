/*
 * Holds the views of a permissions settings screen: five ToggleButtons, eight TextViewGotham
 * views, one ImageButton and one ImageView under a LinearLayout root. The usual entry is inflate,
 * which builds the layout and calls bind; bind may also be called on a tree inflated elsewhere, as
 * long as its root is a LinearLayout. bind checks fifteen children in order and either returns a
 * fully populated instance or throws, so callers never get one with null fields.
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

public final class SetPermissionsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the other fields are views found below it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton autodimToggle;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextViewGotham calls;

  @NonNull
  public final ToggleButton callsToggle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextViewGotham emails;

  @NonNull
  public final ToggleButton emailsToggle;

  @NonNull
  public final TextViewGotham notifications;

  @NonNull
  public final ToggleButton notifyToggle;

  @NonNull
  public final TextViewGotham sms;

  @NonNull
  public final ToggleButton smsToggle;

  @NonNull
  public final TextViewGotham tvAutoDim;

  @NonNull
  public final TextViewGotham verify;

  @NonNull
  public final TextViewGotham verifySubtitle;

  @NonNull
  public final TextViewGotham viewAll;

  /**
   * Parameter order matches the lookup order in bind, which runs alphabetically by id name. The
   * call in bind must stay in step with this list, since several parameters share a type and a
   * swapped pair would still compile while binding the wrong views.
   */
  private SetPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton autodimToggle, @NonNull ImageButton backBtn,
      @NonNull TextViewGotham calls, @NonNull ToggleButton callsToggle, @NonNull ImageView close,
      @NonNull TextViewGotham emails, @NonNull ToggleButton emailsToggle,
      @NonNull TextViewGotham notifications, @NonNull ToggleButton notifyToggle,
      @NonNull TextViewGotham sms, @NonNull ToggleButton smsToggle,
      @NonNull TextViewGotham tvAutoDim, @NonNull TextViewGotham verify,
      @NonNull TextViewGotham verifySubtitle, @NonNull TextViewGotham viewAll) {
    this.rootView = rootView;
    this.autodimToggle = autodimToggle;
    this.backBtn = backBtn;
    this.calls = calls;
    this.callsToggle = callsToggle;
    this.close = close;
    this.emails = emails;
    this.emailsToggle = emailsToggle;
    this.notifications = notifications;
    this.notifyToggle = notifyToggle;
    this.sms = sms;
    this.smsToggle = smsToggle;
    this.tvAutoDim = tvAutoDim;
    this.verify = verify;
    this.verifySubtitle = verifySubtitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and attachToParent false, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's layout attributes produce fitting layout params;
    // attaching happens afterwards through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.set_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor order; each id is set before its search, so a null result
    // leaves id on the view that failed. Example: with a layout lacking view_all, all fourteen
    // earlier lookups succeed, id equals R.id.view_all, and the exception message names that
    // resource.
    missingId: {
      id = R.id.autodim_toggle;
      ToggleButton autodimToggle = ViewBindings.findChildViewById(rootView, id);
      if (autodimToggle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calls;
      TextViewGotham calls = ViewBindings.findChildViewById(rootView, id);
      if (calls == null) {
        break missingId;
      }

      id = R.id.calls_toggle;
      ToggleButton callsToggle = ViewBindings.findChildViewById(rootView, id);
      if (callsToggle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emails;
      TextViewGotham emails = ViewBindings.findChildViewById(rootView, id);
      if (emails == null) {
        break missingId;
      }

      id = R.id.emails_toggle;
      ToggleButton emailsToggle = ViewBindings.findChildViewById(rootView, id);
      if (emailsToggle == null) {
        break missingId;
      }

      id = R.id.notifications;
      TextViewGotham notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.notify_toggle;
      ToggleButton notifyToggle = ViewBindings.findChildViewById(rootView, id);
      if (notifyToggle == null) {
        break missingId;
      }

      id = R.id.sms;
      TextViewGotham sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_toggle;
      ToggleButton smsToggle = ViewBindings.findChildViewById(rootView, id);
      if (smsToggle == null) {
        break missingId;
      }

      id = R.id.tv_autoDim;
      TextViewGotham tvAutoDim = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDim == null) {
        break missingId;
      }

      id = R.id.verify;
      TextViewGotham verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_subtitle;
      TextViewGotham verifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (verifySubtitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextViewGotham viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the unchecked cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new SetPermissionsBinding((LinearLayout) rootView, autodimToggle, backBtn, calls,
          callsToggle, close, emails, emailsToggle, notifications, notifyToggle, sms, smsToggle,
          tvAutoDim, verify, verifySubtitle, viewAll);
    }
    // The exception carries the resource's full name, not the raw integer id, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
