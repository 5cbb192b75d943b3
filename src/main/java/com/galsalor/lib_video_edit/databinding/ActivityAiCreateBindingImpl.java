/*
 * Implements the activity_ai_create binding: it locates the views in one pass over the inflated
 * tree and keeps a dirty-flag word that records whether a rebind is pending. The static tables
 * tell mapBindings where each view lands in a four-slot array. Slot 0 is the root LinearLayout,
 * slot 1 the included title layout, and slots 2 and 3 the refresh layout and list found by id. The
 * constructor marks everything dirty and requests a rebind. executeBindings then clears the flags
 * and pushes the rebind down to the included binding, since this layout declares no variables of
 * its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.BR;
import com.galsalor.lib_video_edit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAiCreateBindingImpl extends ActivityAiCreateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in total; the entry for slot 0, the root, records that its child included from
    // base_video_title is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_video_title"},
        new int[] {1},
        new int[] {R.layout.base_video_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  /**
   * Starts at -1, all bits set, so the instance counts as pending even before invalidateAll
   * narrows the value to bit 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAiCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a four-entry array using the two static tables;
    // the private constructor reads the views from it by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAiCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 passed as the local field count matches observed field 0, which onFieldChange
    // dispatches to the included binding.
    super(bindingComponent, root, 1
      , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // Links the included binding to this one so that rebind requests from the title layout are
    // routed through this binding.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag that was used to find the root during lookup; it has no further use
    // once the view is held in a field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 stands for no variable and only forces one full pass; after this call mDirtyFlags
        // is 0x2, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock first, then the included binding is asked, so
        // pending work in either one counts.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables; any id and value are accepted, true is returned, and nothing is
    // stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0 and returns true; any other field id returns
    // false and schedules nothing.
    if (fieldId == BR._all) {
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
      // Flags are reset before the included binding runs, so a change that arrives during that
      // call sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
