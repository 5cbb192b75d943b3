/*
 * Binds the activity_report_list screen: a RelativeLayout root whose RelativeLayout child holds
 * two included layouts, a header and a bottom bar, next to plain views with ids. The constructor
 * maps nine slots and hands the two child bindings and five views to the superclass. mDirtyFlags
 * uses 0x1 for a header change, 0x2 for a bottom-bar change and 0x4 for a full invalidation. Each
 * override (invalidate, pending check, lifecycle owner, execute) is applied to both child bindings
 * in the same order: header first, then the bottom bar.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReportListBindingImpl extends ActivityReportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the tagged inner RelativeLayout, 2 and 3 the included
        // bindings, and 4 to 8 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The header include lives directly under the root (slot 0), and its binding goes to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header});
        // The bottom include is nested inside slot 1, the inner RelativeLayout, not the root, and
        // its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"request_bind_bottom"},
            new int[] {3},
            new int[] {com.netease.nim.yunduo.R.layout.request_bind_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.report_list_rv, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.report_empty, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.pic_, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.in_add_report, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.in_health_test, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk; the private constructor then depends on the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: header is field 0 and requestBindBottom is field 1,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.netease.nim.yunduo.databinding.LayoutHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.netease.nim.yunduo.databinding.RequestBindBottomBinding) bindings[3]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 was found by tag rather than by id, so its tag is cleared here along with the
        // root's.
        this.reportList.setTag(null);
        // The bottom binding is registered as a child, like the header, so both follow this
        // binding's rebind scheduling.
        setContainedBinding(this.requestBindBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; this plain assignment drops any pending child
                // bits, which a full rebind already covers.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestBindBottom.invalidateAll();
        // Both children are invalidated before the rebind is requested, so the next pass sees all
        // three levels as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any of the three levels has work: own flags, then the
            // header, then the bottom bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (requestBindBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner; if one is missed, its LiveData observers would not
        // follow this screen's lifecycle.
        requestBindBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 is the header and 1 is the bottom bar; other ids return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeRequestBindBottom((com.netease.nim.yunduo.databinding.RequestBindBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRequestBindBottom(com.netease.nim.yunduo.databinding.RequestBindBottomBinding RequestBindBottom, int fieldId) {
        switch (fieldId) {
            // For example, field 0 of the bottom binding ORs in 0x2; with the header already
            // dirty, the flags become 0x3.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so changes raised while binding are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        // Runs the bottom bar's bindings after the header's, in the same order used by
        // invalidateAll.
        executeBindingsOn(requestBindBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): requestBindBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
