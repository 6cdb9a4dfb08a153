/*
 * Looks up the views of the tutorial_selectdate_popup layout by id once and keeps typed references
 * to them in final fields, so callers can reach each view without searching the tree again. An
 * instance is built in a fixed order: inflate turns the layout resource into a view tree, bind
 * searches that tree for each required id, and the private constructor only stores what bind
 * found. Two regions are not kept as plain views; each is passed to its own binding type's bind
 * method and that binding is stored instead. If any required id is absent, bind throws before an
 * object exists, so a returned instance never carries a null child reference.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.FlowLayout;
import com.lanlalin.view.TextViewGotham;

/**
 * Implements ViewBinding, whose only obligation here is getRoot. Every field is public and final,
 * so the references are fixed when bind runs. If code later removes or replaces a view in the
 * tree, the matching field still points at the old object, not at the replacement.
 */
public final class TutorialSelectdatePopupBinding implements ViewBinding {
  /**
   * The outermost view of the tree, kept private and exposed only through getRoot. bind casts
   * whatever view it was given to LinearLayout before storing it here, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate image views, found under the ids bg_image and bg_img. The field names differ only
   * slightly, so check which id a change targets before editing one of them.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgImg;

  /**
   * Seven views, bottomLine and bottomLine2 through bottomLine7; the first has no numeric suffix.
   * They are found under bottom_line through bottom_line7 and are typed only as View, so no
   * narrower widget type is assumed for them.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final View bottomLine4;

  @NonNull
  public final View bottomLine5;

  @NonNull
  public final View bottomLine6;

  @NonNull
  public final View bottomLine7;

  /**
   * Seven LinearLayouts found under button_child_layout through button_child_layout7. As with the
   * other suffixed groups, the first member carries no number, so the n-th member has suffix n for
   * n from 2 to 7.
   */
  @NonNull
  public final LinearLayout buttonChildLayout;

  @NonNull
  public final LinearLayout buttonChildLayout2;

  @NonNull
  public final LinearLayout buttonChildLayout3;

  @NonNull
  public final LinearLayout buttonChildLayout4;

  @NonNull
  public final LinearLayout buttonChildLayout5;

  @NonNull
  public final LinearLayout buttonChildLayout6;

  @NonNull
  public final LinearLayout buttonChildLayout7;

  /**
   * Seven text views numbered 0 through 6, unlike the line and layout groups, which run from an
   * unsuffixed member to 7. A loop over both kinds of group has to offset the index by one for one
   * of them. For example, calendarDate3 is the fourth date view, while its counterpart by position
   * in the bottomLine group is bottomLine4.
   */
  @NonNull
  public final TextViewGotham calendarDate0;

  @NonNull
  public final TextViewGotham calendarDate1;

  @NonNull
  public final TextViewGotham calendarDate2;

  @NonNull
  public final TextViewGotham calendarDate3;

  @NonNull
  public final TextViewGotham calendarDate4;

  @NonNull
  public final TextViewGotham calendarDate5;

  @NonNull
  public final TextViewGotham calendarDate6;

  /**
   * Seven month text views, calendarMonth0 to calendarMonth6, found under ids of the same
   * camel-case spelling as the field names.
   */
  @NonNull
  public final TextViewGotham calendarMonth0;

  @NonNull
  public final TextViewGotham calendarMonth1;

  @NonNull
  public final TextViewGotham calendarMonth2;

  @NonNull
  public final TextViewGotham calendarMonth3;

  @NonNull
  public final TextViewGotham calendarMonth4;

  @NonNull
  public final TextViewGotham calendarMonth5;

  @NonNull
  public final TextViewGotham calendarMonth6;

  /**
   * Seven weekday text views, calendarWeekday0 to calendarWeekday6, numbered from 0 like the date
   * and month groups.
   */
  @NonNull
  public final TextViewGotham calendarWeekday0;

  @NonNull
  public final TextViewGotham calendarWeekday1;

  @NonNull
  public final TextViewGotham calendarWeekday2;

  @NonNull
  public final TextViewGotham calendarWeekday3;

  @NonNull
  public final TextViewGotham calendarWeekday4;

  @NonNull
  public final TextViewGotham calendarWeekday5;

  @NonNull
  public final TextViewGotham calendarWeekday6;

  /**
   * Seven LinearLayouts numbered 0 to 6. The field and id names both use the calender spelling, so
   * a search for calendar alone will not find them.
   */
  @NonNull
  public final LinearLayout calenderRibbon0;

  @NonNull
  public final LinearLayout calenderRibbon1;

  @NonNull
  public final LinearLayout calenderRibbon2;

  @NonNull
  public final LinearLayout calenderRibbon3;

  @NonNull
  public final LinearLayout calenderRibbon4;

  @NonNull
  public final LinearLayout calenderRibbon5;

  @NonNull
  public final LinearLayout calenderRibbon6;

  /**
   * Found under date_layout and dateparent respectively; both must be LinearLayouts, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout dateparent;

  /**
   * A FlowLayout found under flowlayout_showtimes2, distinct from showtimesFlowLayout further
   * down, which is found under a camel-case id.
   */
  @NonNull
  public final FlowLayout flowlayoutShowtimes2;

  @NonNull
  public final FrameLayout header;

  /**
   * Holds the HomeActionBarBinding that bind built from the view under home_action_bar, not the
   * raw view. The wrapped view itself is reachable only through that binding.
   */
  @NonNull
  public final HomeActionBarBinding homeActionBar;

  /**
   * The field name matches its id idRecyclerViewHorizontalList exactly, including the leading id.
   */
  @NonNull
  public final RecyclerView idRecyclerViewHorizontalList;

  @NonNull
  public final ImageButton imgBack;

  /**
   * Seven views, leftLine and leftLine2 through leftLine7, found under left_line through
   * left_line7 and typed only as View.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View leftLine2;

  @NonNull
  public final View leftLine3;

  @NonNull
  public final View leftLine4;

  @NonNull
  public final View leftLine5;

  @NonNull
  public final View leftLine6;

  @NonNull
  public final View leftLine7;

  /**
   * A RelativeLayout and a text view found under limain_layout and newtm.
   */
  @NonNull
  public final RelativeLayout limainLayout;

  @NonNull
  public final TextViewGotham newtm;

  /**
   * Seven RelativeLayouts found under parent_layout through parent_layout7, with the same
   * unsuffixed-first numbering as the line groups.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout parentLayout2;

  @NonNull
  public final RelativeLayout parentLayout3;

  @NonNull
  public final RelativeLayout parentLayout4;

  @NonNull
  public final RelativeLayout parentLayout5;

  @NonNull
  public final RelativeLayout parentLayout6;

  @NonNull
  public final RelativeLayout parentLayout7;

  /**
   * Holds a BottomDownloadlayoutBinding built from the view under play_banner_layout. As with
   * homeActionBar, bind checks the plain view for null and then wraps it.
   */
  @NonNull
  public final BottomDownloadlayoutBinding playBannerLayout;

  /**
   * Seven views, rightLine and rightLine2 through rightLine7, found under right_line through
   * right_line7.
   */
  @NonNull
  public final View rightLine;

  @NonNull
  public final View rightLine2;

  @NonNull
  public final View rightLine3;

  @NonNull
  public final View rightLine4;

  @NonNull
  public final View rightLine5;

  @NonNull
  public final View rightLine6;

  @NonNull
  public final View rightLine7;

  /**
   * Three text views whose ids use snake case (showtime_mpaa_rating_text_view and so on) while the
   * fields use camel case.
   */
  @NonNull
  public final TextViewGotham showtimeMpaaRatingTextView;

  @NonNull
  public final TextViewGotham showtimeRuntimeTextView;

  @NonNull
  public final TextViewGotham showtimeUserRatingTextView;

  /**
   * Found under the camel-case id showtimesFlowLayout, unlike flowlayoutShowtimes2, which is found
   * under a snake-case id.
   */
  @NonNull
  public final FlowLayout showtimesFlowLayout;

  @NonNull
  public final TextViewGotham textViewShowtimeTitleScrolled;

  /**
   * The ids mix styles within one pair: theaterAddress is found under R.id.theaterAddress, but
   * theaterAddress2 is found under R.id.theater_address2. An id rename in the layout has to follow
   * whichever style the matching lookup in bind uses.
   */
  @NonNull
  public final TextViewGotham theaterAddress;

  @NonNull
  public final TextViewGotham theaterAddress2;

  /**
   * The pair mixes styles the same way: R.id.theaterDistance for the first and
   * R.id.theater_distance2 for the second.
   */
  @NonNull
  public final TextViewGotham theaterDistance;

  @NonNull
  public final TextViewGotham theaterDistance2;

  /**
   * Two LinearLayouts found under theater_distances and theater_distances2. They are separate
   * fields from the theaterDistance text views above.
   */
  @NonNull
  public final LinearLayout theaterDistances;

  @NonNull
  public final LinearLayout theaterDistances2;

  /**
   * The field theatername2 is all lower case after theater, matching its id, while theaterName
   * uses a capital N. Both spellings are kept as they stand because each must match its id.
   */
  @NonNull
  public final TextViewGotham theaterName;

  @NonNull
  public final TextViewGotham theatername2;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class or
   * a subclass, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Seven views, topLine and topLine2 through topLine7, found under top_line through top_line7.
   * Together with the bottom, left and right groups they form four groups of seven that share one
   * suffix scheme.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View topLine2;

  @NonNull
  public final View topLine3;

  @NonNull
  public final View topLine4;

  @NonNull
  public final View topLine5;

  @NonNull
  public final View topLine6;

  @NonNull
  public final View topLine7;

  /**
   * Five text views: txtTimeView, then txtTimeView1 through txtTimeView4. Here the unsuffixed
   * member is followed by suffix 1, not 2, which differs from the line and layout groups.
   */
  @NonNull
  public final TextViewGotham txtTimeView;

  @NonNull
  public final TextViewGotham txtTimeView1;

  @NonNull
  public final TextViewGotham txtTimeView2;

  @NonNull
  public final TextViewGotham txtTimeView3;

  @NonNull
  public final TextViewGotham txtTimeView4;

  private TutorialSelectdatePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView bgImg, @NonNull View bottomLine, @NonNull View bottomLine2,
      @NonNull View bottomLine3, @NonNull View bottomLine4, @NonNull View bottomLine5,
      @NonNull View bottomLine6, @NonNull View bottomLine7, @NonNull LinearLayout buttonChildLayout,
      @NonNull LinearLayout buttonChildLayout2, @NonNull LinearLayout buttonChildLayout3,
      @NonNull LinearLayout buttonChildLayout4, @NonNull LinearLayout buttonChildLayout5,
      @NonNull LinearLayout buttonChildLayout6, @NonNull LinearLayout buttonChildLayout7,
      @NonNull TextViewGotham calendarDate0, @NonNull TextViewGotham calendarDate1,
      @NonNull TextViewGotham calendarDate2, @NonNull TextViewGotham calendarDate3,
      @NonNull TextViewGotham calendarDate4, @NonNull TextViewGotham calendarDate5,
      @NonNull TextViewGotham calendarDate6, @NonNull TextViewGotham calendarMonth0,
      @NonNull TextViewGotham calendarMonth1, @NonNull TextViewGotham calendarMonth2,
      @NonNull TextViewGotham calendarMonth3, @NonNull TextViewGotham calendarMonth4,
      @NonNull TextViewGotham calendarMonth5, @NonNull TextViewGotham calendarMonth6,
      @NonNull TextViewGotham calendarWeekday0, @NonNull TextViewGotham calendarWeekday1,
      @NonNull TextViewGotham calendarWeekday2, @NonNull TextViewGotham calendarWeekday3,
      @NonNull TextViewGotham calendarWeekday4, @NonNull TextViewGotham calendarWeekday5,
      @NonNull TextViewGotham calendarWeekday6, @NonNull LinearLayout calenderRibbon0,
      @NonNull LinearLayout calenderRibbon1, @NonNull LinearLayout calenderRibbon2,
      @NonNull LinearLayout calenderRibbon3, @NonNull LinearLayout calenderRibbon4,
      @NonNull LinearLayout calenderRibbon5, @NonNull LinearLayout calenderRibbon6,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout dateparent,
      @NonNull FlowLayout flowlayoutShowtimes2, @NonNull FrameLayout header,
      @NonNull HomeActionBarBinding homeActionBar,
      @NonNull RecyclerView idRecyclerViewHorizontalList, @NonNull ImageButton imgBack,
      @NonNull View leftLine, @NonNull View leftLine2, @NonNull View leftLine3,
      @NonNull View leftLine4, @NonNull View leftLine5, @NonNull View leftLine6,
      @NonNull View leftLine7, @NonNull RelativeLayout limainLayout, @NonNull TextViewGotham newtm,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout parentLayout2,
      @NonNull RelativeLayout parentLayout3, @NonNull RelativeLayout parentLayout4,
      @NonNull RelativeLayout parentLayout5, @NonNull RelativeLayout parentLayout6,
      @NonNull RelativeLayout parentLayout7, @NonNull BottomDownloadlayoutBinding playBannerLayout,
      @NonNull View rightLine, @NonNull View rightLine2, @NonNull View rightLine3,
      @NonNull View rightLine4, @NonNull View rightLine5, @NonNull View rightLine6,
      @NonNull View rightLine7, @NonNull TextViewGotham showtimeMpaaRatingTextView,
      @NonNull TextViewGotham showtimeRuntimeTextView,
      @NonNull TextViewGotham showtimeUserRatingTextView, @NonNull FlowLayout showtimesFlowLayout,
      @NonNull TextViewGotham textViewShowtimeTitleScrolled,
      @NonNull TextViewGotham theaterAddress, @NonNull TextViewGotham theaterAddress2,
      @NonNull TextViewGotham theaterDistance, @NonNull TextViewGotham theaterDistance2,
      @NonNull LinearLayout theaterDistances, @NonNull LinearLayout theaterDistances2,
      @NonNull TextViewGotham theaterName, @NonNull TextViewGotham theatername2,
      @NonNull Toolbar toolbar, @NonNull View topLine, @NonNull View topLine2,
      @NonNull View topLine3, @NonNull View topLine4, @NonNull View topLine5, @NonNull View topLine6,
      @NonNull View topLine7, @NonNull TextViewGotham txtTimeView,
      @NonNull TextViewGotham txtTimeView1, @NonNull TextViewGotham txtTimeView2,
      @NonNull TextViewGotham txtTimeView3, @NonNull TextViewGotham txtTimeView4) {
    // Plain stores in declaration order; nothing here depends on the order of assignment.
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgImg = bgImg;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.bottomLine4 = bottomLine4;
    this.bottomLine5 = bottomLine5;
    this.bottomLine6 = bottomLine6;
    this.bottomLine7 = bottomLine7;
    this.buttonChildLayout = buttonChildLayout;
    this.buttonChildLayout2 = buttonChildLayout2;
    this.buttonChildLayout3 = buttonChildLayout3;
    this.buttonChildLayout4 = buttonChildLayout4;
    this.buttonChildLayout5 = buttonChildLayout5;
    this.buttonChildLayout6 = buttonChildLayout6;
    this.buttonChildLayout7 = buttonChildLayout7;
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
    this.calendarWeekday0 = calendarWeekday0;
    this.calendarWeekday1 = calendarWeekday1;
    this.calendarWeekday2 = calendarWeekday2;
    this.calendarWeekday3 = calendarWeekday3;
    this.calendarWeekday4 = calendarWeekday4;
    this.calendarWeekday5 = calendarWeekday5;
    this.calendarWeekday6 = calendarWeekday6;
    this.calenderRibbon0 = calenderRibbon0;
    this.calenderRibbon1 = calenderRibbon1;
    this.calenderRibbon2 = calenderRibbon2;
    this.calenderRibbon3 = calenderRibbon3;
    this.calenderRibbon4 = calenderRibbon4;
    this.calenderRibbon5 = calenderRibbon5;
    this.calenderRibbon6 = calenderRibbon6;
    this.dateLayout = dateLayout;
    this.dateparent = dateparent;
    this.flowlayoutShowtimes2 = flowlayoutShowtimes2;
    this.header = header;
    this.homeActionBar = homeActionBar;
    this.idRecyclerViewHorizontalList = idRecyclerViewHorizontalList;
    this.imgBack = imgBack;
    this.leftLine = leftLine;
    this.leftLine2 = leftLine2;
    this.leftLine3 = leftLine3;
    this.leftLine4 = leftLine4;
    this.leftLine5 = leftLine5;
    this.leftLine6 = leftLine6;
    this.leftLine7 = leftLine7;
    this.limainLayout = limainLayout;
    this.newtm = newtm;
    this.parentLayout = parentLayout;
    this.parentLayout2 = parentLayout2;
    this.parentLayout3 = parentLayout3;
    this.parentLayout4 = parentLayout4;
    this.parentLayout5 = parentLayout5;
    this.parentLayout6 = parentLayout6;
    this.parentLayout7 = parentLayout7;
    this.playBannerLayout = playBannerLayout;
    this.rightLine = rightLine;
    this.rightLine2 = rightLine2;
    this.rightLine3 = rightLine3;
    this.rightLine4 = rightLine4;
    this.rightLine5 = rightLine5;
    this.rightLine6 = rightLine6;
    this.rightLine7 = rightLine7;
    this.showtimeMpaaRatingTextView = showtimeMpaaRatingTextView;
    this.showtimeRuntimeTextView = showtimeRuntimeTextView;
    this.showtimeUserRatingTextView = showtimeUserRatingTextView;
    this.showtimesFlowLayout = showtimesFlowLayout;
    this.textViewShowtimeTitleScrolled = textViewShowtimeTitleScrolled;
    this.theaterAddress = theaterAddress;
    this.theaterAddress2 = theaterAddress2;
    this.theaterDistance = theaterDistance;
    this.theaterDistance2 = theaterDistance2;
    this.theaterDistances = theaterDistances;
    this.theaterDistances2 = theaterDistances2;
    this.theaterName = theaterName;
    this.theatername2 = theatername2;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.topLine2 = topLine2;
    this.topLine3 = topLine3;
    this.topLine4 = topLine4;
    this.topLine5 = topLine5;
    this.topLine6 = topLine6;
    this.topLine7 = topLine7;
    this.txtTimeView = txtTimeView;
    this.txtTimeView1 = txtTimeView1;
    this.txtTimeView2 = txtTimeView2;
    this.txtTimeView3 = txtTimeView3;
    this.txtTimeView4 = txtTimeView4;
  }

  /**
   * Returns the same LinearLayout object that bind received. After inflate, that is the top of the
   * freshly inflated tree; after a direct bind call, it is the caller's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree that will be attached somewhere later. The tree is inflated with
   * no parent, and the three-argument form is asked not to attach it.
   */
  @NonNull
  public static TutorialSelectdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root. The root keeps whatever params inflation gives it until it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the result to parent, then binds. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly. When parent is
   * given but attachToParent is false, parent still influences the root's layout params and the
   * tree stays detached.
   */
  @NonNull
  public static TutorialSelectdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. bind needs that root, since it casts it to LinearLayout and searches beneath it.
    // With attachment left to the inflater and a parent given, the returned view would be parent,
    // and the lookups and cast would run against the container instead of the layout.
    View root = inflater.inflate(R.layout.tutorial_selectdate_popup, parent, false);
    // Attachment is done by hand here so the root reference above stays the inflated view either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so even when a required view is missing the tree has already been
    // added to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree holding this layout's content, whether from inflate or already present
   * elsewhere. rootView itself is cast to LinearLayout. Each id is searched below rootView, and
   * each found view is cast to the type its field declares. A view with the right id but the wrong
   * class fails with a ClassCastException at that assignment, rather than with the missing-view
   * error at the end.
   */
  @NonNull
  public static TutorialSelectdatePopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A labelled block: the return statement inside it is the only way to finish normally. Any
    // break skips straight past it to the error code, so the success path and the failure path
    // never mix.
    missingId: {
      // id is updated before each lookup, so when a check fails and breaks out, id still holds the
      // id that was not found. The error message relies on this. A lookup added without first
      // updating id would report the previous id instead.
      id = R.id.bg_image;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. The
      // same holds for every typed lookup below.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_line3;
      View bottomLine3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine3 == null) {
        break missingId;
      }

      id = R.id.bottom_line4;
      View bottomLine4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine4 == null) {
        break missingId;
      }

      id = R.id.bottom_line5;
      View bottomLine5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine5 == null) {
        break missingId;
      }

      id = R.id.bottom_line6;
      View bottomLine6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine6 == null) {
        break missingId;
      }

      id = R.id.bottom_line7;
      View bottomLine7 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine7 == null) {
        break missingId;
      }

      id = R.id.button_child_layout;
      LinearLayout buttonChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout == null) {
        break missingId;
      }

      id = R.id.button_child_layout2;
      LinearLayout buttonChildLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout2 == null) {
        break missingId;
      }

      id = R.id.button_child_layout3;
      LinearLayout buttonChildLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout3 == null) {
        break missingId;
      }

      id = R.id.button_child_layout4;
      LinearLayout buttonChildLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout4 == null) {
        break missingId;
      }

      id = R.id.button_child_layout5;
      LinearLayout buttonChildLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout5 == null) {
        break missingId;
      }

      id = R.id.button_child_layout6;
      LinearLayout buttonChildLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout6 == null) {
        break missingId;
      }

      id = R.id.button_child_layout7;
      LinearLayout buttonChildLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonChildLayout7 == null) {
        break missingId;
      }

      id = R.id.calendarDate0;
      TextViewGotham calendarDate0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate0 == null) {
        break missingId;
      }

      id = R.id.calendarDate1;
      TextViewGotham calendarDate1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate1 == null) {
        break missingId;
      }

      id = R.id.calendarDate2;
      TextViewGotham calendarDate2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate2 == null) {
        break missingId;
      }

      id = R.id.calendarDate3;
      TextViewGotham calendarDate3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate3 == null) {
        break missingId;
      }

      id = R.id.calendarDate4;
      TextViewGotham calendarDate4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate4 == null) {
        break missingId;
      }

      id = R.id.calendarDate5;
      TextViewGotham calendarDate5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate5 == null) {
        break missingId;
      }

      id = R.id.calendarDate6;
      TextViewGotham calendarDate6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate6 == null) {
        break missingId;
      }

      id = R.id.calendarMonth0;
      TextViewGotham calendarMonth0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth0 == null) {
        break missingId;
      }

      id = R.id.calendarMonth1;
      TextViewGotham calendarMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth1 == null) {
        break missingId;
      }

      id = R.id.calendarMonth2;
      TextViewGotham calendarMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth2 == null) {
        break missingId;
      }

      id = R.id.calendarMonth3;
      TextViewGotham calendarMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth3 == null) {
        break missingId;
      }

      id = R.id.calendarMonth4;
      TextViewGotham calendarMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth4 == null) {
        break missingId;
      }

      id = R.id.calendarMonth5;
      TextViewGotham calendarMonth5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth5 == null) {
        break missingId;
      }

      id = R.id.calendarMonth6;
      TextViewGotham calendarMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth6 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday0;
      TextViewGotham calendarWeekday0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday0 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday1;
      TextViewGotham calendarWeekday1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday1 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday2;
      TextViewGotham calendarWeekday2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday2 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday3;
      TextViewGotham calendarWeekday3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday3 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday4;
      TextViewGotham calendarWeekday4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday4 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday5;
      TextViewGotham calendarWeekday5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday5 == null) {
        break missingId;
      }

      id = R.id.calendarWeekday6;
      TextViewGotham calendarWeekday6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekday6 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon0;
      LinearLayout calenderRibbon0 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon0 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon1;
      LinearLayout calenderRibbon1 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon1 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon2;
      LinearLayout calenderRibbon2 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon2 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon3;
      LinearLayout calenderRibbon3 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon3 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon4;
      LinearLayout calenderRibbon4 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon4 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon5;
      LinearLayout calenderRibbon5 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon5 == null) {
        break missingId;
      }

      id = R.id.calenderRibbon6;
      LinearLayout calenderRibbon6 = ViewBindings.findChildViewById(rootView, id);
      if (calenderRibbon6 == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateparent;
      LinearLayout dateparent = ViewBindings.findChildViewById(rootView, id);
      if (dateparent == null) {
        break missingId;
      }

      id = R.id.flowlayout_showtimes2;
      FlowLayout flowlayoutShowtimes2 = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutShowtimes2 == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Looked up as a plain View, with no cast to a widget type. What matters is that the view
      // exists and can be handed to HomeActionBarBinding.bind.
      id = R.id.home_action_bar;
      View homeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeActionBar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null from here.
      // The resulting binding, not the raw view, is what the constructor stores.
      HomeActionBarBinding binding_homeActionBar = HomeActionBarBinding.bind(homeActionBar);

      id = R.id.idRecyclerViewHorizontalList;
      RecyclerView idRecyclerViewHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerViewHorizontalList == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.left_line2;
      View leftLine2 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine2 == null) {
        break missingId;
      }

      id = R.id.left_line3;
      View leftLine3 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine3 == null) {
        break missingId;
      }

      id = R.id.left_line4;
      View leftLine4 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine4 == null) {
        break missingId;
      }

      id = R.id.left_line5;
      View leftLine5 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine5 == null) {
        break missingId;
      }

      id = R.id.left_line6;
      View leftLine6 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine6 == null) {
        break missingId;
      }

      id = R.id.left_line7;
      View leftLine7 = ViewBindings.findChildViewById(rootView, id);
      if (leftLine7 == null) {
        break missingId;
      }

      id = R.id.limain_layout;
      RelativeLayout limainLayout = ViewBindings.findChildViewById(rootView, id);
      if (limainLayout == null) {
        break missingId;
      }

      id = R.id.newtm;
      TextViewGotham newtm = ViewBindings.findChildViewById(rootView, id);
      if (newtm == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout2;
      RelativeLayout parentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout2 == null) {
        break missingId;
      }

      id = R.id.parent_layout3;
      RelativeLayout parentLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout3 == null) {
        break missingId;
      }

      id = R.id.parent_layout4;
      RelativeLayout parentLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout4 == null) {
        break missingId;
      }

      id = R.id.parent_layout5;
      RelativeLayout parentLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout5 == null) {
        break missingId;
      }

      id = R.id.parent_layout6;
      RelativeLayout parentLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout6 == null) {
        break missingId;
      }

      id = R.id.parent_layout7;
      RelativeLayout parentLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout7 == null) {
        break missingId;
      }

      id = R.id.play_banner_layout;
      // Like home_action_bar, this view is only checked for presence before being passed to
      // BottomDownloadlayoutBinding.bind.
      View playBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBannerLayout == null) {
        break missingId;
      }
      // Its binding takes the place of the plain view in the constructor's argument list.
      BottomDownloadlayoutBinding binding_playBannerLayout = BottomDownloadlayoutBinding.bind(playBannerLayout);

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.right_line2;
      View rightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine2 == null) {
        break missingId;
      }

      id = R.id.right_line3;
      View rightLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine3 == null) {
        break missingId;
      }

      id = R.id.right_line4;
      View rightLine4 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine4 == null) {
        break missingId;
      }

      id = R.id.right_line5;
      View rightLine5 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine5 == null) {
        break missingId;
      }

      id = R.id.right_line6;
      View rightLine6 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine6 == null) {
        break missingId;
      }

      id = R.id.right_line7;
      View rightLine7 = ViewBindings.findChildViewById(rootView, id);
      if (rightLine7 == null) {
        break missingId;
      }

      id = R.id.showtime_mpaa_rating_text_view;
      TextViewGotham showtimeMpaaRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeMpaaRatingTextView == null) {
        break missingId;
      }

      id = R.id.showtime_runtime_text_view;
      TextViewGotham showtimeRuntimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeRuntimeTextView == null) {
        break missingId;
      }

      id = R.id.showtime_user_rating_text_view;
      TextViewGotham showtimeUserRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (showtimeUserRatingTextView == null) {
        break missingId;
      }

      id = R.id.showtimesFlowLayout;
      FlowLayout showtimesFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (showtimesFlowLayout == null) {
        break missingId;
      }

      id = R.id.text_view_showtime_title_scrolled;
      TextViewGotham textViewShowtimeTitleScrolled = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowtimeTitleScrolled == null) {
        break missingId;
      }

      // The camel-case id used here and the snake-case theater_address2 below must each match the
      // layout exactly; a mismatch surfaces only at run time through the missing-view error.
      id = R.id.theaterAddress;
      TextViewGotham theaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (theaterAddress == null) {
        break missingId;
      }

      id = R.id.theater_address2;
      TextViewGotham theaterAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (theaterAddress2 == null) {
        break missingId;
      }

      id = R.id.theaterDistance;
      TextViewGotham theaterDistance = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistance == null) {
        break missingId;
      }

      id = R.id.theater_distance2;
      TextViewGotham theaterDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistance2 == null) {
        break missingId;
      }

      id = R.id.theater_distances;
      LinearLayout theaterDistances = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistances == null) {
        break missingId;
      }

      id = R.id.theater_distances2;
      LinearLayout theaterDistances2 = ViewBindings.findChildViewById(rootView, id);
      if (theaterDistances2 == null) {
        break missingId;
      }

      id = R.id.theaterName;
      TextViewGotham theaterName = ViewBindings.findChildViewById(rootView, id);
      if (theaterName == null) {
        break missingId;
      }

      id = R.id.theatername2;
      TextViewGotham theatername2 = ViewBindings.findChildViewById(rootView, id);
      if (theatername2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigning to the appcompat Toolbar type casts the found view, so a layout using a
      // different Toolbar class fails here with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_line2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.top_line3;
      View topLine3 = ViewBindings.findChildViewById(rootView, id);
      if (topLine3 == null) {
        break missingId;
      }

      id = R.id.top_line4;
      View topLine4 = ViewBindings.findChildViewById(rootView, id);
      if (topLine4 == null) {
        break missingId;
      }

      id = R.id.top_line5;
      View topLine5 = ViewBindings.findChildViewById(rootView, id);
      if (topLine5 == null) {
        break missingId;
      }

      id = R.id.top_line6;
      View topLine6 = ViewBindings.findChildViewById(rootView, id);
      if (topLine6 == null) {
        break missingId;
      }

      id = R.id.top_line7;
      View topLine7 = ViewBindings.findChildViewById(rootView, id);
      if (topLine7 == null) {
        break missingId;
      }

      id = R.id.txtTimeView;
      // The last group of lookups. Only after txtTimeView4 passes is the block's return reached.
      TextViewGotham txtTimeView = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeView == null) {
        break missingId;
      }

      id = R.id.txtTimeView1;
      TextViewGotham txtTimeView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeView1 == null) {
        break missingId;
      }

      id = R.id.txtTimeView2;
      TextViewGotham txtTimeView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeView2 == null) {
        break missingId;
      }

      id = R.id.txtTimeView3;
      TextViewGotham txtTimeView3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeView3 == null) {
        break missingId;
      }

      id = R.id.txtTimeView4;
      TextViewGotham txtTimeView4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeView4 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has succeeded. A root that is
      // not a LinearLayout therefore surfaces as a ClassCastException only when all ids are
      // present. Otherwise the missing-view error is reported first.
      return new TutorialSelectdatePopupBinding((LinearLayout) rootView, bgImage, bgImg,
          bottomLine, bottomLine2, bottomLine3, bottomLine4, bottomLine5, bottomLine6, bottomLine7,
          buttonChildLayout, buttonChildLayout2, buttonChildLayout3, buttonChildLayout4,
          buttonChildLayout5, buttonChildLayout6, buttonChildLayout7, calendarDate0, calendarDate1,
          calendarDate2, calendarDate3, calendarDate4, calendarDate5, calendarDate6, calendarMonth0,
          calendarMonth1, calendarMonth2, calendarMonth3, calendarMonth4, calendarMonth5,
          calendarMonth6, calendarWeekday0, calendarWeekday1, calendarWeekday2, calendarWeekday3,
          calendarWeekday4, calendarWeekday5, calendarWeekday6, calenderRibbon0, calenderRibbon1,
          calenderRibbon2, calenderRibbon3, calenderRibbon4, calenderRibbon5, calenderRibbon6,
          dateLayout, dateparent, flowlayoutShowtimes2, header, binding_homeActionBar,
          idRecyclerViewHorizontalList, imgBack, leftLine, leftLine2, leftLine3, leftLine4,
          leftLine5, leftLine6, leftLine7, limainLayout, newtm, parentLayout, parentLayout2,
          parentLayout3, parentLayout4, parentLayout5, parentLayout6, parentLayout7,
          binding_playBannerLayout, rightLine, rightLine2, rightLine3, rightLine4, rightLine5,
          rightLine6, rightLine7, showtimeMpaaRatingTextView, showtimeRuntimeTextView,
          showtimeUserRatingTextView, showtimesFlowLayout, textViewShowtimeTitleScrolled,
          theaterAddress, theaterAddress2, theaterDistance, theaterDistance2, theaterDistances,
          theaterDistances2, theaterName, theatername2, toolbar, topLine, topLine2, topLine3,
          topLine4, topLine5, topLine6, topLine7, txtTimeView, txtTimeView1, txtTimeView2,
          txtTimeView3, txtTimeView4);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // names it rather than showing a number. Because the lookups stop at the first failure, only
    // one missing id is reported, even if several are absent. An id that bind does not check at
    // all never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers of inflate or bind get
    // no partially filled binding when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
