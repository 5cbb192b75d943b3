/*
 * Binds the share dialog's layout to the DialogSharedBinding fields. A static table gives each
 * view with an id a slot index, and mapBindings fills a 25-slot array from the root view. The
 * private constructor hands slots 1 to 24 to the superclass and keeps slot 0, the root
 * LinearLayout, for itself. With no variables and no observed fields, a rebind only moves the
 * dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.galsalor.lib_shared.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_shared.R;

/**
 * Has no variables; it only maps the views.
 */
public class DialogSharedBindingImpl extends DialogSharedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id the index of its slot in the bindings array. Indexes 1 to 24
        // are each used once and 0 is left for the root, so the array size 25 in the public
        // constructor must be one more than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dd, 1);
        sViewsWithIds.put(R.id.ll_wb, 2);
        sViewsWithIds.put(R.id.ll_bottom_poster, 3);
        sViewsWithIds.put(R.id.ll_poster, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_wx, 6);
        sViewsWithIds.put(R.id.tv_pyq, 7);
        sViewsWithIds.put(R.id.tv_wb, 8);
        sViewsWithIds.put(R.id.tv_dd, 9);
        sViewsWithIds.put(R.id.tv_poster, 10);
        sViewsWithIds.put(R.id.tv_copy, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_select_poster, 13);
        sViewsWithIds.put(R.id.tv_short, 14);
        sViewsWithIds.put(R.id.tv_long, 15);
        sViewsWithIds.put(R.id.bg_view, 16);
        sViewsWithIds.put(R.id.ll_wx, 17);
        sViewsWithIds.put(R.id.ll_wx_circle, 18);
        sViewsWithIds.put(R.id.ll_copy_link, 19);
        sViewsWithIds.put(R.id.ll_short, 20);
        sViewsWithIds.put(R.id.ll_long, 21);
        sViewsWithIds.put(R.id.iv_short_poster, 22);
        sViewsWithIds.put(R.id.iv_long_poster, 23);
        sViewsWithIds.put(R.id.ns_bottom, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds
        // at that id's index; sIncludes is null because this layout has no include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass
        // constructor's parameter order, not the slot order: bindings[16] (bg_view) comes first
        // and bindings[23] (iv_long_poster) second. A slot whose view is not of the cast type
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the tag the layout gave it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a first rebind, so the binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so hasPendingBindings, which reads it under
        // the same lock, sees a whole value; Java does not promise atomic writes of a plain long
        // without it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so any id returns true here and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the local field count is 0), so no change notice can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no expressions to evaluate, so executing
            // bindings changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
