/*
 * Concrete binding for item_im_message_text_chat: a static table numbers sixteen views with ids 1
 * to 16, mapBindings walks the root into a seventeen-slot array with the top LinearLayout in slot
 * 0, and the constructor reorders the slots into the parent's alphabetical parameters. With no
 * variables or observed fields, only the dirty flag changes: invalidateAll sets bit 0 and requests
 * a rebind, hasPendingBindings reports any set bit, and executeBindings clears the flag without
 * writing to any view.
 */
package com.galsalor.lib_im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Has no variables; it only maps the views.
 */
public class ItemImMessageTextChatBindingImpl extends ItemImMessageTextChatBinding  {

    /**
     * Null, since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, starting at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.left_message_body_product, 1);
        sViewsWithIds.put(R.id.left_message_body_order, 2);
        sViewsWithIds.put(R.id.right_message_body_product, 3);
        sViewsWithIds.put(R.id.right_message_body_order, 4);
        sViewsWithIds.put(R.id.left_message_body_text, 5);
        sViewsWithIds.put(R.id.left_message_body_img, 6);
        sViewsWithIds.put(R.id.right_message_body_text, 7);
        sViewsWithIds.put(R.id.right_message_body_img, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.left_ll, 10);
        sViewsWithIds.put(R.id.right_ll, 11);
        sViewsWithIds.put(R.id.left_head_img, 12);
        sViewsWithIds.put(R.id.form_name_text, 13);
        sViewsWithIds.put(R.id.right_head_img, 14);
        sViewsWithIds.put(R.id.no_send_text, 15);
        // fail_flag_text takes the last slot, 16, which becomes the first constructor argument,
        // failFlagText.
        sViewsWithIds.put(R.id.fail_flag_text, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImMessageTextChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen views with ids; it must stay one above the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemImMessageTextChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot whose id matches the parent's parameter; for example
        // leftMessageBodyProduct is bindings[1] and timeText is bindings[9]; a wrong index of the
        // same type compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's layout marker tag now that all views are mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // The field starts with every bit set; this narrows it to bit 0 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this binding's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for a later frame rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, such as 0x1 before the first pass; false after executeBindings
        // sets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing for any id and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so the pass only resets the flags to 0.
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
