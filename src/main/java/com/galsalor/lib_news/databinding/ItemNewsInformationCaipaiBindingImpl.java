/*
 * Finds the views of item_news_information_caipai once and binds no data to them. mapBindings
 * fills a 20-slot array from the id table below. The private constructor then casts each slot into
 * the matching parent field, clears the root's plain tag and registers this binding on the root.
 * After that, the dirty flag only records whether a pass is pending; executeBindings clears it
 * without touching any view.
 */
package com.galsalor.lib_news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

public class ItemNewsInformationCaipaiBindingImpl extends ItemNewsInformationCaipaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here differ from the news information binding. author_and_time is 18 and
        // read_text is 19, so the private constructor reads bindings[18] for authorAndTime and
        // bindings[19] for readText. Slot 0 stays for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_top_up, 3);
        sViewsWithIds.put(R.id.tv_top_up, 4);
        sViewsWithIds.put(R.id.tv_charge_tittle, 5);
        sViewsWithIds.put(R.id.tv_article_title, 6);
        sViewsWithIds.put(R.id.card_cover, 7);
        sViewsWithIds.put(R.id.cover_cv, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.icon_video_status, 10);
        sViewsWithIds.put(R.id.vid_rl, 11);
        sViewsWithIds.put(R.id.iv_video_pay, 12);
        sViewsWithIds.put(R.id.ll_liveing, 13);
        sViewsWithIds.put(R.id.iv_liveing, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.tv_charge, 16);
        sViewsWithIds.put(R.id.icon_vip, 17);
        sViewsWithIds.put(R.id.author_and_time, 18);
        sViewsWithIds.put(R.id.read_text, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsInformationCaipaiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root plus the 19 listed ids, and sIncludes is null, so no included
        // layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemNewsInformationCaipaiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, consistent with
        // onFieldChange returning false. Each cast must match the view type at that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has located the root, its plain tag is cleared. setRootTag then
        // attaches this binding to the root view, and invalidateAll requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks one pending pass. requestRebind only schedules
                // executeBindings, so the flag stays set until that pass runs.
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
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flag. hasPendingBindings therefore reports
            // false from then until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
