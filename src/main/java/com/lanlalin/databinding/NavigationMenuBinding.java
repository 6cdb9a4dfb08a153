/*
 * Wraps one inflated navigation menu layout and gives callers typed references to its views.
 * Control enters through either inflate overload, which inflates R.layout.navigation_menu and
 * passes the root to bind, or directly through bind for a view tree that already exists. bind
 * looks up every required id under the root in a fixed sequence. It then either builds the object
 * through the private constructor or throws, naming the first id it could not find. Once built,
 * the object only holds references; every field is final, so the same views stay bound for the
 * object's lifetime.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the very View given to bind, cast to
   * LinearLayout, so bind fails with ClassCastException when the layout's root is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and is set once by the constructor from a bind lookup
   * that already rejected null, so callers can read them without null checks. Each field's
   * declared type must match the view class in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final ImageView ASChangeLanguageImg;

  @NonNull
  public final TextViewGotham ASChangeLanguageLabel;

  @NonNull
  public final RelativeLayout ASChangeLanguageLayout;

  @NonNull
  public final ImageView ASContactUsImg;

  @NonNull
  public final TextViewGotham ASContactUsLabel;

  @NonNull
  public final RelativeLayout ASContactUsLayout;

  /**
   * The field and the id keep the spelling Languae; renaming the id in the layout alone changes
   * the R.id constant, and the lookup in bind then stops compiling.
   */
  @NonNull
  public final TextViewGotham ASCurrentLanguaeSelected;

  @NonNull
  public final RelativeLayout ASFaq;

  @NonNull
  public final ImageView ASFaqImg;

  @NonNull
  public final TextViewGotham ASFaqLabel;

  @NonNull
  public final ImageView ASHistoryIcon;

  @NonNull
  public final TextViewGotham ASHistoryLabel;

  @NonNull
  public final ImageView ASLogOutImg;

  @NonNull
  public final TextViewGotham ASLogOutLabel;

  @NonNull
  public final RelativeLayout ASLogOutLayout;

  @NonNull
  public final ImageView ASNotificationImg;

  /**
   * The only SwitchCompat bound here; this class neither reads nor sets its checked state.
   */
  @NonNull
  public final SwitchCompat ASNotificationSwitch;

  @NonNull
  public final ImageView ASPermissionIcon;

  @NonNull
  public final TextViewGotham ASPermssionLabel;

  @NonNull
  public final ImageView ASRateUsImg;

  @NonNull
  public final TextViewGotham ASRateUsLabel;

  @NonNull
  public final RelativeLayout ASRateUsLayout;

  @NonNull
  public final ImageView ASSelectLanguageImg;

  @NonNull
  public final TextViewGotham ASSelectLanguageLabel;

  @NonNull
  public final ImageView ASShareImg;

  @NonNull
  public final TextViewGotham ASShareLabel;

  @NonNull
  public final RelativeLayout ASShareLayout;

  @NonNull
  public final ImageView ASSurveyImg;

  @NonNull
  public final TextViewGotham ASSurveyLabel;

  @NonNull
  public final RelativeLayout ASSurveyLayout;

  @NonNull
  public final ImageView ASTestMicroImg;

  @NonNull
  public final TextViewGotham ASTestMicroLabel;

  @NonNull
  public final RelativeLayout ASTestMicroLayout;

  @NonNull
  public final RelativeLayout ASTutorialLayout;

  /**
   * Declared as CircleImageView from the de.hdodenhof library, so the layout must use that class,
   * or a subclass of it, for menu_imageView.
   */
  @NonNull
  public final CircleImageView menuImageView;

  @NonNull
  public final RelativeLayout myHistoryLayout;

  @NonNull
  public final TextViewGotham nameView;

  @NonNull
  public final RelativeLayout permissionLayout;

  /**
   * Despite its name this field is a TextViewGotham, not a button; the ImageButton is the separate
   * profileEditImgBtnn field below, bound from its own id.
   */
  @NonNull
  public final TextViewGotham profileEditImgBtn;

  @NonNull
  public final ImageButton profileEditImgBtnn;

  /**
   * The only LinearLayout among the child fields; it is found by id beneath the root, while the
   * root LinearLayout itself stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout profileLayout1;

  @NonNull
  public final TextViewGotham setSync;

  @NonNull
  public final RelativeLayout setSyncOffset;

  @NonNull
  public final TextViewGotham setlocationMenuTxt;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final TextViewGotham txtversion;

  /**
   * Private, so bind is the single way to build an instance. It relies on its arguments being
   * non-null because bind calls it only after every lookup has succeeded.
   */
  private NavigationMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ASChangeLanguageImg, @NonNull TextViewGotham ASChangeLanguageLabel,
      @NonNull RelativeLayout ASChangeLanguageLayout, @NonNull ImageView ASContactUsImg,
      @NonNull TextViewGotham ASContactUsLabel, @NonNull RelativeLayout ASContactUsLayout,
      @NonNull TextViewGotham ASCurrentLanguaeSelected, @NonNull RelativeLayout ASFaq,
      @NonNull ImageView ASFaqImg, @NonNull TextViewGotham ASFaqLabel,
      @NonNull ImageView ASHistoryIcon, @NonNull TextViewGotham ASHistoryLabel,
      @NonNull ImageView ASLogOutImg, @NonNull TextViewGotham ASLogOutLabel,
      @NonNull RelativeLayout ASLogOutLayout, @NonNull ImageView ASNotificationImg,
      @NonNull SwitchCompat ASNotificationSwitch, @NonNull ImageView ASPermissionIcon,
      @NonNull TextViewGotham ASPermssionLabel, @NonNull ImageView ASRateUsImg,
      @NonNull TextViewGotham ASRateUsLabel, @NonNull RelativeLayout ASRateUsLayout,
      @NonNull ImageView ASSelectLanguageImg, @NonNull TextViewGotham ASSelectLanguageLabel,
      @NonNull ImageView ASShareImg, @NonNull TextViewGotham ASShareLabel,
      @NonNull RelativeLayout ASShareLayout, @NonNull ImageView ASSurveyImg,
      @NonNull TextViewGotham ASSurveyLabel, @NonNull RelativeLayout ASSurveyLayout,
      @NonNull ImageView ASTestMicroImg, @NonNull TextViewGotham ASTestMicroLabel,
      @NonNull RelativeLayout ASTestMicroLayout, @NonNull RelativeLayout ASTutorialLayout,
      @NonNull CircleImageView menuImageView, @NonNull RelativeLayout myHistoryLayout,
      @NonNull TextViewGotham nameView, @NonNull RelativeLayout permissionLayout,
      @NonNull TextViewGotham profileEditImgBtn, @NonNull ImageButton profileEditImgBtnn,
      @NonNull LinearLayout profileLayout1, @NonNull TextViewGotham setSync,
      @NonNull RelativeLayout setSyncOffset, @NonNull TextViewGotham setlocationMenuTxt,
      @NonNull RelativeLayout settingLayout, @NonNull TextViewGotham txtversion) {
    // These are reference assignments, so changes made through a field act on the same views that
    // are on screen.
    this.rootView = rootView;
    this.ASChangeLanguageImg = ASChangeLanguageImg;
    this.ASChangeLanguageLabel = ASChangeLanguageLabel;
    this.ASChangeLanguageLayout = ASChangeLanguageLayout;
    this.ASContactUsImg = ASContactUsImg;
    this.ASContactUsLabel = ASContactUsLabel;
    this.ASContactUsLayout = ASContactUsLayout;
    this.ASCurrentLanguaeSelected = ASCurrentLanguaeSelected;
    this.ASFaq = ASFaq;
    this.ASFaqImg = ASFaqImg;
    this.ASFaqLabel = ASFaqLabel;
    this.ASHistoryIcon = ASHistoryIcon;
    this.ASHistoryLabel = ASHistoryLabel;
    this.ASLogOutImg = ASLogOutImg;
    this.ASLogOutLabel = ASLogOutLabel;
    this.ASLogOutLayout = ASLogOutLayout;
    this.ASNotificationImg = ASNotificationImg;
    this.ASNotificationSwitch = ASNotificationSwitch;
    this.ASPermissionIcon = ASPermissionIcon;
    this.ASPermssionLabel = ASPermssionLabel;
    this.ASRateUsImg = ASRateUsImg;
    this.ASRateUsLabel = ASRateUsLabel;
    this.ASRateUsLayout = ASRateUsLayout;
    this.ASSelectLanguageImg = ASSelectLanguageImg;
    this.ASSelectLanguageLabel = ASSelectLanguageLabel;
    this.ASShareImg = ASShareImg;
    this.ASShareLabel = ASShareLabel;
    this.ASShareLayout = ASShareLayout;
    this.ASSurveyImg = ASSurveyImg;
    this.ASSurveyLabel = ASSurveyLabel;
    this.ASSurveyLayout = ASSurveyLayout;
    this.ASTestMicroImg = ASTestMicroImg;
    this.ASTestMicroLabel = ASTestMicroLabel;
    this.ASTestMicroLayout = ASTestMicroLayout;
    this.ASTutorialLayout = ASTutorialLayout;
    this.menuImageView = menuImageView;
    this.myHistoryLayout = myHistoryLayout;
    this.nameView = nameView;
    this.permissionLayout = permissionLayout;
    this.profileEditImgBtn = profileEditImgBtn;
    this.profileEditImgBtnn = profileEditImgBtnn;
    this.profileLayout1 = profileLayout1;
    this.setSync = setSync;
    this.setSyncOffset = setSyncOffset;
    this.setlocationMenuTxt = setlocationMenuTxt;
    this.settingLayout = settingLayout;
    this.txtversion = txtversion;
  }

  /**
   * Returns the same root on every call; when inflated with attachToParent true, that root is
   * already a child of the given parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params to the inflater; attaching is done
   * separately below. When attachToParent is true the parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static NavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the inflated root itself rather than
    // the parent, and that root is what bind needs to search for the child ids.
    View root = inflater.inflate(R.layout.navigation_menu, parent, false);
    // Attaching only after inflation means the root is added once; bind still runs on the root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw, so a layout that lacks one of the required views fails
    // here, right after inflation.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in the fixed order below and keeps the id being
   * tried in id, so the failure path knows which one was absent. rootView must be a LinearLayout;
   * that cast happens only after all lookups pass.
   */
  @NonNull
  public static NavigationMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a break skips the return and falls through to the throw below, with id still
    // holding the lookup that came back null. For example, if only setting_layout is absent, every
    // lookup before it succeeds, id becomes R.id.setting_layout, the null check breaks, and the
    // message names that id.
    missingId: {
      id = R.id.AS_change_language_img;
      // findChildViewById returns null when no descendant has the id. The type is inferred from
      // the variable, so a view of an incompatible class under this id throws ClassCastException
      // here instead of breaking out.
      ImageView ASChangeLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (ASChangeLanguageImg == null) {
        break missingId;
      }

      id = R.id.AS_change_language_label;
      TextViewGotham ASChangeLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASChangeLanguageLabel == null) {
        break missingId;
      }

      id = R.id.AS_change_language_layout;
      RelativeLayout ASChangeLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASChangeLanguageLayout == null) {
        break missingId;
      }

      id = R.id.AS_contact_us_img;
      ImageView ASContactUsImg = ViewBindings.findChildViewById(rootView, id);
      if (ASContactUsImg == null) {
        break missingId;
      }

      id = R.id.AS_contact_us_label;
      TextViewGotham ASContactUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASContactUsLabel == null) {
        break missingId;
      }

      id = R.id.AS_contact_us_layout;
      RelativeLayout ASContactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASContactUsLayout == null) {
        break missingId;
      }

      id = R.id.AS_current_languae_selected;
      TextViewGotham ASCurrentLanguaeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ASCurrentLanguaeSelected == null) {
        break missingId;
      }

      id = R.id.AS_faq;
      RelativeLayout ASFaq = ViewBindings.findChildViewById(rootView, id);
      if (ASFaq == null) {
        break missingId;
      }

      id = R.id.AS_faq_img;
      ImageView ASFaqImg = ViewBindings.findChildViewById(rootView, id);
      if (ASFaqImg == null) {
        break missingId;
      }

      id = R.id.AS_faq_label;
      TextViewGotham ASFaqLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASFaqLabel == null) {
        break missingId;
      }

      id = R.id.AS_history_icon;
      ImageView ASHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ASHistoryIcon == null) {
        break missingId;
      }

      id = R.id.AS_history_label;
      TextViewGotham ASHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASHistoryLabel == null) {
        break missingId;
      }

      id = R.id.AS_log_out_img;
      ImageView ASLogOutImg = ViewBindings.findChildViewById(rootView, id);
      if (ASLogOutImg == null) {
        break missingId;
      }

      id = R.id.AS_log_out_label;
      TextViewGotham ASLogOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASLogOutLabel == null) {
        break missingId;
      }

      id = R.id.AS_log_out_layout;
      RelativeLayout ASLogOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASLogOutLayout == null) {
        break missingId;
      }

      id = R.id.AS_notification_img;
      ImageView ASNotificationImg = ViewBindings.findChildViewById(rootView, id);
      if (ASNotificationImg == null) {
        break missingId;
      }

      id = R.id.AS_notification_switch;
      // The view under this id must be a SwitchCompat or a subclass of it, or this assignment
      // throws before the null check.
      SwitchCompat ASNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ASNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.AS_permission_icon;
      ImageView ASPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ASPermissionIcon == null) {
        break missingId;
      }

      id = R.id.AS_permssion_label;
      TextViewGotham ASPermssionLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASPermssionLabel == null) {
        break missingId;
      }

      id = R.id.AS_rate_us_img;
      ImageView ASRateUsImg = ViewBindings.findChildViewById(rootView, id);
      if (ASRateUsImg == null) {
        break missingId;
      }

      id = R.id.AS_rate_us_label;
      TextViewGotham ASRateUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASRateUsLabel == null) {
        break missingId;
      }

      id = R.id.AS_rate_us_layout;
      RelativeLayout ASRateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASRateUsLayout == null) {
        break missingId;
      }

      id = R.id.AS_select_language_img;
      ImageView ASSelectLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (ASSelectLanguageImg == null) {
        break missingId;
      }

      id = R.id.AS_select_language_label;
      TextViewGotham ASSelectLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASSelectLanguageLabel == null) {
        break missingId;
      }

      id = R.id.AS_share_img;
      ImageView ASShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ASShareImg == null) {
        break missingId;
      }

      id = R.id.AS_share_label;
      TextViewGotham ASShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASShareLabel == null) {
        break missingId;
      }

      id = R.id.AS_share_layout;
      RelativeLayout ASShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASShareLayout == null) {
        break missingId;
      }

      id = R.id.AS_survey_img;
      ImageView ASSurveyImg = ViewBindings.findChildViewById(rootView, id);
      if (ASSurveyImg == null) {
        break missingId;
      }

      id = R.id.AS_survey_label;
      TextViewGotham ASSurveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASSurveyLabel == null) {
        break missingId;
      }

      id = R.id.AS_survey_layout;
      RelativeLayout ASSurveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASSurveyLayout == null) {
        break missingId;
      }

      id = R.id.AS_test_micro_img;
      ImageView ASTestMicroImg = ViewBindings.findChildViewById(rootView, id);
      if (ASTestMicroImg == null) {
        break missingId;
      }

      id = R.id.AS_test_micro_label;
      TextViewGotham ASTestMicroLabel = ViewBindings.findChildViewById(rootView, id);
      if (ASTestMicroLabel == null) {
        break missingId;
      }

      id = R.id.AS_test_micro_layout;
      RelativeLayout ASTestMicroLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASTestMicroLayout == null) {
        break missingId;
      }

      id = R.id.AS_tutorial_layout;
      RelativeLayout ASTutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (ASTutorialLayout == null) {
        break missingId;
      }

      id = R.id.menu_imageView;
      CircleImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.my_history_layout;
      RelativeLayout myHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (myHistoryLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextViewGotham nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      RelativeLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_img_btn;
      TextViewGotham profileEditImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileEditImgBtn == null) {
        break missingId;
      }

      id = R.id.profile_edit_img_btnn;
      // The id is profile_edit_img_btn with one extra letter; the two ids are looked up
      // independently, and this one must be an ImageButton.
      ImageButton profileEditImgBtnn = ViewBindings.findChildViewById(rootView, id);
      if (profileEditImgBtnn == null) {
        break missingId;
      }

      id = R.id.profile_layout1;
      LinearLayout profileLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout1 == null) {
        break missingId;
      }

      id = R.id.set_sync;
      TextViewGotham setSync = ViewBindings.findChildViewById(rootView, id);
      if (setSync == null) {
        break missingId;
      }

      id = R.id.set_sync_offset;
      RelativeLayout setSyncOffset = ViewBindings.findChildViewById(rootView, id);
      if (setSyncOffset == null) {
        break missingId;
      }

      id = R.id.setlocation_menu_txt;
      TextViewGotham setlocationMenuTxt = ViewBindings.findChildViewById(rootView, id);
      if (setlocationMenuTxt == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the sequence was found.
      id = R.id.txtversion;
      TextViewGotham txtversion = ViewBindings.findChildViewById(rootView, id);
      if (txtversion == null) {
        break missingId;
      }

      // The cast of rootView is the final check and throws ClassCastException for a
      // non-LinearLayout root even though all children were found.
      return new NavigationMenuBinding((LinearLayout) rootView, ASChangeLanguageImg,
          ASChangeLanguageLabel, ASChangeLanguageLayout, ASContactUsImg, ASContactUsLabel,
          ASContactUsLayout, ASCurrentLanguaeSelected, ASFaq, ASFaqImg, ASFaqLabel, ASHistoryIcon,
          ASHistoryLabel, ASLogOutImg, ASLogOutLabel, ASLogOutLayout, ASNotificationImg,
          ASNotificationSwitch, ASPermissionIcon, ASPermssionLabel, ASRateUsImg, ASRateUsLabel,
          ASRateUsLayout, ASSelectLanguageImg, ASSelectLanguageLabel, ASShareImg, ASShareLabel,
          ASShareLayout, ASSurveyImg, ASSurveyLabel, ASSurveyLayout, ASTestMicroImg,
          ASTestMicroLabel, ASTestMicroLayout, ASTutorialLayout, menuImageView, myHistoryLayout,
          nameView, permissionLayout, profileEditImgBtn, profileEditImgBtnn, profileLayout1,
          setSync, setSyncOffset, setlocationMenuTxt, settingLayout, txtversion);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, e.g.
    // "com.lanlalin:id/name_view", so the message names the view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; it also propagates
    // out of both inflate overloads, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
