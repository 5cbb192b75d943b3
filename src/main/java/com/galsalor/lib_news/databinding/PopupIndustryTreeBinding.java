/*
 * Exposes the seven id-bearing views of the popup_industry_tree layout as final, non-null fields:
 * two text views, a close image, the popup container and three RecyclerViews. Static factories
 * either inflate the layout or wrap an existing root. The overloads without a component pass the
 * default binding component to the deprecated overloads, which give the base class the layout id.
 */
package com.galsalor.lib_news.databinding;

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

import com.galsalor.lib_news.R;

/**
 * Views of popup_industry_tree.
 */
public abstract class PopupIndustryTreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvSelectHy;

  /**
   * Subclasses pass in views they have already looked up, in the order allTv, formCloseImg,
   * popupLayout, rv, rvOne, rvTwo, tvSelectHy. The fields are final, so they stay fixed.
   */
  protected PopupIndustryTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, ImageView formCloseImg, LinearLayout popupLayout, RecyclerView rv,
      RecyclerView rvOne, RecyclerView rvTwo, TextView tvSelectHy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.formCloseImg = formCloseImg;
    this.popupLayout = popupLayout;
    this.rv = rv;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvSelectHy = tvSelectHy;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only to build layout parameters.
   */
  @NonNull
  public static PopupIndustryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupIndustryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupIndustryTreeBinding>inflateInternal(inflater, R.layout.popup_industry_tree, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller places the root itself.
   */
  @NonNull
  public static PopupIndustryTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupIndustryTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupIndustryTreeBinding>inflateInternal(inflater, R.layout.popup_industry_tree, null, false, component);
  }

  /**
   * The view must be a root inflated from popup_industry_tree.
   */
  public static PopupIndustryTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the base class builds the matching binding.
   */
  @Deprecated
  public static PopupIndustryTreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupIndustryTreeBinding)bind(component, view, R.layout.popup_industry_tree);
  }
}
