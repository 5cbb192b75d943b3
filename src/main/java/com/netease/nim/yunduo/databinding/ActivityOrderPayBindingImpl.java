/*
 * Concrete binding for activity_order_pay. Static tables give each view with an ID a slot in a
 * thirty-entry array: slot 0 is the root LinearLayout and slot 1 the included navigation binding.
 * mapBindings fills the array once per root, and the private constructor passes the slots to the
 * base in its parameter order. No binding expressions are compiled here, so the dirty flags record
 * only a change from the navigation binding (0x1) or a full invalidation (0x2). Every lifecycle
 * call is also forwarded to that included binding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 covers slot 0 (root), slot 1 (include) and slots 2 through 29 from the ID table; it
        // must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The include is a child of slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_navigation});
        // Each option's row, label and check box take consecutive slots, for example way_wx_ll,
        // way_wx_text and way_wx_cb at 4, 5 and 6; the wallet group takes four slots (25 to 28)
        // because of its tip view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.pay_num_text, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.discounts_num_text, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wx_ll, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wx_text, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wx_cb, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_ali_ll, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_ali_text, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_ali_cb, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_bank_ll, 10);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_bank_text, 11);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_bank_cb, 12);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_ios_ll, 13);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_ios_text, 14);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_ios_cb, 15);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_voucher_ll, 16);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_voucher_text, 17);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_voucher_cb, 18);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_help_ll, 19);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_help_text, 20);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_help_cb, 21);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_skip_ll, 22);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_skip_text, 23);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_skip_cb, 24);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wallet_ll, 25);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wallet_text, 26);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wallet_tip, 27);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.way_wallet_cb, 28);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.go_pay_text, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Traverses root once; the filled Object[30] goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: discountsNumText receives bindings[3]
        // and goPayText bindings[29], though pay_num_text is slot 2. The 1 is the single local
        // field, the navigation binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the navigation binding a child, so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.layTopNav);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        // Stores this binding on the root so that a later bind on the same view finds it.
        setRootTag(view);
        // Schedules the first rebind, which covers this binding and the navigation binding.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, becomes 0x2 through this call in the constructor, and
     * is reset to 0 by executeBindings; each access shown holds this object's lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind; earlier bits are dropped because that pass
                // covers them.
                mDirtyFlags = 0x2L;
        }
        layTopNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the navigation binding counts too, even when this binding's own flags
        // are zero.
        if (layTopNav.hasPendingBindings()) {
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
        // Keeps the included binding on the same lifecycle owner as this one.
        layTopNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayTopNav((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayTopNav(com.netease.nim.yunduo.databinding.LayoutNavigationBinding LayTopNav, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base schedules a rebind; any other field
        // id changes nothing.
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
        synchronized(this) {
            // Clearing before the work means a change made during execution sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // The only work is running the navigation binding's pending bindings.
        executeBindingsOn(layTopNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layTopNav
        flag 1 (0x2L): null
    flag mapping end*/
}
