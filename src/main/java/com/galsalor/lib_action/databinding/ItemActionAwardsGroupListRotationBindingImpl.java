/*
 * Builds the view holder for the rotation award list item. mapBindings walks the inflated tree
 * once and fills an 11-entry array: the root in slot 0 and the ten ids in sViewsWithIds at slots 1
 * to 10. The private constructor reorders these into the superclass parameter list. There are no
 * variables or observed fields, so binding amounts to setting and clearing mDirtyFlags.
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
public class ItemActionAwardsGroupListRotationBindingImpl extends ItemActionAwardsGroupListRotationBinding  {

    /**
     * Null because the layout has no includes to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so show_rl takes 1 and bottom_rv takes 10. Any renumbering must be
        // mirrored in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_rl, 1);
        sViewsWithIds.put(R.id.show_img, 2);
        sViewsWithIds.put(R.id.video_img, 3);
        sViewsWithIds.put(R.id.head_cv, 4);
        sViewsWithIds.put(R.id.head_rv, 5);
        sViewsWithIds.put(R.id.one, 6);
        sViewsWithIds.put(R.id.two, 7);
        sViewsWithIds.put(R.id.show_number_ll, 8);
        sViewsWithIds.put(R.id.show_number_text, 9);
        sViewsWithIds.put(R.id.bottom_rv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActionAwardsGroupListRotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemActionAwardsGroupListRotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. For example, the first argument is slot 10
        // (R.id.bottom_rv), and showRl receives slot 1. A wrong view type at an id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is slot 0; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root, then marks it dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between the constructor's invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, and the answer is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flag.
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
