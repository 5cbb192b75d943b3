/*
 * Holds typed references to the eight named views of the item_upload_plan_list layout, plus static
 * factories that either inflate that layout or wrap a view already built from it. Every factory
 * ends in a ViewDataBinding helper that receives R.layout.item_upload_plan_list, and the data
 * binding library picks the concrete subclass to return. The fields are final and set once in the
 * constructor, so callers read them directly instead of searching the view tree each time.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Views of item_upload_plan_list.
 */
public abstract class ItemUploadPlanListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView failTv;

  @NonNull
  public final TextView loadStatusTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pressTv;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods such as size,
   * background or visibility are available without a cast.
   */
  @NonNull
  public final View progressV;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final LinearLayout totalLl;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by field name and
   * unrelated to the slot numbers the layout's ids are mapped to.
   */
  protected ItemUploadPlanListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView failTv, TextView loadStatusTv, TextView nameTv, TextView pressTv, View progressV, TextView tagTv, LinearLayout totalLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.failTv = failTv;
    this.loadStatusTv = loadStatusTv;
    this.nameTv = nameTv;
    this.pressTv = pressTv;
    this.progressV = progressV;
    this.tagTv = tagTv;
    this.totalLl = totalLl;
  }

  /**
   * Supplies the app-wide default binding component, which is null unless one was set through
   * DataBindingUtil, so callers can avoid the deprecated four-argument form.
   */
  @NonNull
  public static ItemUploadPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadPlanListBinding>inflateInternal(inflater, R.layout.item_upload_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the item comes back detached and the
   * caller adds it to a container later.
   */
  @Deprecated
  @NonNull
  public static ItemUploadPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadPlanListBinding>inflateInternal(inflater, R.layout.item_upload_plan_list, null, false, component);
  }

  public static ItemUploadPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadPlanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast holds because the library returns the
    // binding class registered for R.layout.item_upload_plan_list.
    return (ItemUploadPlanListBinding)bind(component, view, R.layout.item_upload_plan_list);
  }
}
