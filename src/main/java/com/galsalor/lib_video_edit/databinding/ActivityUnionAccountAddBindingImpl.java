/*
 * Links the add-account layout to typed view fields. A static table maps view ids to slots, the
 * constructor fills the base class from those slots, and the included title layout is observed as
 * local field 0. The binding has no variables or expressions of its own. Its dirty flags only note
 * whether the include or the whole binding needs rerunning, and invalidation, pending checks, the
 * lifecycle owner and execution all pass through to the include.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Binds activity_union_account_add: view lookups only, plus forwarding to the included base_video_title.
 */
public class ActivityUnionAccountAddBindingImpl extends ActivityUnionAccountAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 0 is the root, slot 1 is the included title inside it, and slots 2 to
        // 10 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_video_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, and these slot numbers must match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.account, 2);
        sViewsWithIds.put(R.id.account_x, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.name_x, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.phone_x, 8);
        sViewsWithIds.put(R.id.saveData, 9);
        sViewsWithIds.put(R.id.saveDataLl, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnionAccountAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUnionAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which is the single include. The casts
        // follow the base constructor's order, from account at slot 2 through saveDataLl at slot
        // 10.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Registers the include so that its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all flag bits after the base constructor returned. This call
        // replaces them with bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the include as well, so its observed values follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1. Any other field id returns
        // false and asks for no rebind.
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
            // Flags are cleared before the work, so a change that arrives while bindings run sets
            // them again for the next pass.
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
