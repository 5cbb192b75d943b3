/*
 * Exposes thirteen views of item_action_vote_awards_show: two RecyclerViews, five TextViews, two
 * ImageViews, two LinearLayouts, a RelativeLayout and a CardView. The subclass locates each view
 * by id and passes them all, in the constructor's fixed parameter order, to be stored in final
 * public fields. Every static inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout id, and bind wraps a view inflated earlier. Each uses DataBindingUtil's default
 * component when none is given.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_action.R;

/**
 * Views of item_action_vote_awards_show.
 */
public abstract class ItemActionVoteAwardsShowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomRv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView contestantTv;

  @NonNull
  public final CardView headCv;

  @NonNull
  public final RecyclerView headRv;

  @NonNull
  public final LinearLayout praiseLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final LinearLayout showNumberLl;

  @NonNull
  public final RelativeLayout showRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView videoImg;

  /**
   * Parameters are ordered alphabetically by field name, not by the slot numbers the subclass
   * uses. For example, bottomRv comes first though it sits in slot 11, so a new view must be added
   * in the same position here and in the subclass call.
   */
  protected ItemActionVoteAwardsShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomRv, TextView checkTv, TextView companyTv, TextView contestantTv,
      CardView headCv, RecyclerView headRv, LinearLayout praiseLl, TextView scoreTv,
      ImageView showImg, LinearLayout showNumberLl, RelativeLayout showRl, TextView titleTv,
      ImageView videoImg) {
    // Only the component, root and field count go up to the base class, and the views are kept
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRv = bottomRv;
    this.checkTv = checkTv;
    this.companyTv = companyTv;
    this.contestantTv = contestantTv;
    this.headCv = headCv;
    this.headRv = headRv;
    this.praiseLl = praiseLl;
    this.scoreTv = scoreTv;
    this.showImg = showImg;
    this.showNumberLl = showNumberLl;
    this.showRl = showRl;
    this.titleTv = titleTv;
    this.videoImg = videoImg;
  }

  @NonNull
  public static ItemActionVoteAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionVoteAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionVoteAwardsShowBinding>inflateInternal(inflater, R.layout.item_action_vote_awards_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionVoteAwardsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from the item root's attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionVoteAwardsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionVoteAwardsShowBinding>inflateInternal(inflater, R.layout.item_action_vote_awards_show, null, false, component);
  }

  public static ItemActionVoteAwardsShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionVoteAwardsShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up by this layout id.
    return (ItemActionVoteAwardsShowBinding)bind(component, view, R.layout.item_action_vote_awards_show);
  }
}
