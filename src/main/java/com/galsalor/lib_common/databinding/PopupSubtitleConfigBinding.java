/*
 * Exposes twelve views of the popup_subtitle_config layout as typed final fields, including the
 * custom CycleWheelView and StrokeShadowTextView. Static inflate and bind overloads are its entry
 * points. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated siblings, which give the layout id to the ViewDataBinding base. That base
 * creates the concrete binding, whose constructor fills every field through the protected
 * constructor here, so the fields are set once and never change.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.view.StrokeShadowTextView;
import com.galsalor.lib_common.view.live.CycleWheelView;

public abstract class PopupSubtitleConfigBinding extends ViewDataBinding {
  @NonNull
  public final CycleWheelView cycleWheelView;

  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final TextView formTitleText;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView noOkTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final StrokeShadowTextView subtitleText;

  @NonNull
  public final LinearLayout twoLl;

  @NonNull
  public final TextView twoTv;

  /**
   * Seven of these parameters are plain TextViews, and twoLl and popupLayout are both
   * LinearLayouts. The subclass passes its casts in exactly this order, and a swap between
   * same-typed views would compile silently while pointing a field at the wrong view.
   */
  protected PopupSubtitleConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CycleWheelView cycleWheelView, ImageView formCloseImg, TextView formTitleText,
      TextView leftTv, TextView noOkTv, TextView noTv, TextView oneTv, LinearLayout popupLayout,
      TextView rightTv, StrokeShadowTextView subtitleText, LinearLayout twoLl, TextView twoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleWheelView = cycleWheelView;
    this.formCloseImg = formCloseImg;
    this.formTitleText = formTitleText;
    this.leftTv = leftTv;
    this.noOkTv = noOkTv;
    this.noTv = noTv;
    this.oneTv = oneTv;
    this.popupLayout = popupLayout;
    this.rightTv = rightTv;
    this.subtitleText = subtitleText;
    this.twoLl = twoLl;
    this.twoTv = twoTv;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; true adds it to root right away.
   */
  @NonNull
  public static PopupSubtitleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSubtitleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSubtitleConfigBinding>inflateInternal(inflater, R.layout.popup_subtitle_config, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static PopupSubtitleConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSubtitleConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSubtitleConfigBinding>inflateInternal(inflater, R.layout.popup_subtitle_config, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_subtitle_config instead of inflating a new tree; the
   * cast in the sibling relies on the view coming from that layout.
   */
  public static PopupSubtitleConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSubtitleConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSubtitleConfigBinding)bind(component, view, R.layout.popup_subtitle_config);
  }
}
