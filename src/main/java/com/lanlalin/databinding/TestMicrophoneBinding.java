/*
 * Binds the test_microphone layout: a LinearLayout root holding three TextViewGotham views, a
 * goToMenu Button and three ImageViews (record, syncAgain, syncPlay). inflate creates the view
 * tree and hands it to bind, which resolves all seven children by id. It then either returns a
 * fully populated instance or throws, naming the first id it could not find.
 */
package com.lanlalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalin.R;
import com.lanlalin.view.TextViewGotham;

/**
 * Each field name mirrors the id constant it is looked up by in bind, for example checkMicrophine
 * pairs with R.id.check_microphine.
 */
public final class TestMicrophoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewGotham checkMicrophine;

  @NonNull
  public final TextViewGotham checkMicrophoneContent;

  @NonNull
  public final TextViewGotham duration;

  @NonNull
  public final Button goToMenu;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView syncAgain;

  @NonNull
  public final ImageView syncPlay;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private TestMicrophoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewGotham checkMicrophine, @NonNull TextViewGotham checkMicrophoneContent,
      @NonNull TextViewGotham duration, @NonNull Button goToMenu, @NonNull ImageView record,
      @NonNull ImageView syncAgain, @NonNull ImageView syncPlay) {
    this.rootView = rootView;
    this.checkMicrophine = checkMicrophine;
    this.checkMicrophoneContent = checkMicrophoneContent;
    this.duration = duration;
    this.goToMenu = goToMenu;
    this.record = record;
    this.syncAgain = syncAgain;
    this.syncPlay = syncPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.test_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMicrophoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from check_microphine to sync_play, and the first null one breaks out with id
    // unchanged, so a layout lacking both record and sync_play reports record.
    missingId: {
      id = R.id.check_microphine;
      TextViewGotham checkMicrophine = ViewBindings.findChildViewById(rootView, id);
      if (checkMicrophine == null) {
        break missingId;
      }

      id = R.id.check_microphone_content;
      TextViewGotham checkMicrophoneContent = ViewBindings.findChildViewById(rootView, id);
      if (checkMicrophoneContent == null) {
        break missingId;
      }

      id = R.id.duration;
      TextViewGotham duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.go_to_menu;
      Button goToMenu = ViewBindings.findChildViewById(rootView, id);
      if (goToMenu == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.sync_again;
      ImageView syncAgain = ViewBindings.findChildViewById(rootView, id);
      if (syncAgain == null) {
        break missingId;
      }

      id = R.id.sync_play;
      ImageView syncPlay = ViewBindings.findChildViewById(rootView, id);
      if (syncPlay == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is handed a root of another
      // type.
      return new TestMicrophoneBinding((LinearLayout) rootView, checkMicrophine,
          checkMicrophoneContent, duration, goToMenu, record, syncAgain, syncPlay);
    }
    // getResourceName maps the int id back to its resource name, for example one ending in
    // id/sync_play, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
