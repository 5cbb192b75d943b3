/*
 * Creates the binding for item_action_vote_awards_show by mapping its thirteen id views and root
 * in one pass, after which it binds no data. The id table sends each id to a slot from 1 to 13,
 * and mapBindings fills a 14-slot array by walking the tree. The private constructor casts every
 * slot to its view type and hands them to the parent in its alphabetical parameter order. After
 * that, mDirtyFlags with its single bit is the only state; invalidateAll sets it and
 * executeBindings clears it.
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
public class ItemActionVoteAwardsShowBindingImpl extends ItemActionVoteAwardsShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, not the field names. show_number_ll is 1 and video_img is
        // 13, leaving 0 for the root.
        sViewsWithIds.put(R.id.show_number_ll, 1);
        sViewsWithIds.put(R.id.praise_ll, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.contestant_tv, 4);
        sViewsWithIds.put(R.id.company_tv, 5);
        sViewsWithIds.put(R.id.score_tv, 6);
        sViewsWithIds.put(R.id.show_rl, 7);
        sViewsWithIds.put(R.id.head_rv, 8);
        sViewsWithIds.put(R.id.head_cv, 9);
        sViewsWithIds.put(R.id.show_img, 10);
        sViewsWithIds.put(R.id.bottom_rv, 11);
        sViewsWithIds.put(R.id.check_tv, 12);
        sViewsWithIds.put(R.id.video_img, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActionVoteAwardsShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 id slots plus the root slot, so adding a view id needs a new slot and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemActionVoteAwardsShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 11 (bottom_rv)
        // becomes the first argument, bottomRv, and slot 1 (show_number_ll) becomes the tenth,
        // showNumberLl.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly bit 0 set and requests a rebind, so a pass runs once even with nothing to
        // bind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
