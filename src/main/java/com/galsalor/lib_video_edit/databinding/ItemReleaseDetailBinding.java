/*
 * Holds typed references to the views of the item_release_detail layout: a LinearLayout, a
 * RecyclerView and four TextViews. It also provides static factories that inflate or attach the
 * holder. The overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads. Those pass R.layout.item_release_detail to ViewDataBinding,
 * which does the inflating or binding and builds the concrete subclass. Each field is final and
 * assigned once in the constructor.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_release_detail.
 */
public abstract class ItemReleaseDetailBinding extends ViewDataBinding {
  /**
   * A LinearLayout inside the item, separate from the root that the subclass keeps for itself.
   */
  @NonNull
  public final LinearLayout buttonLl;

  /**
   * This RecyclerView needs its own adapter and layout manager set by the caller; the binding sets
   * neither.
   */
  @NonNull
  public final RecyclerView buttonRv;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView verify;

  /**
   * The views arrive in alphabetical field order, not layout order, so subclasses must cast each
   * one into the matching position.
   */
  protected ItemReleaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLl, RecyclerView buttonRv, TextView channel, TextView des,
      TextView nickName, TextView verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLl = buttonLl;
    this.buttonRv = buttonRv;
    this.channel = channel;
    this.des = des;
    this.nickName = nickName;
    this.verify = verify;
  }

  @NonNull
  public static ItemReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemReleaseDetailBinding>inflateInternal(inflater, R.layout.item_release_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the overload below for what that drops.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not applied, so an adapter would
    // normally call the overload that takes the parent.
    return ViewDataBinding.<ItemReleaseDetailBinding>inflateInternal(inflater, R.layout.item_release_detail, null, false, component);
  }

  public static ItemReleaseDetailBinding bind(@NonNull View view) {
    // For a view already inflated from item_release_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base call building a binding for this layout id.
    return (ItemReleaseDetailBinding)bind(component, view, R.layout.item_release_detail);
  }
}
