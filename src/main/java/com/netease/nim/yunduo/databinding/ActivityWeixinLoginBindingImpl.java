/*
 * Concrete binding for activity_weixin_login with no variables, includes or observed fields, so a
 * rebind only clears the dirty flag. mapBindings fills twelve slots: the root at 0, a tagged view
 * at 1, and ten views whose ids sViewsWithIds maps to slots 2 to 11. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind. executeBindings resets it to 0, and hasPendingBindings
 * reports on that value.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityWeixinLoginBindingImpl extends ActivityWeixinLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Slot 1 is absent from this table because that view is found by its binding tag instead.
        // As a worked case, R.id.account_register takes the last slot, 11.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_container, 2);
        sViewsWithIds.put(R.id.imgv_login_logo, 3);
        sViewsWithIds.put(R.id.google_login_container, 4);
        sViewsWithIds.put(R.id.iv_login_by_google, 5);
        sViewsWithIds.put(R.id.btn_login_by_google, 6);
        sViewsWithIds.put(R.id.weixin_login_container, 7);
        sViewsWithIds.put(R.id.iv_login_by_wechat, 8);
        sViewsWithIds.put(R.id.btn_login_by_wechat, 9);
        sViewsWithIds.put(R.id.account_login, 10);
        sViewsWithIds.put(R.id.account_register, 11);
    }

    public ActivityWeixinLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 12 slots: the root, the tagged row, and the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWeixinLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero local fields. Slot 1 becomes agreeProtocolLl, and the root in slot 0 is
        // kept in mboundView0 below because the parent exposes no root field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the binding tag on both tagged views now that they are mapped.
        this.agreeProtocolLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding and starts dirty, so the first rebind runs
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variable id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
