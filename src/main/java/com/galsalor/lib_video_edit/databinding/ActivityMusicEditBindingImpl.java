/*
 * Concrete binding for the music edit layout. One mapBindings pass over the inflated tree fills a
 * 17-slot array, and the private constructor casts each slot into the matching superclass field.
 * The layout declares no variables, so the only rebinding work is forwarding to the included title
 * binding. A long bit set records pending work: bit 0x1 when the include reports a whole-object
 * change, bit 0x2 after invalidateAll, and every bit at creation. Flag reads and writes happen
 * under the instance lock, while calls into the include happen outside it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_video_edit.BR;
import com.galsalor.lib_video_edit.R;

public class ActivityMusicEditBindingImpl extends ActivityMusicEditBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds one include of base_video_title. That include's binding
        // is stored in slot 1, so the title binding lands in bindings[1].
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"base_video_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_video_edit.R.layout.base_video_title});
        // Views with ids take slots 2 to 16. Each slot number must match the index cast in the
        // constructor below; for example, fl_waveform_wrap at slot 3 becomes flWaveformWrap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_song_title, 2);
        sViewsWithIds.put(R.id.fl_waveform_wrap, 3);
        sViewsWithIds.put(R.id.v_selection_background, 4);
        sViewsWithIds.put(R.id.waveform_view, 5);
        sViewsWithIds.put(R.id.v_playhead, 6);
        sViewsWithIds.put(R.id.v_handle_left, 7);
        sViewsWithIds.put(R.id.v_handle_right, 8);
        sViewsWithIds.put(R.id.pb_waveform_loading, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.tv_cut_duration, 12);
        sViewsWithIds.put(R.id.tv_cut_duration_label, 13);
        sViewsWithIds.put(R.id.tv_prev, 14);
        sViewsWithIds.put(R.id.tv_play_pause, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMusicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 here must equal the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMusicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is tracked: the include, which is handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.galsalor.lib_video_edit.databinding.BaseVideoTitleBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (com.galsalor.lib_video_edit.view.MusicWaveformBarView) bindings[5]
            );
        // Marks the title binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root LinearLayout carried for mapping. setRootTag then stores this
        // binding on the root, so a later bind call on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with the full-invalidation
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, and requestRebind then schedules executeBindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or, failing that, if the
            // include has pending work. Its own flags are read under the lock first.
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
        // The layout has no variables, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the include observes on the same lifecycle.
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // returns false and leaves the flags untouched.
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
            // All bits are cleared before the work starts, so changes arriving during the pass set
            // fresh bits. The only work is running the include's pending bindings.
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
