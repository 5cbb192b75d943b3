/*
 * Fills the layout_header3 binding by looking up its views once at construction, and keeps only a
 * dirty-flag word because no data values are bound to them. The public constructor has mapBindings
 * walk the root into an eight-slot array using the id table below. The private constructor casts
 * those slots into the parent's fields, tags the root and calls invalidateAll to request a first
 * rebind, and executeBindings then only clears the flag.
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

public class LayoutHeader3BindingImpl extends LayoutHeader3Binding {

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

  public LayoutHeader3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutHeader3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observed local fields, which matches onFieldChange always returning false.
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
    // Clears the root's own tag before setRootTag stores this binding there, so the view can be
    // mapped back to its binding.
    this.linHeadBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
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
    // Returns true for any id and stores nothing.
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
      // Only resets the flag, because there are no values to push into the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll later narrows it to 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
