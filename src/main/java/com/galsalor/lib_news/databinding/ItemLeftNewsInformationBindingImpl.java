/*
 * Resolves the top LinearLayout of item_left_news_information and nineteen id'd descendants in one
 * mapBindings walk, then hands the descendants to the parent binding. The array has twenty slots:
 * slot 0 holds the top view, and slots 1 to 19 follow the order in which ids are registered below.
 * The private constructor casts each slot to its view type in the parent's parameter order. It
 * then marks the binding dirty and requests a rebind. executeBindings only clears the flag,
 * because no view is filled from data.
 */
package com.galsalor.lib_news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Has no variables; it only maps the views.
 */
public class ItemLeftNewsInformationBindingImpl extends ItemLeftNewsInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here fixes the slot a view lands in; changing one means changing the matching
        // bindings[n] cast below.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.vid_rl, 2);
        sViewsWithIds.put(R.id.ll_liveing, 3);
        sViewsWithIds.put(R.id.cover_cv, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_top_up, 6);
        sViewsWithIds.put(R.id.tv_top_up, 7);
        sViewsWithIds.put(R.id.card_cover, 8);
        sViewsWithIds.put(R.id.tv_charge_tittle, 9);
        sViewsWithIds.put(R.id.tv_article_title, 10);
        sViewsWithIds.put(R.id.tv_charge, 11);
        sViewsWithIds.put(R.id.icon_vip, 12);
        sViewsWithIds.put(R.id.icon_video_status, 13);
        sViewsWithIds.put(R.id.author_and_time, 14);
        sViewsWithIds.put(R.id.read_text, 15);
        sViewsWithIds.put(R.id.item, 16);
        sViewsWithIds.put(R.id.iv_video_pay, 17);
        sViewsWithIds.put(R.id.iv_liveing, 18);
        // tv_status takes the highest index, 19, which sets the array size below at 20.
        sViewsWithIds.put(R.id.tv_status, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLeftNewsInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 20: the top view in slot 0 plus nineteen ids in slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLeftNewsInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first view argument is authorAndTime and reads bindings[14], because
        // author_and_time was registered at 14. ivCover reads bindings[1], and vidRl, the last
        // argument, reads bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's tag, then setRootTag records this binding on it for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing, yet reports each variable id as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can dirty the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; none of the nineteen views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
