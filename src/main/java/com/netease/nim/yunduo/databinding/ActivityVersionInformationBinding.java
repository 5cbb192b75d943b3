/*
 * Abstract binding for activity_version_information with seven public final members, among them a
 * title binding typed by the lib_common package. Static inflate and bind factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand R.layout.activity_version_information to ViewDataBinding. A subclass supplies
 * every member, already resolved and cast, through the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_version_information, holding its seven fields; include is the binding of an included layout.
 */
public abstract class ActivityVersionInformationBinding extends ViewDataBinding {
    /**
     * Its type comes from the lib_common package, while the layout it stands for is resolved
     * through this app's R in the subclass.
     */
    @NonNull
    public final BaseTitleBinding include;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llIcpNum;
    @NonNull
    public final TextView tvCopyright;
    @NonNull
    public final TextView tvIcpNum;
    @NonNull
    public final TextView tvSiteCompany;
    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters follow alphabetical order of field name; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityVersionInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleBinding include, ImageView ivCover, LinearLayout llIcpNum, TextView tvCopyright
        , TextView tvIcpNum, TextView tvSiteCompany, TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivCover = ivCover;
        this.llIcpNum = llIcpNum;
        this.tvCopyright = tvCopyright;
        this.tvIcpNum = tvIcpNum;
        this.tvSiteCompany = tvSiteCompany;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so attachToRoot true adds the inflated
        // tree to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_information, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller decides
        // where the root goes.
        return ViewDataBinding.<ActivityVersionInformationBinding>inflateInternal(inflater, R.layout.activity_version_information, null, false, component);
    }
    public static ActivityVersionInformationBinding bind(@NonNull View view) {
        // Uses the default component, mirroring the single-argument inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVersionInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_version_information.
        return (ActivityVersionInformationBinding)bind(component, view, R.layout.activity_version_information);
    }
}
