/*
 * Binds item_video_script_line, exposing ten views as public final fields and two bindable
 * variables, an edit-mode Boolean and a label String. The constructor stores the views in
 * alphabetical order. The variables start null and change only through the abstract setters that
 * the subclass implements, while the getters return the stored fields. Static inflate overloads
 * build the tree from the layout id with ViewDataBinding.inflateInternal, under a parent or
 * detached, and bind wraps an existing tree; the shorter overloads pass the library default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.R;

/**
 * Views of item_video_script_line.
 */
public abstract class ItemVideoScriptLineBinding extends ViewDataBinding {
  /**
   * Only located; the subclass's executeBindings never writes to it.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTransitionInfo;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView rvTransition;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final TextView tvTransitionDuration;

  @NonNull
  public final TextView tvTransitionName;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  /**
   * Protected so the subclass setter can assign it directly; null until set.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Read by the subclass when it rebinds; null until setLabel or setVariable supplies a value.
   */
  @Bindable
  protected String mLabel;

  /**
   * The ten views arrive in name order, but the subclass reads them from array slots in a
   * different order, so keep both in step.
   */
  protected ItemVideoScriptLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView ivArrow, LinearLayout llTransitionInfo, RecyclerView rvMaterial,
      RecyclerView rvTransition, TextView tvTimeLength, TextView tvTransitionDuration,
      TextView tvTransitionName, View viewDividerBottom, View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivArrow = ivArrow;
    this.llTransitionInfo = llTransitionInfo;
    this.rvMaterial = rvMaterial;
    this.rvTransition = rvTransition;
    this.tvTimeLength = tvTimeLength;
    this.tvTransitionDuration = tvTransitionDuration;
    this.tvTransitionName = tvTransitionName;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Returns the last stored value, or null if none was set; it does not read any view.
   */
  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * Implemented by the subclass; setVariable routes the isEditMode id here.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Implemented by the subclass; setVariable routes the label id here.
   */
  public abstract void setLabel(@Nullable String label);

  /**
   * attachToRoot false means the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemVideoScriptLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoScriptLineBinding>inflateInternal(inflater, R.layout.item_video_script_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoScriptLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoScriptLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoScriptLineBinding>inflateInternal(inflater, R.layout.item_video_script_line, null, false, component);
  }

  public static ItemVideoScriptLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoScriptLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoScriptLineBinding)bind(component, view, R.layout.item_video_script_line);
  }
}
