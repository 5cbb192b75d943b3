/*
 * Offers static factories that inflate or attach the item_paper_directory_divider layout, without
 * exposing any child view as a field. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * with item_paper_directory_divider. The bind overloads wrap a view already inflated from that
 * layout.
 */
package com.galsalor.lib_exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.R;

/**
 * Views of item_paper_directory_divider.
 */
public abstract class ItemPaperDirectoryDividerBinding extends ViewDataBinding {
  /**
   * Takes no views, because none are exposed as fields.
   */
  protected ItemPaperDirectoryDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPaperDirectoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperDirectoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and keeps no child.
    return ViewDataBinding.<ItemPaperDirectoryDividerBinding>inflateInternal(inflater, R.layout.item_paper_directory_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaperDirectoryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaperDirectoryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root without parent layout parameters.
    return ViewDataBinding.<ItemPaperDirectoryDividerBinding>inflateInternal(inflater, R.layout.item_paper_directory_divider, null, false, component);
  }

  public static ItemPaperDirectoryDividerBinding bind(@NonNull View view) {
    // Uses the default component through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperDirectoryDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; the cast relies on it being this class.
    return (ItemPaperDirectoryDividerBinding)bind(component, view, R.layout.item_paper_directory_divider);
  }
}
