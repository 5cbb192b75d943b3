/*
 * Wraps the item_video_pay_tag layout, which has one named view, a TextView, and provides static
 * factories to inflate the layout or bind an existing view. Each factory hands
 * R.layout.item_video_pay_tag to a ViewDataBinding helper, and the library returns the concrete
 * subclass.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_video_pay_tag.
 */
public abstract class ItemVideoPayTagBinding extends ViewDataBinding {
  /**
   * The only named view in the layout; it is final and non-null once constructed.
   */
  @NonNull
  public final TextView videoTagTx;

  /**
   * Receives the TextView from the subclass and stores it after the base constructor records the
   * root.
   */
  protected ItemVideoPayTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView videoTagTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoTagTx = videoTagTx;
  }

  @NonNull
  public static ItemVideoPayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component through DataBindingUtil so callers skip the deprecated explicit form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPayTagBinding>inflateInternal(inflater, R.layout.item_video_pay_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPayTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoPayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and its root layout params
    // unresolved, until the caller adds it.
    return ViewDataBinding.<ItemVideoPayTagBinding>inflateInternal(inflater, R.layout.item_video_pay_tag, null, false, component);
  }

  public static ItemVideoPayTagBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_video_pay_tag rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPayTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only because the library maps this layout to a subclass of this type.
    return (ItemVideoPayTagBinding)bind(component, view, R.layout.item_video_pay_tag);
  }
}
