/*
 * Binds activity_third_report. Construction walks the inflated tree once through mapBindings,
 * filling a 13-slot array: slot 0 is the root RelativeLayout, slot 1 the included header binding
 * and slots 2 to 12 the views found by id. The layout declares no variables, so apart from the
 * header this binding only keeps a dirty mask, guarded by synchronized(this). It forwards
 * invalidation, pending checks, lifecycle owner and execution to the header. invalidateAll sets
 * the mask and calls requestRebind, which leads to executeBindings clearing the mask and running
 * the header.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityThirdReportBindingImpl extends ActivityThirdReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 13 matches the bindings array. setIncludes(0, …) puts the include tagged
        // layout_header inside slot 0 and its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot the private constructor casts. For example, el_list goes to slot
        // 3, which is passed as the first argument, elList.
        sViewsWithIds.put(R.id.third_list, 2);
        sViewsWithIds.put(R.id.el_list, 3);
        sViewsWithIds.put(R.id.third_report_rv, 4);
        sViewsWithIds.put(R.id.third_report_num, 5);
        sViewsWithIds.put(R.id.third_report_fragment, 6);
        sViewsWithIds.put(R.id.report_third_empty, 7);
        sViewsWithIds.put(R.id.pic_, 8);
        sViewsWithIds.put(R.id.in_add_report, 9);
        sViewsWithIds.put(R.id.in_health_test, 10);
        sViewsWithIds.put(R.id.ll_nodata, 11);
        sViewsWithIds.put(R.id.tv_nodata, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityThirdReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must equal the IncludedLayouts size and cover the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityThirdReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so slot indexes appear
        // out of sequence. One local field is reserved for the header.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[3]
            , (com.netease.nim.yunduo.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, full invalidation; assigning it overwrites any pending header bit
                // rather than OR-ing.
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
        // A clear mask still counts as pending if the nested header has work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeaderBinding Header, int fieldId) {
        // fieldId 0 is BR._all, a change to all the header's properties. It sets bit 0 (0x1) and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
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
            // Cleared before the header runs, so a change during execution marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
