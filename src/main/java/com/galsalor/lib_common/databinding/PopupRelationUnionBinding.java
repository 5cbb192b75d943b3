/*
 * Holds final references to the nine id'd views of popup_relation_union. These include a
 * SmartRefreshLayout, a RecyclerView, several TextViews, an ImageView and two LinearLayouts. It
 * also provides static factories that inflate the layout or bind an existing tree of it. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_relation_union.
 * PopupRelationUnionBindingImpl passes in the views it found.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.galsalor.lib_common.R;

/**
 * Views of popup_relation_union.
 */
public abstract class PopupRelationUnionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formCloseImg;

  @NonNull
  public final LinearLayout popupLayout;

  /**
   * The SmartRefreshLayout type comes from the com.scwang.smartrefresh library, so that library
   * must be on the classpath for the layout and this field.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView unionRv;

  @NonNull
  public final TextView vipClickNowTv;

  @NonNull
  public final TextView vipDesText;

  @NonNull
  public final LinearLayout vipLl;

  @NonNull
  public final TextView vipNoteText;

  /**
   * Nine views in field-name order, from formCloseImg to vipNoteText. Four are TextViews and two
   * are LinearLayouts, so an argument swap among them compiles and silently binds the wrong view
   * to a field.
   */
  protected PopupRelationUnionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView formCloseImg, LinearLayout popupLayout, SmartRefreshLayout srlLayout, TextView titleText, RecyclerView unionRv, TextView vipClickNowTv, TextView vipDesText, LinearLayout vipLl, TextView vipNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.popupLayout = popupLayout;
    this.srlLayout = srlLayout;
    this.titleText = titleText;
    this.unionRv = unionRv;
    this.vipClickNowTv = vipClickNowTv;
    this.vipDesText = vipDesText;
    this.vipLl = vipLl;
    this.vipNoteText = vipNoteText;
  }

  @NonNull
  public static PopupRelationUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With false, root only gives layout params and the caller adds the returned root. With true,
    // the tree is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRelationUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRelationUnionBinding>inflateInternal(inflater, R.layout.popup_relation_union, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRelationUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRelationUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attach keep the inflated tree free of any container.
    return ViewDataBinding.<PopupRelationUnionBinding>inflateInternal(inflater, R.layout.popup_relation_union, null, false, component);
  }

  public static PopupRelationUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRelationUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the popup_relation_union binding found for view, cast to this type.
    return (PopupRelationUnionBinding)bind(component, view, R.layout.popup_relation_union);
  }
}
