/*
 * Declares the data-binding base type for activity_video_editor_mvvm, which exposes four
 * LinearLayout views. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take it as
 * Object. Because the class is abstract, the object returned is the subclass the data-binding
 * library maps to this layout; ActivityVideoEditorMvvmBindingImpl is such a subclass and fills the
 * fields from its mapped view slots.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class ActivityVideoEditorMvvmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout functionRvLl;

  @NonNull
  public final LinearLayout functionTopLl;

  @NonNull
  public final LinearLayout operatingAreaLl;

  @NonNull
  public final LinearLayout videoLl2;

  /**
   * Subclasses pass in the resolved views. _localFieldCount tells the superclass how many observed
   * local fields to track, and ActivityVideoEditorMvvmBindingImpl passes 0.
   */
  protected ActivityVideoEditorMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout functionRvLl, LinearLayout functionTopLl, LinearLayout operatingAreaLl,
      LinearLayout videoLl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionRvLl = functionRvLl;
    this.functionTopLl = functionTopLl;
    this.operatingAreaLl = operatingAreaLl;
    this.videoLl2 = videoLl2;
  }

  @NonNull
  public static ActivityVideoEditorMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so the inflated view joins root only when it is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEditorMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_editor_mvvm and returns the binding the
    // library creates for it, typed here through the explicit type argument.
    return ViewDataBinding.<ActivityVideoEditorMvvmBinding>inflateInternal(inflater, R.layout.activity_video_editor_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditorMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEditorMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to anything.
    return ViewDataBinding.<ActivityVideoEditorMvvmBinding>inflateInternal(inflater, R.layout.activity_video_editor_mvvm, null, false, component);
  }

  @NonNull
  public static ActivityVideoEditorMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoEditorMvvmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding registered for this layout id on view, and the result is
    // cast to this base type.
    return (ActivityVideoEditorMvvmBinding)bind(component, view, R.layout.activity_video_editor_mvvm);
  }
}
