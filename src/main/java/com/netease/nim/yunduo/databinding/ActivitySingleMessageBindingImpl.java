/*
 * Wraps an inflated activity_single_message tree: one pass over the root fills a twelve-slot
 * array, and the private constructor casts each slot into the parent's eleven fields. There are no
 * variables, so setVariable stores nothing. The dirty flags record only an invalidation or a full
 * change from the header. executeBindings does no view work of its own; it clears the flags and
 * runs the header's pending bindings, and the lifecycle owner is passed on the same way.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_single_message: view lookups only, plus forwarding to the included layout_header2.
 */
public class ActivitySingleMessageBindingImpl extends ActivitySingleMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root LinearLayout, 1 the layout_header2 include, and 2
        // to 11 the id-mapped views below. The count must equal the 12 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        // Each slot here must match a cast in the private constructor. For example, key_board_ll
        // is slot 11 and becomes the KeyboardLayout passed third, after header and inputEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.open_img, 3);
        sViewsWithIds.put(R.id.send_text, 4);
        sViewsWithIds.put(R.id.send_ll, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.message_chat_rlv, 7);
        sViewsWithIds.put(R.id.tv_image, 8);
        sViewsWithIds.put(R.id.panel_pic_ll, 9);
        sViewsWithIds.put(R.id.panel_ll, 10);
        sViewsWithIds.put(R.id.key_board_ll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySingleMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are in field-name order, so the slot indexes jump around: header
        // is bindings[1] and tvImage bindings[8].
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.netease.nim.yunduo.unionim.KeyboardLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // This links the header to this binding as its container, so the header's rebind requests
        // go through this binding; it must happen before invalidateAll touches the header.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared on the root LinearLayout, and setRootTag then puts this binding on
        // the root view so a later bind returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation. It replaces any earlier bits, and then
                // the header is invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id, and the result is
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any observers in the included layout follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // A full change of the header (BR._all) sets flag 0 and returns true so the base class
        // schedules a rebind; any narrower field id is ignored.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings, and that is all this layout has to
        // bind.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
