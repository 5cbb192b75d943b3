/*
 * Exposes each view and included sub-binding of R.layout.video_cover_view as a public final field,
 * plus static factories that either inflate that layout or bind an existing view of it. The
 * abstract constructor only stores the references handed in by VideoCoverViewBindingImpl, which
 * locates them by slot number. The inflate and bind overloads without a component use the default
 * data binding component. The deprecated overloads pass the given component into the base-class
 * helpers that build the concrete binding.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.galsalor.lib_common.view.StrokeShadowTextView;
import com.netease.nim.yunduo.R;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding;

/**
 * Each field is assigned once in the constructor. All fields are views except four, which hold the
 * child bindings of included layouts.
 */
public abstract class VideoCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applySaveLl;

  @NonNull
  public final LinearLayout applySaveRightLl2;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final LinearLayout horizontalBottomFunctionLl;

  /**
   * This is a child binding, not a view. Its root sits inside horizontalBottomFunctionLl, and its
   * pending work runs during this binding's rebind.
   */
  @NonNull
  public final LayoutLiveHorizontalRightFunctionBinding horizontalFunction;

  /**
   * Child binding for the included item_empty layout, placed inside emptyLl.
   */
  @NonNull
  public final ItemEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutLiveGoods;

  /**
   * Child binding for the included pusher info layout, placed inside livePusherInfoLl.
   */
  @NonNull
  public final LayoutLivePusherInfoBinding layoutLivePusherInfo;

  @NonNull
  public final LinearLayout liveAnchorDesLl;

  @NonNull
  public final TextView liveAnchorDesText;

  @NonNull
  public final TextView liveAnchorNameText;

  @NonNull
  public final LinearLayout livePusherInfoLl;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView partNameText;

  @NonNull
  public final LinearLayout passwordNoticeLl;

  @NonNull
  public final LinearLayout relationSaveLl;

  /**
   * Child binding for the included right function layout, placed inside rightFunctionLl.
   */
  @NonNull
  public final LayoutLiveRightFunctionBinding rightFunction;

  @NonNull
  public final LinearLayout rightFunctionLl;

  @NonNull
  public final LinearLayout subtitleLl;

  @NonNull
  public final StrokeShadowTextView subtitleText;

  /**
   * Root view of the layout; the concrete class fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout videoScreen;

  @NonNull
  public final ImageView vipBgImg;

  @NonNull
  public final TextView vipClickNowTv;

  @NonNull
  public final TextView vipClickTv;

  @NonNull
  public final TextView vipDesTv;

  @NonNull
  public final LinearLayout vipInfoLl;

  @NonNull
  public final RelativeLayout vipLl;

  @NonNull
  public final TextView vipNoteTv;

  @NonNull
  public final TextView vipTimeTv;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete class passes 4,
   * one for each child binding. The parameters come in alphabetical order by name and are stored
   * one to one, so any caller must match that order exactly.
   */
  protected VideoCoverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout applySaveLl, LinearLayout applySaveRightLl2, Button btnBack, LinearLayout emptyLl,
      LinearLayout horizontalBottomFunctionLl, LayoutLiveHorizontalRightFunctionBinding horizontalFunction,
      ItemEmptyBinding includeEmpty, ImageView ivLogo, LinearLayout layoutLiveGoods,
      LayoutLivePusherInfoBinding layoutLivePusherInfo, LinearLayout liveAnchorDesLl, TextView liveAnchorDesText,
      TextView liveAnchorNameText, LinearLayout livePusherInfoLl, LinearLayout llBack, TextView partNameText,
      LinearLayout passwordNoticeLl, LinearLayout relationSaveLl, LayoutLiveRightFunctionBinding rightFunction,
      LinearLayout rightFunctionLl, LinearLayout subtitleLl, StrokeShadowTextView subtitleText,
      RelativeLayout videoScreen, ImageView vipBgImg, TextView vipClickNowTv, TextView vipClickTv,
      TextView vipDesTv, LinearLayout vipInfoLl, RelativeLayout vipLl, TextView vipNoteTv, TextView vipTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySaveLl = applySaveLl;
    this.applySaveRightLl2 = applySaveRightLl2;
    this.btnBack = btnBack;
    this.emptyLl = emptyLl;
    this.horizontalBottomFunctionLl = horizontalBottomFunctionLl;
    this.horizontalFunction = horizontalFunction;
    this.includeEmpty = includeEmpty;
    this.ivLogo = ivLogo;
    this.layoutLiveGoods = layoutLiveGoods;
    this.layoutLivePusherInfo = layoutLivePusherInfo;
    this.liveAnchorDesLl = liveAnchorDesLl;
    this.liveAnchorDesText = liveAnchorDesText;
    this.liveAnchorNameText = liveAnchorNameText;
    this.livePusherInfoLl = livePusherInfoLl;
    this.llBack = llBack;
    this.partNameText = partNameText;
    this.passwordNoticeLl = passwordNoticeLl;
    this.relationSaveLl = relationSaveLl;
    this.rightFunction = rightFunction;
    this.rightFunctionLl = rightFunctionLl;
    this.subtitleLl = subtitleLl;
    this.subtitleText = subtitleText;
    this.videoScreen = videoScreen;
    this.vipBgImg = vipBgImg;
    this.vipClickNowTv = vipClickNowTv;
    this.vipClickTv = vipClickTv;
    this.vipDesTv = vipDesTv;
    this.vipInfoLl = vipInfoLl;
    this.vipLl = vipLl;
    this.vipNoteTv = vipNoteTv;
    this.vipTimeTv = vipTimeTv;
  }

  /**
   * Uses the default component. With attachToRoot set to true, the inflated tree is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates video_cover_view and builds the binding for its root; the type
   * argument declares that binding as this class.
   */
  @NonNull
  @Deprecated
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCoverViewBinding>inflateInternal(inflater, R.layout.video_cover_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is neither attached nor given parent layout params.
   */
  @NonNull
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCoverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoCoverViewBinding>inflateInternal(inflater, R.layout.video_cover_view, null, false, component);
  }

  /**
   * Obtains the binding for a view tree already inflated from video_cover_view, without inflating
   * it again.
   */
  public static VideoCoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCoverViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and its result is cast to this type.
    return (VideoCoverViewBinding)bind(component, view, R.layout.video_cover_view);
  }
}
