/*
 * Concrete binding for activity_complete_result: it locates the header binding and six views in
 * one pass, passes them to the parent class, and keeps the header in step. The static tables fix
 * the slot of each view. The constructor registers the header, tags the root and forces a first
 * pass. mDirtyFlags tracks pending work under this object's monitor. invalidateAll and
 * onChangeHeader set bits, hasPendingBindings also asks the header, and executeBindings clears the
 * bits before running the header's bindings.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityCompleteResultBindingImpl extends ActivityCompleteResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included header at 1, and the six id-mapped views at 2
        // to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The header include lives inside the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2"},
            new int[] {1},
            new int[] {R.layout.layout_header2});
        // For example, R.id.btn_bindID_login goes to slot 7, which the constructor passes on as
        // btnBindIDLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic_result, 2);
        sViewsWithIds.put(R.id.tv_bindID_result_hint, 3);
        sViewsWithIds.put(R.id.tv_bindID_name, 4);
        sViewsWithIds.put(R.id.tv_bindID_identity, 5);
        sViewsWithIds.put(R.id.tv_bindID_ok_to_login_hint, 6);
        sViewsWithIds.put(R.id.btn_bindID_login, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCompleteResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once into eight slots for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field, which is the header. tvBindIDName comes from
        // slot 4 and tvBindIDIdentity from slot 5, although the parameters list identity first.
        // Each cast must match the view's real type, or construction throws.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the header as contained, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag to null once the views are mapped.
        this.rootLayout.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this object.
        setRootTag(root);
        // Marks everything dirty so the first frame runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit outright, since a full pass makes any earlier
                // single bit redundant.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too; its request reaches this binding's requestRebind because of
        // the contained link.
        header.invalidateAll();
        // Defers the work to executeBindings on a later frame.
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
        // A header with pending work also counts as pending work here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is watched; other ids return false and do not schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Field id 0 sets bit 0 and asks for a rebind; other field ids are ignored.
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
            // Clearing first means a header change during the pass sets a fresh bit and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // The header's pending bindings are the only work; this layout has no expressions of its
        // own.
        executeBindingsOn(header);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and drops the value; nothing here stores a variable.
        return true;
    }
    // bit 0: header changed, bit 1: everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
