/*
 * Finds the seven views of view_video_play with mapBindings and hands them, cast to their field
 * types, to ViewVideoPlayBinding. It then keeps the dirty flag that the rebind cycle reads. Having
 * no variables or expressions, each rebind only clears that flag.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class ViewVideoPlayBindingImpl extends ViewVideoPlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout ids are snake_case while fields are camelCase. They are linked only through the
        // slot number: play_view_ll is slot 1, which becomes playViewLl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_view_ll, 1);
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.time_ll, 3);
        sViewsWithIds.put(R.id.time_press_tv, 4);
        sViewsWithIds.put(R.id.time_total_tv, 5);
        sViewsWithIds.put(R.id.play_img, 6);
    }

    /**
     * With every bit set, the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ViewVideoPlayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, playImg, takes slot 6, and the second, playLl, takes slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // playLl is the root, so its plain tag is cleared before setRootTag attaches the binding.
        this.playLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets the flag set just above.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
