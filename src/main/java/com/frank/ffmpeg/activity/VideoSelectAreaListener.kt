/*
 * Turns drags of the clip selection area into changes of the selected clip's start or end, then
 * updates the area's end time, the playhead and the activity's clip view. The activity's
 * isOperateAreaSelect flag is set from touch down until the base class has handled touch up. Touch
 * down opens the base class edges to 0..Long.MAX_VALUE, so the limits come from the clip's cut
 * range and minClipTime instead.
 */
package com.frank.ffmpeg.activity

import android.content.Context
import com.cyleto.video.timeline.listener.SelectAreaMagnetOnChangeListener
import com.cyleto.video.timeline.widget.TimeLineBaseValue

/**
 * Selection area of the selected clip of [VideoEditorKtActivity]: its handles trim the clip's head
 * or tail within the part of the source it was cut from, never below the shortest clip time.
 */
class VideoSelectAreaListener(
    private val activity: VideoEditorKtActivity,
    context: Context
) : SelectAreaMagnetOnChangeListener(context) {

    override fun getTimeJumpOffset(): Long = activity.binding.selectAreaView.eventHandle.timeJumpOffset

    override fun getTimeLineValue(): TimeLineBaseValue = activity.timeLineValue

    override fun onTouchDown() {
        activity.isOperateAreaSelect = true
        startTimeEdge = 0
        endTimeEdge = Long.MAX_VALUE
    }

    override fun onTouchUp() {
        super.onTouchUp()
        activity.isOperateAreaSelect = false
    }

    /**
     * Handles only one edge per call: when both deltas are nonzero, only the start is applied.
     * Returns false with no selected clip or when the clamps left the edge where it was.
     */
    override fun onChange(deltaS: Long, deltaE: Long, isPause: Boolean): Boolean {
        if (filterOnChange(deltaS, deltaE)) {
            return true
        }
        val clip = activity.selectVideo ?: return false
        val area = activity.binding.selectAreaView
        val timeLineValue = activity.timeLineValue
        if (deltaS != 0L) {
            val oldStart = clip.startAtMs
            clip.startAtMs = clip.startAtMs + deltaS
            // Adds the difference between the time checkTimeJump gives for the area start and the
            // area start itself, which is zero when no snap happens.
            clip.startAtMs = clip.startAtMs + checkTimeJump(area.startTime, deltaS < 0, true) - area.startTime
            if (clip.startAtMs < clip.cutStartAtMs) {
                clip.startAtMs = clip.cutStartAtMs
            }
            // The start stays at least minClipTime before the end: with end 5000 and minClipTime
            // 1000, the start is capped at 4000.
            if (clip.startAtMs > clip.endAtMs - timeLineValue.minClipTime) {
                clip.startAtMs = clip.endAtMs - timeLineValue.minClipTime
            }
            area.endTime = area.startTime + clip.durationMs
            val realOffset = clip.startAtMs - oldStart
            // The playhead moves only while paused, by the applied offset and floored at 0: time
            // 3000 with the start moved by 500 gives 2500.
            if (isPause) {
                timeLineValue.time = Math.max(0, timeLineValue.time - realOffset)
                activity.setVideo(timeLineValue.time)
            }
            activity.updateVideoClip()
            return realOffset != 0L
        }
        if (deltaE != 0L) {
            val oldEnd = clip.endAtMs
            clip.endAtMs = clip.endAtMs + deltaE
            // The area end is set before the snap check so that checkTimeJump sees the dragged
            // end.
            area.endTime = area.startTime + clip.durationMs
            clip.endAtMs = clip.endAtMs + checkTimeJump(area.endTime, deltaE < 0, true) - area.endTime
            if (clip.endAtMs < clip.startAtMs + timeLineValue.minClipTime) {
                clip.endAtMs = clip.startAtMs + timeLineValue.minClipTime
            }
            if (clip.endAtMs > clip.cutEndAtMs) {
                clip.endAtMs = clip.cutEndAtMs
            }
            area.endTime = area.startTime + clip.durationMs
            val realOffset = clip.endAtMs - oldEnd
            // Unlike the start edge, the playhead follows every applied end change whether or not
            // playback is paused.
            timeLineValue.time = Math.max(0, timeLineValue.time + realOffset)
            activity.setVideo(timeLineValue.time)
            activity.updateVideoClip()
            return realOffset != 0L
        }
        return false
    }
}
