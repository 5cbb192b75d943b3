/*
 * Concrete binding for the transition picker screen. The static block describes a seven-slot view
 * array for mapBindings, and the private constructor casts each slot into the matching parent
 * field. No layout variables exist, so state is limited to a dirty-flag word read and written
 * under synchronized(this) and to forwarding calls to the included title binding. Construction
 * ends with invalidateAll, which schedules the first executeBindings, and that call only runs the
 * title's pending bindings.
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

public class ActivityTransitionSelectBindingImpl extends ActivityTransitionSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 root LinearLayout, 1 title include, 2 rv_transition, 3 ll_duration, 4 tv_min, 5
    // seek_bar_custom, 6 tv_max, which is seven in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Declares that root slot 0 holds one include of base_video_title, whose binding goes to slot
    // 1.
    sIncludes.setIncludes(0, 
        new String[] {"base_video_title"},
        new int[] {1},
        new int[] {R.layout.base_video_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_transition, 2);
    sViewsWithIds.put(R.id.ll_duration, 3);
    sViewsWithIds.put(R.id.tv_min, 4);
    sViewsWithIds.put(R.id.seek_bar_custom, 5);
    sViewsWithIds.put(R.id.tv_max, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTransitionSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTransitionSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 3 feeds llDuration and slot 2 feeds
    // rvTransition, so keep the indexes in step with the id table above.
    super(bindingComponent, root, 1
      , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.galsalor.lib_video_edit.view.DurationSeekBarView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the lookup tag mapBindings relied on, now that the root is captured in mboundView0.
    this.mboundView0.setTag(null);
    // Makes the title binding a child, so rebinds and lifecycle changes made here reach it too.
    setContainedBinding(this.include);
    // Ties this binding to the root view so bind can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the full-refresh bit, and resets any earlier 0x1 from the include.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so the coming executeBindingsOn(include) has work to run.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Either source of pending work, this object or the title binding, yields true.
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
    // Without this forward the included layout would not get the lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the only observed local field, the include; other ids change nothing.
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
    // Any notice other than BR._all returns false and marks nothing dirty.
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
    // No variable exists in this layout; nothing is stored and the method answers true whatever
    // the id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the pass under the lock, so an update racing the pass re-marks the flags.
        mDirtyFlags = 0;
    }
    // Forwards to the title binding, the only part with bindings to run.
    executeBindingsOn(include);
  }
}
