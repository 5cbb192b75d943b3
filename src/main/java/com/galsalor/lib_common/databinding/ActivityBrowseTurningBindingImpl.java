/*
 * Concrete binding for activity_browse_turning. A static table maps each view id to a slot;
 * mapBindings fills an array of ten views from the root, and the constructor hands slots 1 to 9 to
 * the parent's fields. The layout binds no variables, so the dirty flag only records that a first
 * pass is due: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * The parent's constructor receives its views by slot, so changing the slot table means reordering
 * the casts in the private constructor as well.
 */
public class ActivityBrowseTurningBindingImpl extends ActivityBrowseTurningBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example content_ll goes to slot 1 and browse_container to slot 9, and slot 9 is the
        // first view passed to the parent, so it becomes browseContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_ll, 1);
        sViewsWithIds.put(R.id.top_ll, 2);
        sViewsWithIds.put(R.id.read_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.vip_icon, 5);
        sViewsWithIds.put(R.id.size_tv, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
        sViewsWithIds.put(R.id.cast_btn, 8);
        sViewsWithIds.put(R.id.browse_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Ten slots: the root at 0 plus the nine ids in the table.
     */
    public ActivityBrowseTurningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout; a mismatch throws ClassCastException here.
     */
    private ActivityBrowseTurningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared so the layout's own tag value does
        // not stay on the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, which is how a later bind on the same view can find it.
        setRootTag(root);
        // Field initializers run after the parent constructor and set every bit of mDirtyFlags;
        // this call then brings it down to 1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Marks the single flag bit dirty under the lock, then asks for a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId without storing anything, since the layout has no variables
     * to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist, so the switch has no cases and no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate and no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
