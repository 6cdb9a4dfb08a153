/*
 * Declares the data-binding holder for the fragment_new_home layout: a refreshable container, six
 * lists, a heading text view for each list, and three more text views for empty states. The class
 * is abstract. The static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete binding registered for this layout and returns it as this type. The plain overloads use
 * DataBindingUtil's default component, and the deprecated ones let the caller pass a component
 * explicitly.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the implementation fills it from binding slot 0, while every other
   * field comes from a mapped child id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshMovies;

  @NonNull
  public final RecyclerView rvAllMovies;

  @NonNull
  public final RecyclerView rvComingSoon;

  @NonNull
  public final RecyclerView rvFeaturedMovies;

  @NonNull
  public final RecyclerView rvPopularMovies;

  @NonNull
  public final RecyclerView rvSyncAtHome;

  @NonNull
  public final RecyclerView rvSyncInTheaters;

  @NonNull
  public final TextViewGotham tvAllMovies;

  @NonNull
  public final TextViewGotham tvComingSoon;

  @NonNull
  public final TextViewGotham tvFeaturedMovies;

  @NonNull
  public final TextViewGotham tvFeaturedMoviesNoData;

  @NonNull
  public final TextViewGotham tvPopularMovies;

  @NonNull
  public final TextViewGotham tvSyncAtHome;

  @NonNull
  public final TextViewGotham tvSyncAtHomeNoData;

  @NonNull
  public final TextViewGotham tvSyncInTheaters;

  @NonNull
  public final TextViewGotham tvSyncInTheatersNoData;

  /**
   * Receives views already resolved by a subclass; _localFieldCount is handed to ViewDataBinding
   * as the number of observed local fields, and FragmentNewHomeBindingImpl passes 0.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshMovies, RecyclerView rvAllMovies, RecyclerView rvComingSoon,
      RecyclerView rvFeaturedMovies, RecyclerView rvPopularMovies, RecyclerView rvSyncAtHome,
      RecyclerView rvSyncInTheaters, TextViewGotham tvAllMovies, TextViewGotham tvComingSoon,
      TextViewGotham tvFeaturedMovies, TextViewGotham tvFeaturedMoviesNoData,
      TextViewGotham tvPopularMovies, TextViewGotham tvSyncAtHome,
      TextViewGotham tvSyncAtHomeNoData, TextViewGotham tvSyncInTheaters,
      TextViewGotham tvSyncInTheatersNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshMovies = refreshMovies;
    this.rvAllMovies = rvAllMovies;
    this.rvComingSoon = rvComingSoon;
    this.rvFeaturedMovies = rvFeaturedMovies;
    this.rvPopularMovies = rvPopularMovies;
    this.rvSyncAtHome = rvSyncAtHome;
    this.rvSyncInTheaters = rvSyncInTheaters;
    this.tvAllMovies = tvAllMovies;
    this.tvComingSoon = tvComingSoon;
    this.tvFeaturedMovies = tvFeaturedMovies;
    this.tvFeaturedMoviesNoData = tvFeaturedMoviesNoData;
    this.tvPopularMovies = tvPopularMovies;
    this.tvSyncAtHome = tvSyncAtHome;
    this.tvSyncAtHomeNoData = tvSyncAtHomeNoData;
    this.tvSyncInTheaters = tvSyncInTheaters;
    this.tvSyncInTheatersNoData = tvSyncInTheatersNoData;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated layout is added
   * to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_home and resolves the binding for the
    // resulting view; the result is only of this type because the layout is mapped to this class.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the binding's root stays detached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the fragment_new_home layout id, and the cast assumes the
    // view really came from that layout.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
