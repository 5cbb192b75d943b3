/*
 * Declares the views of activity_work_editvideo: three EditTexts, two RadioGroups, two
 * RadioButtons, an ImageView, a LinearLayout, two TextViews and the included LayoutHeader2Binding.
 * It also provides the static inflate and bind methods that create this type. Each path reaches
 * ViewDataBinding with R.layout.activity_work_editvideo, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_work_editvideo, holding its twelve fields; header is the binding of an included layout.
 */
public abstract class ActivityWorkEditvideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSelecttv;
    @NonNull
    public final EditText etIntroduce;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPrice;
    /**
     * This is the binding of the included header layout, not a View; its views are reached through
     * it.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView ivUpimage;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RadioButton rbFabuNo;
    @NonNull
    public final RadioButton rbFabuYes;
    @NonNull
    public final RadioGroup rgFabu;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvPath;

    /**
     * Twelve references arrive in the fields' alphabetical order and are stored unchecked; a
     * subclass must match this order when it casts its bindings.
     */
    protected ActivityWorkEditvideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSelecttv, EditText etIntroduce, EditText etName, EditText etPrice
        , LayoutHeader2Binding header, ImageView ivUpimage, LinearLayout llPrice, RadioButton rbFabuNo
        , RadioButton rbFabuYes, RadioGroup rgFabu, RadioGroup rgType, TextView tvPath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelecttv = btnSelecttv;
        this.etIntroduce = etIntroduce;
        this.etName = etName;
        this.etPrice = etPrice;
        this.header = header;
        this.ivUpimage = ivUpimage;
        this.llPrice = llPrice;
        this.rbFabuNo = rbFabuNo;
        this.rbFabuYes = rbFabuYes;
        this.rgFabu = rgFabu;
        this.rgType = rgType;
        this.tvPath = tvPath;
    }

    /**
     * Inflates under root for layout params and adds the view to it only if attachToRoot is true.
     */
    @NonNull
    public static ActivityWorkEditvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkEditvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_editvideo, root, attachToRoot, component);
    }
    /**
     * Detached inflate with no parent.
     */
    @NonNull
    public static ActivityWorkEditvideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkEditvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkEditvideoBinding>inflateInternal(inflater, R.layout.activity_work_editvideo, null, false, component);
    }
    /**
     * Uses the default component; the view must come from activity_work_editvideo.
     */
    public static ActivityWorkEditvideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkEditvideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_work_editvideo.
        return (ActivityWorkEditvideoBinding)bind(component, view, R.layout.activity_work_editvideo);
    }
}
