/*
 * Wires the OTP screen's views to an OtpActivity handler through data binding. The static block
 * describes the layout once: one included progress bar and nine views with ids, each given a slot
 * in an 11-entry array. mapBindings fills that array and the constructor casts it into typed
 * fields. A dirty mask guarded by synchronized(this) records what must be rebound. executeBindings
 * takes and clears the mask, attaches the two click listeners after a full invalidation, then runs
 * the nested progress bar binding. Clicks reach the handler through _internalCallbackOnClick,
 * which picks a method by source id.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOtpBindingImpl extends ActivityOtpBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, the included progress_bar takes slot 1, and the ids below take
        // slots 2 to 10, giving 11 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {1},
            new int[] {com.lanlalin.R.layout.progress_bar});
        // Maps each view id to its slot. The private constructor's index casts must stay in step
        // with these numbers, or a view lands in the wrong field or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.R.id.toolbar, 2);
        sViewsWithIds.put(com.lanlalin.R.id.txtPhone, 3);
        sViewsWithIds.put(com.lanlalin.R.id.edtOtpCode, 4);
        sViewsWithIds.put(com.lanlalin.R.id.llPhone, 5);
        sViewsWithIds.put(com.lanlalin.R.id.txtCheckNumber, 6);
        sViewsWithIds.put(com.lanlalin.R.id.txtSubtitle, 7);
        sViewsWithIds.put(com.lanlalin.R.id.btnSubmit, 8);
        sViewsWithIds.put(com.lanlalin.R.id.txtCounter, 9);
        sViewsWithIds.put(com.lanlalin.R.id.llOtpTimer, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the found views and the included
        // binding indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.lanlalin.databinding.ProgressBarBinding) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root's layout tag was only needed to find it during mapping, so it is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links pb to this binding so that rebind requests from the progress bar are routed
        // through this parent.
        setContainedBinding(this.pb);
        setRootTag(root);
        // listeners
        mCallback32 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.lanlalin.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x4, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the mask rather than OR-ing it drops the 0x1 and 0x2 bits. executeBindings
        // acts only on 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // pb is invalidated too, because its bindings run from executeBindingsOn inside this
        // binding's pass.
        pb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the nested progress bar still has work.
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
        if (2 == variableId) {
            setHandler((com.lanlalin.activities.signin.OtpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.lanlalin.activities.signin.OtpActivity Handler) {
        // The listeners look up mHandler on each click, so a new handler takes effect on the next
        // tap, even though bit 0x2 changes no view in executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle.
        pb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePb((com.lanlalin.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb(com.lanlalin.databinding.ProgressBarBinding Pb, int fieldId) {
        // Field id 0 is the whole-object change. It sets bit 0x1 and returns true so the base
        // schedules a rebind. Other field ids are ignored.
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
        // Copying and zeroing the mask under the lock keeps any bits flagged during binding for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after a full invalidation (bit 0x4). A handler swap alone sets
        // 0x2 and leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback33);
            this.llPhone.setOnClickListener(mCallback32);
        }
        // Runs the progress bar's own pending bindings after this one's.
        executeBindingsOn(pb);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Example: a tap on btnSubmit fires mCallback33, source id 2, which calls
                // submitClicked. The handler is copied to a local for the null check, so a tap
                // before any handler is set is ignored.
                com.lanlalin.activities.signin.OtpActivity handler = mHandler;
                if (handler != null) {
                    handler.changeMyNumberClicked();
                }
                break;
            }
            case 2: {
                com.lanlalin.activities.signin.OtpActivity handler = mHandler;
                if (handler != null) {
                    handler.submitClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
