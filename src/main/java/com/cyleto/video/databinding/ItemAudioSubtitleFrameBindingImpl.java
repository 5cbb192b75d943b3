/*
 * Binds item_audio_subtitle_frame, which has no variables or expressions. The constructor finds
 * six views by id plus the root, passes them up, tags the root and marks the binding dirty.
 * executeBindings only clears that mark.
 */
package com.cyleto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;

public class ItemAudioSubtitleFrameBindingImpl extends ItemAudioSubtitleFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the six ids use slots 1 to 6 and mapBindings is sized 7.
    sViewsWithIds.put(R.id.main, 1);
    sViewsWithIds.put(R.id.audio_ll, 2);
    sViewsWithIds.put(R.id.audio_left_ll, 3);
    sViewsWithIds.put(R.id.waveFormView, 4);
    sViewsWithIds.put(R.id.audio_right_ll, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }

  public ItemAudioSubtitleFrameBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAudioSubtitleFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot its id maps to: main comes from bindings[1] and rv from
    // bindings[6]. audioLeftLl and audioRightLl are cast only to View.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.cyleto.video.timeline.widget.WaveformView) bindings[4]
        );
    // The root's plain tag is cleared before setRootTag records this binding on it.
    this.areaLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable is stored, and true comes back for every variableId.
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
      // Only the flags are reset, because this layout has nothing to bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
