/*
 * Wraps the profile_home layout, whose root is a RelativeLayout, in an object with one final
 * public field for each of thirty-seven child views, so callers reach the widgets without repeated
 * lookups. Both inflate overloads build the view tree and then pass its root to bind. bind looks
 * up each required id in a fixed order. It either builds the object through the private
 * constructor or throws, naming the first id it could not find. The fields are never reassigned,
 * so a binding stays tied to the one view tree it was made from.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.TextViewGotham;

/**
 * Instances come only from bind, since the constructor is private; each holds the root plus one
 * non-null reference per required child.
 */
public final class ProfileHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout, the class bind casts the
   * root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button cancelBtn;

  /**
   * A Button separate from cancelBtn and cancelButn, looked up under its own id; the three are
   * distinct views and are not interchangeable when wiring handlers.
   */
  @NonNull
  public final Button cancelBtnn;

  @NonNull
  public final Button cancelButn;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final TextViewGotham change;

  @NonNull
  public final TextViewGotham citySpin;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final EditText contactNumberr;

  @NonNull
  public final TextViewGotham countrySpin;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextViewGotham fbConnect;

  @NonNull
  public final TextViewGotham fbProf;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText firstNamee;

  @NonNull
  public final TextViewGotham googleProf;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed TextViewGotham, not ImageView, so the view carrying this id must be that class for bind
   * to succeed; imageView6 and imageView7 follow the same rule.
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
  public final TextViewGotham notifications;

  @NonNull
  public final ImageView openGallery;

  /**
   * Held as the app's RoundImageIcon type; the view with this id must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final RoundImageIcon profileImage;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final Button saveBtn;

  /**
   * A Button separate from saveBtn and saveButn, each bound to its own id.
   */
  @NonNull
  public final Button saveBtnn;

  @NonNull
  public final Button saveButn;

  @NonNull
  public final TextViewGotham stateSpin;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextViewGotham viewAll;

  private ProfileHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button cancelBtn, @NonNull Button cancelBtnn, @NonNull Button cancelButn,
      @NonNull ImageView captureImg, @NonNull TextViewGotham change,
      @NonNull TextViewGotham citySpin, @NonNull Spinner citySpinner,
      @NonNull EditText contactNumber, @NonNull EditText contactNumberr,
      @NonNull TextViewGotham countrySpin, @NonNull Spinner countrySpinner,
      @NonNull TextViewGotham fbConnect, @NonNull TextViewGotham fbProf,
      @NonNull EditText firstName, @NonNull EditText firstNamee, @NonNull TextViewGotham googleProf,
      @NonNull ImageView imageView1, @NonNull TextViewGotham imageView5,
      @NonNull TextViewGotham imageView6, @NonNull TextViewGotham imageView7, @NonNull EditText lang,
      @NonNull TextViewGotham langSpin, @NonNull TextViewGotham langTitle,
      @NonNull Spinner languageSpinner, @NonNull EditText lastName, @NonNull EditText lastNamee,
      @NonNull TextViewGotham notifications, @NonNull ImageView openGallery,
      @NonNull RoundImageIcon profileImage, @NonNull ImageView removeImg, @NonNull Button saveBtn,
      @NonNull Button saveBtnn, @NonNull Button saveButn, @NonNull TextViewGotham stateSpin,
      @NonNull Spinner stateSpinner, @NonNull TextViewGotham viewAll) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.cancelBtnn = cancelBtnn;
    this.cancelButn = cancelButn;
    this.captureImg = captureImg;
    this.change = change;
    this.citySpin = citySpin;
    this.citySpinner = citySpinner;
    this.contactNumber = contactNumber;
    this.contactNumberr = contactNumberr;
    this.countrySpin = countrySpin;
    this.countrySpinner = countrySpinner;
    this.fbConnect = fbConnect;
    this.fbProf = fbProf;
    this.firstName = firstName;
    this.firstNamee = firstNamee;
    this.googleProf = googleProf;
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
    this.notifications = notifications;
    this.openGallery = openGallery;
    this.profileImage = profileImage;
    this.removeImg = removeImg;
    this.saveBtn = saveBtn;
    this.saveBtnn = saveBtnn;
    this.saveButn = saveButn;
    this.stateSpin = stateSpin;
    this.stateSpinner = stateSpinner;
    this.viewAll = viewAll;
  }

  /**
   * Returns the same root instance on every call; this is the view a caller attaches to a window
   * or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static ProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout root, not parent, which is the view bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; rootView must itself be a RelativeLayout
   * or the cast at the end throws ClassCastException. Example: if back_btn is found but cancel_btn
   * is not, id holds R.id.cancel_btn when the block is left, so the exception names that id and no
   * later ids are looked up.
   */
  @NonNull
  public static ProfileHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing; the order of these lookups decides which one is named when several are absent.
      id = R.id.back_btn;
      // findChildViewById searches the root's descendants, not the root itself; a view found under
      // the id but of another class fails this assignment with ClassCastException instead of
      // reaching the null branch.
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

      id = R.id.city_spinner;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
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

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.fb_connect;
      TextViewGotham fbConnect = ViewBindings.findChildViewById(rootView, id);
      if (fbConnect == null) {
        break missingId;
      }

      id = R.id.fb_prof;
      TextViewGotham fbProf = ViewBindings.findChildViewById(rootView, id);
      if (fbProf == null) {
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

      id = R.id.google_prof;
      TextViewGotham googleProf = ViewBindings.findChildViewById(rootView, id);
      if (googleProf == null) {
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

      id = R.id.notifications;
      TextViewGotham notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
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

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextViewGotham viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null here.
      return new ProfileHomeBinding((RelativeLayout) rootView, backBtn, cancelBtn, cancelBtnn,
          cancelButn, captureImg, change, citySpin, citySpinner, contactNumber, contactNumberr,
          countrySpin, countrySpinner, fbConnect, fbProf, firstName, firstNamee, googleProf,
          imageView1, imageView5, imageView6, imageView7, lang, langSpin, langTitle, languageSpinner,
          lastName, lastNamee, notifications, openGallery, profileImage, removeImg, saveBtn,
          saveBtnn, saveButn, stateSpin, stateSpinner, viewAll);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example the entry back_btn under type id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
