/*
 * Concrete binding for activity_complaint_list: it finds each view once, hands the views to the
 * parent class's fields, and keeps the included navigation binding in step. Two static tables
 * decide where each view lands in the bindings array. The constructor maps the tree, registers the
 * child, tags the root and marks everything dirty. mDirtyFlags records pending work: invalidateAll
 * and onFieldChange set bits, hasPendingBindings reads them along with the child's state, and
 * executeBindings clears them and then updates the child. Every access to the flags holds this
 * object's monitor, so a set and a clear never interleave.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityComplaintListBindingImpl extends ActivityComplaintListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included navigation binding, and 2 to 8 are the
        // views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly inside slot 0's view, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {1},
            new int[] {R.layout.layout_navigation});
        // Maps each view id to its slot. For example, R.id.rv_complaint goes to slot 5, which the
        // constructor passes on as rvComplaint.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_complaint, 2);
        sViewsWithIds.put(R.id.tv_case_records, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.rv_complaint, 5);
        sViewsWithIds.put(R.id.rl_no_data, 6);
        sViewsWithIds.put(R.id.imgv_search_prod_nodata, 7);
        sViewsWithIds.put(R.id.tv_search_prod_nodata_hint, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityComplaintListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field; onFieldChange treats that field, id 0, as the
        // navigation binding. Slot order differs from parameter order: tvComplaint is slot 2 and
        // tvCaseRecords is slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.netease.nim.yunduo.databinding.LayoutNavigationBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag to null once mapping is done, leaving it free for other use.
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the navigation binding, so rebinds the child requests
        // are routed through this binding.
        setContainedBinding(this.navigation);
        // Links the root view to this binding, so a later bind or DataBindingUtil.getBinding on
        // that view returns this object.
        setRootTag(root);
        // Forces a first full pass even though no value has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because a full pass already covers
                // any single change bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; since it is contained, its rebind request goes up to this
        // binding.
        navigation.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The initial value of all ones keeps this true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own, a pending child makes this binding pending.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false, and false asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.netease.nim.yunduo.databinding.LayoutNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(com.netease.nim.yunduo.databinding.LayoutNavigationBinding Navigation, int fieldId) {
        // Field id 0 sets bit 0 and returns true so a rebind is scheduled; any other field id
        // changes nothing.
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
            // The flags are cleared before the child runs, so a change that arrives during that
            // run sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; the only work is to run the navigation
        // binding's pending bindings.
        executeBindingsOn(navigation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports success for every id; no field in this class stores a
        // variable.
        return true;
    }
    // bit 0: navigation changed, bit 1: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
