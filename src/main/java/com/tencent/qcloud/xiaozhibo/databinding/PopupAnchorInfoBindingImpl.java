/*
 * Concrete binding for popup_anchor_info: it walks the inflated tree once, picks out each view
 * that has an id, and passes them to the base class. It declares no variables, so its binding pass
 * only clears a dirty flag. The static sViewsWithIds table maps each view id to a slot in the
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. The constructor marks the
 * binding dirty and requests a rebind. executeBindings later resets the flag, and that flag is all
 * hasPendingBindings reports.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Has no variables; it only maps the views.
 */
public class PopupAnchorInfoBindingImpl extends PopupAnchorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.anchor_attention_img is put at 8, and bindings[8] is cast to ImageView and passed
        // first, as anchorAttentionImg.
        sViewsWithIds.put(R.id.anchor_more_text, 1);
        sViewsWithIds.put(R.id.rl_anchor_attention, 2);
        sViewsWithIds.put(R.id.anchor_iv_head_icon, 3);
        sViewsWithIds.put(R.id.anchor_tv_member_counts, 4);
        sViewsWithIds.put(R.id.anchor_name_text, 5);
        sViewsWithIds.put(R.id.anchor_introduce_text, 6);
        sViewsWithIds.put(R.id.ll_anchor_attention, 7);
        sViewsWithIds.put(R.id.anchor_attention_img, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupAnchorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the nine mapped ids plus slot 0 for the root, so every slot in the
        // table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupAnchorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // setTag(null) clears the tag data binding placed on the root during inflation. setRootTag
        // then records this binding on the root, so a later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, replacing the field initializer's all-ones value, so the
        // first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent when invalidateAll runs on a thread
        // other than the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. With a single flag, this is true from
            // construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here: every call reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the views keep whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
