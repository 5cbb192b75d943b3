/*
 * Concrete binding for popup_subtitle_config_h. Its static table assigns each view id a slot that
 * the base class fills while walking the tree from the root. The private constructor then casts
 * slots into the eleven public fields and keeps the root RelativeLayout privately. With nothing to
 * bind, invalidateAll, hasPendingBindings and executeBindings only set, read and clear a
 * pending-rebind flag under the object's lock.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class PopupSubtitleConfigHBindingImpl extends PopupSubtitleConfigHBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 11. These slots differ from the non-H
        // table: R.id.form_close_img is slot 10 here but slot 3 there, so indices cannot be copied
        // between the two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.one_tv, 2);
        sViewsWithIds.put(R.id.two_tv, 3);
        sViewsWithIds.put(R.id.no_tv, 4);
        sViewsWithIds.put(R.id.two_ll, 5);
        sViewsWithIds.put(R.id.left_tv, 6);
        sViewsWithIds.put(R.id.right_tv, 7);
        sViewsWithIds.put(R.id.cycleWheelView, 8);
        sViewsWithIds.put(R.id.no_ok_tv, 9);
        sViewsWithIds.put(R.id.form_close_img, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
    }
    /**
     * The root RelativeLayout from slot 0. It has no public field, and popupLayout is slot 1
     * beneath it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupSubtitleConfigHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root slot plus eleven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupSubtitleConfigHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields match onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.galsalor.lib_common.view.live.CycleWheelView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.galsalor.lib_common.view.StrokeShadowTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root for
        // later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending rebind is recorded, and requestRebind asks the base class to run
                // executeBindings.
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
        // Any id is reported as set, but nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a rebind is resetting the flag under the same lock that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
