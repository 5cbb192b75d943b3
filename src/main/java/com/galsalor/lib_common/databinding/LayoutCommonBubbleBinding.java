/*
 * Holds the views of layout_common_bubble, a LinearLayout llLayout and the TextView tvContent, and
 * provides inflate factories that build the tree from the layout resource and bind factories that
 * wrap one already built. The component-free overloads take the default component from
 * DataBindingUtil and delegate to the deprecated ones.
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
 * Views of layout_common_bubble.
 */
public abstract class LayoutCommonBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Here llLayout is a LinearLayout; subclasses must supply views of exactly these types.
   */
  protected LayoutCommonBubbleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutCommonBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_common_bubble; attachToRoot only has effect when root is not null.
    return ViewDataBinding.<LayoutCommonBubbleBinding>inflateInternal(inflater, R.layout.layout_common_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach it before it is shown.
    return ViewDataBinding.<LayoutCommonBubbleBinding>inflateInternal(inflater, R.layout.layout_common_bubble, null, false, component);
  }

  public static LayoutCommonBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonBubbleBinding)bind(component, view, R.layout.layout_common_bubble);
  }
}
