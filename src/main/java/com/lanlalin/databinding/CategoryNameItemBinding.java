/*
 * Gives typed references to the category name item layout: a button, a title and a RecyclerView.
 * Both inflate overloads end in bind, which finds the three by id under the root and passes them
 * to the private constructor, or throws on the first missing one. Nothing here configures the
 * RecyclerView; its adapter and layout manager are left to the caller.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class CategoryNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextViewGotham itemTitle;

  @NonNull
  public final RecyclerView recyclerViewList;

  private CategoryNameItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull TextViewGotham itemTitle, @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.itemTitle = itemTitle;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static CategoryNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment, if asked, happens next and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.category_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnMore, itemTitle, then recycler_view_list beneath rootView; the root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static CategoryNameItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextViewGotham itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      return new CategoryNameItemBinding((LinearLayout) rootView, btnMore, itemTitle,
          recyclerViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first failed id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
