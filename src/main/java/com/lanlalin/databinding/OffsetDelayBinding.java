/*
 * Binds the offset_delay layout, a LinearLayout root with two image controls, an EditText, a
 * Button and three text views, to typed fields. The inflate overloads produce the root and pass it
 * to bind. bind checks seven ids in declaration order and either stores all of the views through
 * the private constructor or throws for the first id it cannot find.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class OffsetDelayBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view; there is no other field for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText delayEt;

  @NonNull
  public final Button setOffset;

  @NonNull
  public final TextViewGotham verify;

  @NonNull
  public final TextViewGotham verifySubtitle;

  @NonNull
  public final TextViewGotham viewAll;

  private OffsetDelayBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageView close, @NonNull EditText delayEt, @NonNull Button setOffset,
      @NonNull TextViewGotham verify, @NonNull TextViewGotham verifySubtitle,
      @NonNull TextViewGotham viewAll) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.close = close;
    this.delayEt = delayEt;
    this.setOffset = setOffset;
    this.verify = verify;
    this.verifySubtitle = verifySubtitle;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffsetDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffsetDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root itself rather than the parent depends on attachToRoot being false; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.offset_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffsetDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // back_btn, set_offset, verify_subtitle and view_all use underscores in the layout but camel
      // case in their fields, so error messages show the underscore forms.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delayEt;
      // delayEt is only fetched here; what the EditText holds is read elsewhere, and bind imposes
      // no check on its contents.
      EditText delayEt = ViewBindings.findChildViewById(rootView, id);
      if (delayEt == null) {
        break missingId;
      }

      id = R.id.set_offset;
      Button setOffset = ViewBindings.findChildViewById(rootView, id);
      if (setOffset == null) {
        break missingId;
      }

      id = R.id.verify;
      TextViewGotham verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_subtitle;
      TextViewGotham verifySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (verifySubtitle == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextViewGotham viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // All seven lookups have passed by this point; a root that is not a LinearLayout throws
      // ClassCastException.
      return new OffsetDelayBinding((LinearLayout) rootView, backBtn, close, delayEt, setOffset,
          verify, verifySubtitle, viewAll);
    }
    // If back_btn and close are present but delayEt is missing, id is R.id.delayEt and the four
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
