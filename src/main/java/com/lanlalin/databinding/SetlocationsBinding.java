/*
 * Holds typed references to the views of the setlocations layout, whose root is a LinearLayout.
 * inflate builds the view tree from R.layout.setlocations, adds it to a parent if asked, and hands
 * the root to bind. bind looks up each child by id in a fixed order. It then either builds the
 * binding or throws, naming the first view it did not find. Callers reach the views through the
 * public final fields and reach the tree through getRoot, all pointing into the one tree passed to
 * bind.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;
import com.lanlalin.view.TextViewMedium;
import com.lanlalin.view.TextViewRegular;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * construction succeeds.
 */
public final class SetlocationsBinding implements ViewBinding {
  /**
   * This is the same object as mainContent; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * This is bound to loc_search; locSearchs below is a separate EditText bound to its own id,
   * loc_searchs.
   */
  @NonNull
  public final AutoCompleteTextView locSearch;

  @NonNull
  public final EditText locSearchs;

  @NonNull
  public final TextViewGotham locationTitle;

  /**
   * This is not a child view: bind fills it by casting the root, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout mainContent;

  /**
   * This is bound to places_recycler_view, while recyclerview below is a second RecyclerView bound
   * to a different id.
   */
  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final TextViewRegular recentSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextViewGotham response;

  @NonNull
  public final TextViewMedium txtCurrentCity;

  @NonNull
  public final TextViewGotham viewAll;

  private SetlocationsBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton backBtn, @NonNull TextViewGotham callme,
      @NonNull TextViewGotham currentCity, @NonNull ImageView currentcityIcon,
      @NonNull TextViewGotham langSubtitle, @NonNull AutoCompleteTextView locSearch,
      @NonNull EditText locSearchs, @NonNull TextViewGotham locationTitle,
      @NonNull LinearLayout mainContent, @NonNull RecyclerView placesRecyclerView,
      @NonNull TextViewRegular recentSearch, @NonNull RecyclerView recyclerview,
      @NonNull TextViewGotham response, @NonNull TextViewMedium txtCurrentCity,
      @NonNull TextViewGotham viewAll) {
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
    this.txtCurrentCity = txtCurrentCity;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetlocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetlocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The view is added only when attachToParent asks, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.setlocations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetlocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break skips the return and falls to the throw, with id still holding the lookup that
    // failed. For example, if current_city is absent, adView, back_btn and callme are found, id is
    // R.id.current_city, and the message names that id.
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

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_search;
      TextViewRegular recentSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtCurrentCity;
      TextViewMedium txtCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCity == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextViewGotham viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // This root cast repeats the one made for mainContent, so the first argument and mainContent
      // are the same object.
      return new SetlocationsBinding((LinearLayout) rootView, adView, backBtn, callme, currentCity,
          currentcityIcon, langSubtitle, locSearch, locSearchs, locationTitle, mainContent,
          placesRecyclerView, recentSearch, recyclerview, response, txtCurrentCity, viewAll);
    }
    // This turns the numeric id into its resource name for the message; it is reached only through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
