/*
 * Gives typed access to the content_input_idcard layout, exposing an EditText and an ImageView.
 * The shorter inflate and bind forms fill in the library's default binding component and call the
 * longer forms, which pass this layout id to ViewDataBinding. The protected constructor receives
 * the two views from a concrete subclass and stores them.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Base type for content_input_idcard, holding its two views. Every field is final and set once by the constructor.
 */
public abstract class ContentInputIdcardBinding extends ViewDataBinding {
    /**
     * Text input view of the layout; read its content with getText().
     */
    @NonNull
    public final EditText contentSearchEdit;
    @NonNull
    public final ImageView contentSearchPic;

    protected ContentInputIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText contentSearchEdit, ImageView contentSearchPic
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentSearchEdit = contentSearchEdit;
        this.contentSearchPic = contentSearchPic;
    }

    @NonNull
    public static ContentInputIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentInputIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_input_idcard, root, attachToRoot, component);
    }
    @NonNull
    public static ContentInputIdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentInputIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated tree without a parent.
        return ViewDataBinding.<ContentInputIdcardBinding>inflateInternal(inflater, R.layout.content_input_idcard, null, false, component);
    }
    public static ContentInputIdcardBinding bind(@NonNull View view) {
        // Binds a view already inflated from content_input_idcard instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentInputIdcardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from content_input_idcard.
        return (ContentInputIdcardBinding)bind(component, view, R.layout.content_input_idcard);
    }
}
