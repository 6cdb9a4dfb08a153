/*
 * Binds the fragment_profile layout, rooted in a LinearLayout, to seven edit fields, a round image
 * and a text view. inflate creates the view tree and passes its root to bind. bind looks up all
 * nine children by id in field order and builds the holder only if each one is present; otherwise
 * it throws naming the first missing id. Callers then read and write the edit fields directly
 * through the public final references.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtFname;

  @NonNull
  public final EditText edtLanguage;

  @NonNull
  public final EditText edtLname;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final RoundImageIcon profileImage;

  @NonNull
  public final TextViewGotham txtchange;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCity,
      @NonNull EditText edtCountry, @NonNull EditText edtFname, @NonNull EditText edtLanguage,
      @NonNull EditText edtLname, @NonNull EditText edtMobileNo, @NonNull EditText edtState,
      @NonNull RoundImageIcon profileImage, @NonNull TextViewGotham txtchange) {
    this.rootView = rootView;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtFname = edtFname;
    this.edtLanguage = edtLanguage;
    this.edtLname = edtLname;
    this.edtMobileNo = edtMobileNo;
    this.edtState = edtState;
    this.profileImage = profileImage;
    this.txtchange = txtchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root detached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; with true, LayoutInflater would return the
    // parent, and bind would then search the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all nine ids; the lookup never tests
   * the root itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so the code after the block can name it; if both
      // edtLname and profile_image are missing, only edtLname is reported, because the block stops
      // at the first break.
      id = R.id.edtCity;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      EditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtFname;
      EditText edtFname = ViewBindings.findChildViewById(rootView, id);
      if (edtFname == null) {
        break missingId;
      }

      id = R.id.edtLanguage;
      EditText edtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (edtLanguage == null) {
        break missingId;
      }

      id = R.id.edtLname;
      EditText edtLname = ViewBindings.findChildViewById(rootView, id);
      if (edtLname == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtState;
      EditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.profile_image;
      RoundImageIcon profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txtchange;
      TextViewGotham txtchange = ViewBindings.findChildViewById(rootView, id);
      if (txtchange == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast of the root is the last check.
      return new FragmentProfileBinding((LinearLayout) rootView, edtCity, edtCountry, edtFname,
          edtLanguage, edtLname, edtMobileNo, edtState, profileImage, txtchange);
    }
    // getResourceName expands the id into package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
