/*
 * Fills PopupShowChannelBinding's eight fields from an inflated view tree. A static table maps
 * view ids to slots 1 to 8, and mapBindings returns a nine-slot array with the root RelativeLayout
 * in slot 0. The private constructor casts the slots in the base's parameter order and keeps the
 * root. With no variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.galsalor.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

public class PopupShowChannelBindingImpl extends PopupShowChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eight ids take slots 1 to 8 and the count passed
        // below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_layout, 1);
        sViewsWithIds.put(R.id.ai_create_tv, 2);
        sViewsWithIds.put(R.id.pic_tv, 3);
        sViewsWithIds.put(R.id.video_tv, 4);
        sViewsWithIds.put(R.id.service_ll, 5);
        sViewsWithIds.put(R.id.native_pic_tv, 6);
        sViewsWithIds.put(R.id.native_video_tv, 7);
        sViewsWithIds.put(R.id.cancel_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupShowChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupShowChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order aiCreateTv, cancelTv, nativePicTv, nativeVideoTv, picTv, popupLayout,
        // serviceLl, videoTv gives slots 2, 8, 6, 7, 3, 1, 5, 4. For example, cancel_tv is slot 8
        // and becomes the second argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java has already applied the field initializer, so the flag ends at 0x1 and
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
