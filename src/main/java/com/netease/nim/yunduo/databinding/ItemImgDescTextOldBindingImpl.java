/*
 * Concrete binding for item_img_desc_text_old: it looks up the views once and keeps a dirty flag,
 * with nothing to compute. A static table assigns each view id a slot. mapBindings fills a 27-slot
 * array from the root view, and the private constructor passes those slots to the superclass in
 * parameter order. The constructor then calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings later just clears the flag, so hasPendingBindings turns false with no
 * view changes.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ItemImgDescTextOldBindingImpl extends ItemImgDescTextOldBinding {

    /**
     * Null, since no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so numbering starts at 1. For example, ll_live gets
        // slot 6 and iv_live gets slot 7, and the constructor hands bindings[6] to llLive and
        // bindings[7] to ivLive.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_idt_pic_container, 1);
        sViewsWithIds.put(R.id.rl_idt_pic, 2);
        sViewsWithIds.put(R.id.rl_idt_pic2, 3);
        sViewsWithIds.put(R.id.imgv_idt_little_icon, 4);
        sViewsWithIds.put(R.id.iv_player, 5);
        sViewsWithIds.put(R.id.ll_live, 6);
        sViewsWithIds.put(R.id.iv_live, 7);
        sViewsWithIds.put(R.id.tv_live_status, 8);
        sViewsWithIds.put(R.id.rl_prod_container, 9);
        sViewsWithIds.put(R.id.product_name_container, 10);
        sViewsWithIds.put(R.id.tv_idt_desc, 11);
        sViewsWithIds.put(R.id.product_tag, 12);
        sViewsWithIds.put(R.id.tv_idt_desc2, 13);
        sViewsWithIds.put(R.id.tv_idt_author, 14);
        sViewsWithIds.put(R.id.tv_idt_publishing_house, 15);
        sViewsWithIds.put(R.id.ll_idt_text_container, 16);
        sViewsWithIds.put(R.id.tv_idt_text4, 17);
        sViewsWithIds.put(R.id.tv_idt_text1, 18);
        sViewsWithIds.put(R.id.tv_idt_text2, 19);
        sViewsWithIds.put(R.id.ll_idt_text3_container, 20);
        // tv_idt_text3_1 gets slot 21, which becomes tvIdtText31 in the constructor.
        sViewsWithIds.put(R.id.tv_idt_text3_1, 21);
        sViewsWithIds.put(R.id.tv_idt_text3, 22);
        sViewsWithIds.put(R.id.tv_rank_top_left_pic, 23);
        sViewsWithIds.put(R.id.promote_container, 24);
        sViewsWithIds.put(R.id.tv_promote_type, 25);
        sViewsWithIds.put(R.id.tv_promote_title, 26);
    }

    public ItemImgDescTextOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the root's slot 0 plus slots 1 to 26 from the table. It has to exceed the
        // highest slot the table hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemImgDescTextOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
        );
        // bindings[0] is the root, so this clears the root's tag before setRootTag associates this
        // binding with it.
        this.rlIdtContainer.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so the all-ones default of
        // mDirtyFlags becomes 0x1 here and the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read in hasPendingBindings and the reset in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means pending, so this returns true from construction until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout binds no variables; every id is reported as accepted
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change triggers a rebind.
        return false;
    }

    /**
     * Only bit 0x1 is ever set by invalidateAll. Because the constructor calls it, the all-ones
     * initial value does not outlast construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected void executeBindings() {
        // There are no variables or expressions to apply, so the only work is resetting the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
