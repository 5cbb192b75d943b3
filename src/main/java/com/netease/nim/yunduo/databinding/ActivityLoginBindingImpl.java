/*
 * Completes the login-screen binding by mapping the inflated hierarchy into a 22-slot array and
 * passing the slots to the parent constructor. Slot 0 is the root LinearLayout, slot 1 the tagged
 * agreeProtocolLl, slot 2 the binding of the included header layout, and slots 3 to 21 views found
 * by id. The layout binds no variables, so the main work is keeping the nested header2 binding in
 * step: invalidation, pending checks, lifecycle owner and rebinds are all forwarded to it. A dirty
 * mask, changed only under this object's lock, records what still needs binding.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.netease.nim.yunduo.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 22 equals the slot count given to mapBindings. setIncludes(0, ...) records that the view in
    // slot 0 contains one include of layout_header2, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
        new String[] {"layout_header2"},
        new int[] {2},
        new int[] {com.netease.nim.yunduo.R.layout.layout_header2});
    // Views without binding tags are found by these ids and stored in the given slots, 3 through
    // 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgv_login_logo, 3);
    sViewsWithIds.put(R.id.login_account_layout, 4);
    sViewsWithIds.put(R.id.et_login_number, 5);
    sViewsWithIds.put(R.id.img_login_number_more, 6);
    sViewsWithIds.put(R.id.ll_login_password_container, 7);
    sViewsWithIds.put(R.id.et_login_pwd, 8);
    sViewsWithIds.put(R.id.img_login_pwd_show, 9);
    sViewsWithIds.put(R.id.verification_code_layout, 10);
    sViewsWithIds.put(R.id.verification_code_et, 11);
    sViewsWithIds.put(R.id.verification_code_img, 12);
    sViewsWithIds.put(R.id.tv_login_forget2, 13);
    sViewsWithIds.put(R.id.btn_login_next, 14);
    sViewsWithIds.put(R.id.fl_login_wechat_container, 15);
    sViewsWithIds.put(R.id.btn_login_by_wechat, 16);
    sViewsWithIds.put(R.id.fl_login_qq_container, 17);
    sViewsWithIds.put(R.id.btn_login_by_qq, 18);
    sViewsWithIds.put(R.id.tv_login_register, 19);
    sViewsWithIds.put(R.id.iv_wx, 20);
    sViewsWithIds.put(R.id.iv_qq, 21);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the array before the private constructor runs, because
    // the parent constructor needs the views as arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: header2 is the one observed field, handled as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.Button) bindings[14]
      , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[5]
      , (com.netease.nim.yunduo.utils.view.ClearEditText) bindings[8]
      , (android.widget.FrameLayout) bindings[17]
      , (android.widget.FrameLayout) bindings[15]
      , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[19]
      , (android.widget.EditText) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[10]
      );
    // The tag only served to find this view during mapping, so it is cleared. header2 is then
    // registered as a contained binding so its rebinds are routed through this one.
    this.agreeProtocolLl.setTag(null);
    setContainedBinding(this.header2);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below. header2 is invalidated directly rather than through
        // flag 0.
        mDirtyFlags = 0x2L;
    }
    header2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding first, then the nested one, so pending work in either reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested header binding uses the same lifecycle owner.
    header2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (header2) is observed; any other id returns false, which requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader2((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader2(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header2, int fieldId) {
    // fieldId 0 means the whole object changed. It sets flag 0 and returns true to ask for a
    // rebind, and other ids are ignored.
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
      // Flags are cleared before the work, so changes arriving during it set them again. The only
      // work is rebinding header2.
      mDirtyFlags = 0;
    }
    executeBindingsOn(header2);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header2
      flag 1 (0x2L): null
    flag mapping end*/
}
