/*
 * Builds a PopupRelationUnionBinding from an inflated tree. The root RelativeLayout is slot 0, and
 * nine id'd views take slots 1 to 9, including a SmartRefreshLayout and a RecyclerView. The
 * private constructor casts each slot, passes the views up in the superclass's field order, tags
 * the root and marks the binding dirty. No variables or observed fields exist, so a rebind only
 * zeroes the flag.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class PopupRelationUnionBindingImpl extends PopupRelationUnionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in tree order, from popup_layout at 1 to union_rv at 9. Each number must match
        // its cast in the private constructor.
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.form_close_img, 3);
        sViewsWithIds.put(R.id.vip_ll, 4);
        sViewsWithIds.put(R.id.vip_des_text, 5);
        sViewsWithIds.put(R.id.vip_note_text, 6);
        sViewsWithIds.put(R.id.vip_click_now_tv, 7);
        sViewsWithIds.put(R.id.srl_layout, 8);
        sViewsWithIds.put(R.id.union_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupRelationUnionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupRelationUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: form_close_img's slot 3 first and vip_note_text's
        // slot 6 last. Slot 8 is cast to SmartRefreshLayout and slot 9 to RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has read the root's tag, so it is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears them.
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
        // With no declared variables, any id is accepted, the value is dropped and true is
        // returned.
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
        synchronized(this) {
            // The rebind writes nothing into the nine views; it only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
