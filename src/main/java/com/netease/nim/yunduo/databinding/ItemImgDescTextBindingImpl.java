/*
 * Concrete binding for item_img_desc_text: it finds the layout's views once, then tracks a single
 * dirty flag, but has no expressions to evaluate. The static table gives each view id a slot.
 * mapBindings walks the root view to fill a 27-slot array, and the private constructor hands those
 * slots to the superclass in its parameter order. After construction, invalidateAll sets the flag
 * and requests a rebind. When that rebind runs, executeBindings only clears the flag, so
 * hasPendingBindings becomes false without any view being touched.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ItemImgDescTextBindingImpl extends ItemImgDescTextBinding {

    /**
     * Null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For example, tv_tags gets slot 8,
        // and the constructor passes bindings[8] on as tvTags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_idt_pic_container, 1);
        sViewsWithIds.put(R.id.rl_idt_pic, 2);
        sViewsWithIds.put(R.id.rl_idt_pic2, 3);
        sViewsWithIds.put(R.id.imgv_idt_little_icon, 4);
        sViewsWithIds.put(R.id.iv_player, 5);
        sViewsWithIds.put(R.id.rl_prod_container, 6);
        sViewsWithIds.put(R.id.fl_idt_desc, 7);
        sViewsWithIds.put(R.id.tv_tags, 8);
        sViewsWithIds.put(R.id.tv_idt_desc, 9);
        sViewsWithIds.put(R.id.tv_idt_desc2, 10);
        sViewsWithIds.put(R.id.tv_idt_author, 11);
        sViewsWithIds.put(R.id.tv_idt_publishing_house, 12);
        sViewsWithIds.put(R.id.ll_idt_text_container, 13);
        sViewsWithIds.put(R.id.tv_idt_text4, 14);
        sViewsWithIds.put(R.id.tv_idt_text1, 15);
        sViewsWithIds.put(R.id.tv_idt_text2, 16);
        sViewsWithIds.put(R.id.ll_idt_text3_container, 17);
        // The id tv_idt_text3_1 fills slot 18, which the constructor passes on as tvIdtText31.
        sViewsWithIds.put(R.id.tv_idt_text3_1, 18);
        sViewsWithIds.put(R.id.tv_idt_text3, 19);
        sViewsWithIds.put(R.id.tv_rank_top_left_pic, 20);
        sViewsWithIds.put(R.id.promote_container, 21);
        sViewsWithIds.put(R.id.tv_promote_type, 22);
        sViewsWithIds.put(R.id.tv_promote_title, 23);
        sViewsWithIds.put(R.id.ll_live, 24);
        sViewsWithIds.put(R.id.iv_live, 25);
        sViewsWithIds.put(R.id.tv_live_status, 26);
    }

    /**
     * The size 27 covers slot 0 for the root plus slots 1 through 26 from the table. It must be at
     * least one more than the highest slot the table assigns.
     */
    public ItemImgDescTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 tells ViewDataBinding that no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private ItemImgDescTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
        );
        // rlIdtContainer is bindings[0], the root itself. Its tag is cleared before setRootTag
        // links this binding to root.
        this.rlIdtContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. After construction this stays true until
            // executeBindings has run.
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
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    /**
     * invalidateAll writes only the bit 0x1, and the constructor calls it, so the all-ones initial
     * value is replaced during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    protected void executeBindings() {
        // With no variables or expressions, executing the bindings amounts to resetting the flag
        // to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
