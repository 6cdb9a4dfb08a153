/*
 * Holds the search_screen layout, a LinearLayout root with an EditText, a TextViewGotham, an
 * ImageView and a RecyclerView, all required. Callers inflate the layout or bind an existing root.
 * bind checks each id in order and either builds the holder or throws with the name of the first
 * id not found.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText autoName;

  @NonNull
  public final TextViewGotham cancel;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Only the view reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView movRecycler;

  private SearchScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText autoName,
      @NonNull TextViewGotham cancel, @NonNull ImageView imgCancel,
      @NonNull RecyclerView movRecycler) {
    this.rootView = rootView;
    this.autoName = autoName;
    this.cancel = cancel;
    this.imgCancel = imgCancel;
    this.movRecycler = movRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the layout root rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.search_screen, parent, false);
    // parent must be non-null here, since it is dereferenced to add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_name;
      EditText autoName = ViewBindings.findChildViewById(rootView, id);
      if (autoName == null) {
        break missingId;
      }

      // Uses the same id name as ResyncViewBinding's Button, but here the view must be a
      // TextViewGotham; the assignment, not the id, fixes the class.
      id = R.id.cancel;
      TextViewGotham cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.mov_recycler;
      RecyclerView movRecycler = ViewBindings.findChildViewById(rootView, id);
      if (movRecycler == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast requires the root to be a LinearLayout.
      return new SearchScreenBinding((LinearLayout) rootView, autoName, cancel, imgCancel,
          movRecycler);
    }
    // Example: a layout lacking mov_recycler reports that id's full resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
