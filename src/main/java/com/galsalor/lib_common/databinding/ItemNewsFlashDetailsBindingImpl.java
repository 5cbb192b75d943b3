/*
 * Fills the twenty-six view fields of ItemNewsFlashDetailsBinding from an inflated tree and tracks
 * whether a rebind is pending. mapBindings gathers the root and each view whose id is listed in
 * sViewsWithIds into a 27-slot array. The private constructor reads those slots in the
 * superclass's alphabetical parameter order. Nothing is bound to any view, so the dirty-flag
 * methods only set, test and clear mDirtyFlags under the object's lock.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class ItemNewsFlashDetailsBindingImpl extends ItemNewsFlashDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots from 1 in insertion order. Because that order is
        // not the field order, the constructor reads the slots out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_year_and_month, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.card_date, 4);
        sViewsWithIds.put(R.id.line_v, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_narration, 8);
        sViewsWithIds.put(R.id.ll_annex, 9);
        sViewsWithIds.put(R.id.tv_annex, 10);
        sViewsWithIds.put(R.id.tv_link, 11);
        sViewsWithIds.put(R.id.comment_ll, 12);
        sViewsWithIds.put(R.id.ll_like, 13);
        sViewsWithIds.put(R.id.comment_number_text, 14);
        sViewsWithIds.put(R.id.like_number_text, 15);
        sViewsWithIds.put(R.id.collection_number_text, 16);
        sViewsWithIds.put(R.id.share_number_text, 17);
        sViewsWithIds.put(R.id.ollection_ll, 18);
        sViewsWithIds.put(R.id.btn_like, 19);
        sViewsWithIds.put(R.id.btn_collection, 20);
        sViewsWithIds.put(R.id.ll_menu, 21);
        sViewsWithIds.put(R.id.tv_bottom_time, 22);
        sViewsWithIds.put(R.id.btn_comment, 23);
        sViewsWithIds.put(R.id.btn_share, 24);
        sViewsWithIds.put(R.id.view, 25);
        sViewsWithIds.put(R.id.share_ll, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsFlashDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is the root slot plus the 26 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemNewsFlashDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of the matching id. For example, card_date is slot 4 and fills
        // the fifth parameter, cardDate, and tv_year_and_month is slot 2 and fills the
        // twenty-fifth, tvYearAndMonth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view after the root's plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. requestRebind comes after it, so the flag is
                // already set while the rebind is scheduled.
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
            // Returns true for any id and stores nothing; no field here holds a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false: with 0 observed fields passed to the superclass, there is no local field
        // id to match.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
