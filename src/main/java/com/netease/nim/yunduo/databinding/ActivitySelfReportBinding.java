/*
 * Gives typed access to activity_self_report: four included-layout bindings and 25 views, among
 * them lists, a ViewPager with an IndicatorView, images and text fields. Every field is final,
 * non-null by annotation and filled once through the protected constructor. The subclass picks
 * which collected slot feeds each field. The static inflate overloads build the layout, and the
 * bind overloads wrap one already inflated. Both resolve through ViewDataBinding using the
 * activity_self_report layout id, with DataBindingUtil's default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.view.IndicatorView;
import com.netease.nim.yunduo.R;

/**
 * Base type for activity_self_report, holding its 29 fields; header, layoutHealthManager, layoutHealthRemaind, layoutHealthReport are the binding of an included layout.
 */
public abstract class ActivitySelfReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddress;
    @NonNull
    public final TextView btnRelieve;
    /**
     * The binding of the included layout_header2, not a View. Its views are reached through its
     * own fields.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    /**
     * One of four RecyclerView fields, along with healthManagerRv, healthTopRv and reportRvRemind.
     * Because they share a type, only the subclass's slot choice keeps them apart.
     */
    @NonNull
    public final RecyclerView healthHotRv;
    @NonNull
    public final RecyclerView healthManagerRv;
    @NonNull
    public final RecyclerView healthTopRv;
    /**
     * layoutHealthManager, layoutHealthRemaind and layoutHealthReport are all
     * TextHealthReportBinding. Each is a separate include of the same layout, so each has its own
     * views and its own pending state.
     */
    @NonNull
    public final TextHealthReportBinding layoutHealthManager;
    @NonNull
    public final TextHealthReportBinding layoutHealthRemaind;
    @NonNull
    public final TextHealthReportBinding layoutHealthReport;
    @NonNull
    public final LinearLayout llDoctor;
    @NonNull
    public final LinearLayout llFamilydoctor;
    @NonNull
    public final LinearLayout llHealthreport;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final LinearLayout llNotFamilydoctor;
    @NonNull
    public final LinearLayout llRemen;
    /**
     * picHead and picOtherHead are the two ImageView fields and differ only by the slot each is
     * given.
     */
    @NonNull
    public final ImageView picHead;
    @NonNull
    public final ImageView picOtherHead;
    @NonNull
    public final RecyclerView reportRvRemind;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * A custom view type from this app's view package, held here only as a typed reference.
     */
    @NonNull
    public final IndicatorView selfReportIndicator;
    @NonNull
    public final TextView textHospital;
    @NonNull
    public final TextView textHujiao;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPosition;
    @NonNull
    public final TextView textReportFamilydoctor;
    @NonNull
    public final TextView tvReportDoctor;
    @NonNull
    public final TextView tvTrendingRec;
    /**
     * The only ViewPager in the layout. The binding holds the reference and sets no adapter or
     * page.
     */
    @NonNull
    public final ViewPager vpReport;

    /**
     * Takes the local field count, then 29 views and bindings in the same order as the field
     * declarations. Several neighbours share a type, such as three TextHealthReportBinding and
     * eight TextView parameters, so a reordered call would compile yet put the wrong object into a
     * field.
     */
    protected ActivitySelfReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAddress, TextView btnRelieve, LayoutHeader2Binding header, RecyclerView healthHotRv
        , RecyclerView healthManagerRv, RecyclerView healthTopRv, TextHealthReportBinding layoutHealthManager, TextHealthReportBinding layoutHealthRemaind
        , TextHealthReportBinding layoutHealthReport, LinearLayout llDoctor, LinearLayout llFamilydoctor, LinearLayout llHealthreport
        , LinearLayout llHot, LinearLayout llMore, LinearLayout llNotFamilydoctor, LinearLayout llRemen
        , ImageView picHead, ImageView picOtherHead, RecyclerView reportRvRemind, RelativeLayout rlTop
        , IndicatorView selfReportIndicator, TextView textHospital, TextView textHujiao, TextView textName
        , TextView textPosition, TextView textReportFamilydoctor, TextView tvReportDoctor, TextView tvTrendingRec
        , ViewPager vpReport
    ) {
        // Passes the count of observed local fields up first, since ViewDataBinding sizes its
        // listener storage from it before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddress = btnAddress;
        this.btnRelieve = btnRelieve;
        this.header = header;
        this.healthHotRv = healthHotRv;
        this.healthManagerRv = healthManagerRv;
        this.healthTopRv = healthTopRv;
        this.layoutHealthManager = layoutHealthManager;
        this.layoutHealthRemaind = layoutHealthRemaind;
        this.layoutHealthReport = layoutHealthReport;
        this.llDoctor = llDoctor;
        this.llFamilydoctor = llFamilydoctor;
        this.llHealthreport = llHealthreport;
        this.llHot = llHot;
        this.llMore = llMore;
        this.llNotFamilydoctor = llNotFamilydoctor;
        this.llRemen = llRemen;
        this.picHead = picHead;
        this.picOtherHead = picOtherHead;
        this.reportRvRemind = reportRvRemind;
        this.rlTop = rlTop;
        this.selfReportIndicator = selfReportIndicator;
        this.textHospital = textHospital;
        this.textHujiao = textHujiao;
        this.textName = textName;
        this.textPosition = textPosition;
        this.textReportFamilydoctor = textReportFamilydoctor;
        this.tvReportDoctor = tvReportDoctor;
        this.tvTrendingRec = tvTrendingRec;
        this.vpReport = vpReport;
    }

    @NonNull
    public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_self_report under the given parent. attachToRoot chooses between
        // adding the new root to it and only borrowing its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view is returned detached.
        return ViewDataBinding.<ActivitySelfReportBinding>inflateInternal(inflater, R.layout.activity_self_report, null, false, component);
    }
    /**
     * For a view that came from activity_self_report only. It returns the binding already attached
     * to that view or builds one around it.
     */
    public static ActivitySelfReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_self_report.
        return (ActivitySelfReportBinding)bind(component, view, R.layout.activity_self_report);
    }
}
