/*
 * Declares the typed view fields and static factories for the popup_bg_my_color layout. It covers
 * twelve views, among them a ColorBarView, a RecyclerView, an IndicatorSeekBar and four EditText
 * fields. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.popup_bg_my_color, and bind wraps a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass such as
 * PopupBgMyColorBindingImpl finds the views and passes them to the protected constructor, where
 * each field is set once.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;
import com.frank.ffmpeg.view.ColorBarView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class PopupBgMyColorBinding extends ViewDataBinding {
  @NonNull
  public final ColorBarView cbvColorPick;

  @NonNull
  public final LinearLayout colorLl;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final LinearLayout indicatorSeekBarLl;

  @NonNull
  public final ImageView markImg;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView seekBarEndTv;

  /**
   * value, valueB, valueG and valueR share the EditText type, so only the constructor's parameter
   * order keeps them apart.
   */
  @NonNull
  public final EditText value;

  @NonNull
  public final EditText valueB;

  @NonNull
  public final EditText valueG;

  @NonNull
  public final EditText valueR;

  /**
   * Parameters come in alphabetical field order. Three LinearLayouts and four EditTexts share
   * types, so a swapped argument in a subclass still compiles but wires the wrong view.
   */
  protected PopupBgMyColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorBarView cbvColorPick, LinearLayout colorLl, IndicatorSeekBar indicatorSeekBar,
      LinearLayout indicatorSeekBarLl, ImageView markImg, LinearLayout popupLayout,
      RecyclerView rv, TextView seekBarEndTv, EditText value, EditText valueB,
      EditText valueG, EditText valueR) {
    // A subclass passing 0 here means the parent tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbvColorPick = cbvColorPick;
    this.colorLl = colorLl;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorSeekBarLl = indicatorSeekBarLl;
    this.markImg = markImg;
    this.popupLayout = popupLayout;
    this.rv = rv;
    this.seekBarEndTv = seekBarEndTv;
    this.value = value;
    this.valueB = valueB;
    this.valueG = valueG;
    this.valueR = valueR;
  }

  @NonNull
  public static PopupBgMyColorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupBgMyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil chooses the binding class registered for this layout id, so the result is
    // that subclass.
    return ViewDataBinding.<PopupBgMyColorBinding>inflateInternal(inflater, R.layout.popup_bg_my_color, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBgMyColorBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupBgMyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match the one-argument overload above.
    return ViewDataBinding.<PopupBgMyColorBinding>inflateInternal(inflater, R.layout.popup_bg_my_color, null, false, component);
  }

  @NonNull
  public static PopupBgMyColorBinding bind(@NonNull View view) {
    // getDefaultComponent() is null unless a default component was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupBgMyColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from popup_bg_my_color.
    return (PopupBgMyColorBinding)bind(component, view, R.layout.popup_bg_my_color);
  }
}
