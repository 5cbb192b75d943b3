/*
 * Binds the add-report layout: a LinearLayout root, an included header layout and three views with
 * ids. mapBindings fills a 5-slot array from the static tables, and the private constructor casts
 * those slots into the parent's fields. The dirty flags use 0x1L for a header change and 0x2L for
 * this layout's own rebind. Invalidation, the pending check, the lifecycle owner and binding
 * execution are each forwarded to the header, which keeps its own state.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddReportBindingImpl extends ActivityAddReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are 0 for the root, 1 for the header, and 2 to 4 for layout_add, pic_add and
        // add_name.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view at index 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.layout_add, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.pic_add, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.add_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header; slot 4 is passed first because
        // addName is the parent's first parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.netease.nim.yunduo.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Once the header is registered, its changes arrive at onFieldChange with local id 0.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared once mapping is done, and setRootTag then tags the root with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1L bit, because the header is invalidated
                // right after.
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
        // Work pending in the header keeps this binding pending as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id counts as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeaderBinding Header, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending 0x2L bit: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset before the work, so changes made during the pass mark the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions itself; the pass only executes the header's pending
        // bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
