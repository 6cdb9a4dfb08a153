/*
 * Holds the resync_view layout, a LinearLayout root, and its five required children: two buttons,
 * a title text view and two image views. inflate builds the tree and passes its root to bind. bind
 * checks the ids in a fixed order and either returns the holder or throws, naming the first
 * missing id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * Only bind constructs instances, and the fields are never reassigned.
 */
public final class ResyncViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextViewGotham langTitle;

  @NonNull
  public final ImageView resyncMinus;

  @NonNull
  public final ImageView resyncPlus;

  @NonNull
  public final Button set;

  private ResyncViewBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextViewGotham langTitle, @NonNull ImageView resyncMinus,
      @NonNull ImageView resyncPlus, @NonNull Button set) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.langTitle = langTitle;
    this.resyncMinus = resyncMinus;
    this.resyncPlus = resyncPlus;
    this.set = set;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResyncViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResyncViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params from it while returning the layout root
    // itself, which bind needs; attaching happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.resync_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResyncViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cancel and lang_title are found but resync_minus is not, id still holds
      // R.id.resync_minus when the block ends, and that name goes into the message.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Looked up only under this root, so a view with the same id elsewhere in the window has no
      // effect.
      id = R.id.lang_title;
      TextViewGotham langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.resync_minus;
      ImageView resyncMinus = ViewBindings.findChildViewById(rootView, id);
      if (resyncMinus == null) {
        break missingId;
      }

      id = R.id.resync_plus;
      ImageView resyncPlus = ViewBindings.findChildViewById(rootView, id);
      if (resyncPlus == null) {
        break missingId;
      }

      id = R.id.set;
      Button set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      return new ResyncViewBinding((LinearLayout) rootView, cancel, langTitle, resyncMinus,
          resyncPlus, set);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
