/*
 * Turns an inflated popup_apply_list tree into a PopupApplyListBinding, with a dirty flag as its
 * only state. mapBindings fills a nine-slot array by id, and the private constructor casts each
 * slot to its view type and passes them up in the superclass order. invalidateAll then schedules a
 * first rebind. Because the layout has no variables or expressions, executeBindings only clears
 * the flag and setVariable stores nothing.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class PopupApplyListBindingImpl extends PopupApplyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.form_close_img, 3);
        sViewsWithIds.put(R.id.notice_ll, 4);
        sViewsWithIds.put(R.id.authentication_ll, 5);
        sViewsWithIds.put(R.id.tv_smrz_tip1, 6);
        sViewsWithIds.put(R.id.form_rv, 7);
        sViewsWithIds.put(R.id.save_text, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids, popup_layout at 1 through save_text at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupApplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 5 (authentication_ll) is passed first and
        // slot 1 (popup_layout) sixth. The three LinearLayout and three TextView casts would still
        // compile if swapped, so each must keep its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, reports true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reached through the library's pending-binding pass. With nothing to bind it only drops
        // the dirty bit, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
