/*
 * Connects ActivityActionDetailsBinding to an inflated activity_action_details tree that contains
 * two includes, base_title and item_empty. mapBindings fills sixteen slots: the root LinearLayout
 * at 0, the two include bindings at 1 and 2, and the views from sViewsWithIds at 3 to 15. Both
 * includes are linked as contained bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings pass on to each. The dirty bits are 0x1 for include, 0x2
 * for includeEmpty and 0x4 for the layout itself.
 */
package com.galsalor.lib_action.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Has no variables; it maps the views and forwards to the includes.
 */
public class ActivityActionDetailsBindingImpl extends ActivityActionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count. The first entry says the root (slot 0) holds base_title, bound
        // into slot 1. The second says the view at slot 12, emptyLl, holds item_empty, bound into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sIncludes.setIncludes(12, 
            new String[] {"item_empty"},
            new int[] {2},
            new int[] {com.galsalor.lib_common.R.layout.item_empty});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the root and the two include
        // bindings.
        sViewsWithIds.put(R.id.rv_action_details, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rv_grede1, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_smrz_tip1, 8);
        sViewsWithIds.put(R.id.rl_root, 9);
        sViewsWithIds.put(R.id.vote_ll, 10);
        sViewsWithIds.put(R.id.select_vote_ll, 11);
        sViewsWithIds.put(R.id.empty_ll, 12);
        sViewsWithIds.put(R.id.save_ll, 13);
        sViewsWithIds.put(R.id.authentication_ll, 14);
        sViewsWithIds.put(R.id.button_rv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must equal the IncludedLayouts size and reach the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityActionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the includes local field ids 0 and 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.galsalor.lib_common.view.listview.BackgroundRecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Both links are made before invalidateAll at the end of the constructor, so the rebind
        // the includes request there is handled through this binding.
        setContainedBinding(this.include);
        setContainedBinding(this.includeEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, emptyLl is a tagged view found during mapping, so its tag is cleared once
        // the field holds it.
        this.emptyLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. The include bits 0x1 and 0x2 stay clear until an
                // include reports a change.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        // The checks run in order (own flags, then include, then includeEmpty), and the first true
        // ends them.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with localFieldId 1 and fieldId BR._all goes to onChangeIncludeEmpty,
        // which ORs in 0x2; flags at 0x0 become 0x2. Any localFieldId other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        if (fieldId == com.galsalor.lib_action.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding IncludeEmpty, int fieldId) {
        if (fieldId == com.galsalor.lib_action.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the include bindings run. A change
            // reported while they run therefore sets a fresh bit for the next pass instead of
            // being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
