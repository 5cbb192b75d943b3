/*
 * Gives typed access to fourteen views of the item_list_works layout, including the cover image,
 * several text views, two plain View lines, a RelativeLayout and a LinearLayout, and provides
 * static factories that inflate the layout or wrap a view already inflated from it. The short
 * factory overloads add DataBindingUtil's default component and hand off to the variants that take
 * one. A concrete subclass maps the views by id and supplies them through the protected
 * constructor, after which the final fields stay fixed for the binding's lifetime.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Views of item_list_works.
 */
public abstract class ItemListWorksBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  /**
   * Filled from slot 14 of the subclass's array, the slot mapped to R.id.award_status_text.
   */
  @NonNull
  public final TextView awardStatusText;

  @NonNull
  public final TextView deleteText;

  /**
   * Declared as plain View, as is oneLine, so no widget-specific methods are available without a
   * cast.
   */
  @NonNull
  public final View fiveLine;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View oneLine;

  /**
   * The subclass supplies the RelativeLayout mapped to R.id.rl_title_work_rl, slot 11.
   */
  @NonNull
  public final RelativeLayout rlTitleWorkRl;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final ImageView showImg;

  /**
   * A LinearLayout container, from slot 4 mapped to R.id.show_ll.
   */
  @NonNull
  public final LinearLayout showLl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvShowWorks;

  @NonNull
  public final ImageView worksCoverImg;

  @NonNull
  public final TextView worksNameText;

  /**
   * Parameters come in field-name order; the subclass picks the matching slot for each, for
   * example slot 7 for authorText.
   */
  protected ItemListWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView awardStatusText, TextView deleteText, View fiveLine,
      TextView numberText, View oneLine, RelativeLayout rlTitleWorkRl, TextView schoolText,
      ImageView showImg, LinearLayout showLl, TextView titleText, TextView tvShowWorks,
      ImageView worksCoverImg, TextView worksNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.awardStatusText = awardStatusText;
    this.deleteText = deleteText;
    this.fiveLine = fiveLine;
    this.numberText = numberText;
    this.oneLine = oneLine;
    this.rlTitleWorkRl = rlTitleWorkRl;
    this.schoolText = schoolText;
    this.showImg = showImg;
    this.showLl = showLl;
    this.titleText = titleText;
    this.tvShowWorks = tvShowWorks;
    this.worksCoverImg = worksCoverImg;
    this.worksNameText = worksNameText;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters and the returned root is left
   * unattached.
   */
  @NonNull
  public static ItemListWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorksBinding>inflateInternal(inflater, R.layout.item_list_works, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ItemListWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorksBinding>inflateInternal(inflater, R.layout.item_list_works, null, false, component);
  }

  /**
   * The view must be inflated from item_list_works, since the result is cast to this type below.
   */
  public static ItemListWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWorksBinding)bind(component, view, R.layout.item_list_works);
  }
}
