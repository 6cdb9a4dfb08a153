/*
 * Binds the fragment_pagination_layout layout, rooted in a RelativeLayout, to a card and a
 * progress bar. inflate builds the view tree and passes its root to bind. bind finds both children
 * by id or throws with the resource name of the first one missing.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class FragmentPaginationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNewsPagination;

  @NonNull
  public final ProgressBar paginationloader;

  private FragmentPaginationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNewsPagination, @NonNull ProgressBar paginationloader) {
    this.rootView = rootView;
    this.cardNewsPagination = cardNewsPagination;
    this.paginationloader = paginationloader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached binding whose root has no parent.
   */
  @NonNull
  public static FragmentPaginationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaginationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root; attaching follows only when
    // requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_pagination_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cardNewsPagination first and then paginationloader; the cast to RelativeLayout fails if
   * rootView is some other view type.
   */
  @NonNull
  public static FragmentPaginationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardNewsPagination;
      CardView cardNewsPagination = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsPagination == null) {
        break missingId;
      }

      id = R.id.paginationloader;
      ProgressBar paginationloader = ViewBindings.findChildViewById(rootView, id);
      if (paginationloader == null) {
        break missingId;
      }

      return new FragmentPaginationLayoutBinding((RelativeLayout) rootView, cardNewsPagination,
          paginationloader);
    }
    // Reached only after a failed lookup, so id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
