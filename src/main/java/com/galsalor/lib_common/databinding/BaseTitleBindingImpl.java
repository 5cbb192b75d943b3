/*
 * Concrete binding for base_title. It gathers the tagged views into an array once and hands them
 * to the parent constructor in that constructor's parameter order. After construction its only
 * state is mDirtyFlags. invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports
 * any nonzero value, and executeBindings resets the flags to 0 without changing a view. These
 * three methods read and write the flags inside synchronized(this).
 */
package com.galsalor.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Binds base_title. There are no includes and no variables, so binding only clears flags.
 */
public class BaseTitleBindingImpl extends BaseTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is
        // filled by mapBindings from the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.iv_menu2, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rl_layout, 5);
        sViewsWithIds.put(R.id.tittle_cv, 6);
        sViewsWithIds.put(R.id.tittle_img, 7);
        sViewsWithIds.put(R.id.tv_head_right, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_btn_back, 10);
    }

    public BaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 1 to 10 from sViewsWithIds plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases. Slot numbers do not
        // follow the parameter order: slot 10 (ll_btn_back) goes fifth as llBtnBack and slot 0
        // goes sixth as llLayout. A cast that no longer matches the view's class in the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout, now reachable as llLayout. Its tag is reset to null
        // before the binding registers itself on root.
        this.llLayout.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        // The mDirtyFlags initializer has already run once super returned, so this call replaces
        // the all-ones start value with 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1L marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the scheduling call runs without
        // holding this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and every id is
        // reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no case can match, and false means no rebind is
        // triggered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since nothing is bound. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
