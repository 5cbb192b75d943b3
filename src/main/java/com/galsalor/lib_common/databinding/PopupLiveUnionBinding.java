/*
 * Holds the views of popup_live_union: a close icon, a text view, the popup container, a refresh
 * layout, a title and a list. The inflate overloads produce a new tree from the layout id through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the deprecated variant that takes one.
 * The fields are final and assigned only in the protected constructor, which a concrete subclass
 * calls with views already cast to these types.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_common.R;

/**
 * Views of popup_live_union.
 */
public abstract class PopupLiveUnionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final TextView liveNoCouponText;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView unionRv;

  /**
   * liveNoCouponText and tvTitle are both TextViews, so their order here is the only thing keeping
   * them apart; swapping them compiles.
   */
  protected PopupLiveUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, TextView liveNoCouponText, LinearLayout popupLayout, SmartRefreshLayout srlLayout, TextView tvTitle, RecyclerView unionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.liveNoCouponText = liveNoCouponText;
    this.popupLayout = popupLayout;
    this.srlLayout = srlLayout;
    this.tvTitle = tvTitle;
    this.unionRv = unionRv;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; the caller adds getRoot() to a
   * parent.
   */
  @NonNull
  public static PopupLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupLiveUnionBinding>inflateInternal(inflater, R.layout.popup_live_union, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the binding's root view starts detached.
   */
  @NonNull
  public static PopupLiveUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLiveUnionBinding>inflateInternal(inflater, R.layout.popup_live_union, null, false, component);
  }

  /**
   * For a view inflated from popup_live_union; the default component may be null.
   */
  public static PopupLiveUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLiveUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by this layout's id, so the returned binding is cast to this type.
    return (PopupLiveUnionBinding)bind(component, view, R.layout.popup_live_union);
  }
}
