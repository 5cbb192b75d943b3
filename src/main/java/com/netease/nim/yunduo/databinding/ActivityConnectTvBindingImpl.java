/*
 * Concrete binding for activity_connect_tv: it maps a FrameLayout root, an included header and
 * twelve id-tagged views into slots, then passes them on to the parent class's fields. The static
 * tables give the slot of each view. The constructor registers the header as a child, tags the
 * root and forces a first pass. Pending work is tracked in mDirtyFlags under this object's
 * monitor. invalidateAll and onChangeHeader set bits, hasPendingBindings also checks the header,
 * and executeBindings clears the bits and then runs the header's own bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityConnectTvBindingImpl extends ActivityConnectTvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the header binding at 1, and twelve views at 2 to 13,
        // matching the twelve ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include is a direct child of the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {R.layout.layout_header2});
        // For example, R.id.rlv_connect_tv_device_list goes to slot 9, which the constructor
        // passes on as rlvConnectTvDeviceList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_connect_tv_scan_tv_container, 2);
        sViewsWithIds.put(R.id.v_centre_point, 3);
        sViewsWithIds.put(R.id.imgv_contre_rotate_pic, 4);
        sViewsWithIds.put(R.id.wifi_icon, 5);
        sViewsWithIds.put(R.id.nsv_connect_tv_container, 6);
        sViewsWithIds.put(R.id.tv_connect_tv_wifi_name, 7);
        sViewsWithIds.put(R.id.tv_connect_tv_wifi_count_hint, 8);
        sViewsWithIds.put(R.id.rlv_connect_tv_device_list, 9);
        sViewsWithIds.put(R.id.tv_connect_tv_hint_container, 10);
        sViewsWithIds.put(R.id.tv_connect_tv_more_hint, 11);
        sViewsWithIds.put(R.id.ll_connect_tv_no_wifi_hint_container, 12);
        sViewsWithIds.put(R.id.btn_connect_tv_to_connect_wifi, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityConnectTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the fourteen-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConnectTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the header. Slots reach parameters out of order: for
        // instance, slot 13 is the first argument and slot 2 is the fifth. Each cast must match
        // the real view type, or construction throws.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.netease.nim.yunduo.view.WIFIView) bindings[5]
            );
        // Makes this binding the header's parent, so the header's rebind requests come up through
        // here.
        setContainedBinding(this.header);
        // Unlike the list and result screens, this root is a FrameLayout, so the cast must name
        // that type.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Resets the root's plain tag to null once mapping is done.
        this.rootLayout.setTag(null);
        // Links the root view to this binding, so lookups on it return this object.
        setRootTag(root);
        // Forces the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit; any single change bit is
                // covered by that pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well; because it is contained, its rebind request reaches this
        // binding.
        header.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. The initial all-ones value keeps this true until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work makes the whole binding pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header observes with the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is watched. Other ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Field id 0 sets bit 0 and returns true to request a rebind; other field ids are ignored.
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
            // The bits are cleared before the header runs, so a change during that run is recorded
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the header's pending bindings are the only
        // work.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and discards the value; no field in this class stores a
        // variable.
        return true;
    }
    // bit 0: header changed, bit 1: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
