/*
 * Binds movie_home_screen_new, whose root is a DrawerLayout holding an ImageView, a FrameLayout,
 * an included action bar, a NavigationView and a BottomNavigationView. inflate creates the tree
 * and calls bind. bind looks up the children in order, wraps the included action bar in its own
 * HomeActionBarNewBinding, and passes everything to the private constructor. The first missing id
 * stops the lookups and becomes a NullPointerException naming it. rootView and drawerLayout always
 * hold the same DrawerLayout.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanlalin.R;

public final class MovieHomeScreenNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView SyncplayHome;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the nested binding built from the view with id home_action_bar_new, not that view
   * itself.
   */
  @NonNull
  public final HomeActionBarNewBinding homeActionBarNew;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final BottomNavigationView navigation;

  private MovieHomeScreenNewBinding(@NonNull DrawerLayout rootView, @NonNull ImageView SyncplayHome,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull HomeActionBarNewBinding homeActionBarNew, @NonNull NavigationView navView,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.SyncplayHome = SyncplayHome;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.homeActionBarNew = homeActionBarNew;
    this.navView = navView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieHomeScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.movie_home_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieHomeScreenNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.Syncplay_home;
      ImageView SyncplayHome = ViewBindings.findChildViewById(rootView, id);
      if (SyncplayHome == null) {
        break missingId;
      }

      // Taken by a cast, since findChildViewById searches only below the root. This runs after
      // Syncplay_home is found, so a root of another class fails here with ClassCastException
      // rather than a missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home_action_bar_new;
      View homeActionBarNew = ViewBindings.findChildViewById(rootView, id);
      if (homeActionBarNew == null) {
        break missingId;
      }
      // The nested bind runs before nav_view and navigation are checked, so anything it throws
      // surfaces first, even when those later views are also missing.
      HomeActionBarNewBinding binding_homeActionBarNew = HomeActionBarNewBinding.bind(homeActionBarNew);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast repeats the earlier one
      // on the same root, so it cannot fail here.
      return new MovieHomeScreenNewBinding((DrawerLayout) rootView, SyncplayHome, drawerLayout,
          fragmentContainer, binding_homeActionBarNew, navView, navigation);
    }
    // Reached only by a break. getResourceName gives a readable name such as
    // "com.lanlalin:id/nav_view" instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
