/*
 * Concrete binding for activity_ai_dialog that only looks up views and binds no variables or
 * expressions. The static id table tells mapBindings which slot each of 17 child views lands in,
 * with the DrawerLayout root at slot 0. The constructor hands those slots to the base fields in
 * the base parameter order, clears the root's tag, stores this binding on the root and requests
 * one pass. With nothing observed, that pass only clears mDirtyFlags.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_ai_dialog: view lookups only.
 */
public class ActivityAiDialogBindingImpl extends ActivityAiDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes is null and mapBindings only matches ids.
        sIncludes = null;
        // Each id maps to the slot its view lands in. Slot 0 is the root, so the numbering runs
        // from 1 to 17 and the array size is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.ed_send, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_dialog, 4);
        sViewsWithIds.put(R.id.rl_nav_container, 5);
        sViewsWithIds.put(R.id.iv_popup, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_nav_centre_text, 8);
        sViewsWithIds.put(R.id.imgv_nav_left_icon, 9);
        sViewsWithIds.put(R.id.rl_left, 10);
        sViewsWithIds.put(R.id.rv_ai_dialog_history, 11);
        sViewsWithIds.put(R.id.ll_historical_dialog, 12);
        sViewsWithIds.put(R.id.tv_history, 13);
        sViewsWithIds.put(R.id.iv_history_dialog, 14);
        sViewsWithIds.put(R.id.ll_create_new_dialog, 15);
        sViewsWithIds.put(R.id.tv_new_dialog, 16);
        sViewsWithIds.put(R.id.iv_new_dialog, 17);
    }

    public ActivityAiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing here is observed. The slots are reordered to fit
        // the base constructor's parameters; for example, imgvNavLeftIcon comes from slot 9 and
        // tvTips from slot 1.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root, the one view mapBindings found by tag, so setRootTag can
        // store this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone flag. With no expressions it only marks that a first pass is
                // due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flags.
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
        // Empty switch: with no observed fields, onFieldChange returns false for every change, so
        // nothing schedules a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view value is bound by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
