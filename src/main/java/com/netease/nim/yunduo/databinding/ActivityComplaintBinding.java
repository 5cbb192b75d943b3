/*
 * Gives the activity_complaint form typed access to its inputs, lists and labels, together with
 * the binding of an included navigation layout. The inputs are three EditTexts for reason, content
 * and phone, and two RecyclerViews hold violation types and uploaded pictures. Static inflate and
 * bind overloads produce the binding; those lacking a component argument fill in DataBindingUtil's
 * default component and defer to the deprecated ones. Those in turn go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the activity_complaint layout.
 * The protected constructor stores the nineteen references in one go, after the base type is set
 * up.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_complaint, holding its 19 fields; layoutCoursewareBar is the binding of an included layout.
 */
public abstract class ActivityComplaintBinding extends ViewDataBinding {
    /**
     * Holds a text label only, and nothing in this class ties it to the length of any EditText.
     */
    @NonNull
    public final TextView contentMaxText;
    /**
     * Stored as is, and this class neither reads nor limits what is typed.
     */
    @NonNull
    public final EditText edComplaintContent;
    @NonNull
    public final EditText edComplaintReason;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final ImageView ivCover;
    /**
     * A child binding rather than a view, so its own views, invalidation and lifecycle are reached
     * through it.
     */
    @NonNull
    public final LayoutNavigationBinding layoutCoursewareBar;
    @NonNull
    public final LinearLayout llComplaintContent;
    @NonNull
    public final LinearLayout llContentInfo;
    @NonNull
    public final LinearLayout llViolationType;
    /**
     * Like contentMaxText, a plain label with no link here to an input.
     */
    @NonNull
    public final TextView maxText;
    @NonNull
    public final RecyclerView rvUploadPicture;
    /**
     * A plain RecyclerView, separate from rvUploadPicture, with no adapter set here.
     */
    @NonNull
    public final RecyclerView rvViolationType;
    @NonNull
    public final TextView tvDescribeIncident;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReasonComplaint;
    @NonNull
    public final TextView tvSelectType;
    /**
     * Typed as a TextView, and no listener is set on it in this class.
     */
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvUploadImage;
    @NonNull
    public final TextView tvYourMobile;

    /**
     * After the three values for ViewDataBinding come nineteen views in alphabetical order of
     * field name; a subclass that swaps two of the same type, such as the EditTexts, compiles but
     * wires the wrong view.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentMaxText, EditText edComplaintContent, EditText edComplaintReason, EditText edPhone
        , ImageView ivCover, LayoutNavigationBinding layoutCoursewareBar, LinearLayout llComplaintContent, LinearLayout llContentInfo
        , LinearLayout llViolationType, TextView maxText, RecyclerView rvUploadPicture, RecyclerView rvViolationType
        , TextView tvDescribeIncident, TextView tvName, TextView tvReasonComplaint, TextView tvSelectType
        , TextView tvSubmit, TextView tvUploadImage, TextView tvYourMobile
    ) {
        // The fields are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMaxText = contentMaxText;
        this.edComplaintContent = edComplaintContent;
        this.edComplaintReason = edComplaintReason;
        this.edPhone = edPhone;
        this.ivCover = ivCover;
        this.layoutCoursewareBar = layoutCoursewareBar;
        this.llComplaintContent = llComplaintContent;
        this.llContentInfo = llContentInfo;
        this.llViolationType = llViolationType;
        this.maxText = maxText;
        this.rvUploadPicture = rvUploadPicture;
        this.rvViolationType = rvViolationType;
        this.tvDescribeIncident = tvDescribeIncident;
        this.tvName = tvName;
        this.tvReasonComplaint = tvReasonComplaint;
        this.tvSelectType = tvSelectType;
        this.tvSubmit = tvSubmit;
        this.tvUploadImage = tvUploadImage;
        this.tvYourMobile = tvYourMobile;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged to inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the root unattached.
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_complaint instead of inflating a new one.
     */
    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_complaint.
        return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
    }
}
