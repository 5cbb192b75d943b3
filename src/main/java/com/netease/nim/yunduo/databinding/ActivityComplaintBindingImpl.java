/*
 * Maps activity_complaint's tree into the base type's nineteen fields and keeps the included
 * navigation bar binding in step with this one. The constructor fills a twenty-slot array through
 * mapBindings, re-sorts the slots into the base parameter order, adopts the bar as a contained
 * binding, tags the root and calls invalidateAll. Invalidation, pending checks, the lifecycle
 * owner and the rebind itself are each forwarded to the bar, and the rebind does no other view
 * work. Dirty flags are accessed only inside synchronized(this).
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_complaint: view lookups only, plus forwarding to the included layout_navigation.
 */
public class ActivityComplaintBindingImpl extends ActivityComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root in 0, the included navigation binding in 1 and the eighteen id'd
        // views in 2 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view in slot 0 and is built from layout_navigation into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_navigation});
        // Slot numbers follow layout order rather than field order; for example, tv_name takes 2
        // while content_max_text takes 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.ll_content_info, 4);
        sViewsWithIds.put(R.id.ll_complaint_content, 5);
        sViewsWithIds.put(R.id.rv_violation_type, 6);
        sViewsWithIds.put(R.id.max_text, 7);
        sViewsWithIds.put(R.id.ed_complaint_reason, 8);
        sViewsWithIds.put(R.id.content_max_text, 9);
        sViewsWithIds.put(R.id.ed_complaint_content, 10);
        sViewsWithIds.put(R.id.rv_upload_picture, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.ed_phone, 13);
        sViewsWithIds.put(R.id.tv_your_mobile, 14);
        sViewsWithIds.put(R.id.tv_upload_image, 15);
        sViewsWithIds.put(R.id.tv_reason_complaint, 16);
        sViewsWithIds.put(R.id.tv_describe_incident, 17);
        sViewsWithIds.put(R.id.tv_select_type, 18);
        sViewsWithIds.put(R.id.ll_violation_type, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 matches IncludedLayouts(20) and the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is kept for the included bar; the casts re-sort slots into alphabetical
        // parameter order, so slot 9 is contentMaxText first, slot 1 is the bar binding sixth and
        // slot 14 is tvYourMobile last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Registers this binding as the included bar's container.
        setContainedBinding(this.layoutCoursewareBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with flag 0x2 set, the bar invalidated too, and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bar flag is replaced by the
                // whole-layout flag.
                mDirtyFlags = 0x2L;
        }
        // The bar's own bindings are invalidated as well, so its expressions are re-evaluated.
        layoutCoursewareBar.invalidateAll();
        // Schedules executeBindings, and the flags above keep hasPendingBindings true until it
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, even when this binding's flags are 0.
        if (layoutCoursewareBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar observes with the same lifecycle owner as this binding.
        layoutCoursewareBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCoursewareBar((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCoursewareBar(com.netease.nim.yunduo.databinding.LayoutNavigationBinding LayoutCoursewareBar, int fieldId) {
        // Only a change reported for BR._all sets flag 0x1 and returns true; any other field id
        // returns false without touching the flags.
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
            // The flags are cleared without being read, because no view of this layout depends on
            // them.
            mDirtyFlags = 0;
        }
        // This is the only binding work: the bar's pending bindings run within this pass.
        executeBindingsOn(layoutCoursewareBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCoursewareBar
        flag 1 (0x2L): null
    flag mapping end*/
}
