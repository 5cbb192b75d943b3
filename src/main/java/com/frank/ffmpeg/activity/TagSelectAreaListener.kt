/*
 * Passes the tag selection area's drag results to the editor activity and gives the magnet base
 * class the activity's shared timeline and jump offset.
 */
package com.frank.ffmpeg.activity

import android.content.Context
import com.cyleto.video.timeline.listener.TagSelectAreaMagnetOnChangeListener
import com.cyleto.video.timeline.widget.TagLineView
import com.cyleto.video.timeline.widget.TimeLineBaseValue

/**
 * Selection area of the active tag of [VideoEditorKtActivity]: its handles move the tag's edges
 * within the video's length.
 */
class TagSelectAreaListener(
    private val activity: VideoEditorKtActivity,
    tagView: TagLineView,
    context: Context
) : TagSelectAreaMagnetOnChangeListener(tagView, context) {

    /**
     * The delta and isResizeTag flag go to the activity unchanged; this listener keeps no state of
     * its own.
     */
    override fun afterSelectAreaChange(delta: Long, isResizeTag: Boolean) {
        activity.handleAfterSelectAreaChange(delta, isResizeTag)
    }

    override fun getTimeLineValue(): TimeLineBaseValue = activity.timeLineValue

    override fun getTimeJumpOffset(): Long = activity.binding.selectAreaView.eventHandle.timeJumpOffset

    /**
     * The right limit is read again at each touch, so a drag started after the video's length
     * changed uses the new length.
     */
    override fun onTouchDown() {
        endTimeEdge = activity.timeLineValue.duration
    }
}
