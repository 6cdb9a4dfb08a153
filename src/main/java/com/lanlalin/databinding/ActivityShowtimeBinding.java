/*
 * Binds the showtime screen's layout, activity_showtime, to Java: it keeps a final reference to
 * each view in that layout and two bindable variables, a ShowtimeActivity handler and a
 * DateAdapterClickListener. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with that same layout resource and casts the result to this type. The
 * overloads that take no component pass DataBindingUtil's default component. Views are fixed once
 * in the constructor. The getters return the protected handler fields, while the abstract setters
 * are left to a subclass.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlalin.R;
import com.lanlalin.activities.ShowtimeActivity;
import com.lanlalin.interfaces.DateAdapterClickListener;
import com.lanlalin.view.HorizontalPager;
import com.lanlalin.view.TextViewGotham;

/**
 * Abstract, so callers never construct it directly and obtain an instance only from the inflate or
 * bind factories below.
 */
public abstract class ActivityShowtimeBinding extends ViewDataBinding {
  @Bindable
  protected ShowtimeActivity mShowtimeActivityHandler;

  /**
   * Second layout variable, read by getCalenderHandler; like the activity handler it is null until
   * set.
   */
  @Bindable
  protected DateAdapterClickListener mCalenderHandler;

  /**
   * Each public final field below holds one view from the layout, assigned once in the constructor
   * and never reassigned.
   */
  public final AppBarLayout appbar;

  public final ImageView blurLayoutShowtimePosterBackground;

  /**
   * The calendar views come in seven numbered slots, 0 through 6, for date, month, weekday and
   * ribbon, so slot 3 is made of calendarDate3, calendarMonth3, calendarWeekday3 and
   * calendarRibbon3.
   */
  public final TextViewGotham calendarDate0;

  public final TextViewGotham calendarDate1;

  public final TextViewGotham calendarDate2;

  public final TextViewGotham calendarDate3;

  public final TextViewGotham calendarDate4;

  public final TextViewGotham calendarDate5;

  public final TextViewGotham calendarDate6;

  public final TextViewGotham calendarMonth0;

  public final TextViewGotham calendarMonth1;

  public final TextViewGotham calendarMonth2;

  public final TextViewGotham calendarMonth3;

  public final TextViewGotham calendarMonth4;

  public final TextViewGotham calendarMonth5;

  public final TextViewGotham calendarMonth6;

  /**
   * The ribbons are CardViews, one per calendar slot, that share their index with the date, month
   * and weekday text views of that slot.
   */
  public final CardView calendarRibbon0;

  public final CardView calendarRibbon1;

  public final CardView calendarRibbon2;

  public final CardView calendarRibbon3;

  public final CardView calendarRibbon4;

  public final CardView calendarRibbon5;

  public final CardView calendarRibbon6;

  public final TextViewGotham calendarWeekday0;

  public final TextViewGotham calendarWeekday1;

  public final TextViewGotham calendarWeekday2;

  public final TextViewGotham calendarWeekday3;

  public final TextViewGotham calendarWeekday4;

  public final TextViewGotham calendarWeekday5;

  public final TextViewGotham calendarWeekday6;

  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Plain LinearLayout named dateparent in the layout; its children are not exposed separately
   * here except through the calendar fields.
   */
  public final LinearLayout dateparent;

  public final FrameLayout flNoShowtimes;

  public final ImageView ivBackBtn;

  public final ImageView ivMovieInfo;

  public final CoordinatorLayout limainLayout;

  public final LinearLayout llShowtimeProgressBar;

  public final ProgressBar pbShowtimeProgressBar;

  /**
   * Unlike the other fields this is a nested binding, not a View, and it gives access to the views
   * of the bottom download layout through that binding's own fields.
   */
  public final BottomDownloadlayoutBinding playBannerLayout;

  public final FrameLayout preventClicks;

  public final SwipeRefreshLayout refreshShowTimes;

  public final RelativeLayout rlAdvancedReservationConfirmed;

  public final RelativeLayout rlPrebook;

  public final RecyclerView rvTheaters;

  public final TextViewGotham showtimeMpaaRatingTextView;

  public final TextViewGotham showtimeRuntimeTextView;

  public final TextViewGotham showtimeUserRatingTextView;

  public final TextViewGotham textViewNoShowtimes;

  public final TextViewGotham textViewShowtimeReserved;

  public final TextViewGotham textViewShowtimeTitleFixed;

  public final TextViewGotham textViewShowtimeTitleScrolled;

  public final TextViewGotham textViewShowtimeUpcoming;

  public final Toolbar toolbar;

  public final TextViewGotham tvAdvancedReservation;

  public final TextViewGotham tvAdvancedReservationConfirmed;

  public final TextViewGotham tvAdvancedReservationOpen;

  public final TextViewGotham tvShowtimeProgressBar;

  /**
   * Custom HorizontalPager view from the app's view package, held like the standard widgets.
   */
  public final HorizontalPager viewPager;

  /**
   * Parameters arrive in the same order as the fields are declared, so adding or removing a view
   * means changing the signature, the assignments and every caller together.
   */
  protected ActivityShowtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView blurLayoutShowtimePosterBackground,
      TextViewGotham calendarDate0, TextViewGotham calendarDate1, TextViewGotham calendarDate2,
      TextViewGotham calendarDate3, TextViewGotham calendarDate4, TextViewGotham calendarDate5,
      TextViewGotham calendarDate6, TextViewGotham calendarMonth0, TextViewGotham calendarMonth1,
      TextViewGotham calendarMonth2, TextViewGotham calendarMonth3, TextViewGotham calendarMonth4,
      TextViewGotham calendarMonth5, TextViewGotham calendarMonth6, CardView calendarRibbon0,
      CardView calendarRibbon1, CardView calendarRibbon2, CardView calendarRibbon3,
      CardView calendarRibbon4, CardView calendarRibbon5, CardView calendarRibbon6,
      TextViewGotham calendarWeekday0, TextViewGotham calendarWeekday1,
      TextViewGotham calendarWeekday2, TextViewGotham calendarWeekday3,
      TextViewGotham calendarWeekday4, TextViewGotham calendarWeekday5,
      TextViewGotham calendarWeekday6, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout dateparent, FrameLayout flNoShowtimes, ImageView ivBackBtn,
      ImageView ivMovieInfo, CoordinatorLayout limainLayout, LinearLayout llShowtimeProgressBar,
      ProgressBar pbShowtimeProgressBar, BottomDownloadlayoutBinding playBannerLayout,
      FrameLayout preventClicks, SwipeRefreshLayout refreshShowTimes,
      RelativeLayout rlAdvancedReservationConfirmed, RelativeLayout rlPrebook,
      RecyclerView rvTheaters, TextViewGotham showtimeMpaaRatingTextView,
      TextViewGotham showtimeRuntimeTextView, TextViewGotham showtimeUserRatingTextView,
      TextViewGotham textViewNoShowtimes, TextViewGotham textViewShowtimeReserved,
      TextViewGotham textViewShowtimeTitleFixed, TextViewGotham textViewShowtimeTitleScrolled,
      TextViewGotham textViewShowtimeUpcoming, Toolbar toolbar,
      TextViewGotham tvAdvancedReservation, TextViewGotham tvAdvancedReservationConfirmed,
      TextViewGotham tvAdvancedReservationOpen, TextViewGotham tvShowtimeProgressBar,
      HorizontalPager viewPager) {
    // Must run first; _localFieldCount tells ViewDataBinding how many observable local fields to
    // track, and _root is the layout's root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one assignments; no view is checked for null here.
    this.appbar = appbar;
    this.blurLayoutShowtimePosterBackground = blurLayoutShowtimePosterBackground;
    this.calendarDate0 = calendarDate0;
    this.calendarDate1 = calendarDate1;
    this.calendarDate2 = calendarDate2;
    this.calendarDate3 = calendarDate3;
    this.calendarDate4 = calendarDate4;
    this.calendarDate5 = calendarDate5;
    this.calendarDate6 = calendarDate6;
    this.calendarMonth0 = calendarMonth0;
    this.calendarMonth1 = calendarMonth1;
    this.calendarMonth2 = calendarMonth2;
    this.calendarMonth3 = calendarMonth3;
    this.calendarMonth4 = calendarMonth4;
    this.calendarMonth5 = calendarMonth5;
    this.calendarMonth6 = calendarMonth6;
    this.calendarRibbon0 = calendarRibbon0;
    this.calendarRibbon1 = calendarRibbon1;
    this.calendarRibbon2 = calendarRibbon2;
    this.calendarRibbon3 = calendarRibbon3;
    this.calendarRibbon4 = calendarRibbon4;
    this.calendarRibbon5 = calendarRibbon5;
    this.calendarRibbon6 = calendarRibbon6;
    this.calendarWeekday0 = calendarWeekday0;
    this.calendarWeekday1 = calendarWeekday1;
    this.calendarWeekday2 = calendarWeekday2;
    this.calendarWeekday3 = calendarWeekday3;
    this.calendarWeekday4 = calendarWeekday4;
    this.calendarWeekday5 = calendarWeekday5;
    this.calendarWeekday6 = calendarWeekday6;
    this.collapsingToolbar = collapsingToolbar;
    this.dateparent = dateparent;
    this.flNoShowtimes = flNoShowtimes;
    this.ivBackBtn = ivBackBtn;
    this.ivMovieInfo = ivMovieInfo;
    this.limainLayout = limainLayout;
    this.llShowtimeProgressBar = llShowtimeProgressBar;
    this.pbShowtimeProgressBar = pbShowtimeProgressBar;
    this.playBannerLayout = playBannerLayout;
    this.preventClicks = preventClicks;
    this.refreshShowTimes = refreshShowTimes;
    this.rlAdvancedReservationConfirmed = rlAdvancedReservationConfirmed;
    this.rlPrebook = rlPrebook;
    this.rvTheaters = rvTheaters;
    this.showtimeMpaaRatingTextView = showtimeMpaaRatingTextView;
    this.showtimeRuntimeTextView = showtimeRuntimeTextView;
    this.showtimeUserRatingTextView = showtimeUserRatingTextView;
    this.textViewNoShowtimes = textViewNoShowtimes;
    this.textViewShowtimeReserved = textViewShowtimeReserved;
    this.textViewShowtimeTitleFixed = textViewShowtimeTitleFixed;
    this.textViewShowtimeTitleScrolled = textViewShowtimeTitleScrolled;
    this.textViewShowtimeUpcoming = textViewShowtimeUpcoming;
    this.toolbar = toolbar;
    this.tvAdvancedReservation = tvAdvancedReservation;
    this.tvAdvancedReservationConfirmed = tvAdvancedReservationConfirmed;
    this.tvAdvancedReservationOpen = tvAdvancedReservationOpen;
    this.tvShowtimeProgressBar = tvShowtimeProgressBar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the subclass decides how the new handler is stored and whether bound expressions are
   * refreshed.
   */
  public abstract void setShowtimeActivityHandler(ShowtimeActivity showtimeActivityHandler);

  /**
   * Returns the stored field, which is null before the first call to setShowtimeActivityHandler.
   */
  public ShowtimeActivity getShowtimeActivityHandler() {
    return mShowtimeActivityHandler;
  }

  /**
   * Abstract like the other setter; note the spelling Calender, which matches the field and getter
   * names.
   */
  public abstract void setCalenderHandler(DateAdapterClickListener calenderHandler);

  /**
   * Returns null until setCalenderHandler has stored a listener.
   */
  public DateAdapterClickListener getCalenderHandler() {
    return mCalenderHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_showtime and builds the binding for it; the
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityShowtimeBinding>inflateInternal(inflater, R.layout.activity_showtime, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view, such as an activity setting its content.
   */
  @NonNull
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the two-argument overload, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the root view is returned detached and no
    // parent layout parameters are applied.
    return ViewDataBinding.<ActivityShowtimeBinding>inflateInternal(inflater, R.layout.activity_showtime, null, false, component);
  }

  /**
   * For a view that is already inflated; the view should come from activity_showtime so the
   * binding can locate every field.
   */
  public static ActivityShowtimeBinding bind(@NonNull View view) {
    // Uses the default component, matching the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShowtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast here; the layout id
    // ties the view to this binding class.
    return (ActivityShowtimeBinding)bind(component, view, R.layout.activity_showtime);
  }
}
