/*
 * Concrete binding for the order-user layout. The constructor has mapBindings fill a four-slot
 * array, casts each slot to its field, links the included title binding and schedules a first
 * bind. mDirtyFlags, guarded by the instance lock, tracks pending work: invalidateAll sets 0x2, a
 * whole-object change of the include sets 0x1, and executeBindings clears both before forwarding
 * to the include, since the layout binds no expressions of its own.
 */
package com.dalrevex.lib_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

public class ActivityBindingOrderUserBindingImpl extends ActivityBindingOrderUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title, and the views with ids note_text and
        // recyclerView take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_text, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityBindingOrderUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindingOrderUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root field takes bindings[0], the outer CustomLinearLayout, in contrast to the
        // account-manage binding, which keeps it private.
        super(bindingComponent, root, 1
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.galsalor.lib_common.view.CustomLinearLayout) bindings[0]
            );
        setContainedBinding(include);
        // this.root is the field from bindings[0]; the bare root on the next line is the
        // constructor's View parameter, whose tag receives this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // A change to a single property of the include is ignored here; only BR._all marks this
        // binding dirty.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
        flag mapping end*/
}
