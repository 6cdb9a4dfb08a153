/*
 * Holds typed references to the views of the tutorial_homescreen_popup layout: a RelativeLayout
 * root and seven required children, kept in final fields. Both inflate methods create the view
 * detached and hand it to bind. bind finds each child under the root and only then calls the
 * private constructor, so no instance exists with a null child, and a single absent child ends
 * bind with an exception.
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

public final class TutorialHomescreenPopupBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot; it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardFeaturedMovie;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectImage;

  @NonNull
  public final RelativeLayout rlSelectDate;

  @NonNull
  public final TextViewGotham txtFeatureMovie;

  @NonNull
  public final TextViewGotham txtMovieName;

  @NonNull
  public final TextViewGotham txtToolTip;

  /**
   * Private, so bind is the one way in, and every argument has already been checked for null.
   */
  private TutorialHomescreenPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardFeaturedMovie, @NonNull ImageView imgClose,
      @NonNull ImageView imgSelectImage, @NonNull RelativeLayout rlSelectDate,
      @NonNull TextViewGotham txtFeatureMovie, @NonNull TextViewGotham txtMovieName,
      @NonNull TextViewGotham txtToolTip) {
    this.rootView = rootView;
    this.cardFeaturedMovie = cardFeaturedMovie;
    this.imgClose = imgClose;
    this.imgSelectImage = imgSelectImage;
    this.rlSelectDate = rlSelectDate;
    this.txtFeatureMovie = txtFeatureMovie;
    this.txtMovieName = txtMovieName;
    this.txtToolTip = txtToolTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialHomescreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialHomescreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // parent is still used to build its layout params; if attaching is asked for, addView does it
    // afterwards.
    View root = inflater.inflate(R.layout.tutorial_homescreen_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with imgClose and txtToolTip both absent, bind breaks after the second lookup
   * with id still equal to R.id.imgClose, so the message names that ID and txtToolTip is never
   * looked for.
   */
  @NonNull
  public static TutorialHomescreenPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Set before each lookup so that, at any break, id holds the ID just searched for and not
      // found.
      id = R.id.cardFeaturedMovie;
      CardView cardFeaturedMovie = ViewBindings.findChildViewById(rootView, id);
      if (cardFeaturedMovie == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSelectImage;
      ImageView imgSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectImage == null) {
        break missingId;
      }

      id = R.id.rlSelectDate;
      RelativeLayout rlSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDate == null) {
        break missingId;
      }

      id = R.id.txtFeatureMovie;
      TextViewGotham txtFeatureMovie = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureMovie == null) {
        break missingId;
      }

      id = R.id.txtMovieName;
      TextViewGotham txtMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieName == null) {
        break missingId;
      }

      id = R.id.txtToolTip;
      TextViewGotham txtToolTip = ViewBindings.findChildViewById(rootView, id);
      if (txtToolTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even after
      // every child was found.
      return new TutorialHomescreenPopupBinding((RelativeLayout) rootView, cardFeaturedMovie,
          imgClose, imgSelectImage, rlSelectDate, txtFeatureMovie, txtMovieName, txtToolTip);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
