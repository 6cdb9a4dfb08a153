/*
 * Binds the news item layout to typed fields. inflate creates the views from
 * R.layout.news_blog_item and hands the root to bind, which looks up six child ids in order and
 * throws, naming the first absent one.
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

public final class NewsBlogItemBinding implements ViewBinding {
  /**
   * The bound root, cast from bind's argument, so the layout's root must be a RelativeLayout;
   * rlNewsBlog is a separate RelativeLayout found by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNewsBlogItem;

  @NonNull
  public final ImageView imgNewsBlog;

  @NonNull
  public final RelativeLayout rlNewsBlog;

  @NonNull
  public final TextViewGotham tvNewsHeaderTitle;

  @NonNull
  public final TextViewGotham tvNewsTimeAgo;

  @NonNull
  public final TextViewGotham tvNewsTitle;

  private NewsBlogItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardNewsBlogItem,
      @NonNull ImageView imgNewsBlog, @NonNull RelativeLayout rlNewsBlog,
      @NonNull TextViewGotham tvNewsHeaderTitle, @NonNull TextViewGotham tvNewsTimeAgo,
      @NonNull TextViewGotham tvNewsTitle) {
    this.rootView = rootView;
    this.cardNewsBlogItem = cardNewsBlogItem;
    this.imgNewsBlog = imgNewsBlog;
    this.rlNewsBlog = rlNewsBlog;
    this.tvNewsHeaderTitle = tvNewsHeaderTitle;
    this.tvNewsTimeAgo = tvNewsTimeAgo;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root view rather than the parent is returned and bound.
    // Attaching happens just below only when asked, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.news_blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBlogItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If, say, tvNewsTimeAgo is missing, the first four lookups succeed, id holds
    // R.id.tvNewsTimeAgo when the break fires, and the message after the block names it.
    missingId: {
      id = R.id.cardNewsBlogItem;
      CardView cardNewsBlogItem = ViewBindings.findChildViewById(rootView, id);
      if (cardNewsBlogItem == null) {
        break missingId;
      }

      id = R.id.imgNewsBlog;
      ImageView imgNewsBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsBlog == null) {
        break missingId;
      }

      id = R.id.rlNewsBlog;
      RelativeLayout rlNewsBlog = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsBlog == null) {
        break missingId;
      }

      id = R.id.tvNewsHeaderTitle;
      TextViewGotham tvNewsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNewsTimeAgo;
      TextViewGotham tvNewsTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTimeAgo == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextViewGotham tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root of another type fails the
      // RelativeLayout cast here.
      return new NewsBlogItemBinding((RelativeLayout) rootView, cardNewsBlogItem, imgNewsBlog,
          rlNewsBlog, tvNewsHeaderTitle, tvNewsTimeAgo, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also leaves inflate, since inflate returns bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
