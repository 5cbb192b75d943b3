/*
 * Holds typed references to the three views of the view_apply_vid_info layout and provides static
 * ways to get them, either by inflating the layout or by binding a tree that was already inflated.
 * Each overload without a component forwards to its counterpart with DataBindingUtil's default
 * component. The concrete subclass fills the final fields through the protected constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of view_apply_vid_info.
 */
public abstract class ViewApplyVidInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout saveLl;

  @NonNull
  public final TextView saveRightText;

  @NonNull
  public final TextView saveText;

  /**
   * Each view field is assigned only here and is final, so a reference read from it stays valid as
   * long as the binding exists.
   */
  protected ViewApplyVidInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout saveLl, TextView saveRightText, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLl = saveLl;
    this.saveRightText = saveRightText;
    this.saveText = saveText;
  }

  @NonNull
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyVidInfoBinding>inflateInternal(inflater, R.layout.view_apply_vid_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<ViewApplyVidInfoBinding>inflateInternal(inflater, R.layout.view_apply_vid_info, null, false, component);
  }

  public static ViewApplyVidInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyVidInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_apply_vid_info tree, or the cast to this binding type
    // fails.
    return (ViewApplyVidInfoBinding)bind(component, view, R.layout.view_apply_vid_info);
  }
}
