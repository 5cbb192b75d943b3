/*
 * Holds the eleven views of view_live_union as final fields and gives the ways to obtain them:
 * inflate builds a new view tree, and bind wraps one already inflated. Every path ends in the
 * ViewDataBinding base with R.layout.view_live_union. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.cardview.widget.CardView;

import com.galsalor.lib_common.R;

/**
 * Views of view_live_union.
 */
public abstract class ViewLiveUnionBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor from the view with the matching id; for example,
   * desText is the view that R.id.des_text maps to in ViewLiveUnionBindingImpl.
   */
  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView isBuyText;

  @NonNull
  public final ImageView liveCloseImg;

  @NonNull
  public final ImageView liveGoodsCartImg;

  @NonNull
  public final TextView liveGoodsMoneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView picCv;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView videoImg;

  /**
   * _localFieldCount goes straight to the base as the number of observed fields;
   * ViewLiveUnionBindingImpl passes 0.
   */
  protected ViewLiveUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desText, TextView isBuyText, ImageView liveCloseImg, ImageView liveGoodsCartImg, TextView liveGoodsMoneyText, TextView nameText, CardView picCv, ImageView picImg, LinearLayout priceLl, TextView saveText, ImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.isBuyText = isBuyText;
    this.liveCloseImg = liveCloseImg;
    this.liveGoodsCartImg = liveGoodsCartImg;
    this.liveGoodsMoneyText = liveGoodsMoneyText;
    this.nameText = nameText;
    this.picCv = picCv;
    this.picImg = picImg;
    this.priceLl = priceLl;
    this.saveText = saveText;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ViewLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the new tree; with attachToRoot true the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLiveUnionBinding>inflateInternal(inflater, R.layout.view_live_union, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLiveUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from this call; the caller sets
    // them when adding it.
    return ViewDataBinding.<ViewLiveUnionBinding>inflateInternal(inflater, R.layout.view_live_union, null, false, component);
  }

  public static ViewLiveUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_live_union tree; the result is the binding created for it.
    return (ViewLiveUnionBinding)bind(component, view, R.layout.view_live_union);
  }
}
