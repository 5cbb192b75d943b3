/*
 * Connects the eleven views of activity_product_comment_list to the fields of
 * ActivityProductCommentListBinding. The public constructor gets the view slots from mapBindings,
 * using the id table in the static block. The private constructor casts those slots into the base
 * class, records this binding on the root, and calls invalidateAll. invalidateAll sets mDirtyFlags
 * and schedules a pass, and executeBindings only clears the flag. Every access to mDirtyFlags
 * holds this object's lock.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_product_comment_list: view lookups only.
 */
public class ActivityProductCommentListBindingImpl extends ActivityProductCommentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes, and slot 0 is the root. An index listed here that the
        // constructor does not cast would leave that view unused.
        sViewsWithIds.put(R.id.title_right_more, 1);
        sViewsWithIds.put(R.id.img_head_left, 2);
        sViewsWithIds.put(R.id.title_right_cart, 3);
        sViewsWithIds.put(R.id.title_right_share, 4);
        sViewsWithIds.put(R.id.title_center_text, 5);
        sViewsWithIds.put(R.id.parent_layout, 6);
        sViewsWithIds.put(R.id.smart_refresh, 7);
        sViewsWithIds.put(R.id.comment_list, 8);
        sViewsWithIds.put(R.id.comment_orderby, 9);
        sViewsWithIds.put(R.id.comment_orderby_indicator, 10);
        sViewsWithIds.put(R.id.comment_count, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProductCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. The casts follow base field order. For example,
        // comment_count in slot 11 is passed first, and title_right_more in slot 1 is passed
        // tenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root is cast to LinearLayout, and the cast throws if the layout's root type changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // Called last, so the first pass is requested only after every field exists. It also
        // replaces the all-ones starting flags with 0x1.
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The constructor declared zero observed fields, so this method has no case to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does. hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
