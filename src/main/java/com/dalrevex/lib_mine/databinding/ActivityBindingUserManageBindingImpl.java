/*
 * Binds the user-binding management layout with no variables. The constructor walks the view tree
 * once, puts each found view into a slot of an array and passes the slots to the parent
 * constructor as typed fields. Its only own state is mDirtyFlags, beside the contained include
 * binding. invalidateAll marks it dirty and asks for a rebind, onFieldChange marks it when the
 * include reports a whole change, and executeBindings clears the flags and refreshes the include.
 * Each read or write of the flags is done while holding this object's lock.
 */
package com.dalrevex.lib_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

/**
 * Has no variables; it maps the views and forwards to the include.
 */
public class ActivityBindingUserManageBindingImpl extends ActivityBindingUserManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 is the slot count: slot 0 is the root LinearLayout, slot 1 the include, slots 2 to 7
        // the views with ids below; mapBindings is called with the same 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 holds one include of base_title, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot; for example the view with R.id.et_input lands in bindings[4],
        // which the constructor casts and passes as etInput.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.submit_text, 5);
        sViewsWithIds.put(R.id.ll_home_search, 6);
        sViewsWithIds.put(R.id.submit_ll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingUserManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindingUserManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the include, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galsalor.lib_common.view.CustomLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Ties the include to this binding, so rebind requests from the include go through this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, the bit for the layout itself, and replaces any earlier marks
                // rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also covers its views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has marks or the include has its own; after executeBindings
            // the flags here are 0 but the include may still report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so any id is answered true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other fieldId returns false and no
        // rebind follows. Example: after invalidateAll the flags are 0x2, a whole change makes
        // them 0x3, and executeBindings sets them back to 0.
        if (fieldId == com.dalrevex.lib_mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, under the lock, so marks made while the include runs stay for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
