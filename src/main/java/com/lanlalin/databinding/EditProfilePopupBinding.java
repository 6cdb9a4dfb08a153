/*
 * Binds the edit_profile_popup tree, whose root is a RelativeLayout, to twenty typed fields. These
 * are four EditText inputs, five TextViewGotham and three TextView texts, two ImageView icons, one
 * RoundImageIcon, four LinearLayout rows and one nested RelativeLayout. inflate builds the tree
 * and delegates to bind, which looks every child up in field order and throws on the first one
 * missing. A returned binding therefore has no null field. The binding keeps references only;
 * reading the inputs or reacting to clicks is not done here.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing which
 * layout it came from.
 */
public final class EditProfilePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so callers can use the
   * views but cannot swap them.
   */
  @NonNull
  public final EditText edtEmailEdit;

  @NonNull
  public final EditText edtFirstNameEdit;

  @NonNull
  public final EditText edtLastNameEdit;

  @NonNull
  public final EditText edtMobileNumberEdit;

  @NonNull
  public final ImageView imgCamera;

  /**
   * findChildViewById returns a generic type that is cast to RoundImageIcon on assignment. A view
   * of another class under imgProfileImageEdit therefore makes bind throw ClassCastException
   * rather than NullPointerException.
   */
  @NonNull
  public final RoundImageIcon imgProfileImageEdit;

  @NonNull
  public final ImageView imgSigningWith;

  @NonNull
  public final LinearLayout linEmailEdit;

  @NonNull
  public final LinearLayout linSigninWithFacebookEdit;

  @NonNull
  public final LinearLayout linSigninWithGoogleEdit;

  @NonNull
  public final LinearLayout linSigninWithPhoneEdit;

  @NonNull
  public final RelativeLayout relToolbar;

  @NonNull
  public final TextView txtCancelEdit;

  @NonNull
  public final TextView txtDoneEdit;

  @NonNull
  public final TextViewGotham txtEmail;

  @NonNull
  public final TextViewGotham txtFirstNameEdit;

  @NonNull
  public final TextViewGotham txtLastNameEdit;

  @NonNull
  public final TextViewGotham txtLoginWith;

  @NonNull
  public final TextViewGotham txtMobileNumberEdit;

  @NonNull
  public final TextView txtTitelEdit;

  /**
   * The constructor is private so that every instance comes from bind, which has already checked
   * all twenty views. The argument order must match this parameter list whenever views are added
   * or removed.
   */
  private EditProfilePopupBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtEmailEdit,
      @NonNull EditText edtFirstNameEdit, @NonNull EditText edtLastNameEdit,
      @NonNull EditText edtMobileNumberEdit, @NonNull ImageView imgCamera,
      @NonNull RoundImageIcon imgProfileImageEdit, @NonNull ImageView imgSigningWith,
      @NonNull LinearLayout linEmailEdit, @NonNull LinearLayout linSigninWithFacebookEdit,
      @NonNull LinearLayout linSigninWithGoogleEdit, @NonNull LinearLayout linSigninWithPhoneEdit,
      @NonNull RelativeLayout relToolbar, @NonNull TextView txtCancelEdit,
      @NonNull TextView txtDoneEdit, @NonNull TextViewGotham txtEmail,
      @NonNull TextViewGotham txtFirstNameEdit, @NonNull TextViewGotham txtLastNameEdit,
      @NonNull TextViewGotham txtLoginWith, @NonNull TextViewGotham txtMobileNumberEdit,
      @NonNull TextView txtTitelEdit) {
    this.rootView = rootView;
    this.edtEmailEdit = edtEmailEdit;
    this.edtFirstNameEdit = edtFirstNameEdit;
    this.edtLastNameEdit = edtLastNameEdit;
    this.edtMobileNumberEdit = edtMobileNumberEdit;
    this.imgCamera = imgCamera;
    this.imgProfileImageEdit = imgProfileImageEdit;
    this.imgSigningWith = imgSigningWith;
    this.linEmailEdit = linEmailEdit;
    this.linSigninWithFacebookEdit = linSigninWithFacebookEdit;
    this.linSigninWithGoogleEdit = linSigninWithGoogleEdit;
    this.linSigninWithPhoneEdit = linSigninWithPhoneEdit;
    this.relToolbar = relToolbar;
    this.txtCancelEdit = txtCancelEdit;
    this.txtDoneEdit = txtDoneEdit;
    this.txtEmail = txtEmail;
    this.txtFirstNameEdit = txtFirstNameEdit;
    this.txtLastNameEdit = txtLastNameEdit;
    this.txtLoginWith = txtLoginWith;
    this.txtMobileNumberEdit = txtMobileNumberEdit;
    this.txtTitelEdit = txtTitelEdit;
  }

  /**
   * The covariant return type lets callers use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height have no container to build
    // LayoutParams from, and the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; the view is not attached here.
    // attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.edit_profile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run top to bottom in field order, and the first null one records its ID and breaks
    // out. For example, if only txtDoneEdit is absent, fourteen lookups run, id becomes
    // R.id.txtDoneEdit, and the remaining six are skipped.
    missingId: {
      EditText edtEmailEdit = ViewBindings.findChildViewById(rootView, R.id.edtEmailEdit);
      if (edtEmailEdit == null) {
        id = R.id.edtEmailEdit;
        break missingId;
      }

      EditText edtFirstNameEdit = ViewBindings.findChildViewById(rootView, R.id.edtFirstNameEdit);
      if (edtFirstNameEdit == null) {
        id = R.id.edtFirstNameEdit;
        break missingId;
      }

      EditText edtLastNameEdit = ViewBindings.findChildViewById(rootView, R.id.edtLastNameEdit);
      if (edtLastNameEdit == null) {
        id = R.id.edtLastNameEdit;
        break missingId;
      }

      EditText edtMobileNumberEdit = ViewBindings.findChildViewById(rootView, R.id.edtMobileNumberEdit);
      if (edtMobileNumberEdit == null) {
        id = R.id.edtMobileNumberEdit;
        break missingId;
      }

      ImageView imgCamera = ViewBindings.findChildViewById(rootView, R.id.imgCamera);
      if (imgCamera == null) {
        id = R.id.imgCamera;
        break missingId;
      }

      RoundImageIcon imgProfileImageEdit = ViewBindings.findChildViewById(rootView, R.id.imgProfileImageEdit);
      if (imgProfileImageEdit == null) {
        id = R.id.imgProfileImageEdit;
        break missingId;
      }

      ImageView imgSigningWith = ViewBindings.findChildViewById(rootView, R.id.imgSigningWith);
      if (imgSigningWith == null) {
        id = R.id.imgSigningWith;
        break missingId;
      }

      // The four LinearLayout rows are required like every other child, so a layout variant that
      // drops any of them makes bind throw.
      LinearLayout linEmailEdit = ViewBindings.findChildViewById(rootView, R.id.linEmailEdit);
      if (linEmailEdit == null) {
        id = R.id.linEmailEdit;
        break missingId;
      }

      LinearLayout linSigninWithFacebookEdit = ViewBindings.findChildViewById(rootView, R.id.linSigninWithFacebookEdit);
      if (linSigninWithFacebookEdit == null) {
        id = R.id.linSigninWithFacebookEdit;
        break missingId;
      }

      LinearLayout linSigninWithGoogleEdit = ViewBindings.findChildViewById(rootView, R.id.linSigninWithGoogleEdit);
      if (linSigninWithGoogleEdit == null) {
        id = R.id.linSigninWithGoogleEdit;
        break missingId;
      }

      LinearLayout linSigninWithPhoneEdit = ViewBindings.findChildViewById(rootView, R.id.linSigninWithPhoneEdit);
      if (linSigninWithPhoneEdit == null) {
        id = R.id.linSigninWithPhoneEdit;
        break missingId;
      }

      // relToolbar is found as a descendant, so it is a different RelativeLayout from the root,
      // which the lookup never examines.
      RelativeLayout relToolbar = ViewBindings.findChildViewById(rootView, R.id.relToolbar);
      if (relToolbar == null) {
        id = R.id.relToolbar;
        break missingId;
      }

      TextView txtCancelEdit = ViewBindings.findChildViewById(rootView, R.id.txtCancelEdit);
      if (txtCancelEdit == null) {
        id = R.id.txtCancelEdit;
        break missingId;
      }

      TextView txtDoneEdit = ViewBindings.findChildViewById(rootView, R.id.txtDoneEdit);
      if (txtDoneEdit == null) {
        id = R.id.txtDoneEdit;
        break missingId;
      }

      TextViewGotham txtEmail = ViewBindings.findChildViewById(rootView, R.id.txtEmail);
      if (txtEmail == null) {
        id = R.id.txtEmail;
        break missingId;
      }

      TextViewGotham txtFirstNameEdit = ViewBindings.findChildViewById(rootView, R.id.txtFirstNameEdit);
      if (txtFirstNameEdit == null) {
        id = R.id.txtFirstNameEdit;
        break missingId;
      }

      TextViewGotham txtLastNameEdit = ViewBindings.findChildViewById(rootView, R.id.txtLastNameEdit);
      if (txtLastNameEdit == null) {
        id = R.id.txtLastNameEdit;
        break missingId;
      }

      TextViewGotham txtLoginWith = ViewBindings.findChildViewById(rootView, R.id.txtLoginWith);
      if (txtLoginWith == null) {
        id = R.id.txtLoginWith;
        break missingId;
      }

      TextViewGotham txtMobileNumberEdit = ViewBindings.findChildViewById(rootView, R.id.txtMobileNumberEdit);
      if (txtMobileNumberEdit == null) {
        id = R.id.txtMobileNumberEdit;
        break missingId;
      }

      TextView txtTitelEdit = ViewBindings.findChildViewById(rootView, R.id.txtTitelEdit);
      if (txtTitelEdit == null) {
        id = R.id.txtTitelEdit;
        break missingId;
      }

      // This is reached only when all twenty lookups succeeded, and the root cast requires the
      // layout's top element to be a RelativeLayout.
      return new EditProfilePopupBinding((RelativeLayout) rootView, edtEmailEdit, edtFirstNameEdit,
          edtLastNameEdit, edtMobileNumberEdit, imgCamera, imgProfileImageEdit, imgSigningWith,
          linEmailEdit, linSigninWithFacebookEdit, linSigninWithGoogleEdit, linSigninWithPhoneEdit,
          relToolbar, txtCancelEdit, txtDoneEdit, txtEmail, txtFirstNameEdit, txtLastNameEdit,
          txtLoginWith, txtMobileNumberEdit, txtTitelEdit);
    }
    // This is reached only through a break, so id is always assigned here. The resource name makes
    // the message readable, for example ending in id/txtTitelEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
