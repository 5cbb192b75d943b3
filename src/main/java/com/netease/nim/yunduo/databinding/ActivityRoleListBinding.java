/*
 * Abstract binding for activity_role_list that holds the header include's binding and two views as
 * final public fields, plus static factories for getting an instance. The inflate overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which hand R.layout.activity_role_list to inflateInternal. The bind pair does the
 * same for a view tree that is already inflated. A concrete subclass fills the three fields
 * through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_role_list, holding its three fields; header is the binding of an included layout.
 */
public abstract class ActivityRoleListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutOrderHeaderBinding header;
    @NonNull
    public final RecyclerView userRoleRlv;
    @NonNull
    public final ViewPager vpList;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
     * which gives the header binding a single slot.
     */
    protected ActivityRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOrderHeaderBinding header, RecyclerView userRoleRlv, ViewPager vpList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.userRoleRlv = userRoleRlv;
        this.vpList = vpList;
    }

    @NonNull
    public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Under LayoutInflater rules, a non-null root with attachToRoot false only lends layout
        // params, and the new tree comes back unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the new tree gets no parent layout
        // params and is not attached anywhere.
        return ViewDataBinding.<ActivityRoleListBinding>inflateInternal(inflater, R.layout.activity_role_list, null, false, component);
    }
    public static ActivityRoleListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_role_list.
        return (ActivityRoleListBinding)bind(component, view, R.layout.activity_role_list);
    }
}
