/*
 * Data-binding base for the item_topic_type_header layout. It exposes the layout's cover image,
 * the cover's container and two text views as fields, and offers static inflate and bind
 * factories. The non-deprecated overloads pass DataBindingUtil's default component on to their
 * deprecated counterparts. Those call ViewDataBinding's inflateInternal or bind with this layout's
 * id. The concrete subclass they return fills the fields through the protected constructor.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Base type for item_topic_type_header, holding its views. Every field is final and set once by the constructor.
 */
public abstract class ItemTopicTypeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.RelativeLayout rlCover;

  @NonNull
  public final android.widget.TextView tvTheme;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order is what the Impl passes. _localFieldCount is how many observed fields the
   * subclass tracks (one per include).
   */
  protected ItemTopicTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivCover
      , android.widget.RelativeLayout rlCover
      , android.widget.TextView tvTheme
      , android.widget.TextView tvTitle) {
    // Java requires the superclass to be set up first; the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that supply no component get the app-wide default one, the same as if they had
    // called the deprecated overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives the inflated layout its layout params, and it is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemTopicTypeHeaderBinding>inflateInternal(inflater, R.layout.item_topic_type_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ItemTopicTypeHeaderBinding>inflateInternal(inflater, R.layout.item_topic_type_header, null, false, component);
  }

  public static ItemTopicTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTypeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind creates the binding for a view already inflated from this layout id; the
    // cast narrows its general result to this type.
    return (ItemTopicTypeHeaderBinding)bind(component, view, R.layout.item_topic_type_header);
  }
}
