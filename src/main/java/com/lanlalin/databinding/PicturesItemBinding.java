/*
 * Holds typed references to the views of the pictures_item layout, so callers can reach them
 * without looking each one up again. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required child by id and throws on the first one that is missing. The
 * binding is built only after every lookup succeeds, so a returned instance never holds a null
 * view.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.RoundImageIcon;
import com.lanlalin.view.Rounded_LinearLayout;
import com.lanlalin.view.TextViewGotham;

public final class PicturesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageIcon image;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextViewGotham more;

  @NonNull
  public final TextViewGotham name;

  @NonNull
  public final Rounded_LinearLayout overLay;

  @NonNull
  public final TextViewGotham totalCount;

  private PicturesItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageIcon image,
      @NonNull LinearLayout linear, @NonNull TextViewGotham more, @NonNull TextViewGotham name,
      @NonNull Rounded_LinearLayout overLay, @NonNull TextViewGotham totalCount) {
    this.rootView = rootView;
    this.image = image;
    this.linear = linear;
    this.more = more;
    this.name = name;
    this.overLay = overLay;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching
    // here would make inflate return the parent instead of the layout root, so any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.pictures_item, parent, false);
    // A true attachToParent requires a non-null parent, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturesItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageIcon image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view exception.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.more;
      TextViewGotham more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewGotham name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.over_lay;
      Rounded_LinearLayout overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextViewGotham totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      return new PicturesItemBinding((LinearLayout) rootView, image, linear, more, name, overLay,
          totalCount);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // more view produces a message that ends in id/more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
