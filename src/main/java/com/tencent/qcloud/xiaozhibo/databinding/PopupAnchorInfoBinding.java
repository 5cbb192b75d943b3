/*
 * Holds typed references to the nine views of popup_anchor_info and offers static entry points
 * that either inflate that layout or attach to a view tree already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and passes it to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which returns a concrete
 * subclass. The subclass fills the final view fields through the protected constructor.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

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

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Views of popup_anchor_info.
 */
public abstract class PopupAnchorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorAttentionImg;

  @NonNull
  public final TextView anchorIntroduceText;

  @NonNull
  public final ImageView anchorIvHeadIcon;

  @NonNull
  public final TextView anchorMoreText;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final TextView anchorTvMemberCounts;

  @NonNull
  public final LinearLayout llAnchorAttention;

  @NonNull
  public final RelativeLayout rlAnchorAttention;

  @NonNull
  public final TextView tvFollow;

  /**
   * Each view arrives already found in the inflated tree and is stored once. _localFieldCount goes
   * to ViewDataBinding as the number of observed fields.
   */
  protected PopupAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorAttentionImg, TextView anchorIntroduceText, ImageView anchorIvHeadIcon,
      TextView anchorMoreText, TextView anchorNameText, TextView anchorTvMemberCounts,
      LinearLayout llAnchorAttention, RelativeLayout rlAnchorAttention, TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAttentionImg = anchorAttentionImg;
    this.anchorIntroduceText = anchorIntroduceText;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorMoreText = anchorMoreText;
    this.anchorNameText = anchorNameText;
    this.anchorTvMemberCounts = anchorTvMemberCounts;
    this.llAnchorAttention = llAnchorAttention;
    this.rlAnchorAttention = rlAnchorAttention;
    this.tvFollow = tvFollow;
  }

  @NonNull
  public static PopupAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, which is the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class ViewDataBinding creates. The cast to
    // PopupAnchorInfoBinding holds only for popup_anchor_info.
    return ViewDataBinding.<PopupAnchorInfoBinding>inflateInternal(inflater, R.layout.popup_anchor_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<PopupAnchorInfoBinding>inflateInternal(inflater, R.layout.popup_anchor_info, null, false, component);
  }

  public static PopupAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for popup_anchor_info on an existing view. The view should be the root
    // of a tree inflated from that layout.
    return (PopupAnchorInfoBinding)bind(component, view, R.layout.popup_anchor_info);
  }
}
