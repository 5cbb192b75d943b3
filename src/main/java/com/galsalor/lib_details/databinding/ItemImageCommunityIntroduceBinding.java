/*
 * Holds typed fields for the nine named views of layout item_image_community_introduce: two
 * LinearLayouts, llExternal and llDetails, and seven TextViews. The TextViews form two groups, a
 * tvTitle, tvContent and tvTime set and a detailsTitle, detailsContent, detailsAuthor and
 * detailsTime set. It also offers static factories to inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload
 * resolves the binding of an existing view. Calls without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views in
 * alphabetical field order, which the subclass must match when casting its mapped slots.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_image_community_introduce.
 */
public abstract class ItemImageCommunityIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsAuthor;

  @NonNull
  public final TextView detailsContent;

  @NonNull
  public final TextView detailsTime;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llExternal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order, not layout order; a caller that swaps two TextViews
   * would compile and silently fill the wrong fields.
   */
  protected ItemImageCommunityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsAuthor, TextView detailsContent, TextView detailsTime, TextView detailsTitle,
      LinearLayout llDetails, LinearLayout llExternal, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAuthor = detailsAuthor;
    this.detailsContent = detailsContent;
    this.detailsTime = detailsTime;
    this.detailsTitle = detailsTitle;
    this.llDetails = llDetails;
    this.llExternal = llExternal;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemImageCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: with a parent and false, the parent only resolves
    // layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but the three-argument overload routes through it.
    return ViewDataBinding.<ItemImageCommunityIntroduceBinding>inflateInternal(inflater, R.layout.item_image_community_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageCommunityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemImageCommunityIntroduceBinding>inflateInternal(inflater, R.layout.item_image_community_introduce, null, false, component);
  }

  public static ItemImageCommunityIntroduceBinding bind(@NonNull View view) {
    // Expects a view inflated from item_image_community_introduce; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageCommunityIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (ItemImageCommunityIntroduceBinding)bind(component, view, R.layout.item_image_community_introduce);
  }
}
