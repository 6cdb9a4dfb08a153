/*
 * Gives typed access to the views of the profile_edit layout, whose root is a RelativeLayout. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up thirty-one child views in a fixed order and stops at the first id it cannot find,
 * reporting that id's resource name in a NullPointerException. A binding is constructed only when
 * every lookup returns a view, so each public field is non-null for the life of the instance.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

public final class ProfileEditBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. It is typed RelativeLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button cancelBtnn;

  @NonNull
  public final Button cancelButn;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final TextViewGotham change;

  /**
   * citySpin, countrySpin, langSpin and stateSpin are all typed TextViewGotham. languageSpinner is
   * the only field declared as a Spinner.
   */
  @NonNull
  public final TextViewGotham citySpin;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final EditText contactNumberr;

  @NonNull
  public final TextViewGotham countrySpin;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText firstNamee;

  @NonNull
  public final ImageView imageView1;

  /**
   * imageView5, imageView6 and imageView7 are typed TextViewGotham, not ImageView, matching the
   * class that bind looks them up as. Only TextViewGotham members are available on them.
   */
  @NonNull
  public final TextViewGotham imageView5;

  @NonNull
  public final TextViewGotham imageView6;

  @NonNull
  public final TextViewGotham imageView7;

  @NonNull
  public final EditText lang;

  @NonNull
  public final TextViewGotham langSpin;

  @NonNull
  public final TextViewGotham langTitle;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText lastNamee;

  @NonNull
  public final ImageView openGallery;

  @NonNull
  public final RoundImageIcon profileImage;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button saveBtnn;

  @NonNull
  public final Button saveButn;

  @NonNull
  public final TextViewGotham stateSpin;

  @NonNull
  public final TextViewGotham viewAll;

  /**
   * The constructor is private, so instances come only from bind, which passes every view after
   * checking it is non-null. Many neighbouring parameters share a type, such as three Buttons in a
   * row. The argument order in bind's call must therefore match this parameter order, because a
   * swap would still compile.
   */
  private ProfileEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button cancelBtn, @NonNull Button cancelBtnn, @NonNull Button cancelButn,
      @NonNull ImageView captureImg, @NonNull TextViewGotham change,
      @NonNull TextViewGotham citySpin, @NonNull EditText contactNumber,
      @NonNull EditText contactNumberr, @NonNull TextViewGotham countrySpin,
      @NonNull EditText firstName, @NonNull EditText firstNamee, @NonNull ImageView imageView1,
      @NonNull TextViewGotham imageView5, @NonNull TextViewGotham imageView6,
      @NonNull TextViewGotham imageView7, @NonNull EditText lang, @NonNull TextViewGotham langSpin,
      @NonNull TextViewGotham langTitle, @NonNull Spinner languageSpinner,
      @NonNull EditText lastName, @NonNull EditText lastNamee, @NonNull ImageView openGallery,
      @NonNull RoundImageIcon profileImage, @NonNull ScrollView profileScrollView,
      @NonNull ImageView removeImg, @NonNull Button saveBtn, @NonNull Button saveBtnn,
      @NonNull Button saveButn, @NonNull TextViewGotham stateSpin, @NonNull TextViewGotham viewAll) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.cancelBtnn = cancelBtnn;
    this.cancelButn = cancelButn;
    this.captureImg = captureImg;
    this.change = change;
    this.citySpin = citySpin;
    this.contactNumber = contactNumber;
    this.contactNumberr = contactNumberr;
    this.countrySpin = countrySpin;
    this.firstName = firstName;
    this.firstNamee = firstNamee;
    this.imageView1 = imageView1;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.lang = lang;
    this.langSpin = langSpin;
    this.langTitle = langTitle;
    this.languageSpinner = languageSpinner;
    this.lastName = lastName;
    this.lastNamee = lastNamee;
    this.openGallery = openGallery;
    this.profileImage = profileImage;
    this.profileScrollView = profileScrollView;
    this.removeImg = removeImg;
    this.saveBtn = saveBtn;
    this.saveBtnn = saveBtnn;
    this.saveButn = saveButn;
    this.stateSpin = stateSpin;
    this.viewAll = viewAll;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the inflated profile_edit root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container.
    // It still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches rootView's children for the id and returns the view, or
   * null if none is found. The result is assigned to the declared type. A view with the right id
   * but a different class therefore fails with a ClassCastException at that assignment, not with
   * the missing-view exception.
   */
  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in the order of the assignments below. That order decides which missing
      // view is reported. If cancel_btnn and save_btn are both absent, the break happens at
      // cancel_btnn, and save_btn is reported only on a later bind, after cancel_btnn exists.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btnn;
      Button cancelBtnn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnn == null) {
        break missingId;
      }

      id = R.id.cancel_butn;
      Button cancelButn = ViewBindings.findChildViewById(rootView, id);
      if (cancelButn == null) {
        break missingId;
      }

      id = R.id.capture_img;
      ImageView captureImg = ViewBindings.findChildViewById(rootView, id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.change;
      TextViewGotham change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.city_spin;
      TextViewGotham citySpin = ViewBindings.findChildViewById(rootView, id);
      if (citySpin == null) {
        break missingId;
      }

      id = R.id.contact_number;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_numberr;
      EditText contactNumberr = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberr == null) {
        break missingId;
      }

      id = R.id.country_spin;
      TextViewGotham countrySpin = ViewBindings.findChildViewById(rootView, id);
      if (countrySpin == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_namee;
      EditText firstNamee = ViewBindings.findChildViewById(rootView, id);
      if (firstNamee == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      TextViewGotham imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      TextViewGotham imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      TextViewGotham imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.lang;
      EditText lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.lang_spin;
      TextViewGotham langSpin = ViewBindings.findChildViewById(rootView, id);
      if (langSpin == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextViewGotham langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_namee;
      EditText lastNamee = ViewBindings.findChildViewById(rootView, id);
      if (lastNamee == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      ImageView openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.profile_image;
      RoundImageIcon profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.remove_img;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_btnn;
      Button saveBtnn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnn == null) {
        break missingId;
      }

      id = R.id.save_butn;
      Button saveButn = ViewBindings.findChildViewById(rootView, id);
      if (saveButn == null) {
        break missingId;
      }

      id = R.id.state_spin;
      TextViewGotham stateSpin = ViewBindings.findChildViewById(rootView, id);
      if (stateSpin == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextViewGotham viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all thirty-one lookups succeed. A layout
      // with a different root type would fail here with a ClassCastException.
      return new ProfileEditBinding((RelativeLayout) rootView, backBtn, cancelBtn, cancelBtnn,
          cancelButn, captureImg, change, citySpin, contactNumber, contactNumberr, countrySpin,
          firstName, firstNamee, imageView1, imageView5, imageView6, imageView7, lang, langSpin,
          langTitle, languageSpinner, lastName, lastNamee, openGallery, profileImage,
          profileScrollView, removeImg, saveBtn, saveBtnn, saveButn, stateSpin, viewAll);
    }
    // id still holds the constant of the failed lookup, because each assignment comes before its
    // find. getResourceName expands it into the full resource name. For example, if only the last
    // lookup fails, the message ends in id/view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
