/*
 * Holds the views of activity_addclient_jiance, namely three EditTexts, two LinearLayouts and a
 * TextView, together with the header's binding, and offers inflate and bind entry points. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding with R.layout.activity_addclient_jiance.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_addclient_jiance, holding its seven fields; header is the binding of an included layout.
 */
public abstract class ActivityAddclientJianceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIdcard;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRealname;
    /**
     * A binding, not a view: its views are reached through its own fields. Its pending bindings
     * are run by the containing binding's executeBindings.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final TextView saveBtn;

    /**
     * The parameters are in alphabetical field order. ActivityAddclientJianceBindingImpl passes
     * its mapped slots in this order, with a local field count of 1 for the header.
     */
    protected ActivityAddclientJianceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etIdcard, EditText etPhone, EditText etRealname, LayoutHeader2Binding header
        , LinearLayout llName, LinearLayout llPhone, TextView saveBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdcard = etIdcard;
        this.etPhone = etPhone;
        this.etRealname = etRealname;
        this.header = header;
        this.llName = llName;
        this.llPhone = llPhone;
        this.saveBtn = saveBtn;
    }

    /**
     * When attachToRoot is true, the inflated views are also added to root.
     */
    @NonNull
    public static ActivityAddclientJianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddclientJianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_addclient_jiance, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddclientJianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddclientJianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root view is returned unattached.
        return ViewDataBinding.<ActivityAddclientJianceBinding>inflateInternal(inflater, R.layout.activity_addclient_jiance, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityAddclientJianceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddclientJianceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_addclient_jiance.
        return (ActivityAddclientJianceBinding)bind(component, view, R.layout.activity_addclient_jiance);
    }
}
