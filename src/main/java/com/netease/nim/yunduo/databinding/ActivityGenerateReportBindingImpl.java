/*
 * Holds the views of the report layout so code can reach them directly. The public constructor has
 * mapBindings walk the inflated root into a 33-slot array using the two static tables, and the
 * private constructor casts each slot into the fields of ActivityGenerateReportBinding. The only
 * nested binding is the included header, registered as local field 0, so its change notices arrive
 * through onFieldChange and set flag 0x1. No expressions are bound here, so invalidateAll,
 * hasPendingBindings and executeBindings mostly pass rebind work down to the header.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

public class ActivityGenerateReportBindingImpl extends ActivityGenerateReportBinding {

    /**
     * Describes the single include in this layout; it is sized 33, like the slot array given to
     * mapBindings, so both can be indexed by the same slot numbers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root LinearLayout, contains the layout_header3 include, whose binding is
        // placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header3"},
            new int[] {1},
            new int[] {R.layout.layout_header3});
        // Maps each view id to a fixed slot from 2 to 32; the private constructor reads the same
        // slot numbers, so a slot changed here must change there too, or a cast will pick up the
        // wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_xueya, 2);
        sViewsWithIds.put(R.id.tv_high, 3);
        sViewsWithIds.put(R.id.tv_low, 4);
        sViewsWithIds.put(R.id.tv_average, 5);
        sViewsWithIds.put(R.id.tv_pulse, 6);
        sViewsWithIds.put(R.id.rl_xuetang, 7);
        sViewsWithIds.put(R.id.tv_vul, 8);
        sViewsWithIds.put(R.id.ll_xueyang, 9);
        sViewsWithIds.put(R.id.tv_xueyang, 10);
        sViewsWithIds.put(R.id.tv_sphygmus, 11);
        sViewsWithIds.put(R.id.ll_xindian, 12);
        sViewsWithIds.put(R.id.tv_xindian, 13);
        sViewsWithIds.put(R.id.tv_sphygmus_xindian, 14);
        sViewsWithIds.put(R.id.ll_niao, 15);
        sViewsWithIds.put(R.id.tv_uro, 16);
        sViewsWithIds.put(R.id.tv_blo, 17);
        sViewsWithIds.put(R.id.tv_ph, 18);
        sViewsWithIds.put(R.id.tv_bil, 19);
        sViewsWithIds.put(R.id.tv_ket, 20);
        sViewsWithIds.put(R.id.tv_pro, 21);
        sViewsWithIds.put(R.id.tv_leu, 22);
        sViewsWithIds.put(R.id.tv_glu, 23);
        sViewsWithIds.put(R.id.tv_nit, 24);
        sViewsWithIds.put(R.id.tv_sg, 25);
        sViewsWithIds.put(R.id.tv_vc, 26);
        sViewsWithIds.put(R.id.rl_jindu, 27);
        sViewsWithIds.put(R.id.acv_view, 28);
        sViewsWithIds.put(R.id.tv_state, 29);
        sViewsWithIds.put(R.id.text_instruction, 30);
        sViewsWithIds.put(R.id.btn_look, 31);
        sViewsWithIds.put(R.id.btn_generate, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGenerateReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots for the root, the header include and each id listed in
        // sViewsWithIds; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving field 0 for the header that onFieldChange
        // handles; arguments follow the parent constructor's order, not slot order, so the first
        // view passed is slot 28 and the second is slot 32.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.utils.view.AccelerateCircularView) bindings[28]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[31]
            , (com.netease.nim.yunduo.databinding.LayoutHeader3Binding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included header so that its change notices reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that header is already assigned when it is invalidated; it also replaces
        // the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0x2 marks a full refresh; assigning instead of OR-ing drops a pending 0x1, which
        // the full refresh already covers.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated separately; executeBindings later
        // brings it up to date.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock their writers hold; the header is checked after
        // the lock is released, and either source of pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down explicitly so the header observes with the same owner as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is registered; any other id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader3Binding Header, int fieldId) {
        // Field id 0 is the catch-all change id: it sets flag 0x1, and returning true makes the
        // library request a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the header runs, so a change that arrives during its pass sets
        // a flag again and leads to another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the header's pending bindings up to date within the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
