/*
 * Concrete binding for the order confirmation layout. One library mapping pass finds the root and
 * forty-seven id-tagged views and places them in a 48-slot array. The private constructor then
 * casts each slot into the matching parent field. With no includes, no variables and no observed
 * fields, executeBindings has no view values to set and only clears the dirty mask. That mask
 * still drives hasPendingBindings, and every access to it synchronizes on this object.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the mapping pass creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its array slot: slots 1 to 47 are filled from these entries, and
        // slot 0 holds the root, which is found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.title_layout, 1);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.img_head_left, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.title_center_text, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.no_address_layout, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_address_delivery_add, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.has_address_layout, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.address_tag_ll, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.address_tag, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.address_name, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.address_tel, 10);
        // For example, R.id.address_detail maps to 11, and bindings[11] is the first view handed
        // to the parent constructor, where it becomes addressDetail.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.address_detail, 11);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.company_layout, 12);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.purchaser_tip, 13);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.company_select, 14);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.purchaser_info, 15);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.purchaser_more, 16);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.confirm_detail_layout, 17);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.confirm_good_list, 18);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.good_amount_layout, 19);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_item_subtotal, 20);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.all_amount, 21);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.postage_layout, 22);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_order_shipping, 23);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.post_amount, 24);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.reduce_layout, 25);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_order_discount, 26);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.reduce_amount, 27);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.coupon_layout, 28);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_order_coupon, 29);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.coupon_amount, 30);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.voucher_layout, 31);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_voucher, 32);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.voucher_amount, 33);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.payway_layout, 34);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_payment_method, 35);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.payway, 36);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.finance_layout, 37);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.finance_name, 38);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.transaction_layout, 39);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.check_layout, 40);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.check_btn, 41);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.transaction_info, 42);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.menu_layout, 43);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.menu_count, 44);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.menu_all_hint, 45);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.menu_total_amount, 46);
        // The highest slot is 47, which is why the array size passed to mapBindings is 48.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.orderconfirm_submit, 47);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the root plus the 47 mapped views; the filled array then goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The arguments follow the parent constructor's
        // alphabetical order rather than slot order, so the indices jump around. Each index must
        // agree with the id mapping above, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.galsalor.lib_common.view.listview.MaxRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // The root is the only mapped view the parent does not expose, so it stays private here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that the mapping pass used to find the root, now that the view has been
        // located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits, because it runs after super()
        // returns; this call replaces them with the single bit 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, and the flag table labels it null because
                // no variable backs it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings is the only method that
            // sets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable state and reports every id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; no view values are set here, so the views keep
            // whatever the layout or the callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
