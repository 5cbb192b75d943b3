/*
 * Holds the image and three text views of the item_introduce_head layout and offers static
 * factories that either inflate that layout or wrap an existing view. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.item_introduce_head, and each bind
 * overload reaches ViewDataBinding.bind with that same id. Calls that omit a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views it found into the protected
 * constructor.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_introduce_head.
 */
public abstract class ItemIntroduceHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionNameText;

  @NonNull
  public final TextView tagsText;

  /**
   * The four views arrive in this order: headImg, nameText, positionNameText, tagsText. A subclass
   * must pass them in that same order.
   */
  protected ItemIntroduceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, TextView nameText, TextView positionNameText, TextView tagsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.nameText = nameText;
    this.positionNameText = positionNameText;
    this.tagsText = tagsText;
  }

  @NonNull
  public static ItemIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ItemIntroduceHeadBinding>inflateInternal(inflater, R.layout.item_introduce_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach, so the caller adds the view.
    return ViewDataBinding.<ItemIntroduceHeadBinding>inflateInternal(inflater, R.layout.item_introduce_head, null, false, component);
  }

  public static ItemIntroduceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_introduce_head layout.
    return (ItemIntroduceHeadBinding)bind(component, view, R.layout.item_introduce_head);
  }
}
