/*
 * Concrete binding for activity_real_name_auth. One scan of the tree fills a 16-slot array, and
 * those slots are cast into the parent constructor's fields. All rebind work is forwarded to the
 * included title binding, and the dirty state is a long guarded by the instance lock.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.BR;
import com.dalrevex.lib_mine.R;

public class ActivityRealNameAuthBindingImpl extends ActivityRealNameAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count and must equal the count given to mapBindings; the root in slot 0
        // includes base_title, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        // Id-to-slot table for slots 2 to 15; e.g. R.id.submit_text is slot 11, read back as
        // bindings[11] for submitText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_ll, 2);
        sViewsWithIds.put(R.id.des_text, 3);
        sViewsWithIds.put(R.id.real_name_edit, 4);
        sViewsWithIds.put(R.id.card_edit, 5);
        sViewsWithIds.put(R.id.code_ll, 6);
        sViewsWithIds.put(R.id.code_edit, 7);
        sViewsWithIds.put(R.id.code_img, 8);
        sViewsWithIds.put(R.id.is_agree_cb, 9);
        sViewsWithIds.put(R.id.is_privacy_text, 10);
        sViewsWithIds.put(R.id.submit_text, 11);
        sViewsWithIds.put(R.id.auth_show_ll, 12);
        sViewsWithIds.put(R.id.tv_smrz_verified, 13);
        sViewsWithIds.put(R.id.auth_real_name_edit, 14);
        sViewsWithIds.put(R.id.auth_card_edit, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 marks a change reported by include and 0x2 a full invalidation; the all-ones start keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16-element array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the include at id 0; the casts follow parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping marker tag.
        this.mboundView0.setTag(null);
        // Routes include's rebind requests through this binding.
        setContainedBinding(this.include);
        // Lets a later bind on the same root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit; include is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // include is only asked when this binding's own flags are clear.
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
        // Holds no variables; any id is accepted and true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title layout observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only BR._all from include sets the dirty bit and asks for a rebind.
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
            // Cleared before include runs, so changes made during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
}
