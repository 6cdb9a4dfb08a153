/*
 * Binds the fragment_perks layout to its ConstraintLayout root and one text view. inflate passes
 * the inflated root to bind, where the root also fills the frameLayout field and only the text
 * view is looked up by id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class FragmentPerksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextViewGotham textView;

  private FragmentPerksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull TextViewGotham textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout view; addView is then called
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The child lookup searches only below rootView, so the root is taken directly rather than by
   * id; a root that is not a ConstraintLayout fails its cast before any lookup.
   */
  @NonNull
  public static FragmentPerksBinding bind(@NonNull View rootView) {
    // The root view is also the frameLayout view.
    ConstraintLayout frameLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView;
      TextViewGotham textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root and frameLayout arguments are the same object.
      return new FragmentPerksBinding((ConstraintLayout) rootView, frameLayout, textView);
    }
    // Reached only when textView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
