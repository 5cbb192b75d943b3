/*
 * Sets up the layout_header_nft binding by finding its views once at construction, and needs
 * nothing more than a pending-rebind flag because no data is bound. mapBindings fills an
 * eight-slot array from the root using the id table below, and the private constructor casts each
 * slot into a parent field. The constructor then tags the root and invalidates the binding, and
 * executeBindings afterwards just clears the flag.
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

public class LayoutHeaderNftBindingImpl extends LayoutHeaderNftBinding {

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

  public LayoutHeaderNftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutHeaderNftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so onFieldChange returning false loses nothing.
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
    // The root's previous tag is cleared so that setRootTag can link the root view to this
    // binding.
    this.linHeadBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a non-zero value flags a pending rebind before requestRebind schedules it.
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
    // Every id yields true, and the value is discarded.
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
      // The rebind consists solely of clearing the flag, because the views have no bound values.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, and invalidateAll in the constructor reduces the value to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
