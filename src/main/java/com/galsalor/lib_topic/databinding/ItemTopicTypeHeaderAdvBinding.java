/*
 * Exposes an ImageView and a TextView from item_topic_type_header_adv. It also provides static
 * factories that inflate that layout or attach to a view already made from it. Each factory passes
 * R.layout.item_topic_type_header_adv to ViewDataBinding, and the library builds the concrete
 * subclass, which hands the icon and the text view to the protected constructor in that order. The
 * short overloads just add DataBindingUtil's default component before delegating.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Views of item_topic_type_header_adv.
 */
public abstract class ItemTopicTypeHeaderAdvBinding extends ViewDataBinding {
  /**
   * Final and non-null, filled from the mapped view tree before the binding is returned.
   */
  @NonNull
  public final ImageView advIcon;

  @NonNull
  public final TextView tvAdvShowtag;

  protected ItemTopicTypeHeaderAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advIcon, TextView tvAdvShowtag) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor takes the icon first and the text view second. Subclasses must keep that
    // order.
    this.advIcon = advIcon;
    this.tvAdvShowtag = tvAdvShowtag;
  }

  @NonNull
  public static ItemTopicTypeHeaderAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true the view is added to root, and with false
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeHeaderAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicTypeHeaderAdvBinding>inflateInternal(inflater, R.layout.item_topic_type_header_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTypeHeaderAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeHeaderAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemTopicTypeHeaderAdvBinding>inflateInternal(inflater, R.layout.item_topic_type_header_adv, null, false, component);
  }

  public static ItemTopicTypeHeaderAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTypeHeaderAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_topic_type_header_adv for the lookup to return this binding
    // type.
    return (ItemTopicTypeHeaderAdvBinding)bind(component, view, R.layout.item_topic_type_header_adv);
  }
}
