/*
 * Completes the login-way binding by mapping the inflated hierarchy into 9 slots. The root
 * ConstraintLayout is at 0, the included title layout's binding at 1, and seven id-mapped views at
 * 2 to 8. No variables are bound, so the class mainly keeps the nested layoutTitle binding in
 * step, forwarding invalidation, pending checks, lifecycle owner and rebinds to it. Changes
 * reported for layoutTitle set dirty flag 0 under this object's lock.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

public class ActivityLoginWayManagerBindingImpl extends ActivityLoginWayManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 matches the slot count. setIncludes(0, ...) means the root holds one include of
    // layout_header2, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_header2"},
        new int[] {1},
        new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
    // Slots 2 to 8 are filled by view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_login_way_print_container, 2);
    sViewsWithIds.put(R.id.imgv_login_manager_more_faceId, 3);
    sViewsWithIds.put(R.id.tv_login_print_state, 4);
    sViewsWithIds.put(R.id.view_divider1, 5);
    sViewsWithIds.put(R.id.rl_login_way_wechat_container, 6);
    sViewsWithIds.put(R.id.imgv_login_manager_more_wechat, 7);
    sViewsWithIds.put(R.id.tv_login_way_wechat_way, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLoginWayManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLoginWayManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: layoutTitle is the one observed field, as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[7]
      , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[5]
      );
    // Registers the nested binding so its rebind requests are routed through this binding.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks this binding dirty; layoutTitle is invalidated directly rather than
        // through flag 0.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending title rebind also counts as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, since there are no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.netease.nim.yunduo.databinding.LayoutHeader2Binding LayoutTitle, int fieldId) {
    // Only a whole-object change (fieldId 0) sets flag 0 and asks for a rebind; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first lets changes during the pass set flags again; then the title binding is
      // executed.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
