/*
 * Binds the faq_item tree to typed fields: a RelativeLayout root holding three ImageViews, an
 * inner RelativeLayout and two TextViewGotham texts. inflate creates the tree from the layout and
 * passes it to bind. bind resolves the six children in order and throws NullPointerException
 * naming the first one missing. Showing or hiding the answer is not handled here; the binding only
 * exposes the views.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdlayout;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgExpand;

  /**
   * This is a descendant found by ID and is distinct from rootView. Because the lookup skips the
   * root, it cannot be the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relPerantLayout;

  @NonNull
  public final TextViewGotham txtAnswers;

  @NonNull
  public final TextViewGotham txtQuestions;

  private FaqItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdlayout,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgExpand,
      @NonNull RelativeLayout relPerantLayout, @NonNull TextViewGotham txtAnswers,
      @NonNull TextViewGotham txtQuestions) {
    this.rootView = rootView;
    this.imgAdlayout = imgAdlayout;
    this.imgDownArrow = imgDownArrow;
    this.imgExpand = imgExpand;
    this.relPerantLayout = relPerantLayout;
    this.txtAnswers = txtAnswers;
    this.txtQuestions = txtQuestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params have nothing to be built against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // For example, a tree lacking imgExpand passes the first two lookups, sets id to
    // R.id.imgExpand and jumps to the throw. relPerantLayout and the two texts are then never
    // checked.
    missingId: {
      ImageView imgAdlayout = ViewBindings.findChildViewById(rootView, R.id.imgAdlayout);
      if (imgAdlayout == null) {
        id = R.id.imgAdlayout;
        break missingId;
      }

      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, R.id.imgDownArrow);
      if (imgDownArrow == null) {
        id = R.id.imgDownArrow;
        break missingId;
      }

      ImageView imgExpand = ViewBindings.findChildViewById(rootView, R.id.imgExpand);
      if (imgExpand == null) {
        id = R.id.imgExpand;
        break missingId;
      }

      RelativeLayout relPerantLayout = ViewBindings.findChildViewById(rootView, R.id.relPerantLayout);
      if (relPerantLayout == null) {
        id = R.id.relPerantLayout;
        break missingId;
      }

      TextViewGotham txtAnswers = ViewBindings.findChildViewById(rootView, R.id.txtAnswers);
      if (txtAnswers == null) {
        id = R.id.txtAnswers;
        break missingId;
      }

      TextViewGotham txtQuestions = ViewBindings.findChildViewById(rootView, R.id.txtQuestions);
      if (txtQuestions == null) {
        id = R.id.txtQuestions;
        break missingId;
      }

      return new FaqItemBinding((RelativeLayout) rootView, imgAdlayout, imgDownArrow, imgExpand,
          relPerantLayout, txtAnswers, txtQuestions);
    }
    // This is reached only through a break, so id is always set. getResourceName gives the
    // package:type/entry form, for example ending in id/txtQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
