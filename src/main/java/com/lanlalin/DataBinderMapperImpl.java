/*
 * Maps this app's binding layouts to their binding classes. A layout resource id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, which picks the binding class. The
 * root view's tag must then match that layout's tag string, or construction is refused.
 * getLayoutId runs the other way, from a tag to a resource id, and convertBrIdToString names BR
 * ids. collectDependencies adds the library's base-adapters mapper so its layouts are found
 * through the same chain.
 */
package com.lanlalin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.databinding.*;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;
  private static final int LAYOUT_ACTIVITYENTERPHONE = 2;
  private static final int LAYOUT_ACTIVITYOTP = 3;
  private static final int LAYOUT_ACTIVITYREGISTER = 4;
  private static final int LAYOUT_ACTIVITYSHOWTIME = 5;
  private static final int LAYOUT_ACTIVITYSIGNIN = 6;
  private static final int LAYOUT_ACTIVITYSYNCSCREEN = 7;
  private static final int LAYOUT_ACTIVITYTERMS = 8;
  private static final int LAYOUT_FRAGMENTNEWHOME = 9;
  private static final int LAYOUT_PROGRESSBAR = 10;
  /**
   * The capacity matches the ten layouts put below; the array grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_enter_phone, LAYOUT_ACTIVITYENTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_showtime, LAYOUT_ACTIVITYSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_sync_screen, LAYOUT_ACTIVITYSYNCSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the switch and reaches return null, so the merged mapper
    // goes on to ask the next mapper in its chain.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every view handled here must carry a tag; an untagged view throws before any class is
      // chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Tag and layout must agree. A view tagged layout/activity_otp_0 but passed with the
          // change-password layout id throws here instead of being wrapped in the wrong binding
          // class.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPHONE: {
          if ("layout/activity_enter_phone_0".equals(tag)) {
            return new ActivityEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTIME: {
          if ("layout/activity_showtime_0".equals(tag)) {
            return new ActivityShowtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCSCREEN: {
          if ("layout/activity_sync_screen_0".equals(tag)) {
            return new ActivitySyncScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not list.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No listed layout has a case here, so a listed layout returns null when its first view has
      // a tag and throws when it has none.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the library's value for "no layout"; a tag missing from the table gives
    // 0 too.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 9 give null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holders are initialised only when first touched, so each table is built on first
   * use rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each entry repeats a constant in BR under the same number; the two must change together,
      // or names and ids drift apart.
      sKeys.put(0, "_all");
      sKeys.put(1, "calenderHandler");
      sKeys.put(2, "handler");
      sKeys.put(3, "handlerChangePassword");
      sKeys.put(4, "handlerEnterPhone");
      sKeys.put(5, "handlerRegister");
      sKeys.put(6, "handlerSignIn");
      sKeys.put(7, "handlerSyncScreen");
      sKeys.put(8, "handlerTerms");
      sKeys.put(9, "showtimeActivityHandler");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // The keys are the exact tag strings that getDataBinder checks, so a tag maps back to the
      // same layout id used there.
      sKeys.put("layout/activity_change_password_0", com.lanlalin.R.layout.activity_change_password);
      sKeys.put("layout/activity_enter_phone_0", com.lanlalin.R.layout.activity_enter_phone);
      sKeys.put("layout/activity_otp_0", com.lanlalin.R.layout.activity_otp);
      sKeys.put("layout/activity_register_0", com.lanlalin.R.layout.activity_register);
      sKeys.put("layout/activity_showtime_0", com.lanlalin.R.layout.activity_showtime);
      sKeys.put("layout/activity_sign_in_0", com.lanlalin.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sync_screen_0", com.lanlalin.R.layout.activity_sync_screen);
      sKeys.put("layout/activity_terms_0", com.lanlalin.R.layout.activity_terms);
      sKeys.put("layout/fragment_new_home_0", com.lanlalin.R.layout.fragment_new_home);
      sKeys.put("layout/progress_bar_0", com.lanlalin.R.layout.progress_bar);
    }
  }
}
