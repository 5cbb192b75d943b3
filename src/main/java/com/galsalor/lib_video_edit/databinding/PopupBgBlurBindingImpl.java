/*
 * Binds the popup_bg_blur layout. mapBindings fills a six-slot array with the root RelativeLayout
 * and five id-tagged views. The constructor casts each slot into PopupBgBlurBinding's fields and
 * keeps the root for itself. There are no variables or observed fields, so mDirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class PopupBgBlurBindingImpl extends PopupBgBlurBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.markImg maps to 5, so bindings[5] is cast to ImageView and becomes
        // markImg. Slot 0 stays for the root.
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.seekBarTv, 2);
        sViewsWithIds.put(R.id.indicatorSeekBar, 3);
        sViewsWithIds.put(R.id.seekBarEndTv, 4);
        sViewsWithIds.put(R.id.markImg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // all bindings start dirty
    private long mDirtyFlags = -1L;

    public PopupBgBlurBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one root slot plus the five ids above. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupBgBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches PopupBgBlurBinding's alphabetical parameters: indicatorSeekBar in slot
        // 3, markImg 5, popupLayout 1, seekBarEndTv 4, seekBarTv 2.
        super(bindingComponent, root, 0
            , (com.warkiz.widget.IndicatorSeekBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag records this binding on root for
        // later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; one bit suffices with nothing else to track.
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
        // With no variables, the value is dropped and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the full rebind, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
