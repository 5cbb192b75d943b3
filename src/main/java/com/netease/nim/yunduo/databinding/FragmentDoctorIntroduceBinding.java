/*
 * Exposes the twelve views of fragment_doctor_introduce: one ImageView, eight TextViews and three
 * plain Views. Each one is a public final field, set once from the subclass constructor. The
 * static inflate overloads reach ViewDataBinding.inflateInternal and bind reaches
 * ViewDataBinding.bind, both keyed by R.layout.fragment_doctor_introduce. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for fragment_doctor_introduce, holding its twelve views. Every field is final and set once by the constructor.
 */
public abstract class FragmentDoctorIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDoctor;
    @NonNull
    public final TextView tvDoctorExperience;
    @NonNull
    public final TextView tvDoctorHospital;
    @NonNull
    public final TextView tvDoctorLevel;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvDoctorRecord;
    @NonNull
    public final TextView tvDoctorSkill;
    @NonNull
    public final TextView tvDoctorSkillField;
    @NonNull
    public final TextView tvOffice;
    /**
     * The field is typed as plain View, so only View methods such as visibility are reachable
     * without a cast.
     */
    @NonNull
    public final View viewExperience;
    @NonNull
    public final View viewRecord;
    @NonNull
    public final View viewSkillField;

    /**
     * The twelve views come in alphabetical field order, and the subclass maps each one from its
     * layout slot. For example, ivDoctor comes from slot 1, tvDoctorExperience from slot 8 and
     * viewSkillField from slot 10.
     */
    protected FragmentDoctorIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDoctor, TextView tvDoctorExperience, TextView tvDoctorHospital, TextView tvDoctorLevel
        , TextView tvDoctorName, TextView tvDoctorRecord, TextView tvDoctorSkill, TextView tvDoctorSkillField
        , TextView tvOffice, View viewExperience, View viewRecord, View viewSkillField
    ) {
        // Java requires the superclass to receive the component, root and field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDoctor = ivDoctor;
        this.tvDoctorExperience = tvDoctorExperience;
        this.tvDoctorHospital = tvDoctorHospital;
        this.tvDoctorLevel = tvDoctorLevel;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorRecord = tvDoctorRecord;
        this.tvDoctorSkill = tvDoctorSkill;
        this.tvDoctorSkillField = tvDoctorSkillField;
        this.tvOffice = tvOffice;
        this.viewExperience = viewExperience;
        this.viewRecord = viewRecord;
        this.viewSkillField = viewSkillField;
    }

    @NonNull
    public static FragmentDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the new hierarchy. With attachToRoot true it joins root;
        // otherwise root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_introduce, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDoctorIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached and without a container's layout
        // parameters.
        return ViewDataBinding.<FragmentDoctorIntroduceBinding>inflateInternal(inflater, R.layout.fragment_doctor_introduce, null, false, component);
    }
    public static FragmentDoctorIntroduceBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the deprecated overload casts the result, so the view
        // must come from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDoctorIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_doctor_introduce.
        return (FragmentDoctorIntroduceBinding)bind(component, view, R.layout.fragment_doctor_introduce);
    }
}
