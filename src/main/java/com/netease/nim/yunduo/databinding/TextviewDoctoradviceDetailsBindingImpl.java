/*
 * Concrete binding for textview_doctoradvice_details that wraps an included layout_header binding
 * and keeps it in step with its own state. The static tables tell mapBindings that the root holds
 * the include and where tv_content sits; the constructor then registers the header as a contained
 * binding. Invalidation, pending checks, lifecycle owner and rebinding are all passed on to the
 * header after this binding's own flags are handled. Header changes arrive through onFieldChange
 * as local field 0 and set bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

public class TextviewDoctoradviceDetailsBindingImpl extends TextviewDoctoradviceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: root, included header and tv_content. setIncludes(0, ...) says the view in slot
        // 0 holds the include tagged layout_header, whose binding goes in slot 1, inflated from
        // R.layout.layout_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // tv_content takes slot 2, after the included header.
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TextviewDoctoradviceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextviewDoctoradviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the header binding is observed as field 0, which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (LayoutHeaderBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the containing binding of header so that its changes are reported back here
        // instead of being handled alone.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, apart from bit 0x1 set by header
                // changes; the header is invalidated too, so both rebind.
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
        // A pending rebind in the header counts as pending here even when this binding's own flags
        // are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header observes LiveData against the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Example: the header reports fieldId 0, onChangeHeader sets bit 0x1 and returns
                // true, telling the base class this binding is now dirty.
                return onChangeHeader((LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included header changed
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 is handled; other ids return false and leave the flags
                        // unchanged.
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
        // Flags are cleared first, then the header is rebound in the same pass, since this layout
        // has no expressions of its own.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
