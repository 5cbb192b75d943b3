/*
 * Declares the binding type for item_refer_comments_more and exposes its tv_more_replies TextView
 * as a final field, set once in the constructor. Static inflate overloads create the layout and
 * bind it, and bind overloads wrap a view that already exists. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those take the component as an
 * Object and call the ViewDataBinding helpers for this layout id.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Views of item_refer_comments_more.
 */
public abstract class ItemReferCommentsMoreBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the views that mapBindings collected.
   */
  @NonNull
  public final TextView tvMoreReplies;

  protected ItemReferCommentsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoreReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order matters: super must run first, and then this field is set before any caller can
    // see the binding.
    this.tvMoreReplies = tvMoreReplies;
  }

  @NonNull
  public static ItemReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ItemReferCommentsMoreBinding>inflateInternal(inflater, R.layout.item_refer_comments_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferCommentsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReferCommentsMoreBinding>inflateInternal(inflater, R.layout.item_refer_comments_more, null, false, component);
  }

  public static ItemReferCommentsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReferCommentsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind building the binding registered for
    // R.layout.item_refer_comments_more.
    return (ItemReferCommentsMoreBinding)bind(component, view, R.layout.item_refer_comments_more);
  }
}
