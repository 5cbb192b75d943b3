/*
 * Binds the fragment_message layout, which includes layout_header3 as the child binding header. It
 * treats that child as its one observed field. Changes reported by the header, invalidation,
 * pending checks, lifecycle owner and execution are all passed to the header binding, so the two
 * stay in step. The state shared here is mDirtyFlags: bit 0x1 marks a header change and bit 0x2
 * marks a full invalidation, and both are cleared in executeBindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 4 slots to match the bindings array. The include at root index 0 puts the
        // layout_header3 binding into bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header3"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header3});
        // Only the RecyclerView (index 2) and the FrameLayout (index 3) are found by id. The root
        // at index 0 is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlv_message_title_container, 2);
        sViewsWithIds.put(R.id.temp_fra, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field. Its id 0 is what onFieldChange receives for
        // the header.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutHeader3Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers header as a child, so that its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, 0x2, then invalidates the header as well, so
                // that both are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true if either this binding or the included header still has work pending.
        if (header.hasPendingBindings()) {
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
        // The header gets the same owner, so LiveData in the included layout follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeader3Binding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty, by setting 0x1. Any other field id returns false
        // and leaves the flags unchanged.
        switch (fieldId) {
            // any change of the included header
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the header's own pending bindings are run.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
