/*
 * Builds ActivitySingleImBinding from an activity_single_im tree. mapBindings fills 17 slots: the
 * root LinearLayout in slot 0, the base_title include in slot 1 via sIncludes, and fifteen views
 * with ids in slots 2 to 16 via sViewsWithIds. The private constructor reorders those slots into
 * the parent's alphabetical parameter list. Invalidation, pending checks, the lifecycle owner and
 * rebinds are passed on to the include. With no layout variables, a rebind only clears the flags
 * and runs the include's bindings.
 */
package com.galsalor.lib_im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Has no variables; it maps the views and forwards to the include.
 */
public class ActivitySingleImBindingImpl extends ActivitySingleImBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 counts the root, the include and the fifteen views with ids; it matches the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match a cast in the private constructor; for example, send_text is
        // slot 2 and becomes the sendText argument.
        sViewsWithIds.put(R.id.send_text, 2);
        sViewsWithIds.put(R.id.tv_image, 3);
        sViewsWithIds.put(R.id.tv_reopen, 4);
        sViewsWithIds.put(R.id.tv_end_chat, 5);
        sViewsWithIds.put(R.id.input_edit, 6);
        sViewsWithIds.put(R.id.order_look_text, 7);
        sViewsWithIds.put(R.id.message_chat_rlv, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.function_rl, 10);
        sViewsWithIds.put(R.id.send_ll, 11);
        sViewsWithIds.put(R.id.open_img, 12);
        sViewsWithIds.put(R.id.panel_pic_ll, 13);
        sViewsWithIds.put(R.id.close_ll, 14);
        sViewsWithIds.put(R.id.panel_ll, 15);
        sViewsWithIds.put(R.id.key_board_ll, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot index in sIncludes and sViewsWithIds must be below this count of 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySingleImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order: closeLl comes first
        // from slot 14, then functionRl from slot 10 and include from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.galsalor.lib_im.widget.KeyboardLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers include as a child of this binding, so its rebind requests are carried out
        // through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which also reaches the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; include.invalidateAll marks the nested binding separately.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here even when this binding's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding observes with the same owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only a whole-binding change of the include (BR._all) sets flag 0; other field ids are
        // ignored.
        if (fieldId == com.galsalor.lib_im.BR._all) {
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
        // Runs after the flags are cleared, so the include's pending work finishes within this
        // rebind.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
