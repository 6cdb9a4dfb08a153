/*
 * Binds the theaterlist_items layout, whose RelativeLayout root contains a nested RelativeLayout,
 * a FlexboxLayout, a LinearLayout and four TextViewGotham views. The inflate overloads build the
 * tree and pass it to bind, and bind can also be called on a root inflated elsewhere. bind
 * requires all seven children: it builds the instance when each lookup succeeds, and otherwise
 * throws naming the first one that is missing.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * FlexboxLayout comes from the com.google.android.flexbox library, so that dependency must be on
 * the classpath for this class to load.
 */
public final class TheaterlistItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewGotham flowText;

  /**
   * Obtained by its own id lookup in bind, not from the root cast, so it is a distinct reference
   * from rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final FlexboxLayout showtimesFlowLayout;

  @NonNull
  public final TextViewGotham theaterAddress;

  @NonNull
  public final TextViewGotham theaterDistance;

  @NonNull
  public final LinearLayout theaterDistances;

  @NonNull
  public final TextViewGotham theaterName;

  private TheaterlistItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewGotham flowText, @NonNull RelativeLayout parentLayout,
      @NonNull FlexboxLayout showtimesFlowLayout, @NonNull TextViewGotham theaterAddress,
      @NonNull TextViewGotham theaterDistance, @NonNull LinearLayout theaterDistances,
      @NonNull TextViewGotham theaterName) {
    this.rootView = rootView;
    this.flowText = flowText;
    this.parentLayout = parentLayout;
    this.showtimesFlowLayout = showtimesFlowLayout;
    this.theaterAddress = theaterAddress;
    this.theaterDistance = theaterDistance;
    this.theaterDistances = theaterDistances;
    this.theaterName = theaterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheaterlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheaterlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root itself rather than
    // parent, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.theaterlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheaterlistItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so after a break id names the view that failed;
    // with flow_text and parent_layout present but showtimesFlowLayout absent, the exception names
    // showtimesFlowLayout.
    missingId: {
      id = R.id.flow_text;
      TextViewGotham flowText = ViewBindings.findChildViewById(rootView, id);
      if (flowText == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.showtimesFlowLayout;
      FlexboxLayout showtimesFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (showtimesFlowLayout == null) {
        break missingId;
      }

      id = R.id.theaterAddress;
      TextViewGotham theaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (theaterAddress == null) {
        break missingId;
      }

      id = R.id.theaterDistance;
      TextViewGotham theaterDistance = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistance == null) {
        break missingId;
      }

      id = R.id.theater_distances;
      LinearLayout theaterDistances = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistances == null) {
        break missingId;
      }

      id = R.id.theaterName;
      TextViewGotham theaterName = ViewBindings.findChildViewById(rootView, id);
      if (theaterName == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, and any other root type throws ClassCastException.
      return new TheaterlistItemsBinding((RelativeLayout) rootView, flowText, parentLayout,
          showtimesFlowLayout, theaterAddress, theaterDistance, theaterDistances, theaterName);
    }
    // Turns the failing int id into a resource name, one ending in id/showtimesFlowLayout in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
