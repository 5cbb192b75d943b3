/*
 * Fills the cancel-order binding from one pass over the inflated tree. mapBindings returns a
 * thirteen-slot array: slot 0 is the root LinearLayout, slots 1 and 2 are inner layouts without
 * ids, slot 3 is the included order header binding, and slots 4 to 12 are the views in the id
 * table. It keeps a header-change bit and a full-invalidation bit. Invalidation, pending checks,
 * the lifecycle owner and execution are each passed on to the header.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsalor.lib_common.view.listview.NestedRecyclerView;
import com.netease.nim.yunduo.R;

public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include lives inside slot 0 and takes slot 3, after the two inner layouts at slots 1 and
    // 2.
    sIncludes.setIncludes(0, 
        new String[] {"layout_order_header"},
        new int[] {3},
        new int[] {R.layout.layout_order_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_view, 4);
    sViewsWithIds.put(R.id.store_name, 5);
    sViewsWithIds.put(R.id.refund_product_list, 6);
    sViewsWithIds.put(R.id.tv_cancellation_reason, 7);
    sViewsWithIds.put(R.id.exchange_reason, 8);
    sViewsWithIds.put(R.id.tv_tip_details, 9);
    sViewsWithIds.put(R.id.description, 10);
    sViewsWithIds.put(R.id.total_num, 11);
    sViewsWithIds.put(R.id.commit_btn, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 1 and 2 carry no id, so they are held here only to clear their lookup tags and are not
   * exposed to callers.
   */
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public ActivityCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field; onFieldChange maps local field 0 to the header.
    super(bindingComponent, root, 1
        , (TextView) bindings[12]
        , (EditText) bindings[10]
        , (TextView) bindings[8]
        , (LayoutOrderHeaderBinding) bindings[3]
        , (NestedScrollView) bindings[4]
        , (NestedRecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Links the header so its rebind requests go through this binding.
    setContainedBinding(this.header);
    setRootTag(root);
    // The all-ones initializer value, set after the superclass constructor returns, is overwritten
    // here with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; the header is invalidated on its own next.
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
    // Pending work inside the header keeps this binding pending too.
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
    // The header gets the same owner, so anything it observes follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((LayoutOrderHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id returns false with
   * the flags unchanged.
   */
  private boolean onChangeHeader(LayoutOrderHeaderBinding Header, int fieldId) {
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
    // Clears flags under the lock, then runs only the header's pending bindings.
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
