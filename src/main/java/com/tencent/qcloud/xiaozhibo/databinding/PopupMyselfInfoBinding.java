/*
 * Holds the two text views of popup_myself_info and offers static ways to inflate the layout or
 * bind to a tree already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which passes
 * R.layout.popup_myself_info to ViewDataBinding and gets back the concrete subclass.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * Views of popup_myself_info.
 */
public abstract class PopupMyselfInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView myselfIntroduceText;

  @NonNull
  public final TextView myselfNameText;

  /**
   * Both views are stored once in final fields; _localFieldCount is passed up as the number of
   * observed fields.
   */
  protected PopupMyselfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myselfIntroduceText, TextView myselfNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myselfIntroduceText = myselfIntroduceText;
    this.myselfNameText = myselfNameText;
  }

  @NonNull
  public static PopupMyselfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMyselfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast fits only popup_myself_info.
    return ViewDataBinding.<PopupMyselfInfoBinding>inflateInternal(inflater, R.layout.popup_myself_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMyselfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMyselfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root has no parent layout parameters until it is added to a parent.
    return ViewDataBinding.<PopupMyselfInfoBinding>inflateInternal(inflater, R.layout.popup_myself_info, null, false, component);
  }

  public static PopupMyselfInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMyselfInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a popup_myself_info tree.
    return (PopupMyselfInfoBinding)bind(component, view, R.layout.popup_myself_info);
  }
}
