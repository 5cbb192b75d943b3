package com.frank.ffmpeg.activity

import android.view.MotionEvent
import com.cyleto.video.timeline.listener.OnFrameClickListener
import com.cyleto.video.timeline.widget.VideoFrameRecyclerView

/**
 * Taps on the frame track of [VideoEditorKtActivity]: a tap on the clip under the cursor selects
 * it (a second tap drops the selection); a tap on another clip scrolls that clip to the cursor.
 */
class RvFrameTouchListener(
    private val activity: VideoEditorKtActivity,
    private val rvFrame: VideoFrameRecyclerView
) : OnFrameClickListener(rvFrame) {

    override fun onClick(event: MotionEvent): Boolean {
        val videoClip = rvFrame.findVideoByX(event.x) ?: run {
            activity.selectVideo = null
            return false
        }
        if (rvFrame.findVideoByX(rvFrame.paddingLeft.toFloat()) === videoClip) {
            activity.selectVideo = if (activity.selectVideo === videoClip) null else videoClip
        } else {
            rvFrame.smoothScrollBy((event.x - rvFrame.paddingLeft).toInt(), 0)
        }
        return true
    }
}
