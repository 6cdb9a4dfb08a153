/*
 * Binds the fragment_news layout, whose root is a CoordinatorLayout, to a card, a poster image and
 * a list. inflate creates the view tree and passes its root to bind. bind requires all three
 * children and throws with the name of the first one that is absent.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardNewsBlog;

  @NonNull
  public final ImageView imgNewsPoster;

  @NonNull
  public final RecyclerView rvNewsBlog;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardNewsBlog, @NonNull ImageView imgNewsPoster,
      @NonNull RecyclerView rvNewsBlog) {
    this.rootView = rootView;
    this.cardNewsBlog = cardNewsBlog;
    this.imgNewsPoster = imgNewsPoster;
    this.rvNewsBlog = rvNewsBlog;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the returned root detached.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs;
    // attaching happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast in the return throws; the lookups search
   * only its descendants.
   */
  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing: if both
      // the card and the list are absent, the message names the card.
      id = R.id.cardNewsBlog;
      CardView cardNewsBlog = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsBlog == null) {
        break missingId;
      }

      id = R.id.imgNewsPoster;
      ImageView imgNewsPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsPoster == null) {
        break missingId;
      }

      id = R.id.rvNewsBlog;
      RecyclerView rvNewsBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsBlog == null) {
        break missingId;
      }

      return new FragmentNewsBinding((CoordinatorLayout) rootView, cardNewsBlog, imgNewsPoster,
          rvNewsBlog);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
