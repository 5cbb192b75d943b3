/*
 * Abstract binding for activity_vip_card_manage. Factories lacking a component argument fetch
 * DataBindingUtil's default component and defer to the deprecated overloads, which pass
 * R.layout.activity_vip_card_manage to ViewDataBinding. The subclass supplies both members through
 * the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.listview.NestedRecyclerView;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_vip_card_manage, holding its two fields; header is the binding of an included layout.
 */
public abstract class ActivityVipCardManageBinding extends ViewDataBinding {
    /**
     * Typed LayoutOrderHeaderBinding, which differs from the header field of the verify-identity
     * binding despite the shared name.
     */
    @NonNull
    public final LayoutOrderHeaderBinding header;
    /**
     * A NestedRecyclerView from the lib_common package; this binding sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final NestedRecyclerView vipCardInfo;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; header comes before vipCardInfo.
     */
    protected ActivityVipCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, NestedRecyclerView vipCardInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.vipCardInfo = vipCardInfo;
    }

    @NonNull
    public static ActivityVipCardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipCardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_card_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipCardManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipCardManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, leaving the root unattached.
        return ViewDataBinding.<ActivityVipCardManageBinding>inflateInternal(inflater, R.layout.activity_vip_card_manage, null, false, component);
    }
    public static ActivityVipCardManageBinding bind(@NonNull View view) {
        // Default-component variant of bind, as the one-argument inflate is for inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipCardManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_vip_card_manage.
        return (ActivityVipCardManageBinding)bind(component, view, R.layout.activity_vip_card_manage);
    }
}
