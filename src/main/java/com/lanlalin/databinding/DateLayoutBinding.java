/*
 * Binds the date_layout tree to typed fields in one step: a RelativeLayout root holding three
 * TextViewGotham cells, a LinearLayout and four plain views. inflate builds the tree from the
 * layout and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks the children up one after another. It either returns a fully populated binding or
 * throws, so no field of a returned instance is null.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class DateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout buttonChildLayout;

  @NonNull
  public final TextViewGotham calendarDate0;

  @NonNull
  public final TextViewGotham calendarMonth0;

  @NonNull
  public final TextViewGotham calendarWeekday0;

  @NonNull
  public final View leftLine;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than searching for a child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final View rightLine;

  @NonNull
  public final View topLine;

  private DateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout buttonChildLayout, @NonNull TextViewGotham calendarDate0,
      @NonNull TextViewGotham calendarMonth0, @NonNull TextViewGotham calendarWeekday0,
      @NonNull View leftLine, @NonNull RelativeLayout parentLayout, @NonNull View rightLine,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.buttonChildLayout = buttonChildLayout;
    this.calendarDate0 = calendarDate0;
    this.calendarMonth0 = calendarMonth0;
    this.calendarWeekday0 = calendarWeekday0;
    this.leftLine = leftLine;
    this.parentLayout = parentLayout;
    this.rightLine = rightLine;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply, and attaching happens on the next
    // line. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup stores its ID and breaks out of this block, which skips the return and
    // lands on the throw below. For example, a missing left_line sets id to R.id.left_line after
    // the first five lookups have succeeded.
    missingId: {
      View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottom_line);
      if (bottomLine == null) {
        id = R.id.bottom_line;
        break missingId;
      }

      LinearLayout buttonChildLayout = ViewBindings.findChildViewById(rootView, R.id.button_child_layout);
      if (buttonChildLayout == null) {
        id = R.id.button_child_layout;
        break missingId;
      }

      TextViewGotham calendarDate0 = ViewBindings.findChildViewById(rootView, R.id.calendarDate0);
      if (calendarDate0 == null) {
        id = R.id.calendarDate0;
        break missingId;
      }

      TextViewGotham calendarMonth0 = ViewBindings.findChildViewById(rootView, R.id.calendarMonth0);
      if (calendarMonth0 == null) {
        id = R.id.calendarMonth0;
        break missingId;
      }

      TextViewGotham calendarWeekday0 = ViewBindings.findChildViewById(rootView, R.id.calendarWeekday0);
      if (calendarWeekday0 == null) {
        id = R.id.calendarWeekday0;
        break missingId;
      }

      View leftLine = ViewBindings.findChildViewById(rootView, R.id.left_line);
      if (leftLine == null) {
        id = R.id.left_line;
        break missingId;
      }

      // There is no lookup here because findChildViewById searches the root's descendants, not the
      // root itself. The root is used as parentLayout, and the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      View rightLine = ViewBindings.findChildViewById(rootView, R.id.right_line);
      if (rightLine == null) {
        id = R.id.right_line;
        break missingId;
      }

      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }

      return new DateLayoutBinding((RelativeLayout) rootView, bottomLine, buttonChildLayout,
          calendarDate0, calendarMonth0, calendarWeekday0, leftLine, parentLayout, rightLine,
          topLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, for example ending in id/top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
