/*
 * Binds the fragment_support layout, rooted in a ConstraintLayout, to a close button, two text
 * views and a list. inflate creates the view tree and hands its root to bind. bind requires each
 * of the four children and throws with the name of the first missing id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextViewGotham needSupportDescTxt;

  @NonNull
  public final TextViewGotham needSupportTxt;

  @NonNull
  public final RecyclerView supportRecyclerView;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull TextViewGotham needSupportDescTxt,
      @NonNull TextViewGotham needSupportTxt, @NonNull RecyclerView supportRecyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.needSupportDescTxt = needSupportDescTxt;
    this.needSupportTxt = needSupportTxt;
    this.supportRecyclerView = supportRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is left unattached.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind; if attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order close_btn, need_support_desc_txt, need_support_txt,
   * support_recycler_view, so a missing close button is reported even when later views are missing
   * too.
   */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.need_support_desc_txt;
      TextViewGotham needSupportDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (needSupportDescTxt == null) {
        break missingId;
      }

      id = R.id.need_support_txt;
      TextViewGotham needSupportTxt = ViewBindings.findChildViewById(rootView, id);
      if (needSupportTxt == null) {
        break missingId;
      }

      id = R.id.support_recycler_view;
      RecyclerView supportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (supportRecyclerView == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only after all four children have
      // been found.
      return new FragmentSupportBinding((ConstraintLayout) rootView, closeBtn, needSupportDescTxt,
          needSupportTxt, supportRecyclerView);
    }
    // Only a break reaches here, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
