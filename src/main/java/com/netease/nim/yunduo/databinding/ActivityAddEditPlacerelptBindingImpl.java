/*
 * Binds the add/edit placerelpt layout: a LinearLayout root, one included header layout and seven
 * views with ids. The static tables make mapBindings fill a 9-slot array, and the private
 * constructor casts those slots into the parent's fields. Bit 0x1L of the dirty flags marks a
 * header change and 0x2L marks this layout's own rebind. The flags are changed under the object's
 * lock, and invalidation, the pending check, the lifecycle owner and execution are each passed on
 * to the header binding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddEditPlacerelptBindingImpl extends ActivityAddEditPlacerelptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the header, and slots 2 to 8 are the ids below, which
        // makes 9 in total, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include is a child of the view at index 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.et_name, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_mobile, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.et_phone, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.et_area, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.et_address, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.cb_notice, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.btn_sub, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAddEditPlacerelptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditPlacerelptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the header; the casts follow the parent's
        // parameter order, for example slot 8 first as btnSub.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.netease.nim.yunduo.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the header is what routes its changes into onFieldChange.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After mapping, the layout tag is cleared and setRootTag makes the root point at this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR: any 0x1L header bit is dropped, since the header is
                // invalidated on the next line.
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
        // Pending work in the header also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id returns false.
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
                    // OR preserves the 0x2L bit: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change made during the pass is recorded for
            // the next pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own; the pass only executes the header's pending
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
