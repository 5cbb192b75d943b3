/*
 * Builds the activity_register_second binding around an included layout_header2. The static tables
 * place the include at slot 1 and nine views with ids at slots 2 to 10. mapBindings fills an
 * 11-entry array that the private constructor reorders into the base class's parameter order. Once
 * header is stored, it becomes a contained binding. Invalidation, pending checks, the lifecycle
 * owner and rebind passes are then all passed on to it. Dirty bit 0x1 marks a change report from
 * header and 0x2 marks a full invalidation.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_register_second: view lookups only, plus forwarding to the included layout_header2.
 */
public class ActivityRegisterSecondBindingImpl extends ActivityRegisterSecondBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 slots. Index 0 names the root as the include's parent, and
        // the include's binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        // View ids take slots 2 to 10. These numbers decide which array entry each constructor
        // argument reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_register_realname, 2);
        sViewsWithIds.put(R.id.et_register_idcard, 3);
        sViewsWithIds.put(R.id.text_instruction, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
        sViewsWithIds.put(R.id.check_code, 6);
        sViewsWithIds.put(R.id.tv_id_num, 7);
        sViewsWithIds.put(R.id.picture_code_layout, 8);
        sViewsWithIds.put(R.id.check_code_img, 9);
        sViewsWithIds.put(R.id.btn_register_complete, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, one include and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order. For example, btnRegisterComplete
        // is first but comes from slot 10, because R.id.btn_register_complete was put at 10.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding header's container, so header's rebind requests come here. It needs
        // header to have been assigned by super already.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both this binding and header start dirty, and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit 0x2, so 0x1 still means a change report from
                // header.
                mDirtyFlags = 0x2L;
        }
        // Without this call, header's own expressions would not be run again on a full
        // invalidation.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending in header even when this binding's flags are 0.
        if (header.hasPendingBindings()) {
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
        // Header observes under the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is header, and any other id returns false.
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only a BR._all report sets 0x1 and returns true. For example, 0x2 after invalidateAll
        // becomes 0x3.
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
            // Clearing the flags before header runs keeps any report raised during header's pass
            // as a new bit.
            mDirtyFlags = 0;
        }
        // Runs header's pending bindings in the same pass, after this binding's flags are cleared.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
