/*
 * Declares typed handles for the sync screen layout's views: a back button, a header image, four
 * TextViewGotham texts, a seek bar, an overlay view and an included progress bar. It also holds
 * the SyncScreenActivity handler that the layout's click expressions call. The static inflate and
 * bind methods pass the activity_sync_screen layout and the default binding component to the
 * ViewDataBinding base. The base returns the concrete subclass with every field filled through the
 * protected constructor.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.R;
import com.lanlalin.activities.SyncScreenActivity;
import com.lanlalin.view.TextViewGotham;

public abstract class ActivitySyncScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextViewGotham movieName;

  @NonNull
  public final TextViewGotham movieNameShort;

  @NonNull
  public final View overlayView;

  /**
   * A nested binding for the included progress bar layout, with its own pending bindings, rather
   * than a plain view.
   */
  @NonNull
  public final ProgressBarBinding pb;

  @NonNull
  public final TextViewGotham playTime;

  @NonNull
  public final SeekBar seekBarLuminosite;

  @NonNull
  public final TextViewGotham totalDuration;

  /**
   * The click callbacks read this field on each click. When it is null, clicks are ignored.
   */
  @Bindable
  protected SyncScreenActivity mHandlerSyncScreen;

  /**
   * Called only by the subclass, with views already found by mapping. _localFieldCount sets how
   * many observed fields the base tracks.
   */
  protected ActivitySyncScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ImageView header, TextViewGotham movieName, TextViewGotham movieNameShort, View overlayView, ProgressBarBinding pb, TextViewGotham playTime, SeekBar seekBarLuminosite, TextViewGotham totalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.header = header;
    this.movieName = movieName;
    this.movieNameShort = movieNameShort;
    this.overlayView = overlayView;
    this.pb = pb;
    this.playTime = playTime;
    this.seekBarLuminosite = seekBarLuminosite;
    this.totalDuration = totalDuration;
  }

  /**
   * The subclass implementation stores the handler, marks it dirty and schedules a rebind.
   */
  public abstract void setHandlerSyncScreen(@Nullable SyncScreenActivity handlerSyncScreen);

  @Nullable
  public SyncScreenActivity getHandlerSyncScreen() {
    return mHandlerSyncScreen;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivitySyncScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySyncScreenBinding>inflateInternal(inflater, R.layout.activity_sync_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null parent and false, so the inflated view is left unattached.
   */
  @NonNull
  public static ActivitySyncScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySyncScreenBinding>inflateInternal(inflater, R.layout.activity_sync_screen, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view. The cast assumes it was inflated from activity_sync_screen.
   */
  public static ActivitySyncScreenBinding bind(@NonNull View view) {
    return (ActivitySyncScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sync_screen);
  }
}
