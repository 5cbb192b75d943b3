/*
 * Binds activity_video_digital_human, which declares no variables. A static table maps 24 view ids
 * and one include to slots of a 26-entry array. The constructor casts each slot into the parent's
 * fields and registers the include as a contained binding. A 64-bit dirty mask tracks pending
 * work: invalidateAll and whole-object changes from the include set bits, executeBindings clears
 * them and rebinds the include, and hasPendingBindings also consults the include. A lifecycle
 * owner set here is forwarded to the include.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Has no variables; it maps the views and forwards to the include.
 */
public class ActivityVideoDigitalHumanBindingImpl extends ActivityVideoDigitalHumanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots, matching the size passed to mapBindings. Slot 0, the root layout, contains the
        // base_video_title include, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"base_video_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        // Maps each view id to its slot, 2 through 25. For example, R.id.btn_confirm goes to slot
        // 19, which the constructor passes first as btnConfirm. A slot number changed here must
        // also change in the constructor's casts, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_menu, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tv_digital_human_name, 4);
        sViewsWithIds.put(R.id.iv_use_cross, 5);
        sViewsWithIds.put(R.id.tv_use_cross, 6);
        sViewsWithIds.put(R.id.iv_use_all, 7);
        sViewsWithIds.put(R.id.tv_use_all, 8);
        sViewsWithIds.put(R.id.iv_screen_full, 9);
        sViewsWithIds.put(R.id.tv_screen_full, 10);
        sViewsWithIds.put(R.id.iv_screen_half, 11);
        sViewsWithIds.put(R.id.tv_screen_half, 12);
        sViewsWithIds.put(R.id.iv_screen_quarter, 13);
        sViewsWithIds.put(R.id.tv_screen_quarter, 14);
        sViewsWithIds.put(R.id.iv_layout_a, 15);
        sViewsWithIds.put(R.id.tv_layout_a, 16);
        sViewsWithIds.put(R.id.iv_layout_b, 17);
        sViewsWithIds.put(R.id.tv_layout_b, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
        sViewsWithIds.put(R.id.show, 20);
        sViewsWithIds.put(R.id.setting_panel, 21);
        sViewsWithIds.put(R.id.ll_screen_type, 22);
        sViewsWithIds.put(R.id.divider_screen_type, 23);
        sViewsWithIds.put(R.id.ll_layout_type, 24);
        sViewsWithIds.put(R.id.divider_layout_type, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoDigitalHumanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[26]: 0 is the root LinearLayout, 1 the include binding, 2 to
        // 25 the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDigitalHumanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the include. The casts below are in the parent's alphabetical
        // parameter order; for example, bindings[25] becomes dividerLayoutType and bindings[23]
        // dividerScreenType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes this binding the include's container, tying the include's rebinds to this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Starts with a pending rebind so executeBindings runs on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 1 (0x2) alone, then invalidates the
                // include too so both rebind.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the include is asked afterwards, outside it.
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
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true; any other field
        // id returns false and asks for no rebind.
        if (fieldId == com.galsalor.lib_video_edit.BR._all) {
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
            // Flags are cleared before the include rebinds, so a change that arrives during
            // executeBindingsOn sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
