/*
 * Builds the activity_materegister_report binding. mapBindings fills fifteen slots, where slot 0
 * is the root, slot 1 is the layout_header2 child binding and slots 2 to 14 are the views with
 * ids. The private constructor casts each slot into its field by the slot number in sViewsWithIds.
 * The header is observed as local field 0: when it reports a change, bit 0 of the lock-guarded
 * dirty word is set. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * also act on the header, so the pair refreshes and reports as one unit.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_materegister_report: view lookups only, plus forwarding to the included layout_header2.
 */
public class ActivityMateregisterReportBindingImpl extends ActivityMateregisterReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 15 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the view in slot 0 contains one include of layout_header2, whose binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot. For example, btn_report_register maps to 11, so the
        // constructor reads bindings[11] for btnReportRegister.
        sViewsWithIds.put(R.id.cb_report_agree, 2);
        sViewsWithIds.put(R.id.text_instruction, 3);
        sViewsWithIds.put(R.id.btn_report_send, 4);
        sViewsWithIds.put(R.id.tv_id_num, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.img_report_code, 7);
        sViewsWithIds.put(R.id.et_report_code, 8);
        sViewsWithIds.put(R.id.et_report_phone, 9);
        sViewsWithIds.put(R.id.tv_report_protocol, 10);
        sViewsWithIds.put(R.id.btn_report_register, 11);
        sViewsWithIds.put(R.id.et_report_realname, 12);
        sViewsWithIds.put(R.id.et_report_idcard, 13);
        sViewsWithIds.put(R.id.et_report_verify, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMateregisterReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are root, header and the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMateregisterReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers a single observable field, the header, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Links the header to this binding so that a rebind request from the header is routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the "all" flag, and bit 0 is left for header changes. The
                // assignment replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Marks the header dirty too, so the next pass refreshes both bindings.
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
        // Checked outside the lock: even with this binding's flags at zero, a dirty header still
        // reports work pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps no variable and returns true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only field registered.
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only the BR._all notice marks the header dirty. For example, a flag word of 0x0 becomes
        // 0x1 and hasPendingBindings turns true. Any other field id returns false and leaves the
        // flags unchanged.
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
            // Clears every bit, including the header bit, before the child's bindings run.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
