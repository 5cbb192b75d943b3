/*
 * Gives activity_work_uploadcourseware typed access to three EditTexts, three TextViews, an
 * ImageView, a LinearLayout, a RadioGroup and the nested header binding, plus the static entry
 * points that create or attach it. Each field is final and assigned once from a constructor
 * argument, so a subclass must pass views in the declared parameter order. The inflate overloads
 * without a component fill in DataBindingUtil's default and delegate to the deprecated ones, and
 * bind wraps a view already inflated from this layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_work_uploadcourseware, holding its ten fields; header is the binding of an included layout.
 */
public abstract class ActivityWorkUploadcoursewareBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final TextView btnSelecttv;
    @NonNull
    public final EditText etIntroduce;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPrice;
    /**
     * A binding rather than a view: the included layout has its own binding, reached through this
     * field.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView ivUpimage;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TextView tvPath;

    /**
     * Parameters follow alphabetical field order, not slot order; the subclass casts each from its
     * mapped slot, for example etPrice from slot 5.
     */
    protected ActivityWorkUploadcoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave, TextView btnSelecttv, EditText etIntroduce, EditText etName
        , EditText etPrice, LayoutHeader2Binding header, ImageView ivUpimage, LinearLayout llPrice
        , RadioGroup rgType, TextView tvPath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnSelecttv = btnSelecttv;
        this.etIntroduce = etIntroduce;
        this.etName = etName;
        this.etPrice = etPrice;
        this.header = header;
        this.ivUpimage = ivUpimage;
        this.llPrice = llPrice;
        this.rgType = rgType;
        this.tvPath = tvPath;
    }

    @NonNull
    public static ActivityWorkUploadcoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the one last set through DataBindingUtil, or null if none was.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkUploadcoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated tree
        // is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_uploadcourseware, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWorkUploadcoursewareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkUploadcoursewareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach leave the returned root outside any container until the
        // caller adds it.
        return ViewDataBinding.<ActivityWorkUploadcoursewareBinding>inflateInternal(inflater, R.layout.activity_work_uploadcourseware, null, false, component);
    }
    public static ActivityWorkUploadcoursewareBinding bind(@NonNull View view) {
        // Takes the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWorkUploadcoursewareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_work_uploadcourseware.
        return (ActivityWorkUploadcoursewareBinding)bind(component, view, R.layout.activity_work_uploadcourseware);
    }
}
