/*
 * Gives typed access to the views of the app_language layout: a back button, four buttons, a
 * search EditText, two titles and a RecyclerView. Both inflate overloads inflate the layout and
 * route its root through bind. bind resolves nine required children by ID and either returns this
 * immutable holder or throws a NullPointerException carrying the first unresolved ID's resource
 * name. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewMedium;

public final class AppLanguageBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, exposed through getRoot. It is not searched for by ID, unlike the
   * nine child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button langCancel;

  /**
   * Bound from its own ID, lang_cancell, separately from langCancel. bind requires both to be
   * present.
   */
  @NonNull
  public final Button langCancell;

  @NonNull
  public final EditText langSearch;

  @NonNull
  public final Button langSubmitTrack;

  @NonNull
  public final Button langSubmitt;

  @NonNull
  public final TextViewMedium langSubtitle;

  @NonNull
  public final TextViewMedium langTitle;

  @NonNull
  public final RecyclerView recyclerview;

  private AppLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button langCancel, @NonNull Button langCancell, @NonNull EditText langSearch,
      @NonNull Button langSubmitTrack, @NonNull Button langSubmitt,
      @NonNull TextViewMedium langSubtitle, @NonNull TextViewMedium langTitle,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.langCancel = langCancel;
    this.langCancell = langCancell;
    this.langSearch = langSearch;
    this.langSubmitTrack = langSubmitTrack;
    this.langSubmitt = langSubmitt;
    this.langSubtitle = langSubtitle;
    this.langTitle = langTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, inflate would return parent instead of the layout
    // root that bind casts. Attachment is done by hand below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block carries the ID of the first
    // view that is missing. The order of checks therefore decides which name the error reports.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.lang_cancel;
      Button langCancel = ViewBindings.findChildViewById(rootView, R.id.lang_cancel);
      if (langCancel == null) {
        break missingId;
      }

      id = R.id.lang_cancell;
      Button langCancell = ViewBindings.findChildViewById(rootView, R.id.lang_cancell);
      if (langCancell == null) {
        break missingId;
      }

      id = R.id.lang_search;
      EditText langSearch = ViewBindings.findChildViewById(rootView, R.id.lang_search);
      if (langSearch == null) {
        break missingId;
      }

      id = R.id.lang_submit_track;
      Button langSubmitTrack = ViewBindings.findChildViewById(rootView, R.id.lang_submit_track);
      if (langSubmitTrack == null) {
        break missingId;
      }

      id = R.id.lang_submitt;
      Button langSubmitt = ViewBindings.findChildViewById(rootView, R.id.lang_submitt);
      if (langSubmitt == null) {
        break missingId;
      }

      id = R.id.lang_subtitle;
      TextViewMedium langSubtitle = ViewBindings.findChildViewById(rootView, R.id.lang_subtitle);
      if (langSubtitle == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextViewMedium langTitle = ViewBindings.findChildViewById(rootView, R.id.lang_title);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so every one
      // of these IDs must belong to a descendant.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The cast expects the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AppLanguageBinding((ConstraintLayout) rootView, backBtn, langCancel, langCancell,
          langSearch, langSubmitTrack, langSubmitt, langSubtitle, langTitle, recyclerview);
    }
    // Example: if back_btn, lang_cancel and lang_cancell resolve but lang_search does not, id is
    // R.id.lang_search. The exception text then ends with that resource's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
