/*
 * Concrete binding for the change-password layout. The constructor collects the layout's views
 * into an array by index, hands the views with ids to the base class, clears the tags on the root
 * and both buttons, and schedules a full bind. Dirty bits record what changed. executeBindings
 * clears them, installs the two click listeners only on a full bind, and then flushes the included
 * progress-bar binding. Clicks come back through _internalCallbackOnClick to whatever handler is
 * set at that moment.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 2 are the tagged root and buttons, 3 is the included progress bar, and
        // 4 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the root (index 0) and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {3},
            new int[] {com.lanlalin.R.layout.progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.R.id.toolbar, 4);
        sViewsWithIds.put(com.lanlalin.R.id.edtPassword, 5);
        sViewsWithIds.put(com.lanlalin.R.id.pass_toggle, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included progress-bar binding, is watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lanlalin.databinding.ProgressBarBinding) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find each view once it is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.pb);
        setRootTag(root);
        // listeners
        mCallback36 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.lanlalin.generated.callback.OnClickListener(this, 2);
        // Sets the full-bind bit, so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; the assignment replaces the other bits rather than
                // adding to them, and the included binding is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        pb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (pb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is BR.handlerChangePassword; any other id returns false without storing anything.
        if (3 == variableId) {
            setHandlerChangePassword((com.lanlalin.activities.signin.ChangePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlerChangePassword(@Nullable com.lanlalin.activities.signin.ChangePasswordActivity HandlerChangePassword) {
        this.mHandlerChangePassword = HandlerChangePassword;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test, because the callbacks read the
            // handler when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included progress-bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangePb((com.lanlalin.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb(com.lanlalin.databinding.ProgressBarBinding Pb, int fieldId) {
        // fieldId 0 is _all, meaning the whole included binding changed, and it sets bit 0x1.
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
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-bind bit installs the listeners; a handler change alone (0x2) skips this,
        // so the listeners are set once after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(pb);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is copied into a local before the null check, so the check and the
                // call see the same object; with no handler set, the click does nothing.
                com.lanlalin.activities.signin.ChangePasswordActivity handlerChangePassword = mHandlerChangePassword;
                if (handlerChangePassword != null) {
                    handlerChangePassword.submitClicked();
                }
                break;
            }
            case 2: {
                com.lanlalin.activities.signin.ChangePasswordActivity handlerChangePassword = mHandlerChangePassword;
                if (handlerChangePassword != null) {
                    handlerChangePassword.cancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb
        flag 1 (0x2L): handlerChangePassword
        flag 2 (0x4L): null
    flag mapping end*/
}
