/*
 * Maps the inflated activity_video_script layout onto the abstract binding's view fields and keeps
 * the included title binding in step with this one. The public constructor lets mapBindings fill a
 * 40-slot array from the root view. Slot 1 holds the included title binding and slots 2 to 39 hold
 * the views listed in sViewsWithIds. The private constructor passes those slots to the parent in
 * its parameter order. The isEditMode variable arrives through setVariable or setIsEditMode and is
 * kept in mIsEditMode. Rebinding consists of clearing mDirtyFlags and running the included
 * binding's pending bindings.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_video_edit.BR;

public class ActivityVideoScriptBindingImpl extends ActivityVideoScriptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 40 slots: slot 0 is the root LinearLayout, slot 1 the included
        // base_video_title binding, and slots 2 to 39 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"base_video_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        // Each number is the view's slot in the bindings array. For example, et_theme goes to slot
        // 11, which the private constructor passes as its first view argument, etTheme.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_ai_tab, 2);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.rv_ai_tab, 3);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_tab_script, 4);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_tab_cover, 5);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_tab_bg, 6);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_tab_music, 7);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_tab_logo, 8);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.nsv_content, 9);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.et_title, 10);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.et_theme, 11);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.rv_lines, 12);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_cover_content, 13);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_cover_empty, 14);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_cover_image_wrap, 15);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.iv_cover_image, 16);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.iv_cover_delete, 17);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_cover_add, 18);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_bg_content, 19);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_bg_empty, 20);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_bg_image_wrap, 21);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.iv_bg_image, 22);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.iv_bg_delete, 23);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_bg_add, 24);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_music_content, 25);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_music_empty, 26);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.rv_music, 27);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_music_volume, 28);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_music_volume_percent, 29);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.sb_music_volume, 30);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_logo_content, 31);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_logo_empty, 32);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.fl_logo_image_wrap, 33);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.iv_logo_image, 34);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.iv_logo_delete, 35);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_logo_add, 36);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_generating, 37);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.ll_bottom, 38);
        sViewsWithIds.put(com.galsalor.lib_video_edit.R.id.tv_generate_video, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects the inflated activity_video_script tree as root; mapBindings locates the
        // included layout and every listed id beneath it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityVideoScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 11
        // (et_theme) comes before slot 10 (et_title) because etTheme is declared first. The
        // leading 1 is the single observed local field, the include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[25]
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Must come after super so that include is assigned; it links the include as local field
        // 0, whose change notices reach onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 2 (0x4) only; flag 1, for mIsEditMode, is not set
                // here.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags or the included binding's state says so;
            // the lock covers only this object's flags.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false, meaning no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding Include, int fieldId) {
        // Only a whole-object change marks flag 0 (0x1); a notice for any other field id of the
        // include returns false.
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
        boolean variableSet = true;
        // For example, setVariable(BR.isEditMode, Boolean.TRUE) stores TRUE and returns true,
        // while any other id stores nothing and returns false. A non-Boolean value for isEditMode
        // fails the cast with ClassCastException, while null passes through.
        if (BR.isEditMode == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        // Stores the value for getIsEditMode to return; this method sets no dirty bit and requests
        // no rebind.
        this.mIsEditMode = IsEditMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include executes, so a change signalled
            // during that call sets a new bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): mIsEditMode
        flag 2 (0x4L): null
    flag mapping end*/
}
