/*
 * Binds the pick_country_city_state layout to final typed fields; the layout holds an AdView, two
 * search fields, two RecyclerViews and several text views. inflate creates the layout without
 * attaching it, adds it to the parent when asked, and passes the root to bind. bind looks up
 * fourteen children by id in a fixed order and stops at the first one that is absent, throwing
 * with that id. mainContent is not looked up at all; it is taken as the root itself. The binding
 * is built only after every lookup has succeeded.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class PickCountryCityStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextViewGotham callme;

  @NonNull
  public final TextViewGotham currentCity;

  @NonNull
  public final ImageView currentcityIcon;

  @NonNull
  public final TextViewGotham langSubtitle;

  @NonNull
  public final AutoCompleteTextView locSearch;

  @NonNull
  public final EditText locSearchs;

  @NonNull
  public final TextViewGotham locationTitle;

  /**
   * Refers to the same object as rootView, so getRoot and mainContent return the same view, and
   * changes made through one are seen through the other.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final TextViewGotham recentSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextViewGotham response;

  @NonNull
  public final TextViewGotham viewAll;

  /**
   * Private; bind is its only caller, and it passes the root twice, once as rootView and once as
   * mainContent.
   */
  private PickCountryCityStateBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton backBtn, @NonNull TextViewGotham callme,
      @NonNull TextViewGotham currentCity, @NonNull ImageView currentcityIcon,
      @NonNull TextViewGotham langSubtitle, @NonNull AutoCompleteTextView locSearch,
      @NonNull EditText locSearchs, @NonNull TextViewGotham locationTitle,
      @NonNull RelativeLayout mainContent, @NonNull RecyclerView placesRecyclerView,
      @NonNull TextViewGotham recentSearch, @NonNull RecyclerView recyclerview,
      @NonNull TextViewGotham response, @NonNull TextViewGotham viewAll) {
    this.rootView = rootView;
    this.adView = adView;
    this.backBtn = backBtn;
    this.callme = callme;
    this.currentCity = currentCity;
    this.currentcityIcon = currentcityIcon;
    this.langSubtitle = langSubtitle;
    this.locSearch = locSearch;
    this.locSearchs = locSearchs;
    this.locationTitle = locationTitle;
    this.mainContent = mainContent;
    this.placesRecyclerView = placesRecyclerView;
    this.recentSearch = recentSearch;
    this.recyclerview = recyclerview;
    this.response = response;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCountryCityStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCountryCityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root rather than the parent, so bind receives
    // the view that its casts expect.
    View root = inflater.inflate(R.layout.pick_country_city_state, parent, false);
    // When this is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so on a break id names the missing view. For example,
   * if loc_searchs is absent, adView through loc_search have already been found and the message
   * names loc_searchs.
   */
  @NonNull
  public static PickCountryCityStateBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.callme;
      TextViewGotham callme = ViewBindings.findChildViewById(rootView, id);
      if (callme == null) {
        break missingId;
      }

      id = R.id.current_city;
      TextViewGotham currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.currentcity_icon;
      ImageView currentcityIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentcityIcon == null) {
        break missingId;
      }

      id = R.id.lang_subtitle;
      TextViewGotham langSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (langSubtitle == null) {
        break missingId;
      }

      id = R.id.loc_search;
      // The lookup is typed: if a view with this id exists but is not an AutoCompleteTextView, the
      // assignment throws ClassCastException rather than the missing-view error.
      AutoCompleteTextView locSearch = ViewBindings.findChildViewById(rootView, id);
      if (locSearch == null) {
        break missingId;
      }

      id = R.id.loc_searchs;
      EditText locSearchs = ViewBindings.findChildViewById(rootView, id);
      if (locSearchs == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextViewGotham locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The root itself serves as mainContent, with no lookup and no id assigned, so it can never
      // be the reason for a break. A root that is not a RelativeLayout fails with
      // ClassCastException here, before the remaining children are checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_search;
      TextViewGotham recentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.response;
      TextViewGotham response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextViewGotham viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast again for rootView; by this point the cast at mainContent has already
      // succeeded on the same object.
      return new PickCountryCityStateBinding((RelativeLayout) rootView, adView, backBtn, callme,
          currentCity, currentcityIcon, langSubtitle, locSearch, locSearchs, locationTitle,
          mainContent, placesRecyclerView, recentSearch, recyclerview, response, viewAll);
    }
    // Reached only through a break, so id holds the last id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
