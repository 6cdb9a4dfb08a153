/*
 * Connects the showtime screen's layout to two handlers: a ShowtimeActivity for the back arrow and
 * movie-info icons, and a DateAdapterClickListener for the seven calendar ribbon cards. The
 * constructor resolves the view tree into a 58-slot array, passes the typed views to the
 * superclass and creates nine click listeners, each carrying a numeric source id. Handler setters
 * store the handler and raise a dirty bit, and executeBindings consumes those bits under the
 * object lock. Only the full-invalidate bit attaches the listeners. Clicks return through
 * _internalCallbackOnClick, which reads the handler fields at click time, so a handler set after
 * the listeners are attached still receives clicks.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.R;

public class ActivityShowtimeBindingImpl extends ActivityShowtimeBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings handles no include through this path; the view in slot 10 is instead
     * bound by its own bind call in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 10 to 57 are found by view id through this map. Slots 0 to 9 are absent from it and
     * are located by their binding tags instead, which is why the constructor clears the tags on
     * exactly those ten views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_banner_layout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(R.id.blur_layout_showtime_poster_background, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.text_view_showtime_title_scrolled, 16);
        sViewsWithIds.put(R.id.text_view_showtime_title_fixed, 17);
        sViewsWithIds.put(R.id.text_view_showtime_upcoming, 18);
        sViewsWithIds.put(R.id.text_view_showtime_reserved, 19);
        sViewsWithIds.put(R.id.showtime_mpaa_rating_text_view, 20);
        sViewsWithIds.put(R.id.showtime_runtime_text_view, 21);
        sViewsWithIds.put(R.id.showtime_user_rating_text_view, 22);
        sViewsWithIds.put(R.id.dateparent, 23);
        sViewsWithIds.put(R.id.calendarWeekday0, 24);
        sViewsWithIds.put(R.id.calendarDate0, 25);
        sViewsWithIds.put(R.id.calendarMonth0, 26);
        sViewsWithIds.put(R.id.calendarWeekday1, 27);
        sViewsWithIds.put(R.id.calendarDate1, 28);
        sViewsWithIds.put(R.id.calendarMonth1, 29);
        sViewsWithIds.put(R.id.calendarWeekday2, 30);
        sViewsWithIds.put(R.id.calendarDate2, 31);
        sViewsWithIds.put(R.id.calendarMonth2, 32);
        sViewsWithIds.put(R.id.calendarWeekday3, 33);
        sViewsWithIds.put(R.id.calendarDate3, 34);
        sViewsWithIds.put(R.id.calendarMonth3, 35);
        sViewsWithIds.put(R.id.calendarWeekday4, 36);
        sViewsWithIds.put(R.id.calendarDate4, 37);
        sViewsWithIds.put(R.id.calendarMonth4, 38);
        sViewsWithIds.put(R.id.calendarWeekday5, 39);
        sViewsWithIds.put(R.id.calendarDate5, 40);
        sViewsWithIds.put(R.id.calendarMonth5, 41);
        sViewsWithIds.put(R.id.calendarWeekday6, 42);
        sViewsWithIds.put(R.id.calendarDate6, 43);
        sViewsWithIds.put(R.id.calendarMonth6, 44);
        sViewsWithIds.put(R.id.rl_advanced_reservation_confirmed, 45);
        sViewsWithIds.put(R.id.tv_advanced_reservation_confirmed, 46);
        sViewsWithIds.put(R.id.fl_no_showtimes, 47);
        sViewsWithIds.put(R.id.text_view_no_showtimes, 48);
        sViewsWithIds.put(R.id.refresh_show_times, 49);
        sViewsWithIds.put(R.id.rv_theaters, 50);
        sViewsWithIds.put(R.id.rl_prebook, 51);
        sViewsWithIds.put(R.id.tv_advanced_reservation_open, 52);
        sViewsWithIds.put(R.id.tv_advanced_reservation, 53);
        sViewsWithIds.put(R.id.prevent_clicks, 54);
        sViewsWithIds.put(R.id.ll_showtime_progress_bar, 55);
        sViewsWithIds.put(R.id.pb_showtime_progress_bar, 56);
        sViewsWithIds.put(R.id.tv_showtime_progress_bar, 57);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4. Bit 0x1 marks the activity handler, 0x2 the calendar
     * handler and 0x4 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The nine listeners pair with the clickable views by source id: mCallback17 (id 1) goes to
     * the back icon, mCallback18 (id 2) to the movie-info icon, and mCallback19 to mCallback25
     * (ids 3 to 9) to calendar ribbons 0 to 6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public ActivityShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the size of the bindings array, covering slot indices 0 through 57, the highest
        // index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false. Each argument is cast from the slot its view
        // occupies, and slot 10 becomes a nested BottomDownloadlayoutBinding only when that view
        // exists, otherwise null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.lanlalin.view.TextViewGotham) bindings[25]
            , (com.lanlalin.view.TextViewGotham) bindings[28]
            , (com.lanlalin.view.TextViewGotham) bindings[31]
            , (com.lanlalin.view.TextViewGotham) bindings[34]
            , (com.lanlalin.view.TextViewGotham) bindings[37]
            , (com.lanlalin.view.TextViewGotham) bindings[40]
            , (com.lanlalin.view.TextViewGotham) bindings[43]
            , (com.lanlalin.view.TextViewGotham) bindings[26]
            , (com.lanlalin.view.TextViewGotham) bindings[29]
            , (com.lanlalin.view.TextViewGotham) bindings[32]
            , (com.lanlalin.view.TextViewGotham) bindings[35]
            , (com.lanlalin.view.TextViewGotham) bindings[38]
            , (com.lanlalin.view.TextViewGotham) bindings[41]
            , (com.lanlalin.view.TextViewGotham) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.lanlalin.view.TextViewGotham) bindings[24]
            , (com.lanlalin.view.TextViewGotham) bindings[27]
            , (com.lanlalin.view.TextViewGotham) bindings[30]
            , (com.lanlalin.view.TextViewGotham) bindings[33]
            , (com.lanlalin.view.TextViewGotham) bindings[36]
            , (com.lanlalin.view.TextViewGotham) bindings[39]
            , (com.lanlalin.view.TextViewGotham) bindings[42]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ProgressBar) bindings[56]
            , bindings[10] != null ? com.lanlalin.databinding.BottomDownloadlayoutBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.FrameLayout) bindings[54]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (com.lanlalin.view.TextViewGotham) bindings[20]
            , (com.lanlalin.view.TextViewGotham) bindings[21]
            , (com.lanlalin.view.TextViewGotham) bindings[22]
            , (com.lanlalin.view.TextViewGotham) bindings[48]
            , (com.lanlalin.view.TextViewGotham) bindings[19]
            , (com.lanlalin.view.TextViewGotham) bindings[17]
            , (com.lanlalin.view.TextViewGotham) bindings[16]
            , (com.lanlalin.view.TextViewGotham) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.lanlalin.view.TextViewGotham) bindings[53]
            , (com.lanlalin.view.TextViewGotham) bindings[46]
            , (com.lanlalin.view.TextViewGotham) bindings[52]
            , (com.lanlalin.view.TextViewGotham) bindings[57]
            , (com.lanlalin.view.HorizontalPager) bindings[14]
            );
        // These ten views were found by their binding tags in slots 0 to 9; clearing the tags
        // leaves them free for other use once the mapping is done.
        this.calendarRibbon0.setTag(null);
        this.calendarRibbon1.setTag(null);
        this.calendarRibbon2.setTag(null);
        this.calendarRibbon3.setTag(null);
        this.calendarRibbon4.setTag(null);
        this.calendarRibbon5.setTag(null);
        this.calendarRibbon6.setTag(null);
        this.ivBackBtn.setTag(null);
        this.ivMovieInfo.setTag(null);
        this.limainLayout.setTag(null);
        // Records this binding on the root view's tag so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // listeners
        mCallback23 = new com.lanlalin.generated.callback.OnClickListener(this, 7);
        // Source ids are not in field order. For example, mCallback19 carries id 3, which
        // _internalCallbackOnClick turns into onDateClicked(0).
        mCallback19 = new com.lanlalin.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.lanlalin.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        mCallback25 = new com.lanlalin.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.lanlalin.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.lanlalin.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.lanlalin.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.lanlalin.generated.callback.OnClickListener(this, 2);
        // Runs after all nine listeners exist, because the rebind it requests attaches them; if it
        // ran earlier, the rebind would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in, which drops bits 0x1 and 0x2. Nothing
                // is lost, because the 0x4 pass does everything that executeBindings can do.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 9 and 1 are not variables of this layout; they leave all state untouched
        // and return false.
        if (9 == variableId) {
            setShowtimeActivityHandler((com.lanlalin.activities.ShowtimeActivity) variable);
        }
        else if (1 == variableId) {
            setCalenderHandler((com.lanlalin.interfaces.DateAdapterClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowtimeActivityHandler(@Nullable com.lanlalin.activities.ShowtimeActivity ShowtimeActivityHandler) {
        // The field is written before the dirty bit is set and the rebind is requested, so a pass
        // triggered by this call already sees the new handler.
        this.mShowtimeActivityHandler = ShowtimeActivityHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // executeBindings acts only on bit 0x4, so a pass with only 0x1 set changes no views. The
        // new handler takes effect because click callbacks read the field each time they fire.
        super.requestRebind();
    }
    @Override
    public void setCalenderHandler(@Nullable com.lanlalin.interfaces.DateAdapterClickListener CalenderHandler) {
        this.mCalenderHandler = CalenderHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // As with the activity handler, only the field read at click time matters here; bit 0x2
        // alone leads to no view change.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the bits in one locked step means a setter that runs
        // after the snapshot raises a fresh bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.activities.ShowtimeActivity showtimeActivityHandler = mShowtimeActivityHandler;
        com.lanlalin.interfaces.DateAdapterClickListener calenderHandler = mCalenderHandler;
        // Listeners are attached only on a full invalidate; because they look up the handlers when
        // clicked, they never need re-attaching when a handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Calendar ribbon n receives the listener with source id n + 3; for example, ribbon 4
            // gets mCallback23, which has id 7.
            this.calendarRibbon0.setOnClickListener(mCallback19);
            this.calendarRibbon1.setOnClickListener(mCallback20);
            this.calendarRibbon2.setOnClickListener(mCallback21);
            this.calendarRibbon3.setOnClickListener(mCallback22);
            this.calendarRibbon4.setOnClickListener(mCallback23);
            this.calendarRibbon5.setOnClickListener(mCallback24);
            this.calendarRibbon6.setOnClickListener(mCallback25);
            this.ivBackBtn.setOnClickListener(mCallback17);
            this.ivMovieInfo.setOnClickListener(mCallback18);
        }
    }
    /**
     * Maps each listener's source id to a handler call. For example, a tap on calendarRibbon4
     * fires mCallback23, whose id 7 leads to calenderHandler.onDateClicked(4). If the relevant
     * handler is null when the click happens, the click is ignored. An id outside 1 to 9 matches
     * no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // showtimeActivityHandler != null
        boolean showtimeActivityHandlerJavaLangObjectNull = false;
        // showtimeActivityHandler
        com.lanlalin.activities.ShowtimeActivity showtimeActivityHandler = mShowtimeActivityHandler;
        // calenderHandler != null
        boolean calenderHandlerJavaLangObjectNull = false;
        // calenderHandler
        com.lanlalin.interfaces.DateAdapterClickListener calenderHandler = mCalenderHandler;



        // Case order does not matter. Ids 1 and 2 go to the activity handler, and ids 3 to 9 call
        // onDateClicked with the id minus 3.
        switch(sourceId) {
            case 1: {
                // showtimeActivityHandler != null
                showtimeActivityHandlerJavaLangObjectNull = (showtimeActivityHandler) != (null);
                if (showtimeActivityHandlerJavaLangObjectNull) {
                    // showtimeActivityHandler.onBackArrowClicked()
                    showtimeActivityHandler.onBackArrowClicked();
                }
                break;
            }
            case 7: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(4)
                    calenderHandler.onDateClicked(4);
                }
                break;
            }
            case 8: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(5)
                    calenderHandler.onDateClicked(5);
                }
                break;
            }
            case 9: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(6)
                    calenderHandler.onDateClicked(6);
                }
                break;
            }
            case 2: {
                // showtimeActivityHandler != null
                showtimeActivityHandlerJavaLangObjectNull = (showtimeActivityHandler) != (null);
                if (showtimeActivityHandlerJavaLangObjectNull) {
                    // showtimeActivityHandler.onMovieInfoClicked()
                    showtimeActivityHandler.onMovieInfoClicked();
                }
                break;
            }
            case 3: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(0)
                    calenderHandler.onDateClicked(0);
                }
                break;
            }
            case 4: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(1)
                    calenderHandler.onDateClicked(1);
                }
                break;
            }
            case 5: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(2)
                    calenderHandler.onDateClicked(2);
                }
                break;
            }
            case 6: {
                // calenderHandler != null
                calenderHandlerJavaLangObjectNull = (calenderHandler) != (null);
                if (calenderHandlerJavaLangObjectNull) {
                    // calenderHandler.onDateClicked(3)
                    calenderHandler.onDateClicked(3);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change notification can cause a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): showtimeActivityHandler
        flag 1 (0x2L): calenderHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
