/*
 * Implements the registration binding: the constructor maps the layout's views into an index
 * array, assigns them to fields, and creates three click callbacks. executeBindings attaches those
 * callbacks once, after invalidateAll. Each click reaches _internalCallbackOnClick with a source
 * id, which reads the current handler and calls the matching method. A dirty-flag word, guarded by
 * synchronizing on this, records what needs rebinding between requestRebind and executeBindings.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.R;

/**
 * Implementing Listener lets each generic OnClickListener call back into _internalCallbackOnClick
 * with the source id it was built with.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.lanlalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 4 to 14. Slots 0 to 3 are
        // not listed here; the constructor reads them as the root, btnSignUp, txtSignIn and
        // mboundView3, and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.left_guide, 5);
        sViewsWithIds.put(R.id.right_guide, 6);
        sViewsWithIds.put(R.id.rlRegistrationWindow, 7);
        sViewsWithIds.put(R.id.llRegistrationWindow, 8);
        sViewsWithIds.put(R.id.edtFirstName, 9);
        sViewsWithIds.put(R.id.edtLastName, 10);
        sViewsWithIds.put(R.id.edtEmail, 11);
        sViewsWithIds.put(R.id.edtPassword, 12);
        sViewsWithIds.put(R.id.pass_toggle, 13);
        sViewsWithIds.put(R.id.textRegisterTerms, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This RelativeLayout has no public field; it receives the terms click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;

    public ActivityRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Array slots do not follow parameter order: for example
        // edtEmail is slot 11 while edtFirstName is slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on these views were only needed while mapping; clearing them leaves the views with
        // null tags.
        this.btnSignUp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtSignIn.setTag(null);
        // Stores this binding on the root view's tag so the view can be linked back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback28 = new com.lanlalin.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.lanlalin.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.lanlalin.generated.callback.OnClickListener(this, 3);
        // Starts the first rebind with flag 0x2 set, which is the only flag that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by 0x2. That
                // initial value is set by the field initializer, which runs after super() and
                // before this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 for the handler or 0x2 for a full invalidate, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of handlerRegister
        if (5 == variableId) {
            // Any other id returns false and leaves the binding unchanged. A variable of another
            // type makes this cast throw ClassCastException.
            setHandlerRegister((com.lanlalin.activities.signin.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlerRegister(@Nullable com.lanlalin.activities.signin.RegisterActivity HandlerRegister) {
        this.mHandlerRegister = HandlerRegister;
        synchronized(this) {
            // Sets flag 0x1, but executeBindings only acts on 0x2. Listeners are never reattached
            // here; clicks pick up the new handler because they read mHandlerRegister at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same binding id checked in setVariable, so observers of handlerRegister are
        // notified.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter that runs during execution
            // sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.activities.signin.RegisterActivity handlerRegister = mHandlerRegister;
        // True after invalidateAll, so the listeners are attached once per full invalidate; a
        // handler change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnSignUp gets source 1, mboundView3 source 3 and txtSignIn source 2, matching the
            // cases below.
            this.btnSignUp.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback30);
            this.txtSignIn.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 3 come from the constructor's callbacks; any other id falls through the
        // switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlerRegister
                com.lanlalin.activities.signin.RegisterActivity handlerRegister = mHandlerRegister;
                // handlerRegister != null
                boolean handlerRegisterJavaLangObjectNull = false;



                // Reading the field once into a local means the null check and the call use the
                // same reference; with no handler set, the click is ignored.
                handlerRegisterJavaLangObjectNull = (handlerRegister) != (null);
                if (handlerRegisterJavaLangObjectNull) {



                    handlerRegister.registerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlerRegister
                com.lanlalin.activities.signin.RegisterActivity handlerRegister = mHandlerRegister;
                // handlerRegister != null
                boolean handlerRegisterJavaLangObjectNull = false;



                handlerRegisterJavaLangObjectNull = (handlerRegister) != (null);
                if (handlerRegisterJavaLangObjectNull) {



                    // Source 2 is the txtSignIn click.
                    handlerRegister.signInClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handlerRegister
                com.lanlalin.activities.signin.RegisterActivity handlerRegister = mHandlerRegister;
                // handlerRegister != null
                boolean handlerRegisterJavaLangObjectNull = false;



                handlerRegisterJavaLangObjectNull = (handlerRegister) != (null);
                if (handlerRegisterJavaLangObjectNull) {



                    // Source 3 is the click on mboundView3.
                    handlerRegister.termsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlerRegister
        flag 1 (0x2L): null
    flag mapping end*/
}
