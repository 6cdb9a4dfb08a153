/*
 * Binds the survey_list_item layout: a RelativeLayout root with an ImageView, a TextViewGotham, a
 * TextViewRegular, a LinearLayout and a nested RelativeLayout, all found by id. inflate builds the
 * tree and passes the root to bind. bind looks up the five children in order and either returns
 * the binding or throws, naming the first missing id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;
import com.lanlalin.view.TextViewRegular;

public final class SurveyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adLayout;

  @NonNull
  public final TextViewGotham answers;

  @NonNull
  public final LinearLayout flowlayoutAns;

  /**
   * This is a descendant found by id parent_layout, not the root itself; getRoot returns the outer
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextViewRegular question;

  private SurveyListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adLayout,
      @NonNull TextViewGotham answers, @NonNull LinearLayout flowlayoutAns,
      @NonNull RelativeLayout parentLayout, @NonNull TextViewRegular question) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.answers = answers;
    this.flowlayoutAns = flowlayoutAns;
    this.parentLayout = parentLayout;
    this.question = question;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, with the parent given, lets layout params come from the parent.
    // Attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // For example, a row layout lacking question passes the first four lookups, leaves id at
    // R.id.question, and breaks to the throw.
    missingId: {
      id = R.id.ad_layout;
      ImageView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.answers;
      TextViewGotham answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.flowlayout_ans;
      LinearLayout flowlayoutAns = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutAns == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.question;
      TextViewRegular question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type would be.
      return new SurveyListItemBinding((RelativeLayout) rootView, adLayout, answers, flowlayoutAns,
          parentLayout, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name of the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
