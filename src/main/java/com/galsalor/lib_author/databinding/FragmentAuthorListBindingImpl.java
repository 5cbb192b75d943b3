/*
 * Locates the views of fragment_author_list, creates the binding for its included item_empty
 * layout, and keeps that nested binding in step with this one. mapBindings uses sIncludes to build
 * the item_empty binding at slot 1 and sViewsWithIds to place the other views at slots 2 to 4,
 * with the root at slot 0. Invalidation, pending checks, the lifecycle owner and rebinds are all
 * forwarded to includeEmpty. A change reported by the include sets bit 0x1 of mDirtyFlags, while
 * invalidateAll sets bit 0x2.
 */
package com.galsalor.lib_author.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Has no variables; it maps the views and forwards to the include.
 */
public class FragmentAuthorListBindingImpl extends FragmentAuthorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. setIncludes records that the root at slot 0 contains one include
        // tagged item_empty, whose binding goes in slot 1 and whose layout is lib_common's
        // item_empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.item_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_author_list, 2);
        sViewsWithIds.put(R.id.srl_layout, 3);
        sViewsWithIds.put(R.id.empty_ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAuthorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observed local field, id 0, which onFieldChange maps to
        // includeEmpty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Marks includeEmpty as contained in this binding, so its rebinds run through this one
        // instead of being scheduled on their own.
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its pending state is set before this binding requests
        // one rebind that covers both.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work while this binding's flags are zero, so it is checked
        // as well.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle.
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding IncludeEmpty, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == com.galsalor.lib_author.BR._all) {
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
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
