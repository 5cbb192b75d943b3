/*
 * Concrete binding for popup_save_release: it maps the inflated tree into an 11-slot array, picks
 * the views out by slot, and keeps the included title binding in step with itself. Slot 0 is the
 * root, slot 1 is the layout holding the include, slot 2 is the title binding, and slots 3 to 10
 * are views found by id. A bit mask in mDirtyFlags records pending work. invalidateAll and change
 * callbacks set bits under the object lock, and executeBindings clears them and then runs the
 * included binding's pending work.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.BR;

public class PopupSaveReleaseBindingImpl extends PopupSaveReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must match the count passed to mapBindings. setIncludes records that the
        // view in slot 1 holds one include of base_video_title, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"base_video_title"},
            new int[] {2},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        // Maps view ids to slots, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.showVideo, 3);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.showImg, 4);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.showTime, 5);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.title, 6);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.introduce, 7);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.saveDataLl, 8);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.save, 9);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.saveData, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupSaveReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopupSaveReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the included title binding. Each cast relies on the
        // slot numbers set up in the static block, for example slot 7 for introduce and slot 6 for
        // title, both EditTexts.
        super(bindingComponent, root, 1
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        // Makes this binding the parent of the include, so the include's rebinds are driven
        // through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the include's container are located by tag rather than by id, so their tags
        // are reset once mapping is done. setRootTag then stores this binding on root, so it can
        // be found from the view again.
        this.mboundView0.setTag(null);
        this.popupLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting mask into the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because its views belong to this tree and would
        // otherwise keep stale bindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own mask is
        // zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variable id is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is watched. Any other id falls through
        // to false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
        // BR._all means the whole included binding changed; only then is bit 0 set and true
        // returned, so a rebind is requested. A change to a single field returns false.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during execution sets its bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings as part of this pass.
        executeBindingsOn(include);
    }
    // bit 0: included title binding changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
