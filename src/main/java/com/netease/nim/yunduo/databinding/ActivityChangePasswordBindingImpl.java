/*
 * Constructs the concrete binding for activity_change_password. mapBindings fills a sixteen-slot
 * array with the root, the base_title binding and fourteen id views, and the private constructor
 * casts each slot into a field. The layout has no expression bindings, so the overrides only keep
 * the dirty flags and forward invalidation, pending checks, lifecycle owner and execution to
 * include. mDirtyFlags, changed only under synchronized(this), is set by invalidateAll and
 * onChangeInclude and cleared by executeBindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_change_password: view lookups only, plus forwarding to the included base_title.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    /**
     * The slot count of 16 breaks down as the root in slot 0, the title include in slot 1, and
     * fourteen id views in slots 2 to 15. The include is tagged base_title, while its field type,
     * BaseTitleBinding, comes from lib_common.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.base_title});
        // The slots must line up with the constructor's casts. For example, R.id.btn_next maps to
        // slot 9, and bindings[9] becomes btnNext as a TextView. R.id.ed_code maps to slot 10 and
        // becomes edCode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_code, 2);
        sViewsWithIds.put(R.id.img_register_pwd_show, 3);
        sViewsWithIds.put(R.id.ed_original_password, 4);
        sViewsWithIds.put(R.id.iv_new_password, 5);
        sViewsWithIds.put(R.id.ed_new_password, 6);
        sViewsWithIds.put(R.id.iv_confirm_password, 7);
        sViewsWithIds.put(R.id.ed_confirm_password, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.ed_code, 10);
        sViewsWithIds.put(R.id.tv_old_pswd, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.tv_new_password, 13);
        sViewsWithIds.put(R.id.tv_confirm_password, 14);
        sViewsWithIds.put(R.id.tv_code, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so that the array exists when super reads slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 1. That field is include, with local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Contains include, so its rebind requests pass through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, which only served mapBindings to locate it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups by view return it.
        setRootTag(root);
        // Starts with every binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-invalidate bit, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        // Invalidating include makes the title views rebind in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags while holding the lock, then asks include without the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to include, so whatever it observes follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is include, and no other field is observed, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Flag 0 is set only for a BR._all change. A specific field id is ignored and returns
        // false.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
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
            // The flags are reset before work starts, so a change raised during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs include's pending bindings during this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
