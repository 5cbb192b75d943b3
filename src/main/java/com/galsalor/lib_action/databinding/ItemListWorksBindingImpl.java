/*
 * Builds the item_list_works binding: the data binding library walks the root and fills an array
 * with the root and the fourteen id-tagged views, which are cast and passed in field-name order to
 * the parent constructor. The layout carries no variables, so the binding only tracks whether a
 * rebind is pending. invalidateAll sets the single flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, each under synchronized(this).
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
public class ItemListWorksBindingImpl extends ItemListWorksBinding  {

    /**
     * Null since no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 14 by view id; slot 0 is the root, so the array below needs 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.number_text, 2);
        sViewsWithIds.put(R.id.show_img, 3);
        sViewsWithIds.put(R.id.show_ll, 4);
        sViewsWithIds.put(R.id.works_cover_img, 5);
        sViewsWithIds.put(R.id.works_name_text, 6);
        sViewsWithIds.put(R.id.author_text, 7);
        sViewsWithIds.put(R.id.school_text, 8);
        sViewsWithIds.put(R.id.delete_text, 9);
        sViewsWithIds.put(R.id.tv_show_works, 10);
        sViewsWithIds.put(R.id.rl_title_work_rl, 11);
        sViewsWithIds.put(R.id.one_line, 12);
        sViewsWithIds.put(R.id.five_line, 13);
        sViewsWithIds.put(R.id.award_status_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListWorksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.title_text maps to slot 1, so bindings[1] becomes titleText, the eleventh
        // constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemListWorksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fiveLine and oneLine are cast to plain View from slots 13 and 12, matching their
        // declared field types.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's locating tag, then setRootTag stores this binding on the root for
        // later lookups.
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
        // Called after the flag is set, so a rebind that runs sees the pending state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the result reflects the last invalidateAll or
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing, because the binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view property is changed here.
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
