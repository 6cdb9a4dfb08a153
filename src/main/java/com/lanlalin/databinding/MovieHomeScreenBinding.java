/*
 * Binds movie_home_screen, whose RelativeLayout root holds one included layout. bind casts the
 * root, finds the child with id home_layout, wraps it in an ActivityShowtimeBinding, and builds
 * this binding from the root and that nested binding. If home_layout is missing, bind throws a
 * NullPointerException naming it.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class MovieHomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerLayout;

  /**
   * A nested binding rather than a raw View, so the included layout's views are reached through
   * its fields.
   */
  @NonNull
  public final ActivityShowtimeBinding homeLayout;

  private MovieHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull ActivityShowtimeBinding homeLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeLayout = homeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movie_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieHomeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly as drawerLayout, so both fields refer to one object. A root of
      // any other class fails here with ClassCastException, before any lookup runs.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.home_layout;
      View homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // passes straight out of this method.
      ActivityShowtimeBinding binding_homeLayout = ActivityShowtimeBinding.bind(homeLayout);

      return new MovieHomeScreenBinding((RelativeLayout) rootView, drawerLayout, binding_homeLayout
      );
    }
    // home_layout is the only lookup in the block, so id here is always R.id.home_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
