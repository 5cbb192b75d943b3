/*
 * Finds the views of item_news_information once and binds no data to them. The public constructor
 * runs mapBindings over the root to fill a 20-slot array. The private constructor casts each slot
 * into the parent's fields and registers this binding on the root view. The dirty-flag methods
 * form the rebind cycle: invalidateAll marks work and asks for a rebind, executeBindings clears
 * the mark, and hasPendingBindings reports it, but no view is written along the way.
 */
package com.galsalor.lib_news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

public class ItemNewsInformationBindingImpl extends ItemNewsInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root
        // LinearLayout. For example, R.id.author_and_time maps to 7, so bindings[7] becomes
        // authorAndTime in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_top_up, 3);
        sViewsWithIds.put(R.id.tv_top_up, 4);
        sViewsWithIds.put(R.id.tv_charge_tittle, 5);
        sViewsWithIds.put(R.id.tv_article_title, 6);
        sViewsWithIds.put(R.id.author_and_time, 7);
        sViewsWithIds.put(R.id.read_text, 8);
        sViewsWithIds.put(R.id.card_cover, 9);
        sViewsWithIds.put(R.id.cover_cv, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
        sViewsWithIds.put(R.id.icon_video_status, 12);
        sViewsWithIds.put(R.id.vid_rl, 13);
        sViewsWithIds.put(R.id.iv_video_pay, 14);
        sViewsWithIds.put(R.id.ll_liveing, 15);
        sViewsWithIds.put(R.id.iv_liveing, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tv_charge, 18);
        sViewsWithIds.put(R.id.icon_vip, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewsInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 ids above. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemNewsInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has placed it. setRootTag then stores this
        // binding on the root view so later lookups on that view find it, and invalidateAll
        // requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; one bit is enough since there is
                // nothing to track separately. requestRebind asks the library to run
                // executeBindings later, not inline.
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
            // Clearing the flag is the whole pass, since no view values are set here, so
            // hasPendingBindings turns false right after the first run.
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
