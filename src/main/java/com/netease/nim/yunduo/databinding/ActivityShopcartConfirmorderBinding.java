/*
 * Gives direct access to the activity_shopcart_confirmorder views: two CheckBoxes, three
 * LinearLayouts, a RadioButton, two RadioGroups, a RelativeLayout, a Switch and three TextViews.
 * The static inflate overloads without a component fill in DataBindingUtil's default component and
 * then call ViewDataBinding.inflateInternal with this layout id. bind wraps views already on
 * screen instead of inflating new ones. A subclass supplies every view through the protected
 * constructor, and none of the fields can be reassigned later.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_shopcart_confirmorder, holding its 13 views. Every field is final and set once by the constructor.
 */
public abstract class ActivityShopcartConfirmorderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbDistribution;
    @NonNull
    public final CheckBox cbNotice;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llRise;
    @NonNull
    public final RadioButton rbPerson;
    /**
     * rgType and sexRg are separate RadioGroups; checking a button in one does not affect the
     * other.
     */
    @NonNull
    public final RadioGroup rgType;
    /**
     * This field's type is RelativeLayout, not LinearLayout; if the layout changes its tag, the
     * cast in the subclass throws.
     */
    @NonNull
    public final RelativeLayout rlInvoiceType;
    @NonNull
    public final RadioGroup sexRg;
    /**
     * This is android.widget.Switch. If the layout uses another switch class, the cast in the
     * subclass constructor throws ClassCastException.
     */
    @NonNull
    public final Switch swInvoice;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvPsfs;
    @NonNull
    public final TextView tvSettleaccounts;

    /**
     * Parameters come in alphabetical field order, and the subclass passes 0 for _localFieldCount
     * because nothing is observed.
     */
    protected ActivityShopcartConfirmorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbDistribution, CheckBox cbNotice, LinearLayout llAddress, LinearLayout llNotice
        , LinearLayout llRise, RadioButton rbPerson, RadioGroup rgType, RelativeLayout rlInvoiceType
        , RadioGroup sexRg, Switch swInvoice, TextView tvHint, TextView tvPsfs
        , TextView tvSettleaccounts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDistribution = cbDistribution;
        this.cbNotice = cbNotice;
        this.llAddress = llAddress;
        this.llNotice = llNotice;
        this.llRise = llRise;
        this.rbPerson = rbPerson;
        this.rgType = rgType;
        this.rlInvoiceType = rlInvoiceType;
        this.sexRg = sexRg;
        this.swInvoice = swInvoice;
        this.tvHint = tvHint;
        this.tvPsfs = tvPsfs;
        this.tvSettleaccounts = tvSettleaccounts;
    }

    @NonNull
    public static ActivityShopcartConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag follows LayoutInflater: if it is true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopcartConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopcart_confirmorder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopcartConfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopcartConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters from the root tag are not applied until the
        // view is added to a parent.
        return ViewDataBinding.<ActivityShopcartConfirmorderBinding>inflateInternal(inflater, R.layout.activity_shopcart_confirmorder, null, false, component);
    }
    public static ActivityShopcartConfirmorderBinding bind(@NonNull View view) {
        // Works on an existing view tree; no inflation happens here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopcartConfirmorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_shopcart_confirmorder.
        return (ActivityShopcartConfirmorderBinding)bind(component, view, R.layout.activity_shopcart_confirmorder);
    }
}
