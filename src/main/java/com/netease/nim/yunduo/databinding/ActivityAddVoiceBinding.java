/*
 * Holds the nineteen views of activity_add_voice as public final fields and offers two ways to get
 * an instance: inflate a fresh layout or bind an existing view. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_add_voice. This type only fixes the field set and the constructor order that
 * ActivityAddVoiceBindingImpl fills in.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_add_voice, holding its 19 views. Every field is final and set once by the constructor.
 */
public abstract class ActivityAddVoiceBinding extends ViewDataBinding {
    /**
     * The fields are declared in alphabetical order of their names, and the subclass passes its
     * mapped views in this same order. Adding a field therefore changes the constructor signature
     * and every call to it.
     */
    @NonNull
    public final TextView btnSaveAddress;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View closeWindow;
    @NonNull
    public final LinearLayout companyContainer;
    @NonNull
    public final RecyclerView companyList;
    @NonNull
    public final CheckBox enterpriseSetDefault;
    @NonNull
    public final EditText etEnterpriseAddress;
    @NonNull
    public final EditText etEnterpriseBankcode;
    @NonNull
    public final EditText etEnterpriseBankname;
    @NonNull
    public final EditText etEnterpriseCode;
    @NonNull
    public final EditText etEnterpriseName;
    @NonNull
    public final EditText etEnterpriseTel;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final RelativeLayout moreRl;
    @NonNull
    public final TextView titleCenterText;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvInvoiceCmpTitle;
    @NonNull
    public final TextView tvInvoiceTaxId;
    @NonNull
    public final TextView tvSetDefault;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityAddVoiceBindingImpl passes 0. The 19 view arguments are stored unchanged, in
     * parameter order.
     */
    protected ActivityAddVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSaveAddress, View closeWindow, LinearLayout companyContainer, RecyclerView companyList
        , CheckBox enterpriseSetDefault, EditText etEnterpriseAddress, EditText etEnterpriseBankcode, EditText etEnterpriseBankname
        , EditText etEnterpriseCode, EditText etEnterpriseName, EditText etEnterpriseTel, ImageView imgHeadLeft
        , RelativeLayout moreRl, TextView titleCenterText, TextView tvBankAccount, TextView tvBankName
        , TextView tvInvoiceCmpTitle, TextView tvInvoiceTaxId, TextView tvSetDefault
    ) {
        // Hands the component, root and local field count to ViewDataBinding before any field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveAddress = btnSaveAddress;
        this.closeWindow = closeWindow;
        this.companyContainer = companyContainer;
        this.companyList = companyList;
        this.enterpriseSetDefault = enterpriseSetDefault;
        this.etEnterpriseAddress = etEnterpriseAddress;
        this.etEnterpriseBankcode = etEnterpriseBankcode;
        this.etEnterpriseBankname = etEnterpriseBankname;
        this.etEnterpriseCode = etEnterpriseCode;
        this.etEnterpriseName = etEnterpriseName;
        this.etEnterpriseTel = etEnterpriseTel;
        this.imgHeadLeft = imgHeadLeft;
        this.moreRl = moreRl;
        this.titleCenterText = titleCenterText;
        this.tvBankAccount = tvBankAccount;
        this.tvBankName = tvBankName;
        this.tvInvoiceCmpTitle = tvInvoiceCmpTitle;
        this.tvInvoiceTaxId = tvInvoiceTaxId;
        this.tvSetDefault = tvSetDefault;
    }

    /**
     * The new views take root's layout params; when attachToRoot is true they are also added to
     * root.
     */
    @NonNull
    public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so that the binding lookup can pick the binding class for
        // activity_add_voice.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_voice, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so, as with LayoutInflater.inflate(id, null), the root view's
     * layout_ attributes have no parent to apply to.
     */
    @NonNull
    public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddVoiceBinding>inflateInternal(inflater, R.layout.activity_add_voice, null, false, component);
    }
    /**
     * Binds a view that is already inflated, such as an activity's content, using the default
     * component.
     */
    public static ActivityAddVoiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_add_voice.
        return (ActivityAddVoiceBinding)bind(component, view, R.layout.activity_add_voice);
    }
}
