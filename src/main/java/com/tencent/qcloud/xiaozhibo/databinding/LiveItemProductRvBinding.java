/*
 * Holds nine views of the live_item_product_rv layout as public final fields and supplies the
 * static ways to get an instance: inflate for a new tree and bind for an existing one. All paths
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.live_item_product_rv. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes its views in alphabetical
 * field order, which is not the order of the Impl's slot table.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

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

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Views of live_item_product_rv.
 */
public abstract class LiveItemProductRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView isBuyText;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView liveDesText;

  @NonNull
  public final TextView liveGoodsBuyText;

  @NonNull
  public final ImageView liveGoodsCartImg;

  @NonNull
  public final ImageView liveGoodsImg;

  @NonNull
  public final TextView liveGoodsMoneyText;

  @NonNull
  public final TextView liveGoodsNameText;

  @NonNull
  public final TextView liveRankNumText;

  /**
   * Each parameter lands in the field of the same name. Callers must pass views in this exact
   * order, because several share a type and a swap would still compile.
   */
  protected LiveItemProductRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView isBuyText, LinearLayout itemLl, TextView liveDesText, TextView liveGoodsBuyText,
      ImageView liveGoodsCartImg, ImageView liveGoodsImg, TextView liveGoodsMoneyText,
      TextView liveGoodsNameText, TextView liveRankNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isBuyText = isBuyText;
    this.itemLl = itemLl;
    this.liveDesText = liveDesText;
    this.liveGoodsBuyText = liveGoodsBuyText;
    this.liveGoodsCartImg = liveGoodsCartImg;
    this.liveGoodsImg = liveGoodsImg;
    this.liveGoodsMoneyText = liveGoodsMoneyText;
    this.liveGoodsNameText = liveGoodsNameText;
    this.liveRankNumText = liveRankNumText;
  }

  /**
   * attachToRoot true adds the new tree to root; false only uses root for layout params.
   */
  @NonNull
  public static LiveItemProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemProductRvBinding>inflateInternal(inflater, R.layout.live_item_product_rv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for a caller that will attach the root itself.
   */
  @NonNull
  public static LiveItemProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveItemProductRvBinding>inflateInternal(inflater, R.layout.live_item_product_rv, null, false, component);
  }

  /**
   * Uses the default component to bind a view already inflated from this layout.
   */
  public static LiveItemProductRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemProductRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveItemProductRvBinding)bind(component, view, R.layout.live_item_product_rv);
  }
}
