/*
 * Builds the view holder for the reward award list item. The public constructor calls mapBindings
 * once to place the root and sixteen id'd views into a 17-entry array, using the index map in
 * sViewsWithIds. The private constructor hands those entries to the superclass in its parameter
 * order. There are no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it during construction and executeBindings clears it.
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
public class ItemActionAwardsGroupListRewardBindingImpl extends ItemActionAwardsGroupListRewardBinding  {

    /**
     * Null because the layout includes no sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root, so the sixteen ids take 1 through 16. Each index is read back by
        // exactly one argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.two, 2);
        sViewsWithIds.put(R.id.three, 3);
        sViewsWithIds.put(R.id.trophy_no, 4);
        sViewsWithIds.put(R.id.item, 5);
        sViewsWithIds.put(R.id.item_line, 6);
        sViewsWithIds.put(R.id.show_img, 7);
        sViewsWithIds.put(R.id.head_cv, 8);
        sViewsWithIds.put(R.id.bottom_rv, 9);
        sViewsWithIds.put(R.id.video_img, 10);
        sViewsWithIds.put(R.id.show_number_ll, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.company_tv, 13);
        sViewsWithIds.put(R.id.head_rv, 14);
        sViewsWithIds.put(R.id.show_number_text, 15);
        sViewsWithIds.put(R.id.show_rl, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActionAwardsGroupListRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemActionAwardsGroupListRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the map. For example, the first argument is
        // slot 9, filled from R.id.bottom_rv, and the second is slot 13 from R.id.company_tv. A
        // type mismatch at any id throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            );
        // The root comes from slot 0, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root, then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Remains true after construction until executeBindings sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, and every id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and writes to no view.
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
