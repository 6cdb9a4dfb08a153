/*
 * Binds the app_event_loader layout: a LinearLayout root holding one ProgressBar with the id
 * paginationloader. inflate builds the layout and passes its root to bind. bind returns the
 * binding when the bar is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;

public final class AppEventLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar paginationloader;

  private AppEventLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar paginationloader) {
    this.rootView = rootView;
    this.paginationloader = paginationloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppEventLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppEventLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root and not parent; attaching
    // to a non-null parent happens afterwards.
    View root = inflater.inflate(R.layout.app_event_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppEventLoaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The single lookup means a failure always reports paginationloader; the break skips the
    // return and runs the throw after the block.
    missingId: {
      id = R.id.paginationloader;
      // findChildViewById searches below rootView, so the ProgressBar must be a descendant of the
      // root, not the root itself.
      ProgressBar paginationloader = ViewBindings.findChildViewById(rootView, id);
      if (paginationloader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new AppEventLoaderBinding((LinearLayout) rootView, paginationloader);
    }
    // Produces the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
