/*
 * Binds the account-activation layout, whose root LinearLayout holds one included header2 layout
 * and ten views with ids. The static tables tell mapBindings which slot of a 12-entry array each
 * of these goes into, and the private constructor casts those slots into the parent's fields. One
 * dirty-flag word holds two bits: 0x1L for the header binding and 0x2L for this layout's own
 * rebind. The flags are set and cleared under the object's lock, and each lifecycle call is also
 * passed on to the header.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActivateAccountBindingImpl extends ActivityActivateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots: index 0 for the root, 1 for the included header, and 2 to 11 for the
        // ids below; the public constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 0, and its binding lands in slot 1, which the
        // constructor casts to LayoutHeader2Binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_confirm_user, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_activate_tip2, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_sms, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.text_code, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.et_picture_code, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.iv_picture_code, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_code, 8);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.et_code, 9);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.btn_register_verify, 10);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.tv_activate, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityActivateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityActivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header, which onFieldChange knows as local field
        // 0; the casts follow the parent's parameter order, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[9]
            , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[6]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the header as a child binding, so its changes come back through onFieldChange.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is needed only while mapping; setRootTag then tags the root with
        // this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1L header bit, because the header is
                // invalidated directly on the next line.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2L bit, so flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets a
            // bit again rather than being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the header's pending
        // bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
