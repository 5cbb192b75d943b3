/*
 * Builds the digital human binding from an inflated activity_digital_human tree. mapBindings fills
 * a 27-slot array with the root at slot 0 and 26 id'd views at the slots listed in sViewsWithIds.
 * The private constructor then casts each slot to its field type in the parent's parameter order.
 * The layout carries no expressions or observed fields, so the dirty flag only marks that one
 * initial rebind is owed: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.TwoWaysSeekBar;
import com.netease.nim.yunduo.R;

public class ActivityDigitalHumanBindingImpl extends ActivityDigitalHumanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array used by the constructor, e.g.
        // R.id.btn_next maps to 25, which becomes (TextView) bindings[25] and then the field
        // btnNext.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.img_head_left, 2);
        sViewsWithIds.put(R.id.tv_head_center, 3);
        sViewsWithIds.put(R.id.rl_create, 4);
        sViewsWithIds.put(R.id.rl_data, 5);
        sViewsWithIds.put(R.id.rl_name, 6);
        sViewsWithIds.put(R.id.tv_szr_name, 7);
        sViewsWithIds.put(R.id.digitahuman_name, 8);
        sViewsWithIds.put(R.id.rl_figure, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.iv_cover, 11);
        sViewsWithIds.put(R.id.iv_delete, 12);
        sViewsWithIds.put(R.id.rl_mouth, 13);
        sViewsWithIds.put(R.id.tv_mouth, 14);
        sViewsWithIds.put(R.id.ll_seek_bar, 15);
        sViewsWithIds.put(R.id.seek_bar, 16);
        sViewsWithIds.put(R.id.rl_voice, 17);
        sViewsWithIds.put(R.id.tv_szr_xzsw, 18);
        sViewsWithIds.put(R.id.ll_voice, 19);
        sViewsWithIds.put(R.id.tv_voice, 20);
        sViewsWithIds.put(R.id.iv_more, 21);
        sViewsWithIds.put(R.id.rl_preview_digitalhuman, 22);
        sViewsWithIds.put(R.id.tv_preview_title, 23);
        sViewsWithIds.put(R.id.rl_next, 24);
        sViewsWithIds.put(R.id.btn_next, 25);
        sViewsWithIds.put(R.id.tv_no_data, 26);
    }

    public ActivityDigitalHumanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 27 gives slot 0 to the root plus slots 1 to 26 below. The size must cover the
        // highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalHumanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Each cast must match the view class declared in the layout,
        // or construction fails with a ClassCastException; e.g. slot 16 (R.id.seek_bar) must be a
        // TwoWaysSeekBar.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[0]
            , (TwoWaysSeekBar) bindings[16]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            );
        // The root is also the public field root, so its layout tag is cleared through that field.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in this binding and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the binding's lock, so it sees a value set by invalidateAll on
            // another thread.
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
        // There are no observed fields, so nothing can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
