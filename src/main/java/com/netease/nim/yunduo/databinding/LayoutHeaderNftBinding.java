/*
 * Gives typed access to the eight views of the layout_header_nft header, by inflating
 * R.layout.layout_header_nft or by binding a root view inflated from it earlier. The overloads
 * without a component argument insert DataBindingUtil's default component and call the deprecated
 * variants that take one. Those variants pass the layout id to ViewDataBinding's inflateInternal
 * or bind. A subclass finds the views and supplies them to the protected constructor, which stores
 * each in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Declares only the view fields and factory methods; the dirty-flag handling is in the subclass.
 */
public abstract class LayoutHeaderNftBinding extends ViewDataBinding {
  /**
   * Written once by the constructor and non-null, so it is ready to use as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final ImageView imgHeadRight;

  @NonNull
  public final LinearLayout linHeadBar;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHeadCenter;

  @NonNull
  public final TextView tvHeadLeft;

  @NonNull
  public final TextView tvHeadRight;

  /**
   * The views follow the three ViewDataBinding arguments in a fixed order. Passing same-typed
   * views in another order, such as tvHeadLeft and tvHeadRight, would go unnoticed by the compiler
   * but mislabel them.
   */
  protected LayoutHeaderNftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeadLeft, ImageView imgHeadRight, LinearLayout linHeadBar,
      LinearLayout llHeadContainer, RelativeLayout titleBar, TextView tvHeadCenter,
      TextView tvHeadLeft, TextView tvHeadRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadLeft = imgHeadLeft;
    this.imgHeadRight = imgHeadRight;
    this.linHeadBar = linHeadBar;
    this.llHeadContainer = llHeadContainer;
    this.titleBar = titleBar;
    this.tvHeadCenter = tvHeadCenter;
    this.tvHeadLeft = tvHeadLeft;
    this.tvHeadRight = tvHeadRight;
  }

  /**
   * With a non-null root and attachToRoot false, layout params come from root, but the view is not
   * added to it.
   */
  @NonNull
  public static LayoutHeaderNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderNftBinding>inflateInternal(inflater, R.layout.layout_header_nft, root, attachToRoot, component);
  }

  /**
   * Yields an unattached view, since the overload below passes null for the parent and false for
   * attachToRoot.
   */
  @NonNull
  public static LayoutHeaderNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderNftBinding>inflateInternal(inflater, R.layout.layout_header_nft, null, false, component);
  }

  /**
   * Takes the root view of a layout_header_nft inflation and casts the result to this type.
   */
  public static LayoutHeaderNftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderNftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderNftBinding)bind(component, view, R.layout.layout_header_nft);
  }
}
