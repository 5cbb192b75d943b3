/*
 * Connects the doctor advice list layout to its two included bindings and keeps both in step with
 * the outer binding. The include table fills a three-slot array: slot 0 is the root LinearLayout,
 * and slots 1 and 2 are the includes. There are no other views with ids, so no id table is kept.
 * After construction, invalidation, pending checks, lifecycle changes and executeBindings are
 * passed to both children in the same order. This outer binding keeps only its dirty bits: 0x1 for
 * header, 0x2 for the list include and 0x4 for a full refresh.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_doctoradvice_list: view lookups only, plus forwarding to the included include_recycleview_noload, layout_header2.
 */
public class ActivityDoctoradviceListBindingImpl extends ActivityDoctoradviceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root plus one for each include, so mapBindings receives the same count
        // of 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The three arrays pair up by position: layout_header2 goes to slot 1 and
        // include_recycleview_noload to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2", "include_recycleview_noload"},
            new int[] {1, 2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2, com.netease.nim.yunduo.R.layout.include_recycleview_noload});
        // Every view the code needs sits inside an include, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoctoradviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDoctoradviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is header and id 1 is includeRecycleviewNoload, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) bindings[2]
            );
        // Both children get this binding as their container, so a rebind either one requests goes
        // through here.
        setContainedBinding(this.header);
        setContainedBinding(this.includeRecycleviewNoload);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that slot 0 has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the child bits stay clear because both children are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        includeRecycleviewNoload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (includeRecycleviewNoload.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their observers follow one lifecycle.
        includeRecycleviewNoload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids fixed by the constructor's count of 2; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
            case 1 :
                return onChangeIncludeRecycleviewNoload((com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids leave the flags unchanged and return false.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecycleviewNoload(com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding IncludeRecycleviewNoload, int fieldId) {
        // Same rule as for the header, but it sets bit 0x2.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so changes made during their binding
            // mark the flags again.
            mDirtyFlags = 0;
        }
        // Flushes header first and then the list include; the outer layout sets no views itself.
        executeBindingsOn(header);
        executeBindingsOn(includeRecycleviewNoload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): includeRecycleviewNoload
        flag 2 (0x4L): null
    flag mapping end*/
}
