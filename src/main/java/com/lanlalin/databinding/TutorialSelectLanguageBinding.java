/*
 * Holds typed references to the views of the tutorial_select_language layout: a LinearLayout root
 * and nine required children, all final, among them an EditText, a RecyclerView and four Button
 * fields. Either inflate method creates the view detached and passes it to bind. bind looks up
 * every child under the root before the private constructor runs, so a binding is either complete
 * or not created at all.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class TutorialSelectLanguageBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button langCancel;

  /**
   * A field apart from langCancel, bound to its own ID, R.id.lang_cancell; likewise langSubmitt is
   * bound to R.id.lang_submitt, apart from langSubmitTrack.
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
  public final TextViewGotham langSubtitle;

  @NonNull
  public final TextViewGotham langTitle;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so only bind builds instances, and it does so only after checking each view.
   */
  private TutorialSelectLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Button langCancel, @NonNull Button langCancell,
      @NonNull EditText langSearch, @NonNull Button langSubmitTrack, @NonNull Button langSubmitt,
      @NonNull TextViewGotham langSubtitle, @NonNull TextViewGotham langTitle,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equals inflate(inflater, null, false): the view comes back with no parent and is attached to
   * nothing.
   */
  @NonNull
  public static TutorialSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root rather than parent, which
    // bind requires; parent still supplies layout params, and addView attaches on request.
    View root = inflater.inflate(R.layout.tutorial_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For instance, if only lang_search is absent, the first three lookups succeed and the fourth
   * breaks with id equal to R.id.lang_search, so the five lookups after it never run.
   */
  @NonNull
  public static TutorialSelectLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigned before each lookup so that a break leaves id holding the ID that failed.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.lang_cancel;
      // The result takes the declared local type, so a view of another class under lang_cancel
      // throws ClassCastException here instead of counting as missing.
      Button langCancel = ViewBindings.findChildViewById(rootView, id);
      if (langCancel == null) {
        break missingId;
      }

      id = R.id.lang_cancell;
      Button langCancell = ViewBindings.findChildViewById(rootView, id);
      if (langCancell == null) {
        break missingId;
      }

      id = R.id.lang_search;
      EditText langSearch = ViewBindings.findChildViewById(rootView, id);
      if (langSearch == null) {
        break missingId;
      }

      id = R.id.lang_submit_track;
      Button langSubmitTrack = ViewBindings.findChildViewById(rootView, id);
      if (langSubmitTrack == null) {
        break missingId;
      }

      id = R.id.lang_submitt;
      Button langSubmitt = ViewBindings.findChildViewById(rootView, id);
      if (langSubmitt == null) {
        break missingId;
      }

      id = R.id.lang_subtitle;
      TextViewGotham langSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (langSubtitle == null) {
        break missingId;
      }

      id = R.id.lang_title;
      TextViewGotham langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new TutorialSelectLanguageBinding((LinearLayout) rootView, backBtn, langCancel,
          langCancell, langSearch, langSubmitTrack, langSubmitt, langSubtitle, langTitle,
          recyclerview);
    }
    // Reached only through a break; the ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
