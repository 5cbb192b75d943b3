/*
 * Declares the typed view handles of the complaint-details screen and the static ways to get them
 * for layout activity_complaint_details. inflate builds the view tree from that layout and returns
 * the binding, and bind attaches one to a view that already came from it. Each non-deprecated
 * overload fills in DataBindingUtil's default component and forwards to its deprecated twin, so
 * every path ends in inflateInternal or the base bind with the same layout id. A subclass looks
 * the views up and hands them to the protected constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base type for activity_complaint_details, holding its 25 fields; navigation is the binding of an included layout.
 */
public abstract class ActivityComplaintDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llComplaintContent;
    @NonNull
    public final LinearLayout llComplaintInfo;
    @NonNull
    public final LinearLayout llImageVoucher;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llViolationType;
    /**
     * Holds the binding of the included navigation layout, not a View; the subclass registers it
     * as a child binding so that its rebinds run with this one.
     */
    @NonNull
    public final LayoutNavigationBinding navigation;
    @NonNull
    public final RelativeLayout rlComplaintDeliver;
    @NonNull
    public final RelativeLayout rlComplaintResult;
    @NonNull
    public final RecyclerView rvImageVoucher;
    @NonNull
    public final TextView textViolationType;
    @NonNull
    public final TextView tvComplaintContent;
    @NonNull
    public final TextView tvComplaintDelivered;
    @NonNull
    public final TextView tvComplaintDetails;
    @NonNull
    public final TextView tvComplaintDetails1;
    @NonNull
    public final TextView tvComplaintReason;
    @NonNull
    public final TextView tvComplaintResult;
    @NonNull
    public final TextView tvComplaintTime;
    @NonNull
    public final TextView tvImageEvidence;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReasonComplaint;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToast;
    @NonNull
    public final TextView tvViolationType;

    /**
     * Stores each looked-up view in its final field. Many parameters share a type, such as the
     * fifteen TextViews, so a subclass that passes two of them in the wrong order still compiles
     * and binds the wrong views.
     */
    protected ActivityComplaintDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, LinearLayout llComplaintContent, LinearLayout llComplaintInfo, LinearLayout llImageVoucher
        , LinearLayout llRoot, LinearLayout llViolationType, LayoutNavigationBinding navigation, RelativeLayout rlComplaintDeliver
        , RelativeLayout rlComplaintResult, RecyclerView rvImageVoucher, TextView textViolationType, TextView tvComplaintContent
        , TextView tvComplaintDelivered, TextView tvComplaintDetails, TextView tvComplaintDetails1, TextView tvComplaintReason
        , TextView tvComplaintResult, TextView tvComplaintTime, TextView tvImageEvidence, TextView tvName
        , TextView tvReasonComplaint, TextView tvResult, TextView tvTime, TextView tvToast
        , TextView tvViolationType
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for navigation.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llComplaintContent = llComplaintContent;
        this.llComplaintInfo = llComplaintInfo;
        this.llImageVoucher = llImageVoucher;
        this.llRoot = llRoot;
        this.llViolationType = llViolationType;
        this.navigation = navigation;
        this.rlComplaintDeliver = rlComplaintDeliver;
        this.rlComplaintResult = rlComplaintResult;
        this.rvImageVoucher = rvImageVoucher;
        this.textViolationType = textViolationType;
        this.tvComplaintContent = tvComplaintContent;
        this.tvComplaintDelivered = tvComplaintDelivered;
        this.tvComplaintDetails = tvComplaintDetails;
        this.tvComplaintDetails1 = tvComplaintDetails1;
        this.tvComplaintReason = tvComplaintReason;
        this.tvComplaintResult = tvComplaintResult;
        this.tvComplaintTime = tvComplaintTime;
        this.tvImageEvidence = tvImageEvidence;
        this.tvName = tvName;
        this.tvReasonComplaint = tvReasonComplaint;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvToast = tvToast;
        this.tvViolationType = tvViolationType;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
     * added to it.
     */
    @NonNull
    public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed to the caller's
        // target.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComplaintDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the generic return type; null and false mean no parent
        // and no attach.
        return ViewDataBinding.<ActivityComplaintDetailsBinding>inflateInternal(inflater, R.layout.activity_complaint_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_complaint_details, using the default component;
     * the view should be that layout's root.
     */
    public static ActivityComplaintDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityComplaintDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_complaint_details.
        return (ActivityComplaintDetailsBinding)bind(component, view, R.layout.activity_complaint_details);
    }
}
