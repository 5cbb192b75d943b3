/*
 * Holds typed references to the views of the mine_layout_header layout and provides static ways to
 * get one. The views include a banner, the account and setting buttons, the avatar and name, the
 * like, collect and browse counters, the member row and the recommendation list. The inflate
 * overloads build a new view tree from the layout id through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a tree already inflated from that layout. Every field is final and is set
 * once in the constructor, so callers read views straight from the returned object without calling
 * findViewById.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.netease.nim.yunduo.R;

/**
 * 我的页面头部
 */
public abstract class MineLayoutHeaderBinding extends ViewDataBinding {
  /**
   * CycleViewPager comes from the lib_common banner package, not from the platform, so its paging
   * API is whatever that class defines.
   */
  @NonNull
  public final CycleViewPager banner;

  @NonNull
  public final Button bindOldAccount;

  @NonNull
  public final TextView browserCount;

  @NonNull
  public final LinearLayout browserCountLayout;

  @NonNull
  public final RelativeLayout buttonContainer1;

  @NonNull
  public final Button certificationBtn;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final LinearLayout collectCountContainer;

  @NonNull
  public final FrameLayout headFra;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout headImageLayout;

  @NonNull
  public final Button homeAccount;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likeCountContainer;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout mineFunctionLl;

  @NonNull
  public final LinearLayout myFunctionLl;

  /**
   * placeholder1 and placeholder2 are typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final TextView realName;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final RecyclerView recommendProductRecycler;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final Button tvUnderstandMember;

  @NonNull
  public final Button viewAccount;

  @NonNull
  public final Button workAccount;

  @NonNull
  public final LinearLayout workAccountContainer;

  @NonNull
  public final Button workLog;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * follow the alphabetical order of the field names, not the order of the views in the layout, so
   * a subclass must pass them in exactly this sequence.
   */
  protected MineLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleViewPager banner, Button bindOldAccount, TextView browserCount,
      LinearLayout browserCountLayout, RelativeLayout buttonContainer1, Button certificationBtn,
      TextView collectCount, LinearLayout collectCountContainer, FrameLayout headFra,
      ImageView headImage, LinearLayout headImageLayout, Button homeAccount, ImageView ivHeaderBg,
      ImageView ivMessage, ImageView ivVip, TextView likeCount, LinearLayout likeCountContainer,
      LinearLayout llMessage, LinearLayout mineFunctionLl, LinearLayout myFunctionLl,
      View placeholder1, View placeholder2, TextView realName, LinearLayout recommendLl,
      RecyclerView recommendProductRecycler, Button settingBtn, LinearLayout settingLl,
      TextView tvMember, TextView tvRecommendTip, Button tvUnderstandMember, Button viewAccount,
      Button workAccount, LinearLayout workAccountContainer, Button workLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bindOldAccount = bindOldAccount;
    this.browserCount = browserCount;
    this.browserCountLayout = browserCountLayout;
    this.buttonContainer1 = buttonContainer1;
    this.certificationBtn = certificationBtn;
    this.collectCount = collectCount;
    this.collectCountContainer = collectCountContainer;
    this.headFra = headFra;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.homeAccount = homeAccount;
    this.ivHeaderBg = ivHeaderBg;
    this.ivMessage = ivMessage;
    this.ivVip = ivVip;
    this.likeCount = likeCount;
    this.likeCountContainer = likeCountContainer;
    this.llMessage = llMessage;
    this.mineFunctionLl = mineFunctionLl;
    this.myFunctionLl = myFunctionLl;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.realName = realName;
    this.recommendLl = recommendLl;
    this.recommendProductRecycler = recommendProductRecycler;
    this.settingBtn = settingBtn;
    this.settingLl = settingLl;
    this.tvMember = tvMember;
    this.tvRecommendTip = tvRecommendTip;
    this.tvUnderstandMember = tvUnderstandMember;
    this.viewAccount = viewAccount;
    this.workAccount = workAccount;
    this.workAccountContainer = workAccountContainer;
    this.workLog = workLog;
  }

  @NonNull
  public static MineLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_layout_header. When attachToRoot is false, root only
    // supplies layout params, and the returned getRoot() is not yet added to it.
    return (MineLayoutHeaderBinding)ViewDataBinding.<MineLayoutHeaderBinding>inflateInternal(inflater, R.layout.mine_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the header is inflated detached and without parent layout params;
    // the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineLayoutHeaderBinding)ViewDataBinding.<MineLayoutHeaderBinding>inflateInternal(inflater, R.layout.mine_layout_header, null, false, component);
  }

  public static MineLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout's id so the library picks the
    // binding class registered for it; the cast narrows the result to this type.
    return (MineLayoutHeaderBinding)bind(component, view, R.layout.mine_layout_header);
  }
}
