/*
 * Wires activity_send_comment to its base fields. sViewsWithIds gives each of the 18 view ids a
 * slot. mapBindings walks the root and fills a 19-slot array, keeping slot 0 for the root. The
 * constructor then casts each slot into the base constructor's parameter order. With no variables,
 * observables or includes, the single dirty flag only records that the first pass has not run yet,
 * and executeBindings just clears it.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_send_comment: view lookups only.
 */
public class ActivitySendCommentBindingImpl extends ActivitySendCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout; for example,
        // img_head_left lands in bindings[1] and becomes imgHeadLeft.
        sViewsWithIds.put(R.id.img_head_left, 1);
        sViewsWithIds.put(R.id.title_right_text, 2);
        sViewsWithIds.put(R.id.title_center_text, 3);
        sViewsWithIds.put(R.id.et_comment_content, 4);
        sViewsWithIds.put(R.id.service_rating, 5);
        sViewsWithIds.put(R.id.comment_rating, 6);
        sViewsWithIds.put(R.id.wuliu_rating, 7);
        sViewsWithIds.put(R.id.input_hint2, 8);
        sViewsWithIds.put(R.id.service_rating_text, 9);
        sViewsWithIds.put(R.id.comment_rating_text, 10);
        sViewsWithIds.put(R.id.wuliu_rating_text, 11);
        sViewsWithIds.put(R.id.comment_order_logo, 12);
        sViewsWithIds.put(R.id.comment_text, 13);
        sViewsWithIds.put(R.id.input_hint3, 14);
        sViewsWithIds.put(R.id.input_hint1, 15);
        sViewsWithIds.put(R.id.tv_pj_tip1, 16);
        sViewsWithIds.put(R.id.wuliu_text, 17);
        sViewsWithIds.put(R.id.service_text, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the root plus the 18 mapped ids. A new id in sViewsWithIds needs this count
        // raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySendCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are taken out of
        // sequence: commentOrderLogo comes from slot 12 and commentRating from slot 6. If the view
        // type in the layout changes, the matching cast throws while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The variableId is never checked; true comes back for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to any view, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
