/*
 * Maps the add-equipment layout onto typed view fields. Static tables give the included
 * layout_header3 and each id'd view a slot in a 25-entry array, and mapBindings fills that array
 * by walking the root. The included header is the only observed field, so invalidation, pending
 * checks, lifecycle owner and rebinds are forwarded to it. A bit mask guarded by this object's
 * lock records what this binding itself must redo.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityHealthexamineAddequipmentBindingImpl extends ActivityHealthexamineAddequipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count must equal the array size given to mapBindings below, so the slots run from 0
        // through 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The root sits in slot 0 and holds an include of layout_header3, whose nested binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header3"},
            new int[] {1},
            new int[] {R.layout.layout_header3});
        sViewsWithIds = new SparseIntArray();
        // Plain views fill slots 2 to 24; the view with id acv_view, for example, lands in slot
        // 17.
        sViewsWithIds.put(R.id.ll_add, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.iv_connect, 4);
        sViewsWithIds.put(R.id.tv_connect, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.ll_btn, 7);
        sViewsWithIds.put(R.id.btn_equipment, 8);
        sViewsWithIds.put(R.id.btn_shop, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
        sViewsWithIds.put(R.id.rl_list, 12);
        sViewsWithIds.put(R.id.tv_list, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ll_jiance, 16);
        sViewsWithIds.put(R.id.acv_view, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.text_instruction, 19);
        sViewsWithIds.put(R.id.btn_start, 20);
        sViewsWithIds.put(R.id.ll_xuetang, 21);
        sViewsWithIds.put(R.id.btn_limosis, 22);
        sViewsWithIds.put(R.id.btn_one, 23);
        sViewsWithIds.put(R.id.btn_two, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor runs
     * invalidateAll. Bit 0x1 marks a header change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityHealthexamineAddequipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHealthexamineAddequipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with the header as field 0. The casts
        // follow the parent constructor's parameter order, not slot order, which is why slot 17
        // comes first.
        super(bindingComponent, root, 1
            , (com.netease.nim.yunduo.utils.view.AccelerateCircularView) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[24]
            , (com.netease.nim.yunduo.databinding.LayoutHeader3Binding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag on the root LinearLayout once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Called last because it touches header and schedules a rebind, so every field must
        // already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This check runs outside the lock, so a change pending only inside the header still
        // counts.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as accepted.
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
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader3Binding Header, int fieldId) {
        // Field id 0 stands for a change to the whole header. It sets bit 0x1, so after
        // invalidateAll the mask becomes 0x2 | 0x1 = 0x3, and returning true requests a rebind.
        if (fieldId == 0) {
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
            // The mask is cleared before the header runs, so a change raised during its bindings
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
