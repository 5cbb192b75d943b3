/*
 * Builds the item_match_info binding: the data binding library walks the root and fills a 21-slot
 * array with the root and twenty id-tagged views, which are cast to their widget types and handed
 * to the parent constructor in field-name order. The layout has no variables or expressions, so
 * the only state is a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under synchronized(this).
 */
package com.galsalor.lib_action.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Has no variables; it only maps the views.
 */
public class ItemMatchInfoBindingImpl extends ItemMatchInfoBinding  {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20; slot 0 is the root, so the array below needs 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_text, 1);
        sViewsWithIds.put(R.id.des_text, 2);
        sViewsWithIds.put(R.id.company_rv, 3);
        sViewsWithIds.put(R.id.ll_id_card, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.field_name_text, 6);
        sViewsWithIds.put(R.id.form_name_edit, 7);
        sViewsWithIds.put(R.id.down, 8);
        sViewsWithIds.put(R.id.short_name_edit, 9);
        sViewsWithIds.put(R.id.short_name_text, 10);
        sViewsWithIds.put(R.id.ed_id_card, 11);
        sViewsWithIds.put(R.id.tv_id_card, 12);
        sViewsWithIds.put(R.id.short_name_ll, 13);
        sViewsWithIds.put(R.id.switch_country_text, 14);
        sViewsWithIds.put(R.id.head_ll, 15);
        sViewsWithIds.put(R.id.select_pic_rl, 16);
        sViewsWithIds.put(R.id.show_pic_rl, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.img_delete, 19);
        sViewsWithIds.put(R.id.head_required_text, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMatchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.tv_title maps to slot 5, so bindings[5] is cast to TextView and becomes
        // tvTitle, the last constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMatchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id; a mismatch fails with
        // ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag field from its all-ones start value to 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is written, so a rebind that runs sees it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock used by invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId yields true while nothing is stored, because the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only clears the flags, leaving every view as the caller set it.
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
