/*
 * Binds item_audio_subtitle_list, which has no variables. Construction maps eight ids to slots,
 * casts the found views and the root into the base fields, tags the root and raises the dirty
 * flag. A rebind only lowers that flag.
 */
package com.cyleto.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyleto.video.R;

public class ItemAudioSubtitleListBindingImpl extends ItemAudioSubtitleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.audio_ll, 1);
    sViewsWithIds.put(R.id.audio_left_ll, 2);
    sViewsWithIds.put(R.id.waveFormView, 3);
    sViewsWithIds.put(R.id.audio_right_ll, 4);
    // The subtitle views take slots 5 to 8 after the audio views' slots 1 to 4. Slot 0 is the
    // root, which is why the array size is 9.
    sViewsWithIds.put(R.id.subtitle_ll, 5);
    sViewsWithIds.put(R.id.subtitle_left_ll, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.subtitle_right_ll, 8);
  }

  public ItemAudioSubtitleListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemAudioSubtitleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot map: subtitleLl takes bindings[5], subtitle takes bindings[7] and
    // waveFormView takes bindings[3]. A layout view of a mismatched type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.cyleto.video.timeline.widget.WaveformView) bindings[3]
        );
    // The root's plain tag is cleared before setRootTag records this binding on it.
    this.areaLl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit used here, and hasPendingBindings checks only for a nonzero
        // value.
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
      // Nothing is bound, so only the flags are reset, and hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
