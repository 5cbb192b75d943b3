/*
 * Gives typed access to a LinearLayout and a TextView from the item_video_sub_lang layout, plus
 * static factories. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated through
 * ViewDataBinding.bind. Both return the concrete subclass that fills itemLl and tvTitle. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_sub_lang.
 */
public abstract class ItemVideoSubLangBinding extends ViewDataBinding {
  /**
   * Final, non-null view references, each assigned only by the constructor.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, itemLl then tvTitle. Subclasses must keep that
   * order.
   */
  protected ItemVideoSubLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVideoSubLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root lends only its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoSubLangBinding>inflateInternal(inflater, R.layout.item_video_sub_lang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoSubLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree lacking parent layout parameters.
    return ViewDataBinding.<ItemVideoSubLangBinding>inflateInternal(inflater, R.layout.item_video_sub_lang, null, false, component);
  }

  public static ItemVideoSubLangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSubLangBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the mapper constructs. The cast narrows it to this type.
    return (ItemVideoSubLangBinding)bind(component, view, R.layout.item_video_sub_lang);
  }
}
