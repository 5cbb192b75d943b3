/*
 * Connects the activity_alert_login view tree to the fields of ActivityAlertLoginBinding and keeps
 * the dirty-flag bookkeeping the binding runtime expects. The public constructor has mapBindings
 * walk the root into a nine-slot array: slot 0 holds the root and slots 1 to 8 hold the ids listed
 * in sViewsWithIds. The private constructor casts those slots into the base class fields. With no
 * variables in the layout, a rebind pass only clears mDirtyFlags.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_alert_login: view lookups only, no variables or expressions.
 */
public class ActivityAlertLoginBindingImpl extends ActivityAlertLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array; slot 0 is reserved for the
        // root, so numbering starts at 1.
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.close_btn, 1);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.account_login_btn, 2);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.account_register_btn, 3);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.wechat_login_btn, 4);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.btn_login_by_wechat, 5);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.google_login_btn, 6);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.btn_login_by_google, 7);
        sViewsWithIds.put(com.netease.nim.yunduo.R.id.x_login_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAlertLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the root plus all eight ids above, or mapBindings has no slot for
        // a mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlertLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast must match the view type in the
        // layout; e.g. slot 1 (close_btn) must be an ImageView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run right after super() returns, so mDirtyFlags is all ones here;
        // this call replaces it with 0x1L before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read or clear under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
