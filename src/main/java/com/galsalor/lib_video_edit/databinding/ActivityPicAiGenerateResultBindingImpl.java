/*
 * Concrete binding for the AI result screen. Its static tables tell mapBindings where each view
 * lands in a seven-slot array, and the private constructor casts those slots into the parent's
 * fields. The layout has no variables or expressions, so a rebind only forwards to the nested
 * title binding. Its only state is one dirty-flag word guarded by synchronized(this).
 * invalidateAll sets it and schedules a rebind, a change notice from the title binding ORs in
 * another bit, and executeBindings clears it before running the title's pending work.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsalor.lib_video_edit.BR;
import com.galsalor.lib_video_edit.R;

public class ActivityPicAiGenerateResultBindingImpl extends ActivityPicAiGenerateResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root LinearLayout, 1 the included title, and 2 to 6 the views with ids
    // listed below. The same count is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // base_video_title is included directly under the root (slot 0) and its binding is stored in
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"base_video_title"},
        new int[] {1},
        new int[] {R.layout.base_video_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_result, 2);
    sViewsWithIds.put(R.id.btn_use, 3);
    sViewsWithIds.put(R.id.tv_use, 4);
    sViewsWithIds.put(R.id.btn_download, 5);
    sViewsWithIds.put(R.id.btn_continue, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPicAiGenerateResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPicAiGenerateResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the included title binding, which onFieldChange sees as id 0.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[3]
      , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag the root carried for mapBindings' lookup, so it does not stay on the
    // view.
    this.mboundView0.setTag(null);
    // Registers the title binding as a child, so lifecycle and rebind calls made on this binding
    // also reach it.
    setContainedBinding(this.include);
    // Stores this binding on the root view so a later bind call on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh requested here; 0x1 comes only from onChangeInclude.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports work if either this object's flags or the title binding's are pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so observed values in the title layout follow the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the include, is observed; any other id returns false and marks nothing
    // dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
    // Only a whole-object notice (BR._all) sets bit 0x1 and returns true; a notice for one
    // property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables: neither id nor value is stored, and true is returned for
    // every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the work, so a change that arrives during the
        // pass sets them again and gets its own rebind.
        mDirtyFlags = 0;
    }
    // No own views need values, so only the title binding's pending bindings are executed.
    executeBindingsOn(include);
  }
}
