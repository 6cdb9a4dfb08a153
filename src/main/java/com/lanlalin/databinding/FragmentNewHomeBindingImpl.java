/*
 * Concrete data binding for fragment_new_home, a layout that has views but no variables and no
 * observed fields. The constructor maps the view tree into a slot array, passes each slot to the
 * superclass fields, tags the root and marks the binding dirty. When the binding machinery later
 * calls executeBindings, that method only clears the flags. mDirtyFlags is the one piece of
 * mutable state, and it is read and written under the instance lock.
 */
package com.lanlalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {

    /**
     * There are no included layouts, so the mapping step resolves nothing from included files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
        // example, R.id.rv_all_movies maps to 15, so bindings[15] becomes rvAllMovies.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_featured_movies, 1);
        sViewsWithIds.put(R.id.tv_featured_movies_no_data, 2);
        sViewsWithIds.put(R.id.rv_featured_movies, 3);
        sViewsWithIds.put(R.id.tv_sync_in_theaters, 4);
        sViewsWithIds.put(R.id.tv_sync_in_theaters_no_data, 5);
        sViewsWithIds.put(R.id.rv_sync_in_theaters, 6);
        sViewsWithIds.put(R.id.tv_sync_at_home, 7);
        sViewsWithIds.put(R.id.tv_sync_at_home_no_data, 8);
        sViewsWithIds.put(R.id.rv_sync_at_home, 9);
        sViewsWithIds.put(R.id.tv_popular_movies, 10);
        sViewsWithIds.put(R.id.rv_popular_movies, 11);
        sViewsWithIds.put(R.id.tv_coming_soon, 12);
        sViewsWithIds.put(R.id.rv_coming_soon, 13);
        sViewsWithIds.put(R.id.tv_all_movies, 14);
        sViewsWithIds.put(R.id.rv_all_movies, 15);
    }

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the root plus the fifteen ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order; the leading 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanlalin.view.TextViewGotham) bindings[14]
            , (com.lanlalin.view.TextViewGotham) bindings[12]
            , (com.lanlalin.view.TextViewGotham) bindings[1]
            , (com.lanlalin.view.TextViewGotham) bindings[2]
            , (com.lanlalin.view.TextViewGotham) bindings[10]
            , (com.lanlalin.view.TextViewGotham) bindings[7]
            , (com.lanlalin.view.TextViewGotham) bindings[8]
            , (com.lanlalin.view.TextViewGotham) bindings[4]
            , (com.lanlalin.view.TextViewGotham) bindings[5]
            );
        // Clears the tag on the root view; setRootTag then records this binding on root so it can
        // be found from the view later.
        this.refreshMovies.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no variables; requestRebind
                // afterwards schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due, and the initial all-ones value counts
            // as pending as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever the variableId, the value is not stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding reads as pending from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
