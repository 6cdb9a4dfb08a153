/*
 * Binds the sign-in screen's views to a SignInActivity handler, so that seven clickable views each
 * call a different handler method. The static tables place the root in slot 0, two text views that
 * are not in the id map in slots 1 and 2, the included progress bar in slot 3, and fourteen views
 * with ids in slots 4 to 17. The constructor casts that 18-entry array into typed fields. Setting
 * the handler, or a change in the progress bar, sets bits in a synchronized dirty mask.
 * executeBindings clears the mask, attaches all seven listeners when bit 0x4 is set, then runs the
 * progress bar's bindings.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots: the root at 0, mboundView1 and mboundView2 at 1 and 2, the
        // progress_bar include at 3, and the listed ids at 4 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"progress_bar"},
            new int[] {3},
            new int[] {com.lanlalin.R.layout.progress_bar});
        // The private constructor indexes the bindings array directly. Any change to these slot
        // numbers must be matched in its casts, or a cast fails or a view goes into the wrong
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.R.id.left_guide, 4);
        sViewsWithIds.put(com.lanlalin.R.id.right_guide, 5);
        sViewsWithIds.put(com.lanlalin.R.id.txtWelcome, 6);
        sViewsWithIds.put(com.lanlalin.R.id.llLoginWindow, 7);
        sViewsWithIds.put(com.lanlalin.R.id.edtEmailNumber, 8);
        sViewsWithIds.put(com.lanlalin.R.id.edtPassword, 9);
        sViewsWithIds.put(com.lanlalin.R.id.pass_toggle, 10);
        sViewsWithIds.put(com.lanlalin.R.id.txtForgotPassword, 11);
        sViewsWithIds.put(com.lanlalin.R.id.btnSignIn, 12);
        sViewsWithIds.put(com.lanlalin.R.id.googleLogo, 13);
        sViewsWithIds.put(com.lanlalin.R.id.txtGoogle, 14);
        sViewsWithIds.put(com.lanlalin.R.id.facebookLogo, 15);
        sViewsWithIds.put(com.lanlalin.R.id.txtFacebook, 16);
        sViewsWithIds.put(com.lanlalin.R.id.textSignInTerms, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These clickable text views are held only here, because the base type has no field for them.
     * Their clicks lead to createAccountClicked and getHelpClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback47;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 18 so that mapBindings sizes the array to match the slot tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.lanlalin.databinding.ProgressBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each bound view's layout tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links pb to this parent, so rebind requests from the progress bar go through this
        // binding.
        setContainedBinding(this.pb);
        setRootTag(root);
        // listeners
        mCallback41 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        // Together with the listener above, these seven all target this binding and differ only in
        // source ids 1 to 7, assigned in creation order. _internalCallbackOnClick maps each id to
        // a handler method, so the two must change together.
        mCallback42 = new com.lanlalin.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.lanlalin.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.lanlalin.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.lanlalin.generated.callback.OnClickListener(this, 5);
        mCallback46 = new com.lanlalin.generated.callback.OnClickListener(this, 6);
        mCallback47 = new com.lanlalin.generated.callback.OnClickListener(this, 7);
        // Leaves the mask at 0x4, so the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the mask drops pending 0x1 and 0x2 bits. executeBindings never reads
                // those bits.
                mDirtyFlags = 0x4L;
        }
        // The included progress bar is invalidated as well, because executeBindingsOn runs it from
        // this binding's pass.
        pb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the nested progress bar has its own.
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
        // Variable id 6 is the only one routed, to setHandlerSignIn. Any other id returns false,
        // and a wrong object type for id 6 throws ClassCastException.
        if (6 == variableId) {
            setHandlerSignIn((com.lanlalin.activities.signin.SignInActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlerSignIn(@Nullable com.lanlalin.activities.signin.SignInActivity HandlerSignIn) {
        // Writes the field declared in the base type. The listeners read it on every click, so no
        // listener needs replacing.
        this.mHandlerSignIn = HandlerSignIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 6 changed, then schedules a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        pb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the progress bar, is the only observed field. Anything else reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePb((com.lanlalin.databinding.ProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePb(com.lanlalin.databinding.ProgressBarBinding Pb, int fieldId) {
        // Field id 0 means the whole object changed. Bit 0x1 is set and true is returned so a
        // rebind follows.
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
        // Taking and zeroing the mask under the lock means bits set while binding survive to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation. Each view always gets the same listener object back.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSignIn.setOnClickListener(mCallback42);
            this.facebookLogo.setOnClickListener(mCallback44);
            this.googleLogo.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView2.setOnClickListener(mCallback47);
            this.textSignInTerms.setOnClickListener(mCallback45);
            this.txtForgotPassword.setOnClickListener(mCallback41);
        }
        // The progress bar's bindings run after this binding's views are set.
        executeBindingsOn(pb);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Trace: a tap on txtForgotPassword fires mCallback41, source id 1, which calls
        // forgotPasswordClicked. A tap on textSignInTerms fires id 5, which calls termsClicked. An
        // unknown id falls through the switch with no effect.
        switch(sourceId) {
            case 1: {
                // The handler is copied to a local for the null check. A tap before any handler is
                // set does nothing.
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.forgotPasswordClicked();
                }
                break;
            }
            case 2: {
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.signInClicked();
                }
                break;
            }
            case 3: {
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.googleSignInClicked();
                }
                break;
            }
            case 4: {
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.facebookSignInClicked();
                }
                break;
            }
            case 5: {
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.termsClicked();
                }
                break;
            }
            case 6: {
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.createAccountClicked();
                }
                break;
            }
            case 7: {
                com.lanlalin.activities.signin.SignInActivity handlerSignIn = mHandlerSignIn;
                if (handlerSignIn != null) {
                    handlerSignIn.getHelpClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pb
        flag 1 (0x2L): handlerSignIn
        flag 2 (0x4L): null
    flag mapping end*/
}
