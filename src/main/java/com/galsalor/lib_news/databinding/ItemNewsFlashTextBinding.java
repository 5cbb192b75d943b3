/*
 * Gives typed access to the three TextViews of the item_news_flash_text layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil's default component and
 * passes it to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_news_flash_text. A subclass finds the
 * views and hands them to the protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Views of item_news_flash_text.
 */
public abstract class ItemNewsFlashTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewsFlash1;

  @NonNull
  public final TextView tvNewsFlash2;

  @NonNull
  public final TextView tvNewsFlash3;

  /**
   * Receives views the subclass has already found in the inflated tree. The fields are final, so
   * each reference is set once here and stays fixed for the life of the binding.
   */
  protected ItemNewsFlashTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNewsFlash1, TextView tvNewsFlash2, TextView tvNewsFlash3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsFlash1 = tvNewsFlash1;
    this.tvNewsFlash2 = tvNewsFlash2;
    this.tvNewsFlash3 = tvNewsFlash3;
  }

  @NonNull
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_news_flash_text into root, attaches it only when
    // attachToRoot is true, and returns the binding that the data binding library links to that
    // layout.
    return ViewDataBinding.<ItemNewsFlashTextBinding>inflateInternal(inflater, R.layout.item_news_flash_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFlashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout without parent layout params and leaves it
    // detached for the caller to add.
    return ViewDataBinding.<ItemNewsFlashTextBinding>inflateInternal(inflater, R.layout.item_news_flash_text, null, false, component);
  }

  public static ItemNewsFlashTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFlashTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an item_news_flash_text
    // layout.
    return (ItemNewsFlashTextBinding)bind(component, view, R.layout.item_news_flash_text);
  }
}
