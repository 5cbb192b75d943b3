/*
 * Builds the view holder for the award chart list item. The public constructor scans the inflated
 * tree once through mapBindings, and sViewsWithIds decides which slot of an 18-entry array each
 * view with an id lands in. The private constructor then passes those slots to the superclass.
 * There are no variables or observed fields, so the only binding state is mDirtyFlags: the
 * constructor sets it through invalidateAll, and executeBindings clears it without touching any
 * view.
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
public class ItemActionAwardsGroupListChartBindingImpl extends ItemActionAwardsGroupListChartBinding  {

    /**
     * Null because the layout has no included layouts whose bindings must be built during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root, so
        // the ids fill 1 through 17. Changing a number here means changing the matching index in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.trophy_over, 2);
        sViewsWithIds.put(R.id.trophy_no, 3);
        sViewsWithIds.put(R.id.end_line, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.middle_line, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
        sViewsWithIds.put(R.id.bottom_v, 9);
        sViewsWithIds.put(R.id.top_v, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.title_ll, 12);
        sViewsWithIds.put(R.id.title_rl, 13);
        sViewsWithIds.put(R.id.top_ll, 14);
        sViewsWithIds.put(R.id.bottom_ll, 15);
        sViewsWithIds.put(R.id.bottom_oval, 16);
        sViewsWithIds.put(R.id.top_oval, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActionAwardsGroupListChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemActionAwardsGroupListChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 8, which the map fills from R.id.bottom_line. A
        // cast throws ClassCastException if the layout holds a different view type at that id. The
        // 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root sits in slot 0; its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks it dirty and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so an invalidate on one thread and
        // a rebind on another see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since invalidateAll set the flag to 1, until executeBindings
        // resets it to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; there are no expressions to push into views.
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
