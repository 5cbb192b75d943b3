/*
 * Concrete binding for activity_video_filter, which includes layout_header2. mapBindings fills a
 * 6-slot array: slot 0 is the root LinearLayout, slot 1 the header's nested binding, and slots 2
 * to 5 the id'd views. The header is registered as local field 0 and attached as a contained
 * binding. Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded
 * to it. Bit 0x1 marks a change reported by the header, and 0x2 is the invalidate-all flag.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries, matching the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the view that holds the include, the root; the layout_header2 binding goes to
        // slot 1 and is read back as bindings[1].
        sIncludes.setIncludes(0
            , new String[] {"layout_header2"}
            , new int[] {1}
            , new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        // These fill slots 2 to 5, because slots 0 and 1 hold the root and the included header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_video_filter_list, 2);
        sViewsWithIds.put(R.id.MotivationRecyclerview, 3);
        sViewsWithIds.put(R.id.ll_video_filter_select_tag_container, 4);
        sViewsWithIds.put(R.id.tv_video_filter_select_tag, 5);
    }

    public ActivityVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, header, which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // flVideoFilterContainer is slot 0, the root, and its plain tag is cleared once mapping
        // has used it.
        this.flVideoFilterContainer.setTag(null);
        // Makes this binding the header's container, so the header's pending work runs from this
        // binding's pass.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag; the header does its own invalidation on the next line.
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
        // A pending rebind in the header counts as pending for this binding too.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Gives header the same lifecycle owner, so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is header, as set up by the super call's field count of 1.
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeader2Binding Header, int fieldId) {
        // field id 0 stands for all fields of the binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the header reports fieldId 0, so bit 0x1 is set and true is
                    // returned, which makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one specific field of the header is not tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before delegating to the header.
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings within this pass, after this binding's flags are
        // reset.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
