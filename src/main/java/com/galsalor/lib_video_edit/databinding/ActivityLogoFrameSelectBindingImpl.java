/*
 * Concrete binding for the logo-frame layout, which nests the binding of the included
 * base_video_title layout and keeps its state in step. The constructor passes one local field,
 * marks include as a contained binding with setContainedBinding, and then invalidates. Dirty bit 0
 * marks a change reported by include and bit 1 a full invalidation. executeBindings clears both
 * and then runs include's pending bindings through executeBindingsOn.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_video_edit.BR;
import com.galsalor.lib_video_edit.R;

public class ActivityLogoFrameSelectBindingImpl extends ActivityLogoFrameSelectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains one include of base_video_title whose binding is stored at
        // slot 1. The RecyclerView takes slot 2, which makes three slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"base_video_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_logo_frame, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogoFrameSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLogoFrameSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Must come after super so that include is already set; local field 0 is reserved for it
        // in onFieldChange.
        setContainedBinding(this.include);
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
        // Invalidating the nested binding as well makes a full refresh reach the title views.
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
        // Pending work in include counts as pending here even when this binding's own flags are
        // zero.
        if (include.hasPendingBindings()) {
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
        // Forwards the owner so the included layout follows the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the include dirty: from 0 the flags become 0x1, and true lets the
            // base class schedule a rebind. Any other field id returns false and nothing is
            // marked.
            case BR._all: {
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
        // Runs after the flags are cleared, so include's own pending pass executes within this
        // one.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
