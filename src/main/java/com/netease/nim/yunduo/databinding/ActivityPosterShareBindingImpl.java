/*
 * Connects the 24 views of activity_poster_share to the final fields of
 * ActivityPosterShareBinding. The public constructor has mapBindings place each view into a
 * numbered slot, using the id table built in the static block. The private constructor casts every
 * slot and passes it to the base class. There are no variables or observed fields, so a binding
 * pass only resets mDirtyFlags. That field is read and written under this object's lock.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_poster_share: view lookups only.
 */
public class ActivityPosterShareBindingImpl extends ActivityPosterShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes in the bindings array, and slot 0 is held for the root. An
        // id that is missing from this table never reaches the base fields.
        sViewsWithIds.put(R.id.rl_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.post_image, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.ll_bo, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
        sViewsWithIds.put(R.id.ll_wb, 8);
        sViewsWithIds.put(R.id.tv_wb, 9);
        sViewsWithIds.put(R.id.ll_dd, 10);
        sViewsWithIds.put(R.id.tv_dd, 11);
        sViewsWithIds.put(R.id.ll_friendcircle, 12);
        sViewsWithIds.put(R.id.tv_pyq, 13);
        sViewsWithIds.put(R.id.ll_friend, 14);
        sViewsWithIds.put(R.id.tv_wx, 15);
        sViewsWithIds.put(R.id.ll_save, 16);
        sViewsWithIds.put(R.id.tv_save_image, 17);
        sViewsWithIds.put(R.id.ll_long_img_save, 18);
        sViewsWithIds.put(R.id.tv_save_long_poster, 19);
        sViewsWithIds.put(R.id.ll_short_img_save, 20);
        sViewsWithIds.put(R.id.tv_save_short_poster, 21);
        // The save and bottom_view ids are cast only to View below, so either one can be a view of
        // any kind in the layout.
        sViewsWithIds.put(R.id.save, 22);
        sViewsWithIds.put(R.id.save_remove, 23);
        sViewsWithIds.put(R.id.tv_cancel, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPosterShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 slots: the root in slot 0 plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPosterShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. The casts follow the base parameter order, not slot
        // order. For example, app_bar in slot 2 is passed first, and rl_layout in slot 1 is passed
        // twelfth. If an argument is moved, it lands in the wrong field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // The root is cast to CoordinatorLayout. If the layout's root element changes type, this
        // cast throws when the binding is constructed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of that view returns this
        // instance and not a new binding.
        setRootTag(root);
        // Runs last, after every field is set. It replaces the all-ones starting flags with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold this object's monitor.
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
        boolean variableSet = true;
            // Always returns true, without checking variableId or keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor declared zero local fields, so no field change can reach
        // this method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero is the only work of a pass, since no view takes a bound
        // value.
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
