/*
 * Concrete binding for popup_subtitle_config. The static id table tells the base class which slot
 * each view lands in as it walks the tree from the root. The private constructor casts those slots
 * into the twelve public fields and keeps the root RelativeLayout in a private field. There are no
 * variables or expressions to bind, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class PopupSubtitleConfigBindingImpl extends PopupSubtitleConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the twelve ids fill slots 1 to 12. For example,
        // R.id.subtitle_text maps to slot 12, which becomes the StrokeShadowTextView in
        // subtitleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.form_title_text, 2);
        sViewsWithIds.put(R.id.form_close_img, 3);
        sViewsWithIds.put(R.id.one_tv, 4);
        sViewsWithIds.put(R.id.two_tv, 5);
        sViewsWithIds.put(R.id.no_tv, 6);
        sViewsWithIds.put(R.id.two_ll, 7);
        sViewsWithIds.put(R.id.left_tv, 8);
        sViewsWithIds.put(R.id.right_tv, 9);
        sViewsWithIds.put(R.id.cycleWheelView, 10);
        sViewsWithIds.put(R.id.no_ok_tv, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
    }
    /**
     * The root RelativeLayout from slot 0. It is held privately because the parent class has no
     * field for it; popupLayout here is slot 1, a child of the root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupSubtitleConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the root slot plus twelve ids, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupSubtitleConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false, since no observable objects
        // are tracked.
        super(bindingComponent, root, 0
            , (com.galsalor.lib_common.view.live.CycleWheelView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.galsalor.lib_common.view.StrokeShadowTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root, so a
        // later bind() on the same view can locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; requestRebind then has the base class schedule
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
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the rebind only resets the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
