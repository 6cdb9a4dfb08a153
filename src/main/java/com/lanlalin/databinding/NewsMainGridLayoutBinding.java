/*
 * Wraps the news_main_grid_layout layout, whose RelativeLayout root holds one GridView, in a
 * binding. inflate builds the tree and passes its root to bind, which requires the GridView to
 * exist before it builds the instance.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class NewsMainGridLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView newsGridView;

  private NewsMainGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView newsGridView) {
    this.rootView = rootView;
    this.newsGridView = newsGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMainGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMainGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.news_main_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMainGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The single lookup, so any error message here can name only newsGridView.
      id = R.id.newsGridView;
      GridView newsGridView = ViewBindings.findChildViewById(rootView, id);
      if (newsGridView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new NewsMainGridLayoutBinding((RelativeLayout) rootView, newsGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
