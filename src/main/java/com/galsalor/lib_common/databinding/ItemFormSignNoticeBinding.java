/*
 * Typed holder for the ten views of item_form_sign_notice: two LinearLayouts, four TextViews, two
 * plain Views, a RecyclerView and an ImageView. A concrete subclass passes them to the protected
 * constructor. Callers reach that subclass through the inflate overloads, which inflate the layout
 * by id via ViewDataBinding.inflateInternal, or through bind for a view already inflated.
 * Overloads without a component use DataBindingUtil's default component.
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

import com.galsalor.lib_common.R;

/**
 * Views of item_form_sign_notice.
 */
public abstract class ItemFormSignNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as plain View, so only View methods are available on line1 and line2 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * This binding sets no adapter or layout manager on listRv; the caller must supply them.
   */
  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView nameText;

  /**
   * The binding does not set an image or listener on rightImg; any content comes from the layout
   * or the caller.
   */
  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout titleNameLl;

  @NonNull
  public final TextView titleNameText;

  protected ItemFormSignNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLl, TextView contentText, View line1, View line2, RecyclerView listRv, TextView nameText, ImageView rightImg, TextView timeText, LinearLayout titleNameLl, TextView titleNameText) {
    // The remaining arguments are stored one per field in the order declared, which is
    // alphabetical by field name.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLl = contentLl;
    this.contentText = contentText;
    this.line1 = line1;
    this.line2 = line2;
    this.listRv = listRv;
    this.nameText = nameText;
    this.rightImg = rightImg;
    this.timeText = timeText;
    this.titleNameLl = titleNameLl;
    this.titleNameText = titleNameText;
  }

  @NonNull
  public static ItemFormSignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding from this layout id, so the id must match
    // item_form_sign_notice.
    return ViewDataBinding.<ItemFormSignNoticeBinding>inflateInternal(inflater, R.layout.item_form_sign_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSignNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormSignNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root and give it layout
    // params.
    return ViewDataBinding.<ItemFormSignNoticeBinding>inflateInternal(inflater, R.layout.item_form_sign_notice, null, false, component);
  }

  public static ItemFormSignNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSignNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_form_sign_notice.
    return (ItemFormSignNoticeBinding)bind(component, view, R.layout.item_form_sign_notice);
  }
}
