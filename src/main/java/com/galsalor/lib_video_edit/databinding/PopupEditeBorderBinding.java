/*
 * Declares the typed view fields and static factories for the popup_edite_border layout, which
 * holds two LinearLayouts, an EditText and a TextView. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.popup_edite_border, and bind wraps a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the four views and passes them to the protected constructor, which sets each
 * field once.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public abstract class PopupEditeBorderBinding extends ViewDataBinding {
  /**
   * editLl and popupLayout share the LinearLayout type, so only the constructor's parameter order
   * tells them apart.
   */
  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final EditText subtitleEdit;

  @NonNull
  public final TextView subtitleTv;

  /**
   * Parameters come in alphabetical field order. A subclass that swaps editLl and popupLayout
   * still compiles but wires the wrong views.
   */
  protected PopupEditeBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editLl, LinearLayout popupLayout, EditText subtitleEdit, TextView subtitleTv) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLl = editLl;
    this.popupLayout = popupLayout;
    this.subtitleEdit = subtitleEdit;
    this.subtitleTv = subtitleTv;
  }

  @NonNull
  public static PopupEditeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the popup is added to root. With root null it stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupEditeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil picks the binding class registered for this layout id, so the result is that
    // subclass.
    return ViewDataBinding.<PopupEditeBorderBinding>inflateInternal(inflater, R.layout.popup_edite_border, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditeBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the popup is returned unattached and without a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupEditeBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the one-argument overload above.
    return ViewDataBinding.<PopupEditeBorderBinding>inflateInternal(inflater, R.layout.popup_edite_border, null, false, component);
  }

  @NonNull
  public static PopupEditeBorderBinding bind(@NonNull View view) {
    // getDefaultComponent() is null unless a default component was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupEditeBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from popup_edite_border.
    return (PopupEditeBorderBinding)bind(component, view, R.layout.popup_edite_border);
  }
}
