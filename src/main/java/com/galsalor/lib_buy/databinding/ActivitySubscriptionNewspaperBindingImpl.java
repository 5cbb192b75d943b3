/*
 * Concrete binding for activity_subscription_newspaper. It turns the inflated tree into a 26-slot
 * array and passes the slots to the parent constructor in field order. A dirty-flag word marks
 * only the base_title include (0x1) and a full invalidation (0x2), because the layout has no
 * variables. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the include, keeping the two in step.
 */
package com.galsalor.lib_buy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.BR;
import com.galsalor.lib_common.R;

public class ActivitySubscriptionNewspaperBindingImpl extends ActivitySubscriptionNewspaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 is the root LinearLayout, 1 is the base_title include, and 2 to 25
        // are the 24 id'd views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.scrollView, 2);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.storageInfoLl, 3);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.storageInfo, 4);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.storageInfoData, 5);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.indicatorSeekBar, 6);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.goBuyStorage, 7);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_single_subscription, 8);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_subsciption_type, 9);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_subsciption_info, 10);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_price, 11);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.des_name_text, 12);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.rv_subsciption_list, 13);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_details, 14);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_info, 15);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_tag_name, 16);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.rv_history_order, 17);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.card_name_v, 18);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.card_name_text, 19);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.card_rv, 20);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.cb_form_agree, 21);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_form_info, 22);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_total_price, 23);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.ll_subscription, 24);
        sViewsWithIds.put(com.galsalor.lib_buy.R.id.tv_subscription, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionNewspaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by view id. For example, card_name_text is put in slot 19,
        // which the next constructor casts to TextView and passes as cardNameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionNewspaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field-name order, so the numbers jump: slot 19 goes
        // first and the include in slot 1 goes seventh. A cast mismatch here fails at
        // construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (com.galsalor.lib_common.view.listview.MyRecyclerView) bindings[20]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (com.galsalor.lib_common.view.listview.MyRecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // Registers this binding as the include's container so the include's rebind requests route
        // through it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root LinearLayout, then tags root with this binding so a later
        // bind() finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing the all-ones start value when called
                // from the constructor.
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
        // Pending work in the include counts as pending here even when this binding's own flags
        // are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the include so its observers follow the same
        // lifecycle.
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
        // Only a whole-object change (BR._all) on the include sets bit 0x1 and asks for a rebind.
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
            // Flags are reset before the include runs, so changes raised during its execution stay
            // recorded.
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
