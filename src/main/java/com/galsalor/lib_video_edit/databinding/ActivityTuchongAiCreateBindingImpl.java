/*
 * Concrete binding for the content-creation screen. A static table maps each view id to one of
 * fourteen slots, and mapBindings fills the array from the root. The private constructor then
 * casts each slot into its parent field. The layout declares no variables, so the only state is a
 * dirty-flag word under synchronized(this), and each rebind just forwards to the included title
 * binding. Change notices from that include OR in a bit, and invalidateAll sets a refresh bit and
 * schedules the next executeBindings.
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

public class ActivityTuchongAiCreateBindingImpl extends ActivityTuchongAiCreateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 root LinearLayout, 1 title include, 2 to 13 the twelve id'd views below.
    // This must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Root slot 0 holds one include of base_video_title, stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"base_video_title"},
        new int[] {1},
        new int[] {R.layout.base_video_title});
    // Views are found by id, not by order in the tree; for example, fl_loading is slot 13 and
    // btn_retry is slot 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_camera, 3);
    sViewsWithIds.put(R.id.ll_filter_bar, 4);
    sViewsWithIds.put(R.id.ll_filter_tags, 5);
    sViewsWithIds.put(R.id.tv_result_count, 6);
    sViewsWithIds.put(R.id.swipe_refresh, 7);
    sViewsWithIds.put(R.id.rv_result, 8);
    sViewsWithIds.put(R.id.ll_initial, 9);
    sViewsWithIds.put(R.id.ll_empty, 10);
    sViewsWithIds.put(R.id.ll_error, 11);
    sViewsWithIds.put(R.id.btn_retry, 12);
    sViewsWithIds.put(R.id.fl_loading, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTuchongAiCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityTuchongAiCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot-to-parameter order is not sequential: slot 12 feeds btnRetry first and slot 6 feeds
    // tvResultCount last. Editing either list needs the matching change in the other.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[12]
      , (android.widget.EditText) bindings[2]
      , (android.widget.FrameLayout) bindings[13]
      , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[4]
      , (com.google.android.flexbox.FlexboxLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout marker tag that mapBindings used, now that the root is held directly.
    this.mboundView0.setTag(null);
    // Registers the include as a child binding so it shares rebind and lifecycle calls.
    setContainedBinding(this.include);
    // Stores this binding on the root view for a later bind call to find.
    setRootTag(root);
    // Queues the first pass, which runs the title binding's pending bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x2, a whole-screen refresh, before the child is
        // invalidated.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock; the include is asked afterwards, outside it.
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
    // Passes the owner down so the title layout's observers share this screen's lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // One observed local field, id 0 for the include; others return false.
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
    // Only a notice that everything changed sets 0x1; a single-property notice is ignored here.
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
    // With no layout variables, the value is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Reset before the work under the lock, so a change during the pass sets a fresh bit and
        // is not lost.
        mDirtyFlags = 0;
    }
    // This screen sets no values of its own; only the title binding's pending work runs.
    executeBindingsOn(include);
  }
}
