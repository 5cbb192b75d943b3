/*
 * Looks up every view of activity_complaint_details once, through mapBindings, into a 26-slot
 * array: slot 0 is the root LinearLayout, slot 1 the included navigation binding, and slots 2 to
 * 25 the views keyed in sViewsWithIds. No expression reads data, so mDirtyFlags, guarded by the
 * lock on this, only tracks invalidation: 0x1 for a change reported by navigation and 0x2 for a
 * full invalidation. Each lifecycle call is passed on to navigation.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_complaint_details: view lookups only, plus forwarding to the included layout_navigation.
 */
public class ActivityComplaintDetailsBindingImpl extends ActivityComplaintDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 counts every slot, the root and the include among them; it must match the count
        // passed to mapBindings and exceed the highest index in sViewsWithIds, which is 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // On the root, slot 0, the include tagged layout_navigation is bound into slot 1; the
        // three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_navigation});
        // mapBindings puts the view with each id at the index given here, so each index must match
        // the constructor's cast: R.id.iv_cover maps to 19, and bindings[19] is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.tv_complaint_time, 3);
        sViewsWithIds.put(R.id.tv_complaint_details, 4);
        sViewsWithIds.put(R.id.tv_complaint_details1, 5);
        sViewsWithIds.put(R.id.tv_image_evidence, 6);
        sViewsWithIds.put(R.id.tv_reason_complaint, 7);
        sViewsWithIds.put(R.id.text_violation_type, 8);
        sViewsWithIds.put(R.id.tv_complaint_delivered, 9);
        sViewsWithIds.put(R.id.tv_toast, 10);
        sViewsWithIds.put(R.id.rl_complaint_deliver, 11);
        sViewsWithIds.put(R.id.rl_complaint_result, 12);
        sViewsWithIds.put(R.id.tv_complaint_result, 13);
        sViewsWithIds.put(R.id.tv_result, 14);
        sViewsWithIds.put(R.id.ll_complaint_content, 15);
        sViewsWithIds.put(R.id.tv_complaint_content, 16);
        sViewsWithIds.put(R.id.ll_complaint_info, 17);
        sViewsWithIds.put(R.id.ll_violation_type, 18);
        sViewsWithIds.put(R.id.iv_cover, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_violation_type, 21);
        sViewsWithIds.put(R.id.ll_image_voucher, 22);
        sViewsWithIds.put(R.id.rv_image_voucher, 23);
        sViewsWithIds.put(R.id.tv_complaint_reason, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplaintDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, navigation at id 0, as onFieldChange expects; the arguments
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            );
        // Makes this the container of navigation, so a rebind the child requests runs through this
        // binding.
        setContainedBinding(this.navigation);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on it, so binding the
        // same view again finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the initial all-ones value; the child is
                // invalidated too, and then one rebind is requested.
                mDirtyFlags = 0x2L;
        }
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; a change pending in navigation alone still
            // yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId gets true and nothing is stored; no field here takes a variable value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is navigation; any other id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(com.netease.nim.yunduo.databinding.LayoutNavigationBinding Navigation, int fieldId) {
        // Only BR._all, a change to everything in the child, sets bit 0x1 and returns true so that
        // a rebind is scheduled; a single field id is ignored.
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
            // Flags are cleared under the lock before running, so a change arriving meanwhile sets
            // a fresh bit and causes another pass; running navigation's pending bindings is the
            // only work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigation
        flag 1 (0x2L): null
    flag mapping end*/
}
