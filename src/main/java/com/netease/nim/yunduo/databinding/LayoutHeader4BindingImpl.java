/*
 * Creates the layout_header4 binding by resolving its views a single time, and tracks only whether
 * a rebind is pending, since nothing is bound into those views. mapBindings fills an eight-entry
 * array from the root using the id table below, and the private constructor casts the entries into
 * the parent's fields. The constructor then tags the root and invalidates the binding, so the
 * first executeBindings simply resets the flag.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class LayoutHeader4BindingImpl extends LayoutHeader4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.img_head_left, 2);
    sViewsWithIds.put(R.id.tv_head_left, 3);
    sViewsWithIds.put(R.id.tv_head_center, 4);
    sViewsWithIds.put(R.id.tv_head_right, 5);
    sViewsWithIds.put(R.id.ll_head_container, 6);
    sViewsWithIds.put(R.id.img_head_right, 7);
  }

  public LayoutHeader4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutHeader4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are watched, which is consistent with onFieldChange returning false for
    // every change.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Removes the root's tag first so that setRootTag can record this binding on the root view.
    this.linHeadBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting this non-zero marks a pending rebind, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every variable id without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no expressions feed these views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Is all ones until invalidateAll in the constructor sets it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
