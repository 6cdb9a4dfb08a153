/*
 * Binds the activity_enter_phone layout and routes clicks on the submit button to the handler
 * activity. The constructor sorts the view tree into an array of slots and hands the slots to the
 * superclass. It then clears tags, links the included progress-bar binding and invalidates
 * everything. A long bitmask, mDirtyFlags, guarded by the instance lock, records what needs
 * rebinding. executeBindings takes a snapshot of it, clears it and applies only the parts marked.
 * A click reaches _internalCallbackOnClick through mCallback31, which calls submitClicked on the
 * handler only when one is set.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEnterPhoneBindingImpl extends ActivityEnterPhoneBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    /**
     * Ten slots in total. Slot 1, a RelativeLayout, holds the progress_bar include, whose binding
     * lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {3},
            new int[] {com.lanlalin.R.layout.progress_bar});
        // Views that have an id but no expressions get slots 4 to 9, which match the bindings[]
        // indexes passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.R.id.toolbar, 4);
        sViewsWithIds.put(com.lanlalin.R.id.left_guide, 5);
        sViewsWithIds.put(com.lanlalin.R.id.right_guide, 6);
        sViewsWithIds.put(com.lanlalin.R.id.txtTitle, 7);
        sViewsWithIds.put(com.lanlalin.R.id.txtSubtitle, 8);
        sViewsWithIds.put(com.lanlalin.R.id.edtPhone, 9);
    }

    public ActivityEnterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal the slot count used by sIncludes, or some slot index would fall
        // outside the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, pb, watched as local field 0. bindings[2], the submit
        // button, has no sViewsWithIds entry: mapBindings fills it from the view's binding tag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.lanlalin.databinding.ProgressBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers pb as a child binding, so its changes reach onFieldChange under local field id
        // 0.
        setContainedBinding(this.pb);
        setRootTag(root);
        // listeners
        mCallback31 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this only bit 0x4 is set. That bit makes the
                // next executeBindings attach the click listener. The all-ones starting value is
                // overwritten here during construction.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so one invalidateAll refreshes both trees.
        pb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one as well.
        if (pb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same property id that setHandlerEnterPhone passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setHandlerEnterPhone((com.lanlalin.activities.signin.EnterPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings only tests 0x4. The new handler takes effect because the
     * click callback reads mHandlerEnterPhone at the moment of the click.
     */
    public void setHandlerEnterPhone(@Nullable com.lanlalin.activities.signin.EnterPhoneActivity HandlerEnterPhone) {
        this.mHandlerEnterPhone = HandlerEnterPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding follows the same lifecycle as this one.
        pb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the pb binding, is registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePb((com.lanlalin.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb(com.lanlalin.databinding.ProgressBarBinding Pb, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the runtime request a rebind.
        // Other property ids of pb are ignored here.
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
        // Copies and zeroes the flags in one locked step, so a setter running during binding marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.activities.signin.EnterPhoneActivity handlerEnterPhone = mHandlerEnterPhone;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after a full invalidation, so the listener is attached once rather than on
            // every handler change.
            this.btnSubmit.setOnClickListener(mCallback31);
        }
        // Runs the included binding's pending work right after this one's, keeping the two in
        // step.
        executeBindingsOn(pb);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlerEnterPhone != null
        boolean handlerEnterPhoneJavaLangObjectNull = false;
        // handlerEnterPhone
        com.lanlalin.activities.signin.EnterPhoneActivity handlerEnterPhone = mHandlerEnterPhone;



        // The field is copied to a local before the test, so a concurrent set to null cannot slip
        // in between the check and the call. With no handler set, the click does nothing.
        handlerEnterPhoneJavaLangObjectNull = (handlerEnterPhone) != (null);
        if (handlerEnterPhoneJavaLangObjectNull) {
            handlerEnterPhone.submitClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb
        flag 1 (0x2L): handlerEnterPhone
        flag 2 (0x4L): null
    flag mapping end*/
}
