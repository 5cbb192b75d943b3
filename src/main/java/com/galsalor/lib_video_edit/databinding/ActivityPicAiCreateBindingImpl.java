/*
 * Concrete binding for the AI picture creation layout. mapBindings fills a 19-slot array in one
 * walk, and the private constructor casts the slots into the superclass fields. It also keeps the
 * root FrameLayout and an inner LinearLayout, both found without ids. No layout variables exist,
 * so a binding pass only runs the included title binding. Dirty bits work as in the other screens:
 * 0x1 for a whole-object change from the include, 0x2 after invalidateAll, every bit at creation,
 * all cleared by executeBindings, each change under the instance lock.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_video_edit.BR;
import com.galsalor.lib_video_edit.R;

public class ActivityPicAiCreateBindingImpl extends ActivityPicAiCreateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. Unlike the other screens, the include sits inside the view at slot 1
        // rather than in the root, and its binding is stored at slot 2.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"base_video_title"},
            new int[] {2},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        // Views with ids take slots 3 to 18; for example, btn_generate at slot 14 becomes
        // btnGenerate, the first view argument of the constructor. The indices below must match
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.et_prompt, 4);
        sViewsWithIds.put(R.id.rv_style, 5);
        sViewsWithIds.put(R.id.rv_artist, 6);
        sViewsWithIds.put(R.id.fl_ref_image, 7);
        sViewsWithIds.put(R.id.iv_ref_image, 8);
        sViewsWithIds.put(R.id.ll_ref_upload, 9);
        sViewsWithIds.put(R.id.tv_ref_delete, 10);
        sViewsWithIds.put(R.id.sb_redraw, 11);
        sViewsWithIds.put(R.id.rv_resolution, 12);
        sViewsWithIds.put(R.id.rv_ratio, 13);
        sViewsWithIds.put(R.id.btn_generate, 14);
        sViewsWithIds.put(R.id.fl_loading, 15);
        sViewsWithIds.put(R.id.fl_error, 16);
        sViewsWithIds.put(R.id.btn_retry, 17);
        sViewsWithIds.put(R.id.fl_generating, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPicAiCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here must equal the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPicAiCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which is handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galsalor.lib_video_edit.view.PicAiRedrawSeekBar) bindings[11]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Links the title binding as contained in this one, so its rebind requests pass through
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root FrameLayout at slot 0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout that holds the include was found by its binding tag rather than
        // an id, and that tag is cleared too.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later bind calls on it find this instance.
        setRootTag(root);
        // Sets the starting dirty state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with only the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, then asks for a rebind.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock before the include is asked.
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
        // No variables are declared, so any id is accepted and its value discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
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
        // Only BR._all marks bit 0x1 and returns true; other field ids return false and leave the
        // flags as they were.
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
            // Bits are reset before work so changes during the pass are not lost; the work itself
            // is running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
