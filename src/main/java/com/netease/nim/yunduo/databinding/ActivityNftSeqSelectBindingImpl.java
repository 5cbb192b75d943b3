/*
 * Concrete binding for the sequence-selection layout. One library mapping pass finds each view by
 * id or include and hands it to the parent constructor by array slot. The header's binding is
 * nested so that both bindings are refreshed together. The layout has no variables, so a rebind
 * only clears the dirty bits and then flushes the header. The dirty mask is read and written only
 * while synchronized on this object.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNftSeqSelectBindingImpl extends ActivityNftSeqSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the container holding the include, 2 is the
        // header binding, and 3 to 6 are the views mapped below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 holds one include of layout_header2, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header2"},
            new int[] {2},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
        // The key is a view id and the value is an array slot; for example, R.id.commit_btn maps
        // to 6, and bindings[6] is then passed as commitBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.seq_search, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.list, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.seq_amount, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.commit_btn, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNftSeqSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNftSeqSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the header, as field 0, is the only
        // one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[3]
            );
        // Marks this binding as the header's container, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that the mapping pass used to find this view, since it is no longer
        // needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // The all-ones mask from the field initializer is already set by now, because field
        // initializers run after super() returns; this call replaces it with 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending header bit 0x1 is dropped; the
                // header is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is checked under the same lock the writers use, while the header check runs
            // outside it on the header's own state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header observes the same lifecycle owner as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, the only observed field.
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so that hasPendingBindings reports work; returning true tells
                    // the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so a change that arrives during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Flushes the header's pending bindings as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
