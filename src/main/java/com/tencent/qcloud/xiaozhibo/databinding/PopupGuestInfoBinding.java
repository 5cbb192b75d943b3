/*
 * Holds typed references to the six views of popup_guest_info and offers static ways to inflate
 * that layout or bind to a tree already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin,
 * which passes R.layout.popup_guest_info to ViewDataBinding. The returned object is a concrete
 * subclass that supplies the views through the protected constructor.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Views of popup_guest_info.
 */
public abstract class PopupGuestInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView guestIntroduceText;

  @NonNull
  public final ImageView guestIvHeadIcon;

  @NonNull
  public final TextView guestJyText;

  @NonNull
  public final TextView guestLhText;

  @NonNull
  public final TextView guestNameText;

  @NonNull
  public final TextView guestQxText;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding as the
   * count of observed fields.
   */
  protected PopupGuestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guestIntroduceText, ImageView guestIvHeadIcon, TextView guestJyText,
      TextView guestLhText, TextView guestNameText, TextView guestQxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestIntroduceText = guestIntroduceText;
    this.guestIvHeadIcon = guestIvHeadIcon;
    this.guestJyText = guestJyText;
    this.guestLhText = guestLhText;
    this.guestNameText = guestNameText;
    this.guestQxText = guestQxText;
  }

  @NonNull
  public static PopupGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects the binding class, so the cast holds only for popup_guest_info.
    return ViewDataBinding.<PopupGuestInfoBinding>inflateInternal(inflater, R.layout.popup_guest_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no parent layout parameters until it is attached.
    return ViewDataBinding.<PopupGuestInfoBinding>inflateInternal(inflater, R.layout.popup_guest_info, null, false, component);
  }

  public static PopupGuestInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGuestInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a popup_guest_info tree for this lookup to yield this binding
    // type.
    return (PopupGuestInfoBinding)bind(component, view, R.layout.popup_guest_info);
  }
}
