/*
 * Concrete binding for activity_video_detail. The public constructor lets mapBindings walk the
 * inflated tree into a 36-slot array, with the root in slot 0 and each id'd view in the slot
 * sViewsWithIds gives it. The private constructor then casts each slot to its widget type for the
 * base class. The layout has no variables, includes or observed fields, so the rebind cycle
 * carries a single bit. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings only clears the flags. mDirtyFlags is read and
 * written under the instance lock everywhere except its initializer.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with R.id.apl_video_detail_top_view lands in bindings[1], which the
        // private constructor casts to AppBarLayout and passes as aplVideoDetailTopView.
        sViewsWithIds.put(R.id.apl_video_detail_top_view, 1);
        sViewsWithIds.put(R.id.imgv_video_detail_top_bg, 2);
        sViewsWithIds.put(R.id.imgv_video_detail_movie_pic, 3);
        sViewsWithIds.put(R.id.imgv_video_detail_movie_title, 4);
        sViewsWithIds.put(R.id.tv_video_detail_score_comment, 5);
        sViewsWithIds.put(R.id.tv_video_detail_movie_type, 6);
        sViewsWithIds.put(R.id.tv_video_detail_movie_age, 7);
        sViewsWithIds.put(R.id.tv_video_detail_movie_director, 8);
        sViewsWithIds.put(R.id.tv_video_detail_main_actor, 9);
        sViewsWithIds.put(R.id.tb_video_detail_nav_bar, 10);
        sViewsWithIds.put(R.id.img_video_detail_back, 11);
        sViewsWithIds.put(R.id.tv_video_detail_centre_title, 12);
        sViewsWithIds.put(R.id.img_video_detail_share, 13);
        sViewsWithIds.put(R.id.img_video_detail_collection, 14);
        sViewsWithIds.put(R.id.v_video_detail_chapter_indicator, 15);
        sViewsWithIds.put(R.id.tv_video_detail_more_chapter, 16);
        sViewsWithIds.put(R.id.gv_video_detail_chapters, 17);
        sViewsWithIds.put(R.id.tv_video_detail_selected_chapter, 18);
        sViewsWithIds.put(R.id.ll_video_detail_play_way_container, 19);
        sViewsWithIds.put(R.id.imgv_video_detail_play_by_tv, 20);
        sViewsWithIds.put(R.id.imgv_video_detail_play_by_phone, 21);
        sViewsWithIds.put(R.id.v_video_play_way_point, 22);
        sViewsWithIds.put(R.id.imgv_video_detail_movie_source_pic, 23);
        sViewsWithIds.put(R.id.tv_video_detail_movie_source_name, 24);
        sViewsWithIds.put(R.id.v_video_detail_brief_indicator, 25);
        sViewsWithIds.put(R.id.ll_video_detail_brief_container, 26);
        sViewsWithIds.put(R.id.tv_video_detail_toggle_movie_brief, 27);
        sViewsWithIds.put(R.id.imgv_video_detail_toggle_movie_brief, 28);
        sViewsWithIds.put(R.id.tv_video_detail_movie_brief, 29);
        sViewsWithIds.put(R.id.v_video_detail_actor_indicator, 30);
        sViewsWithIds.put(R.id.rlv_video_detail_actors, 31);
        sViewsWithIds.put(R.id.v_video_detail_recommend_indicator, 32);
        sViewsWithIds.put(R.id.tv_video_detail_more_interest, 33);
        sViewsWithIds.put(R.id.rlv_video_detail_movie_recommend, 34);
        sViewsWithIds.put(R.id.dbtn_video_detail_remote_control, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are the root plus the 35 mapped ids, so this count must stay above the highest
        // slot, 35. mapBindings runs inside the this(...) call so the array exists before the
        // super constructor needs its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Casts follow the base constructor's parameter
        // order, not slot order, so bindings[35] comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.netease.nim.yunduo.view.DragFloatActionButton) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[22]
            );
        // The root is not among the base class's fields and is kept here. Slot 0 is cast to
        // CoordinatorLayout, so a layout whose root is another type fails here with
        // ClassCastException.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root layout's plain view tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Records this binding on root so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, the "null" entry in the flag mapping
                // below.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules the pass rather than binding
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is reported and nothing is marked dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so clearing the flags is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
