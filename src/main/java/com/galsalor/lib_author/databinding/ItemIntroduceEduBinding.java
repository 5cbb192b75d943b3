/*
 * Holds the two TextViews of the item_introduce_edu layout and gives static ways to inflate that
 * layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_introduce_edu, and each bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the protected
 * constructor.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Views of item_introduce_edu.
 */
public abstract class ItemIntroduceEduBinding extends ViewDataBinding {
  @NonNull
  public final TextView eduTittleTittle;

  @NonNull
  public final TextView eudIntroduce;

  /**
   * Takes views already found in the inflated tree. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemIntroduceEduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eduTittleTittle, TextView eudIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eduTittleTittle = eduTittleTittle;
    this.eudIntroduce = eudIntroduce;
  }

  @NonNull
  public static ItemIntroduceEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated view.
    return ViewDataBinding.<ItemIntroduceEduBinding>inflateInternal(inflater, R.layout.item_introduce_edu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (root null, attachToRoot false), so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemIntroduceEduBinding>inflateInternal(inflater, R.layout.item_introduce_edu, null, false, component);
  }

  public static ItemIntroduceEduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceEduBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_introduce_edu layout.
    return (ItemIntroduceEduBinding)bind(component, view, R.layout.item_introduce_edu);
  }
}
