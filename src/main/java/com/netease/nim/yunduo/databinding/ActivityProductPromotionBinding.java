/*
 * Holds typed references to six views of the product promotion layout and offers the ways to
 * obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_product_promotion, and the non-deprecated ones supply DataBindingUtil's
 * default component. bind casts the binding that ViewDataBinding.bind returns for an already
 * inflated view of this layout.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: a concrete subclass passes the views into the protected constructor.
 */
public abstract class ActivityProductPromotionBinding extends ViewDataBinding {

	@NonNull
	public final ImageView banner;
	@NonNull
	public final ImageView imgHeadLeft;
	@NonNull
	public final NestedScrollView nsvVew;
	@NonNull
	public final SmartRefreshLayout refreshPromotionList;
	@NonNull
	// 商品列表
	public final RecyclerView rvPromotionList;
	@NonNull
	// 右上角图标
	public final ImageView titleRightImg;

/**
 * Fields are assigned once here, after super, in parameter order. Since several parameters share a
 * type, swapping two of them, such as banner and imgHeadLeft, would silently bind the wrong view.
 */
protected ActivityProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView banner
			, ImageView imgHeadLeft
			, NestedScrollView nsvVew
			, SmartRefreshLayout refreshPromotionList
			, RecyclerView rvPromotionList
			, ImageView titleRightImg
			) {
		super(_bindingComponent, _root, _localFieldCount);
		 this.banner = banner;
		 this.imgHeadLeft = imgHeadLeft;
		 this.nsvVew = nsvVew;
		 this.refreshPromotionList = refreshPromotionList;
		 this.rvPromotionList = rvPromotionList;
		 this.titleRightImg = titleRightImg;
		}

	@NonNull
	public static ActivityProductPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The parent may be null, and attachToRoot is passed through unchanged.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
		@NonNull
	public static ActivityProductPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityProductPromotionBinding>inflateInternal(inflater, com.netease.nim.yunduo.R.layout.activity_product_promotion, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityProductPromotionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ActivityProductPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given, so the root view is inflated without a parent and is not attached.
		return ViewDataBinding.<ActivityProductPromotionBinding>inflateInternal(inflater, com.netease.nim.yunduo.R.layout.activity_product_promotion, null, false, component);
	}
	
  public static ActivityProductPromotionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityProductPromotionBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the lookup which binding to build for view.
		return (ActivityProductPromotionBinding)bind(component, view, com.netease.nim.yunduo.R.layout.activity_product_promotion);
	}
}
