/*
 * Fills the capacity info binding from one pass over the inflated tree. mapBindings returns a
 * ten-slot array: slot 0 is the root LinearLayout, slot 1 the included header3 binding, and slots
 * 2 to 9 the views in the id table. The constructor passes these to the parent in its argument
 * order. Bit 0x1 records a change reported by the header and bit 0x2 a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * header.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.AccelerateCircularView;

public class ActivityCapacityInfoBindingImpl extends ActivityCapacityInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include sits in root slot 0 and is given slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_header3"},
        new int[] {1},
        new int[] {R.layout.layout_header3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acv_view, 2);
    sViewsWithIds.put(R.id.tv_state, 3);
    sViewsWithIds.put(R.id.text_instruction, 4);
    sViewsWithIds.put(R.id.btn_start, 5);
    sViewsWithIds.put(R.id.ll_xuetang, 6);
    sViewsWithIds.put(R.id.btn_limosis, 7);
    sViewsWithIds.put(R.id.btn_one, 8);
    sViewsWithIds.put(R.id.btn_two, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCapacityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityCapacityInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field; onFieldChange treats local field 0 as the header.
    super(bindingComponent, root, 1
        , (AccelerateCircularView) bindings[2]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[5]
        , (Button) bindings[9]
        , (LayoutHeader3Binding) bindings[1]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the header so a rebind it requests is routed through this binding.
    setContainedBinding(this.header);
    setRootTag(root);
    // Overwrites the all-ones initializer value, set after the superclass constructor returns,
    // with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-invalidation bit; the header is reset by its own invalidateAll on the next line.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A header with unrun bindings keeps this binding pending.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((LayoutHeader3Binding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets 0x1 and returns true to request a rebind; other ids are ignored.
   */
  private boolean onChangeHeader(LayoutHeader3Binding Header, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock, then the header's pending bindings run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
  flag mapping end*/
}
