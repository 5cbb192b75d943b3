/*
 * Binds fragment_health_examination and keeps its included banner binding in step with it.
 * mapBindings fills a four-slot array: slot 0 holds the root LinearLayout, slot 1 the binding
 * inflated from include_base_banner, slot 2 the right list and slot 3 the left list. The banner is
 * observed as local field 0 and linked as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to it. Dirty flag 0x1 records a
 * banner change and 0x2 a full rebind.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds fragment_health_examination: view lookups only, plus forwarding to the included include_base_banner.
 */
public class FragmentHealthExaminationBindingImpl extends FragmentHealthExaminationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 4 is the slot count and must match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 says the include sits in the root view. Its binding goes to slot 1 and is built
        // from the include_base_banner layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_banner"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.include_base_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The right list is slot 2 and the left list is slot 3, matching the bindings[2] and
        // bindings[3] casts in the private constructor.
        sViewsWithIds.put(R.id.recycler_view_right, 2);
        sViewsWithIds.put(R.id.recycler_view_left, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHealthExaminationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHealthExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 means one observed local field: the banner binding is field 0, which is the
        // case handled in onFieldChange. The slots are then cast in field order, so they go 1, 3,
        // 2.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.IncludeBaseBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the banner as a child, so that a rebind request from the banner is passed up
        // to this binding.
        setContainedBinding(this.banner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's own full-rebind flag is 0x2, because 0x1 is kept for banner
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both layouts rebuild on the next pass.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner's pending work counts as pending here, because executeBindings runs it.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on, so the included layout observes the same lifecycle
        // as this one.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner, so the change is handed to onChangeBanner.
                return onChangeBanner((com.netease.nim.yunduo.databinding.IncludeBaseBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(com.netease.nim.yunduo.databinding.IncludeBaseBannerBinding Banner, int fieldId) {
        // Only a whole-object change, BR._all, marks the banner flag and reports the change as
        // handled. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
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
            mDirtyFlags = 0;
        }
        // After its own flags are cleared, this binding executes the banner's pending bindings in
        // the same pass.
        executeBindingsOn(banner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
