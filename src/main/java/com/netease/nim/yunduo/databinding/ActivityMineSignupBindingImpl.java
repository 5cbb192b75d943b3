/*
 * Concrete binding for activity_mine_signup; it collects the layout's views and keeps the included
 * order header's binding in step with its own. mapBindings fills nine slots: the root LinearLayout
 * at 0, the header binding at 1, and seven views with ids at 2 to 8. The private constructor casts
 * these slots into the parent's fields. mDirtyFlags, read and written under the instance lock,
 * uses 0x2 for a full invalidate and 0x1 for a header change; each pass clears it and then runs
 * the header's bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.BR;
import com.netease.nim.yunduo.R;

public class ActivityMineSignupBindingImpl extends ActivityMineSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include entry places the layout_order_header binding at slot 1,
        // under the root at slot 0. This count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_order_header"},
            new int[] {1},
            new int[] {R.layout.layout_order_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.et_input maps to slot 4, which the constructor casts to ClearEditText
        // for etInput.
        sViewsWithIds.put(R.id.work_search, 2);
        sViewsWithIds.put(R.id.ll_home_search, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.all_ll, 5);
        sViewsWithIds.put(R.id.type_tab, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.fragment_container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMineSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange reads as the include binding at
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Linking the include to this binding routes the include's rebind requests through here.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used this tag to locate the root, and the tag is cleared once the slots are
        // filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending header bit, and the include is invalidated as well, so a
            // single pass covers both.
            mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the include counts as pending here.
        if (include.hasPendingBindings()) {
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
        // The include follows the same lifecycle owner as its parent.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.netease.nim.yunduo.databinding.LayoutOrderHeaderBinding Include, int fieldId) {
        // Only BR._all, meaning every property of the include changed, sets bit 0x1; other ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
