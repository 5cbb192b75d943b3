/*
 * Gives typed, non-null references to the views of the activity_voice_list layout, so callers can
 * reach them without looking them up by id. The inflate overloads build the layout, and the bind
 * overloads wrap a view that is already inflated. Both go through ViewDataBinding with
 * R.layout.activity_voice_list, which returns the concrete subclass that fills these fields.
 * Overloads without a component argument pass DataBindingUtil's default component to the four- or
 * two-argument forms. All fields are final and are set once, in the constructor.
 */
package com.netease.nim.yunduo.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVoiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgHeadLeft;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlNext;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final ClearEditText searchKey;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHeadCenter;

  /**
   * Subclasses must pass each view in this exact parameter order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, ImageView imgHeadLeft, LinearLayout llTab, SmartRefreshLayout refreshLayout,
      LinearLayout rlNext, LinearLayout rlSearch, RelativeLayout root, RecyclerView rvVoice,
      ClearEditText searchKey, RelativeLayout titleBar, TextView tvHeadCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgHeadLeft = imgHeadLeft;
    this.llTab = llTab;
    this.refreshLayout = refreshLayout;
    this.rlNext = rlNext;
    this.rlSearch = rlSearch;
    this.root = root;
    this.rvVoice = rvVoice;
    this.searchKey = searchKey;
    this.titleBar = titleBar;
    this.tvHeadCenter = tvHeadCenter;
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to that layout id. With a null root, no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityVoiceListBinding>inflateInternal(inflater, R.layout.activity_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityVoiceListBinding>inflateInternal(inflater, R.layout.activity_voice_list, null, false, component);
  }

  public static ActivityVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_voice_list layout, because the
    // layout id decides which binding class is built.
    return (ActivityVoiceListBinding)bind(component, view, R.layout.activity_voice_list);
  }
}
