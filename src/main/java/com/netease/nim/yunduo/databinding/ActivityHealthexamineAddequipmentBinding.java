/*
 * Declares the 24 view fields of the activity_healthexamine_addequipment layout, among them an
 * AccelerateCircularView, a RecyclerView, seven Buttons and the included LayoutHeader3Binding,
 * together with static entry points that create the binding. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload casts the binding of an existing
 * view. A subclass locates the views and passes them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;

public abstract class ActivityHealthexamineAddequipmentBinding extends ViewDataBinding {
  @NonNull
  public final AccelerateCircularView acvView;

  @NonNull
  public final Button btnEquipment;

  @NonNull
  public final Button btnLimosis;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnTwo;

  /**
   * Holds an included layout's binding, not a view; the header's own views are reached through it.
   */
  @NonNull
  public final LayoutHeader3Binding header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llJiance;

  @NonNull
  public final LinearLayout llXuetang;

  /**
   * Only the view is held here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters come in alphabetical field order, and a subclass must cast its slots in that same
   * order; many share a type, so a swapped pair of Buttons or TextViews would still compile.
   */
  protected ActivityHealthexamineAddequipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccelerateCircularView acvView, Button btnEquipment, Button btnLimosis,
      Button btnOne, Button btnSave, Button btnShop, Button btnStart, Button btnTwo,
      LayoutHeader3Binding header, ImageView ivAdd, ImageView ivConnect, LinearLayout llAdd,
      LinearLayout llBtn, LinearLayout llJiance, LinearLayout llXuetang,
      RecyclerView recyclerView, RelativeLayout rlBottom, RelativeLayout rlList,
      TextView textInstruction, TextView tvAdd, TextView tvBuy, TextView tvConnect, TextView tvList,
      TextView tvState) {
    // _localFieldCount goes to ViewDataBinding, which sizes its storage for observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.acvView = acvView;
    this.btnEquipment = btnEquipment;
    this.btnLimosis = btnLimosis;
    this.btnOne = btnOne;
    this.btnSave = btnSave;
    this.btnShop = btnShop;
    this.btnStart = btnStart;
    this.btnTwo = btnTwo;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivConnect = ivConnect;
    this.llAdd = llAdd;
    this.llBtn = llBtn;
    this.llJiance = llJiance;
    this.llXuetang = llXuetang;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlList = rlList;
    this.textInstruction = textInstruction;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvConnect = tvConnect;
    this.tvList = tvList;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityHealthexamineAddequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthexamineAddequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; when attachToRoot is true,
    // the new view is added to root.
    return ViewDataBinding.<ActivityHealthexamineAddequipmentBinding>inflateInternal(inflater, R.layout.activity_healthexamine_addequipment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthexamineAddequipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthexamineAddequipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Explicit-component form of the parentless inflate; it returns a detached root.
    return ViewDataBinding.<ActivityHealthexamineAddequipmentBinding>inflateInternal(inflater, R.layout.activity_healthexamine_addequipment, null, false, component);
  }

  public static ActivityHealthexamineAddequipmentBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthexamineAddequipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the result is cast to
    // ActivityHealthexamineAddequipmentBinding.
    return (ActivityHealthexamineAddequipmentBinding)bind(component, view, R.layout.activity_healthexamine_addequipment);
  }
}
