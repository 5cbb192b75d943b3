/*
 * Exposes the views of the popup_sing_up_area layout as typed final fields, and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its deprecated sibling with
 * DataBindingUtil's default component. The sibling hands the layout id to the ViewDataBinding
 * base, which builds the concrete binding and fills these fields through the protected
 * constructor.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.R;

public abstract class PopupSingUpAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView coumtryList;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view already looked up and cast by the subclass. The argument order there must
   * match this parameter list: coumtryList and rightList are both RecyclerView, and llLayout and
   * popupLayout are both LinearLayout, so swapping either pair would still compile but bind the
   * wrong views.
   */
  protected PopupSingUpAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView coumtryList, View line, LinearLayout llLayout,
      LinearLayout popupLayout, RecyclerView rightList, RelativeLayout rlLayout,
      EditText searchEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.coumtryList = coumtryList;
    this.line = line;
    this.llLayout = llLayout;
    this.popupLayout = popupLayout;
    this.rightList = rightList;
    this.rlLayout = rlLayout;
    this.searchEdit = searchEdit;
    this.tvTitle = tvTitle;
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root, while false
   * only uses root to supply layout parameters.
   */
  @NonNull
  public static PopupSingUpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSingUpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSingUpAreaBinding>inflateInternal(inflater, R.layout.popup_sing_up_area, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  public static PopupSingUpAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSingUpAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSingUpAreaBinding>inflateInternal(inflater, R.layout.popup_sing_up_area, null, false, component);
  }

  /**
   * Returns a binding for an existing view rather than inflating again; the cast in the sibling
   * assumes the view was inflated from popup_sing_up_area.
   */
  public static PopupSingUpAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSingUpAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSingUpAreaBinding)bind(component, view, R.layout.popup_sing_up_area);
  }
}
