/*
 * Concrete binding for activity_details_main that finds its 36 views and feeds them to the
 * parent's fields. A static table gives each view id a slot in the array that mapBindings fills,
 * and the private constructor casts every slot into its parameter position. There are no bound
 * variables and the observed-field count passed up is 0, so a rebind pass only clears the dirty
 * flags: invalidateAll sets them, hasPendingBindings reads them and executeBindings resets them to
 * 0, each under the same lock.
 */
package com.galsalor.lib_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

public class ActivityDetailsMainBindingImpl extends ActivityDetailsMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding objects are created for this layout.
        sIncludes = null;
        // Slot numbers double as array indexes in the private constructor; slot 0 is absent from
        // the table because the constructor reads the root view from it, so ids start at 1 and end
        // at 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_include, 1);
        sViewsWithIds.put(R.id.rl_layout, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.rl_author, 4);
        sViewsWithIds.put(R.id.ll_cv, 5);
        sViewsWithIds.put(R.id.tittle_cv, 6);
        sViewsWithIds.put(R.id.tittle_img, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_author_follow, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_menu3, 11);
        sViewsWithIds.put(R.id.tv_head_right2, 12);
        sViewsWithIds.put(R.id.iv_menu, 13);
        sViewsWithIds.put(R.id.iv_menu2, 14);
        sViewsWithIds.put(R.id.tv_head_right, 15);
        sViewsWithIds.put(R.id.iv_menu4, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.srl_layout, 18);
        sViewsWithIds.put(R.id.rv_details, 19);
        sViewsWithIds.put(R.id.bottom_rl, 20);
        sViewsWithIds.put(R.id.apply_save_ll, 21);
        sViewsWithIds.put(R.id.view_menu, 22);
        sViewsWithIds.put(R.id.ll_bottom_menu, 23);
        sViewsWithIds.put(R.id.ll_menu, 24);
        sViewsWithIds.put(R.id.et_input, 25);
        sViewsWithIds.put(R.id.comment_ll, 26);
        sViewsWithIds.put(R.id.btn_comment, 27);
        sViewsWithIds.put(R.id.comment_number_text, 28);
        sViewsWithIds.put(R.id.ll_like, 29);
        sViewsWithIds.put(R.id.btn_like, 30);
        sViewsWithIds.put(R.id.like_number_text, 31);
        sViewsWithIds.put(R.id.btn_collection, 32);
        sViewsWithIds.put(R.id.collection_number_text, 33);
        sViewsWithIds.put(R.id.btn_share, 34);
        sViewsWithIds.put(R.id.share_number_text, 35);
    }

    public ActivityDetailsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns 36 slots, the root plus the 35
        // ids above; a listed id missing from the inflated layout leaves its slot, and so the
        // matching field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, since the parent takes views sorted by field
        // name, so each argument picks its slot explicitly: applySaveLl reads bindings[21] because
        // R.id.apply_save_ll was put at 21, and btnBack reads bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[22]
            );
        // Clears the tag that inflation left on the root for locating it; setRootTag then stores
        // this binding on the root so it can be looked up from that view later.
        this.admParent.setTag(null);
        setRootTag(root);
        // Schedules a first pass even with nothing to bind, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and maps to no variable, so setting it only forces one
                // pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it at once; executePendingBindings can run it
        // immediately.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, with an observed-field count of 0, so no outside change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, as there are no expressions to evaluate; the lock
        // keeps it consistent with invalidateAll and hasPendingBindings on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
