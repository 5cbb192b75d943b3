/*
 * Binds a LinearLayout-rooted screen that includes a layout_header2 sub-layout and exposes four
 * views with ids. The constructor maps the inflated tree into a six-slot array and passes the
 * header binding and views to the superclass by index. Dirty state lives in mDirtyFlags: bit 0x1
 * marks a header change and bit 0x2 marks a full invalidation. executeBindings clears the flags
 * and then runs the header's own bindings, because this layout has no variables or expressions of
 * its own.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReportList2BindingImpl extends ActivityReportList2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 the included header binding, and slots 2 to 5 the
        // views with ids registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under slot 0 (the root), and its binding is stored at slot 1
        // of the array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are only looked up so the views can be exposed as fields; none of them carries
        // a binding expression.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.report_list, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.nodata_layout, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the private constructor then
        // reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the header binding is observed, as local field id
        // 0.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the header as a child binding, so it follows this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the layout tag does not
        // linger on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same root
        // returns this instance.
        setRootTag(root);
        // Marks every bit dirty and schedules the first rebind, so the header is bound before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending 0x1 header bit, because a full rebind
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation, so the included header also rebinds fully instead of only its
        // changed fields.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then the header's, so the result is true
            // when either one still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included header observes LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Any other id is ignored and returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the change on the included binding itself. Setting 0x1 and returning
            // true lets the caller schedule a rebind; any other field id is ignored.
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
            // The flags are reset before the child runs, so a change raised while binding marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, on this binding's pass, rather than on a
        // separate frame.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
