/*
 * Binds picturelist_items, a RelativeLayout cell holding images, a cancel button, a progress bar
 * with percent text and several nested RelativeLayouts, to final typed fields. inflate creates the
 * layout unattached, adds it to the parent on request and calls bind. bind checks twelve children
 * by id in declaration order and builds the binding only if all are present. The first absent
 * child ends binding with an exception naming its id. Each bind call builds a new binding with its
 * own references.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

public final class PicturelistItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitals of their ids and drop the underscores; for example, the id
   * Center_Playbtn becomes CenterPlaybtn and ML_dim__view becomes MLDimView.
   */
  @NonNull
  public final ImageView CenterPlaybtn;

  @NonNull
  public final ImageButton MLCancelBtn;

  /**
   * MLDimView, MLDownloadedView, MLProgressView and cellLayout2 are nested RelativeLayouts found
   * by id, unlike the root, which is only cast.
   */
  @NonNull
  public final RelativeLayout MLDimView;

  @NonNull
  public final TextViewGotham MLDownloadedText;

  @NonNull
  public final RelativeLayout MLDownloadedView;

  @NonNull
  public final ImageView MLImageView2;

  @NonNull
  public final TextViewGotham MLPercentText;

  @NonNull
  public final ProgressBar MLProgressBar;

  @NonNull
  public final RelativeLayout MLProgressView;

  @NonNull
  public final RelativeLayout cellLayout2;

  @NonNull
  public final ImageView movieInfoIcon2;

  @NonNull
  public final ImageView ribbonImage;

  /**
   * Private; bind passes every argument in the same order as the fields, after each one has been
   * found.
   */
  private PicturelistItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView CenterPlaybtn, @NonNull ImageButton MLCancelBtn,
      @NonNull RelativeLayout MLDimView, @NonNull TextViewGotham MLDownloadedText,
      @NonNull RelativeLayout MLDownloadedView, @NonNull ImageView MLImageView2,
      @NonNull TextViewGotham MLPercentText, @NonNull ProgressBar MLProgressBar,
      @NonNull RelativeLayout MLProgressView, @NonNull RelativeLayout cellLayout2,
      @NonNull ImageView movieInfoIcon2, @NonNull ImageView ribbonImage) {
    this.rootView = rootView;
    this.CenterPlaybtn = CenterPlaybtn;
    this.MLCancelBtn = MLCancelBtn;
    this.MLDimView = MLDimView;
    this.MLDownloadedText = MLDownloadedText;
    this.MLDownloadedView = MLDownloadedView;
    this.MLImageView2 = MLImageView2;
    this.MLPercentText = MLPercentText;
    this.MLProgressBar = MLProgressBar;
    this.MLProgressView = MLProgressView;
    this.cellLayout2 = cellLayout2;
    this.movieInfoIcon2 = movieInfoIcon2;
    this.ribbonImage = ribbonImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturelistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout attributes against, until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturelistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the cell's own root even when a parent is given, so
    // bind works on the layout root.
    View root = inflater.inflate(R.layout.picturelist_items, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the lookups run in order and stop at the first null, a layout missing several of these
   * ids reports only the earliest. For example, with ML_percent_text and ribbon_image both absent,
   * the message names ML_percent_text.
   */
  @NonNull
  public static PicturelistItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.Center_Playbtn;
      ImageView CenterPlaybtn = ViewBindings.findChildViewById(rootView, id);
      if (CenterPlaybtn == null) {
        break missingId;
      }

      id = R.id.ML_cancel_btn;
      ImageButton MLCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (MLCancelBtn == null) {
        break missingId;
      }

      id = R.id.ML_dim__view;
      RelativeLayout MLDimView = ViewBindings.findChildViewById(rootView, id);
      if (MLDimView == null) {
        break missingId;
      }

      id = R.id.ML_downloaded_text;
      TextViewGotham MLDownloadedText = ViewBindings.findChildViewById(rootView, id);
      if (MLDownloadedText == null) {
        break missingId;
      }

      id = R.id.ML_downloaded_view;
      RelativeLayout MLDownloadedView = ViewBindings.findChildViewById(rootView, id);
      if (MLDownloadedView == null) {
        break missingId;
      }

      id = R.id.ML_image_view2;
      ImageView MLImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (MLImageView2 == null) {
        break missingId;
      }

      id = R.id.ML_percent_text;
      TextViewGotham MLPercentText = ViewBindings.findChildViewById(rootView, id);
      if (MLPercentText == null) {
        break missingId;
      }

      id = R.id.ML_progress_bar;
      ProgressBar MLProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (MLProgressBar == null) {
        break missingId;
      }

      id = R.id.ML_progress_view;
      RelativeLayout MLProgressView = ViewBindings.findChildViewById(rootView, id);
      if (MLProgressView == null) {
        break missingId;
      }

      id = R.id.cell_layout2;
      RelativeLayout cellLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout2 == null) {
        break missingId;
      }

      id = R.id.movie_info_icon2;
      ImageView movieInfoIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (movieInfoIcon2 == null) {
        break missingId;
      }

      id = R.id.ribbon_image;
      ImageView ribbonImage = ViewBindings.findChildViewById(rootView, id);
      if (ribbonImage == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups; a root that is not a RelativeLayout
      // passes every lookup and then throws ClassCastException.
      return new PicturelistItemsBinding((RelativeLayout) rootView, CenterPlaybtn, MLCancelBtn,
          MLDimView, MLDownloadedText, MLDownloadedView, MLImageView2, MLPercentText, MLProgressBar,
          MLProgressView, cellLayout2, movieInfoIcon2, ribbonImage);
    }
    // Resolves the integer id of the failing lookup to its resource name, so the
    // NullPointerException message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
