/*
 * Locates the thirty views of view_video_operating_area in one pass and hands them to
 * ViewVideoOperatingAreaBinding. mapBindings walks the inflated tree, storing each view whose id
 * appears in sViewsWithIds at its mapped slot and the root at slot 0. The private constructor then
 * casts every slot to its field type. Afterwards the object tracks a single dirty flag for the
 * rebind cycle, and since there are no expressions to evaluate, executing bindings only resets it.
 */
package com.galsalor.lib_video_edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

public class ViewVideoOperatingAreaBindingImpl extends ViewVideoOperatingAreaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 29 in the order listed, and slot 0 is the root ZoomFrameLayout,
        // which has no entry. Adding a view means a new entry here, a higher count passed to
        // mapBindings and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFrame, 1);
        sViewsWithIds.put(R.id.transitionRv, 2);
        sViewsWithIds.put(R.id.rvAudioBg, 3);
        sViewsWithIds.put(R.id.llAudioBg, 4);
        sViewsWithIds.put(R.id.llTagBg, 5);
        sViewsWithIds.put(R.id.bgLl, 6);
        sViewsWithIds.put(R.id.borderLl, 7);
        sViewsWithIds.put(R.id.transitionLl, 8);
        sViewsWithIds.put(R.id.llAudioList, 9);
        sViewsWithIds.put(R.id.tagLl, 10);
        sViewsWithIds.put(R.id.rvAudio, 11);
        sViewsWithIds.put(R.id.selectAreaView, 12);
        sViewsWithIds.put(R.id.addAudio, 13);
        sViewsWithIds.put(R.id.audioShow, 14);
        sViewsWithIds.put(R.id.waveImg, 15);
        sViewsWithIds.put(R.id.lineFrame, 16);
        sViewsWithIds.put(R.id.rulerView, 17);
        sViewsWithIds.put(R.id.tagView, 18);
        sViewsWithIds.put(R.id.recyclerViewLl, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.addVideo, 21);
        sViewsWithIds.put(R.id.videoSetting, 22);
        sViewsWithIds.put(R.id.setVolume, 23);
        sViewsWithIds.put(R.id.volumeImg, 24);
        sViewsWithIds.put(R.id.volumeTv, 25);
        sViewsWithIds.put(R.id.setCover, 26);
        sViewsWithIds.put(R.id.coverImg, 27);
        sViewsWithIds.put(R.id.audioBgSetting, 28);
        sViewsWithIds.put(R.id.tagBgSetting, 29);
    }

    /**
     * With every bit set, the binding reports pending work until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ViewVideoOperatingAreaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 is the 29 mapped ids plus the root; it must be at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewVideoOperatingAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, so the slots jump around. addAudio
        // comes first and takes slot 13 as a RelativeLayout, while zoomFrameLayout comes last and
        // takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cyleto.video.timeline.widget.RulerView) bindings[17]
            , (com.cyleto.video.timeline.widget.AudioFrameSubtitleRecyclerView) bindings[11]
            , (com.cyleto.video.timeline.widget.AudioFrameBgRecyclerView) bindings[3]
            , (com.cyleto.video.timeline.widget.VideoFrameRecyclerView) bindings[1]
            , (com.cyleto.video.timeline.widget.SelectAreaView) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cyleto.video.timeline.widget.TagLineView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cyleto.video.timeline.widget.TransitionRecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.cyleto.video.timeline.widget.ZoomFrameLayout) bindings[0]
            );
        // Clears the root's plain tag left from mapping so setRootTag can attach the binding under
        // its own key.
        this.zoomFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag in these methods happen under this instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
            // Returns true for any id without storing anything, since the layout has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
