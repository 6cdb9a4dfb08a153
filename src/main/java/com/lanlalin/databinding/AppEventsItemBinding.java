/*
 * Gives typed access to the views of the app_events_item layout so callers skip repeated ID
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * eight required child views by ID, then either builds this immutable holder or throws a
 * NullPointerException naming the first ID it could not find. getRoot hands back the root
 * LinearLayout for the caller to place, unless inflate already attached it.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class AppEventsItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, reachable only through getRoot. It is not one of the eight looked-up
   * views, so the layout needs nothing else to supply it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewGotham eventDetails;

  @NonNull
  public final Button eventDetailsNew;

  @NonNull
  public final LinearLayout eventHeader;

  @NonNull
  public final TextViewGotham eventName;

  @NonNull
  public final Button eventNameNew;

  @NonNull
  public final TextViewGotham eventTime;

  @NonNull
  public final Button eventTimeNew;

  @NonNull
  public final LinearLayout linearLayout;

  private AppEventsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewGotham eventDetails, @NonNull Button eventDetailsNew,
      @NonNull LinearLayout eventHeader, @NonNull TextViewGotham eventName,
      @NonNull Button eventNameNew, @NonNull TextViewGotham eventTime,
      @NonNull Button eventTimeNew, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.eventDetails = eventDetails;
    this.eventDetailsNew = eventDetailsNew;
    this.eventHeader = eventHeader;
    this.eventName = eventName;
    this.eventNameNew = eventNameNew;
    this.eventTime = eventTime;
    this.eventTimeNew = eventTimeNew;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, so bind
    // receives the right view. When attachToParent is true, the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.app_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out leaves id naming the view
    // that was not found. Because the checks run in this fixed order, only the earliest missing
    // view is reported when several are absent.
    missingId: {
      id = R.id.event_details;
      TextViewGotham eventDetails = ViewBindings.findChildViewById(rootView, R.id.event_details);
      if (eventDetails == null) {
        break missingId;
      }

      id = R.id.event_details_new;
      Button eventDetailsNew = ViewBindings.findChildViewById(rootView, R.id.event_details_new);
      if (eventDetailsNew == null) {
        break missingId;
      }

      id = R.id.event_header;
      LinearLayout eventHeader = ViewBindings.findChildViewById(rootView, R.id.event_header);
      if (eventHeader == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextViewGotham eventName = ViewBindings.findChildViewById(rootView, R.id.event_name);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_name_new;
      Button eventNameNew = ViewBindings.findChildViewById(rootView, R.id.event_name_new);
      if (eventNameNew == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextViewGotham eventTime = ViewBindings.findChildViewById(rootView, R.id.event_time);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_time_new;
      Button eventTimeNew = ViewBindings.findChildViewById(rootView, R.id.event_time_new);
      if (eventTimeNew == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the bound view to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new AppEventsItemBinding((LinearLayout) rootView, eventDetails, eventDetailsNew,
          eventHeader, eventName, eventNameNew, eventTime, eventTimeNew, linearLayout);
    }
    // Example: if event_details and event_details_new are found but event_header is not, id holds
    // R.id.event_header here. The message then ends with its name in package:type/entry form,
    // ending id/event_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
