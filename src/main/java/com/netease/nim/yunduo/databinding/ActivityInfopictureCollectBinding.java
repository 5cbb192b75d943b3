/*
 * Declares non-null references to activity_infopicture_collect's edit field, image, count text and
 * the binding of its included header, plus static factories for that layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * component-taking versions. Those pass the layout id to ViewDataBinding so the matching concrete
 * subclass is created and fills the fields.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for activity_infopicture_collect, holding its four fields; header is the binding of an included layout.
 */
public abstract class ActivityInfopictureCollectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    /**
     * A nested binding, not a view; its own fields give access to the header's views.
     */
    @NonNull
    public final LayoutHeader2Binding header;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView textCount;

    /**
     * The four parameters after the first three follow alphabetical field order, which is the
     * order the concrete subclass passes its casts in, so any reordering here must be matched
     * there.
     */
    protected ActivityInfopictureCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, LayoutHeader2Binding header, ImageView ivPic, TextView textCount
    ) {
        // The superclass is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.header = header;
        this.ivPic = ivPic;
        this.textCount = textCount;
    }

    @NonNull
    public static ActivityInfopictureCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfopictureCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null and is handed on to the new binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_infopicture_collect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInfopictureCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInfopictureCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the result is detached and lacks parent layout parameters until the
        // caller adds it.
        return ViewDataBinding.<ActivityInfopictureCollectBinding>inflateInternal(inflater, R.layout.activity_infopicture_collect, null, false, component);
    }
    public static ActivityInfopictureCollectBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an activity_infopicture_collect
        // tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInfopictureCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_infopicture_collect.
        return (ActivityInfopictureCollectBinding)bind(component, view, R.layout.activity_infopicture_collect);
    }
}
