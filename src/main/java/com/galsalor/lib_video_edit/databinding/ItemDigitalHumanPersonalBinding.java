/*
 * Declares typed fields for the six views of item_digital_human_personal, plus static factories
 * that inflate that layout or wrap a view already inflated from it. The inflate overloads reach
 * inflateInternal with this layout id, and the bind overloads reach the base class's bind.
 * Overloads without a component pass DataBindingUtil's default component. The constructor takes
 * the views from a subclass and assigns each final field once.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_digital_human_personal.
 */
public abstract class ItemDigitalHumanPersonalBinding extends ViewDataBinding {
  /**
   * The type is plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View delete;

  /**
   * This field holds an EditText, so callers can read and change its text through it.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView statusText;

  /**
   * This is also a plain View, whatever widget the layout uses for it.
   */
  @NonNull
  public final View viewDetail;

  /**
   * A subclass supplies the views in parameter order. _localFieldCount goes to the base class as
   * the number of observable fields the subclass watches.
   */
  protected ItemDigitalHumanPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View delete, EditText edit, TextView name, ImageView select, TextView statusText,
      View viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.name = name;
    this.select = select;
    this.statusText = statusText;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static ItemDigitalHumanPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalHumanPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<ItemDigitalHumanPersonalBinding>inflateInternal(inflater, R.layout.item_digital_human_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDigitalHumanPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalHumanPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stays detached.
    return ViewDataBinding.<ItemDigitalHumanPersonalBinding>inflateInternal(inflater, R.layout.item_digital_human_personal, null, false, component);
  }

  public static ItemDigitalHumanPersonalBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDigitalHumanPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // This gets the binding for this layout id from the base class and casts it.
    return (ItemDigitalHumanPersonalBinding)bind(component, view, R.layout.item_digital_human_personal);
  }
}
