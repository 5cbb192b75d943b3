/*
 * Implements the activity_ai_create_edit binding: it finds every view in one pass over the
 * inflated tree, hands them to the parent constructor, and tracks pending work with a dirty-flag
 * word. The static tables fix the shape of the 32-slot lookup array. Slot 0 is the root
 * LinearLayout, slot 1 the included title layout, and slots 2 to 31 the views matched by id. The
 * layout declares no variables, so a rebind only clears the flags and forwards to the included
 * binding. The constructor starts that cycle by invalidating everything.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_video_edit.BR;
import com.galsalor.lib_video_edit.R;

public class ActivityAiCreateEditBindingImpl extends ActivityAiCreateEditBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 32 counts the root, the one include and the thirty id-mapped views; a view added to the
    // mapping needs a new slot here and in the mapBindings call as well.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    sIncludes.setIncludes(0, 
        new String[] {"base_video_title"},
        new int[] {1},
        new int[] {R.layout.base_video_title});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers, not the field order, decide which array entry each view occupies; the
    // super call below reads the views back by the same numbers.
    sViewsWithIds.put(R.id.templateName, 2);
    sViewsWithIds.put(R.id.isAiTextYes, 3);
    sViewsWithIds.put(R.id.isAiTextNo, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.contentText, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.uploadText, 8);
    sViewsWithIds.put(R.id.uploadRv, 9);
    sViewsWithIds.put(R.id.digitalHumanLl, 10);
    sViewsWithIds.put(R.id.digitalHumanText, 11);
    sViewsWithIds.put(R.id.digitalHumanSelect, 12);
    sViewsWithIds.put(R.id.digitalHumanArrow, 13);
    sViewsWithIds.put(R.id.mateVoiceLl, 14);
    sViewsWithIds.put(R.id.seletMateVoice, 15);
    sViewsWithIds.put(R.id.mateVoice, 16);
    sViewsWithIds.put(R.id.arrow, 17);
    sViewsWithIds.put(R.id.videoTimeLl, 18);
    sViewsWithIds.put(R.id.videoTimeText, 19);
    sViewsWithIds.put(R.id.videoTimeRv, 20);
    sViewsWithIds.put(R.id.customTimeLl, 21);
    sViewsWithIds.put(R.id.customSelect, 22);
    sViewsWithIds.put(R.id.customTimeDefault, 23);
    sViewsWithIds.put(R.id.customTimeEditContainer, 24);
    sViewsWithIds.put(R.id.customTimeEdit, 25);
    sViewsWithIds.put(R.id.customTimeConfirm, 26);
    sViewsWithIds.put(R.id.customTimeValue, 27);
    sViewsWithIds.put(R.id.customTimeModify, 28);
    sViewsWithIds.put(R.id.transitionSwitch, 29);
    sViewsWithIds.put(R.id.saveDataLl, 30);
    sViewsWithIds.put(R.id.saveData, 31);
  }

  /**
   * Initialised to -1, every bit set, so the binding reports pending work from the start, before
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAiCreateEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns a 32-entry array filled according to sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityAiCreateEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot assigned above. For example, arrow is the first parameter but comes
    // from bindings[17], where R.id.arrow was mapped, and include comes from bindings[1], the
    // include slot.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[17]
      , (android.widget.EditText) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[23]
      , (android.widget.EditText) bindings[25]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[27]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[16]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.TextView) bindings[31]
      , (android.widget.LinearLayout) bindings[30]
      , (android.widget.TextView) bindings[15]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[5]
      , (androidx.appcompat.widget.SwitchCompat) bindings[29]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[18]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (android.widget.TextView) bindings[19]
      );
    // Ties the included binding to this one so that its rebind requests go through this binding's
    // schedule.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the lookup tag from the root now that the view is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 corresponds to no variable and exists only to force a full pass; the included
        // binding is invalidated too so its views are rebound in the same pass.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock, then the included binding is asked, so pending
        // work in either makes this return true.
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
    // No variables are declared in this layout, so every id is accepted with true and the value is
    // discarded.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is passed to the included binding so both layouts observe with one lifecycle.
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
    // Only BR._all marks bit 0 and returns true; any other field id leaves the flags unchanged and
    // returns false.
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
      // Flags are cleared before the included binding is run, so a change raised during that call
      // sets a new bit rather than being erased.
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
