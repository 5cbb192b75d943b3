/*
 * Base binding type for activity_family_editinfo. It holds the header include binding and seven
 * RelativeLayout rows (aptitude, education, good, honor, intro, occupation, report) as final
 * fields, assigned once by the subclass constructor. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_family_editinfo, and every bind overload
 * ends in the library bind with that id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_family_editinfo, holding its eight fields; header is the binding of an included layout.
 */
public abstract class ActivityFamilyEditinfoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final RelativeLayout rlAptitude;
    @NonNull
    public final RelativeLayout rlEducation;
    @NonNull
    public final RelativeLayout rlGood;
    @NonNull
    public final RelativeLayout rlHonor;
    @NonNull
    public final RelativeLayout rlIntro;
    @NonNull
    public final RelativeLayout rlOccupation;
    @NonNull
    public final RelativeLayout rlReport;

    /**
     * Parameters arrive in the fixed order header, then the rows in name order. The subclass must
     * pass each row in its matching position, because the parameters all share one type and a swap
     * would still compile. The int is the observed local field count for ViewDataBinding.
     */
    protected ActivityFamilyEditinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutHeader2Binding header, RelativeLayout rlAptitude, RelativeLayout rlEducation, RelativeLayout rlGood
        , RelativeLayout rlHonor, RelativeLayout rlIntro, RelativeLayout rlOccupation, RelativeLayout rlReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlAptitude = rlAptitude;
        this.rlEducation = rlEducation;
        this.rlGood = rlGood;
        this.rlHonor = rlHonor;
        this.rlIntro = rlIntro;
        this.rlOccupation = rlOccupation;
        this.rlReport = rlReport;
    }

    @NonNull
    public static ActivityFamilyEditinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout
        // parameters and the tree is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyEditinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates this layout id and returns its binding, typed here as the base
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_editinfo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyEditinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyEditinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type argument fixes the generic return to this binding type.
        return ViewDataBinding.<ActivityFamilyEditinfoBinding>inflateInternal(inflater, R.layout.activity_family_editinfo, null, false, component);
    }
    public static ActivityFamilyEditinfoBinding bind(@NonNull View view) {
        // Supplies the default component. The view has to be the root of an
        // activity_family_editinfo tree for the cast in the next overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyEditinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_family_editinfo.
        return (ActivityFamilyEditinfoBinding)bind(component, view, R.layout.activity_family_editinfo);
    }
}
