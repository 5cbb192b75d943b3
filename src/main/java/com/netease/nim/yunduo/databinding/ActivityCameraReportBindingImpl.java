/*
 * Connects the camera report views and an included header binding to the fields of its abstract
 * parent. mapBindings fills an eleven-slot array: slot 0 is the root LinearLayout, slot 1 the
 * header binding, and slots 2 to 10 the views in the id table. Two dirty bits are kept, one for a
 * change reported by the header and one for full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the header, so both stay in step.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

public class ActivityCameraReportBindingImpl extends ActivityCameraReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Parent slot 0 holds one include, layout_header, whose binding goes to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_header"},
        new int[] {1},
        new int[] {R.layout.layout_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.test_time, 2);
    sViewsWithIds.put(R.id.test_time_report, 3);
    sViewsWithIds.put(R.id.test_mechanism, 4);
    sViewsWithIds.put(R.id.test_mechanism_edit, 5);
    sViewsWithIds.put(R.id.test_type, 6);
    sViewsWithIds.put(R.id.report_test_type, 7);
    sViewsWithIds.put(R.id.iv_add, 8);
    sViewsWithIds.put(R.id.report_add_rv, 9);
    sViewsWithIds.put(R.id.report_add_submit, 10);
  }

  public ActivityCameraReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityCameraReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
    // header.
    super(bindingComponent, root, 1
        , (LayoutHeaderBinding) bindings[1]
        , (ImageView) bindings[8]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[6]
        );
    // Links the header to this binding, so a rebind the header asks for is routed through this
    // parent.
    setContainedBinding(this.header);
    this.reportCameraLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initializer value, which is set after the superclass constructor
    // returns, with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; the header is reset by its own invalidateAll next.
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
    // Even with this binding's flags clear, pending work inside the header still counts.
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
        return onChangeHeader((LayoutHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and returns true, which makes the change lead to a rebind; any
   * other id is ignored.
   */
  private boolean onChangeHeader(LayoutHeaderBinding Header, int fieldId) {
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
    // Flags are cleared first under the lock; the only binding work left is running the header's
    // pending bindings.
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
