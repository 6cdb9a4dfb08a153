/*
 * Binds the news_image_first_item layout, whose RelativeLayout root holds a card, a poster image
 * and three text views, to final fields. inflate creates the view tree and hands its root to bind.
 * bind checks the ids one at a time in a fixed order, throws on the first one that is absent, and
 * otherwise passes everything to the private constructor, which only stores the references.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class NewsImageFirstItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; relativeNewsBlog refers to the very same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImageNewsBlog;

  @NonNull
  public final ImageView imgNewsPoster;

  @NonNull
  public final RelativeLayout relativeNewsBlog;

  @NonNull
  public final TextViewGotham tvNewsFirstTimeAgo;

  @NonNull
  public final TextViewGotham tvNewsHeaderTitle;

  @NonNull
  public final TextViewGotham tvNewsTitle;

  private NewsImageFirstItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImageNewsBlog, @NonNull ImageView imgNewsPoster,
      @NonNull RelativeLayout relativeNewsBlog, @NonNull TextViewGotham tvNewsFirstTimeAgo,
      @NonNull TextViewGotham tvNewsHeaderTitle, @NonNull TextViewGotham tvNewsTitle) {
    this.rootView = rootView;
    this.cardImageNewsBlog = cardImageNewsBlog;
    this.imgNewsPoster = imgNewsPoster;
    this.relativeNewsBlog = relativeNewsBlog;
    this.tvNewsFirstTimeAgo = tvNewsFirstTimeAgo;
    this.tvNewsHeaderTitle = tvNewsHeaderTitle;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsImageFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a container, so
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsImageFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout root, which is what bind
    // expects; the optional attach then uses addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_image_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsImageFirstItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardImageNewsBlog;
      CardView cardImageNewsBlog = ViewBindings.findChildViewById(rootView, id);
      if (cardImageNewsBlog == null) {
        break missingId;
      }

      id = R.id.imgNewsPoster;
      ImageView imgNewsPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsPoster == null) {
        break missingId;
      }

      // The root cast again under a second name; no id check happens, so this can never be the
      // view named in the error.
      RelativeLayout relativeNewsBlog = (RelativeLayout) rootView;

      id = R.id.tvNewsFirstTimeAgo;
      TextViewGotham tvNewsFirstTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsFirstTimeAgo == null) {
        break missingId;
      }

      id = R.id.tvNewsHeaderTitle;
      TextViewGotham tvNewsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextViewGotham tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Only reached after all five id lookups have succeeded.
      return new NewsImageFirstItemBinding((RelativeLayout) rootView, cardImageNewsBlog,
          imgNewsPoster, relativeNewsBlog, tvNewsFirstTimeAgo, tvNewsHeaderTitle, tvNewsTitle);
    }
    // id names the lookup that failed: with the card and poster present but tvNewsFirstTimeAgo
    // absent, the exception message carries tvNewsFirstTimeAgo's resource name and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
