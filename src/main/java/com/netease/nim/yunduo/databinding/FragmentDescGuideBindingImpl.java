/*
 * Connects fragment_desc_guide to its base binding. A static table gives each of seven view ids a
 * slot, and mapBindings fills an eight-slot array from the root. The constructor casts each slot
 * into its superclass field. With no variables and no observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags under the instance
 * lock.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds fragment_desc_guide: view lookups only.
 */
public class FragmentDescGuideBindingImpl extends FragmentDescGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these seven ids fill slots 1 to 7, and mapBindings is
        // asked for 8 slots.
        sViewsWithIds.put(R.id.ll_desc_guilde_no_data_hint_container, 1);
        sViewsWithIds.put(R.id.rlv_self_check_list, 2);
        sViewsWithIds.put(R.id.tv_desc_guide_how_to_get_device_id, 3);
        sViewsWithIds.put(R.id.tv_desc_guide_online_service, 4);
        sViewsWithIds.put(R.id.imgv_video_start_search, 5);
        sViewsWithIds.put(R.id.edt_video_input_no, 6);
        sViewsWithIds.put(R.id.btn_vidoe_scan_input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDescGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDescGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnVidoeScanInput is the first parameter but comes from slot 7, because
        // R.id.btn_vidoe_scan_input was put into the map last. A wrong index would pass a view of
        // another type and fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Order here: clear the root's plain tag, record this binding on the root with setRootTag,
        // then mark bit 0 dirty and request a rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so a change made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the 0 local fields passed to the superclass: nothing is
        // observed, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
