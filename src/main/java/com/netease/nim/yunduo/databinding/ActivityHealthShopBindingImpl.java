/*
 * Concrete binding for activity_health_shop: mapBindings walks the root into seven slots, with the
 * root LinearLayout at 0, the search_header and include_recycleview_noload bindings at 1 and 2,
 * and four id'd views at 3 to 6. Both includes are tracked local fields, 0 for the header and 1
 * for noload, and their changes set flags 0x1 and 0x2. invalidateAll uses 0x4 as the full-refresh
 * flag, and the lifecycle, pending-check and execute calls are relayed to both includes in
 * header-then-noload order.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

public class ActivityHealthShopBindingImpl extends ActivityHealthShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes share parent slot 0; the names, slots and layout ids are parallel arrays,
        // so entry i of each array describes one include.
        sIncludes.setIncludes(0, 
            new String[] {"search_header", "include_recycleview_noload"},
            new int[] {1, 2},
            new int[] {R.layout.search_header, R.layout.include_recycleview_noload});
        // Slots start at 3 because 0 to 2 hold the root and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_banner, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.mtv_notice, 5);
        sViewsWithIds.put(R.id.filpper, 6);
    }

    public ActivityHealthShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHealthShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers both includes; slot 0 goes to llParent, so the root is
        // exposed as a public field instead of being kept privately.
        super(bindingComponent, root, 2
            , (android.widget.ViewFlipper) bindings[6]
            , (com.netease.nim.yunduo.databinding.SearchHeaderBinding) bindings[1]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.netease.nim.yunduo.utils.view.VerticalTextview) bindings[5]
            , (com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) bindings[2]
            );
        setContainedBinding(this.header);
        // Clears the mapping tag on the root, reached here through llParent.
        this.llParent.setTag(null);
        setContainedBinding(this.noload);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two include flags; assigning it clears them, since a full
                // pass covers both.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        noload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first under the lock, then each include in turn; the first source
        // of pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (noload.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        noload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 is the header and 1 is noload; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.SearchHeaderBinding) object, fieldId);
            case 1 :
                return onChangeNoload((com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.SearchHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoload(com.netease.nim.yunduo.databinding.IncludeRecycleviewNoloadBinding Noload, int fieldId) {
        // Only the catch-all field id 0 counts: it sets 0x2, the noload bit, and returning true
        // requests a rebind.
        if (fieldId == 0) {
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
            // Cleared before relaying, so changes raised during either include's pass mark the
            // flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(noload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): Noload
    flag mapping end*/
}
