/*
 * Builds the activity_register_first binding around an included layout_header2. The static tables
 * give the include slot 1 and sixteen views with ids slots 2 to 17. mapBindings fills an 18-entry
 * array that the private constructor reorders into the base class's parameter order. After header
 * is stored, it is made a contained binding. From then on, invalidation, pending checks, the
 * lifecycle owner and each rebind pass are all forwarded to it. Dirty bit 0x1 records a change
 * report from header and 0x2 records a full invalidation.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_register_first: view lookups only, plus forwarding to the included layout_header2.
 */
public class ActivityRegisterFirstBindingImpl extends ActivityRegisterFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to all 18 slots. setIncludes(0, …) places layout_header2 under the
        // root in slot 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        // The view ids fill slots 2 to 17 in the order listed. The numbers chosen here decide
        // which array entry each field reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_register_verify, 2);
        sViewsWithIds.put(R.id.et_register_number, 3);
        sViewsWithIds.put(R.id.cb_register_agree, 4);
        sViewsWithIds.put(R.id.et_register_verify, 5);
        sViewsWithIds.put(R.id.et_register_pwd, 6);
        sViewsWithIds.put(R.id.btn_register_next, 7);
        sViewsWithIds.put(R.id.tv_register_protocol, 8);
        sViewsWithIds.put(R.id.et_register_code, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.is_name_v, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
        sViewsWithIds.put(R.id.tv_binding, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.select_country_text, 15);
        sViewsWithIds.put(R.id.img_register_pwd_show, 16);
        sViewsWithIds.put(R.id.img_register_code, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the include and 16 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base class's alphabetical parameter order. For example,
        // btnRegisterNext comes first but is read from slot 7, because the table put
        // R.id.btn_register_next at 7. Header is read from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Registers this binding as header's container, so rebind requests from header are handled
        // here. This must come after super has stored header.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, with header dirty as well, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the invalidation flag, without touching 0x1.
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also resets the included binding, so its expressions run again.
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
        // Reports pending work held only by header, even when this binding's own flags are 0.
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
        // Keeps header on the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, and no other local field exists.
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only BR._all sets bit 0x1 and counts as handled. For example, flags of 0x2 after
        // invalidateAll become 0x3 after such a report.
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
            // Both bits are cleared before header runs, so a report raised during header's pass is
            // kept as a new bit.
            mDirtyFlags = 0;
        }
        // Header's pending bindings run inside this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
