/*
 * Connects the sync screen's views to a SyncScreenActivity handler through data binding, routing
 * three click sources to interruptSyncEngine, screenClicked and resyncClicked. The static tables
 * assign an 11-slot array: the root at 0, an image view with no listed id at 1, the included
 * progress bar at 2, and eight views with ids at 3 to 10. mapBindings fills this array and the
 * constructor casts it into fields. A dirty mask guarded by synchronized(this) drives
 * executeBindings, which attaches listeners only after a full invalidation and then runs the
 * progress bar's bindings.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySyncScreenBindingImpl extends ActivitySyncScreenBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include occupies slot 2 because slot 1 is taken by mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {com.lanlalin.R.layout.progress_bar});
        // The constructor's casts index these slots directly, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.R.id.back_btn, 3);
        sViewsWithIds.put(com.lanlalin.R.id.movie_name, 4);
        sViewsWithIds.put(com.lanlalin.R.id.movieNameShort, 5);
        sViewsWithIds.put(com.lanlalin.R.id.header, 6);
        sViewsWithIds.put(com.lanlalin.R.id.total_duration, 7);
        sViewsWithIds.put(com.lanlalin.R.id.play_time, 8);
        sViewsWithIds.put(com.lanlalin.R.id.seekBar_luminosite, 9);
        sViewsWithIds.put(com.lanlalin.R.id.overlayView, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This image view is held only here, since the base type has no field for it. Its click leads
     * to resyncClicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    public ActivitySyncScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 11 to match the slot tables, so mapBindings returns an array of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySyncScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.lanlalin.view.TextViewGotham) bindings[4]
            , (com.lanlalin.view.TextViewGotham) bindings[5]
            , (android.view.View) bindings[10]
            , (com.lanlalin.databinding.ProgressBarBinding) bindings[2]
            , (com.lanlalin.view.TextViewGotham) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (com.lanlalin.view.TextViewGotham) bindings[7]
            );
        // The root and mboundView1 have their layout tags cleared once mapping has located them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links pb to this binding so its rebind requests go through this parent.
        setContainedBinding(this.pb);
        setRootTag(root);
        // listeners
        mCallback38 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        // Together with the listener above, source ids follow creation order: 1 is
        // interruptSyncEngine, 2 is screenClicked and 3 is resyncClicked, matching the switch in
        // _internalCallbackOnClick.
        mCallback39 = new com.lanlalin.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.lanlalin.generated.callback.OnClickListener(this, 3);
        // Sets the mask to 0x4 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing discards the 0x1 and 0x2 bits, which
                // executeBindings does not act on.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the progress bar, whose bindings run inside this binding's pass.
        pb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if a local bit is set or if the nested progress bar reports work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, by setHandlerSyncScreen. Other ids return false, and a
        // wrong object type throws ClassCastException.
        if (7 == variableId) {
            setHandlerSyncScreen((com.lanlalin.activities.SyncScreenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlerSyncScreen(@Nullable com.lanlalin.activities.SyncScreenActivity HandlerSyncScreen) {
        // The callbacks read this field at click time, so a new handler applies from the next tap
        // on.
        this.mHandlerSyncScreen = HandlerSyncScreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that property 7 changed before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner.
        pb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress bar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangePb((com.lanlalin.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb(com.lanlalin.databinding.ProgressBarBinding Pb, int fieldId) {
        // Field id 0 is a whole-object change. It sets bit 0x1 and returns true so a rebind is
        // scheduled. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so bits set during binding wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the mask is 0x4, so backBtn gets source id 1, overlayView
        // id 2 and mboundView1 id 3. A later setHandlerSyncScreen alone leaves the mask at 0x2 and
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backBtn.setOnClickListener(mCallback38);
            this.mboundView1.setOnClickListener(mCallback40);
            this.overlayView.setOnClickListener(mCallback39);
        }
        // The progress bar's bindings run after the listeners are set.
        executeBindingsOn(pb);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // The handler is copied to a local for the null check. A tap on backBtn before a
                // handler is set is ignored.
                com.lanlalin.activities.SyncScreenActivity handlerSyncScreen = mHandlerSyncScreen;
                if (handlerSyncScreen != null) {
                    handlerSyncScreen.interruptSyncEngine();
                }
                break;
            }
            case 2: {
                com.lanlalin.activities.SyncScreenActivity handlerSyncScreen = mHandlerSyncScreen;
                if (handlerSyncScreen != null) {
                    handlerSyncScreen.screenClicked();
                }
                break;
            }
            case 3: {
                com.lanlalin.activities.SyncScreenActivity handlerSyncScreen = mHandlerSyncScreen;
                if (handlerSyncScreen != null) {
                    handlerSyncScreen.resyncClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb
        flag 1 (0x2L): handlerSyncScreen
        flag 2 (0x4L): null
    flag mapping end*/
}
