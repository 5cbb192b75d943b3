/*
 * Builds the layout_header binding by locating its views once when constructed, and keeps a single
 * dirty-flag word because no data is bound to them. The public constructor runs mapBindings over
 * the root with the id table below to fill eight slots. The private constructor casts each slot
 * into a parent field, tags the root and calls invalidateAll, and executeBindings only resets the
 * flag.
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

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding {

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

  public LayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero passed here means no observable fields are tracked, which is why onFieldChange can
    // return false.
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
    // The root's tag is cleared and then replaced with this binding by setRootTag.
    this.linHeadBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value means hasPendingBindings returns true until the scheduled rebind clears
        // it.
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
    // Accepts every id by returning true, but keeps no value.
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
      // Resetting the flag is all a rebind does here, as no values flow into the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Begins with all bits set, and the constructor's invalidateAll replaces that with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
