/*
 * Collects the sixteen views of the news_in_detail screen layout as public final fields, among
 * them an app bar with a collapsing toolbar, a nested scroll view, a WebView, a RecyclerView, an
 * ad view and several text views. Inflating runs through the two inflate overloads into bind. bind
 * walks fifteen id lookups in a fixed order and takes the container from the root itself. The
 * private constructor is reached only when every lookup succeeds, so a binding is never half
 * built. When a view is missing, no binding exists at all and a NullPointerException names the
 * absent id.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewsInDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; newsContainer is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CircleImageView imgAuthorimage;

  @NonNull
  public final ImageView imgNewsDetailImage;

  @NonNull
  public final LinearLayout linRelatedArticle;

  @NonNull
  public final NestedScrollView nestedNewsScroll;

  @NonNull
  public final AppBarLayout newsAppbar;

  /**
   * Not a separate child: bind assigns the root cast to RelativeLayout here, so any change made to
   * it also changes the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout newsContainer;

  @NonNull
  public final Toolbar newsToolbar;

  @NonNull
  public final WebView newsWebView;

  @NonNull
  public final RecyclerView rvNewsSuggested;

  @NonNull
  public final TextViewGotham tVNewsAuthorName;

  @NonNull
  public final TextViewGotham tVNewsAuthorTimeAgo;

  @NonNull
  public final TextViewGotham tVNewsDetailTextHeader;

  @NonNull
  public final TextViewGotham tVNewsDetailTextTitle;

  @NonNull
  public final TextViewGotham tVNewsSuggestedArticles;

  /**
   * Looked up under R.id.toolbar_layout, so an error about this view shows toolbar_layout rather
   * than the field's name.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private NewsInDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull CircleImageView imgAuthorimage, @NonNull ImageView imgNewsDetailImage,
      @NonNull LinearLayout linRelatedArticle, @NonNull NestedScrollView nestedNewsScroll,
      @NonNull AppBarLayout newsAppbar, @NonNull RelativeLayout newsContainer,
      @NonNull Toolbar newsToolbar, @NonNull WebView newsWebView,
      @NonNull RecyclerView rvNewsSuggested, @NonNull TextViewGotham tVNewsAuthorName,
      @NonNull TextViewGotham tVNewsAuthorTimeAgo, @NonNull TextViewGotham tVNewsDetailTextHeader,
      @NonNull TextViewGotham tVNewsDetailTextTitle,
      @NonNull TextViewGotham tVNewsSuggestedArticles,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgAuthorimage = imgAuthorimage;
    this.imgNewsDetailImage = imgNewsDetailImage;
    this.linRelatedArticle = linRelatedArticle;
    this.nestedNewsScroll = nestedNewsScroll;
    this.newsAppbar = newsAppbar;
    this.newsContainer = newsContainer;
    this.newsToolbar = newsToolbar;
    this.newsWebView = newsWebView;
    this.rvNewsSuggested = rvNewsSuggested;
    this.tVNewsAuthorName = tVNewsAuthorName;
    this.tVNewsAuthorTimeAgo = tVNewsAuthorTimeAgo;
    this.tVNewsDetailTextHeader = tVNewsDetailTextHeader;
    this.tVNewsDetailTextTitle = tVNewsDetailTextTitle;
    this.tVNewsSuggestedArticles = tVNewsSuggestedArticles;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the stored root as a RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and passed
    // to bind; the parent is still used to build the root's layout parameters. When attachToParent
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.news_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgAuthorimage;
      CircleImageView imgAuthorimage = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorimage == null) {
        break missingId;
      }

      id = R.id.imgNewsDetailImage;
      ImageView imgNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.linRelatedArticle;
      LinearLayout linRelatedArticle = ViewBindings.findChildViewById(rootView, id);
      if (linRelatedArticle == null) {
        break missingId;
      }

      id = R.id.nestedNewsScroll;
      NestedScrollView nestedNewsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedNewsScroll == null) {
        break missingId;
      }

      id = R.id.newsAppbar;
      AppBarLayout newsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (newsAppbar == null) {
        break missingId;
      }

      // Uses the root instead of a lookup, so id keeps R.id.newsAppbar here; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout newsContainer = (RelativeLayout) rootView;

      id = R.id.newsToolbar;
      Toolbar newsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsToolbar == null) {
        break missingId;
      }

      id = R.id.newsWebView;
      WebView newsWebView = ViewBindings.findChildViewById(rootView, id);
      if (newsWebView == null) {
        break missingId;
      }

      id = R.id.rvNewsSuggested;
      RecyclerView rvNewsSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSuggested == null) {
        break missingId;
      }

      id = R.id.tVNewsAuthorName;
      TextViewGotham tVNewsAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tVNewsAuthorName == null) {
        break missingId;
      }

      id = R.id.tVNewsAuthorTimeAgo;
      TextViewGotham tVNewsAuthorTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (tVNewsAuthorTimeAgo == null) {
        break missingId;
      }

      id = R.id.tVNewsDetailTextHeader;
      TextViewGotham tVNewsDetailTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (tVNewsDetailTextHeader == null) {
        break missingId;
      }

      id = R.id.tVNewsDetailTextTitle;
      TextViewGotham tVNewsDetailTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tVNewsDetailTextTitle == null) {
        break missingId;
      }

      id = R.id.tVNewsSuggestedArticles;
      TextViewGotham tVNewsSuggestedArticles = ViewBindings.findChildViewById(rootView, id);
      if (tVNewsSuggestedArticles == null) {
        break missingId;
      }

      // The resource entry uses an underscore while the field is camel case, so renaming either
      // one must keep this id in step with the layout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters one to one, with the root cast
      // passed both as rootView and as newsContainer.
      return new NewsInDetailBinding((RelativeLayout) rootView, adView, imgAuthorimage,
          imgNewsDetailImage, linRelatedArticle, nestedNewsScroll, newsAppbar, newsContainer,
          newsToolbar, newsWebView, rvNewsSuggested, tVNewsAuthorName, tVNewsAuthorTimeAgo,
          tVNewsDetailTextHeader, tVNewsDetailTextTitle, tVNewsSuggestedArticles, toolbarLayout);
    }
    // id still holds the failed lookup's value because every assignment comes just before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
