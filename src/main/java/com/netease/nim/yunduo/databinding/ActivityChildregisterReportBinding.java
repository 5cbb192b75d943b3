/*
 * Declares the typed view holder for activity_childregister_report: thirteen views plus the
 * binding of an included layout_header2. The data binding library builds a subclass from a layout
 * inflation or a bind lookup and passes every view to the protected constructor. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which name this layout's resource id. After construction the fields are read-only
 * references that callers use to reach the form's inputs and buttons.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_childregister_report, holding its 14 fields; header is the binding of an included layout.
 */
public abstract class ActivityChildregisterReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnReportRegister;
    @NonNull
    public final TextView btnReportSend;
    @NonNull
    public final CheckBox cbReportAgree;
    @NonNull
    public final EditText etReportCode;
    @NonNull
    public final EditText etReportIdcard;
    @NonNull
    public final EditText etReportPhone;
    @NonNull
    public final EditText etReportRealname;
    @NonNull
    public final EditText etReportVerify;
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView imgReportCode;
    @NonNull
    public final TextView textInstruction;
    @NonNull
    public final TextView tvIdNum;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvReportProtocol;

    /**
     * Arguments arrive in alphabetical order of field name, not in layout order; the subclass
     * picks each one from its mapped slot.
     */
    protected ActivityChildregisterReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnReportRegister, TextView btnReportSend, CheckBox cbReportAgree, EditText etReportCode
        , EditText etReportIdcard, EditText etReportPhone, EditText etReportRealname, EditText etReportVerify
        , LayoutHeader2Binding header, ImageView imgReportCode, TextView textInstruction, TextView tvIdNum
        , TextView tvMobile, TextView tvReportProtocol
    ) {
        // _localFieldCount is the number of observed local fields, here the one header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReportRegister = btnReportRegister;
        this.btnReportSend = btnReportSend;
        this.cbReportAgree = cbReportAgree;
        this.etReportCode = etReportCode;
        this.etReportIdcard = etReportIdcard;
        this.etReportPhone = etReportPhone;
        this.etReportRealname = etReportRealname;
        this.etReportVerify = etReportVerify;
        // header is a nested LayoutHeader2Binding, not a view; its views are reached through it.
        this.header = header;
        this.imgReportCode = imgReportCode;
        this.textInstruction = textInstruction;
        this.tvIdNum = tvIdNum;
        this.tvMobile = tvMobile;
        this.tvReportProtocol = tvReportProtocol;
    }

    @NonNull
    public static ActivityChildregisterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildregisterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding's type is chosen from R.layout.activity_childregister_report, so it
        // matches this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_childregister_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChildregisterReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildregisterReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the new root has no parent layout params until a
        // caller adds it somewhere.
        return ViewDataBinding.<ActivityChildregisterReportBinding>inflateInternal(inflater, R.layout.activity_childregister_report, null, false, component);
    }
    public static ActivityChildregisterReportBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_childregister_report tree for the
        // cast in the overload below to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildregisterReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_childregister_report.
        return (ActivityChildregisterReportBinding)bind(component, view, R.layout.activity_childregister_report);
    }
}
