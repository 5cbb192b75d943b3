/*
 * Shows audio subtitle segments as a horizontal list whose item widths come from segment durations
 * through the timeline's `time2px`, and keeps it in step with a shared `TimeLineBaseValue`.
 * `updateTime` scrolls the list so the timeline time sits at the left padding, which acts as the
 * cursor. A user scroll goes the other way: `getCurrentCursorTime` turns the cursor position back
 * into a time and pushes it to the `ZoomFrameLayout` parent. Both `timeLineValue` and `audioData`
 * must be set before `rebindFrameInfo` rebuilds the items, and `rebindFrameInfo` then calls
 * `updateTime`. Pinch gestures go to a scale detector built from the parent's listener.
 */
package com.cyleto.video.timeline.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galsalor.lib_common.adapter.bean.ItemBean
import com.cyleto.video.timeline.adapter.AudioSubtitleFrameAdapter
import com.cyleto.video.timeline.bean.AudioSubtitleBean
import com.cyleto.video.timeline.listener.OnFrameClickListener
import com.cyleto.video.util.Utils

class AudioFrameRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), TimeLineBaseValue.TimeLineBaseView {
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    val listData = ArrayList<ItemBean<*>>()
    private val decorationWidth by lazy(LazyThreadSafetyMode.NONE) {
        Utils.dp2px(context, 2f).toInt()
    }
    /**
     * Evaluated at construction, which forces the lazy `decorationWidth` at that point.
     */
    val halfDurationSpace = decorationWidth / 2

    /**
     * Segments in play order; a segment's start time is the sum of the durations before it.
     */
    var audioData: List<AudioSubtitleBean>? = null

    private var timeLineValue: TimeLineBaseValue? = null

    override fun getTimeLineValue(): TimeLineBaseValue? = timeLineValue

    override fun setTimeLineValue(timeLineValue: TimeLineBaseValue?) {
        this.timeLineValue = timeLineValue
    }

    /**
     * Delegates to the item decoration and redraws so the border change shows at once.
     */
    var hasBorder: Boolean
        set(value) {
            videoFrameItemDecoration.hasBorder = value
            invalidate()
        }
        get() = videoFrameItemDecoration.hasBorder

    private val videoFrameItemDecoration = VideoFrameItemDecoration(context)

    init {
        adapter = AudioSubtitleFrameAdapter(context, listData)
        addItemDecoration(videoFrameItemDecoration)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Callbacks that arrive while idle, such as the one after a layout or a
                // `scrollToPositionWithOffset`, are ignored so a programmatic scroll is not echoed
                // back to the parent as a time change.
                if (scrollState == SCROLL_STATE_IDLE) {
                    return
                }
                val parent = parent
                if (parent is ZoomFrameLayout) {
                    if (parent.isScrollIng) {
                        // Stops the parent's fling so it does not move the timeline against the
                        // list's own scroll.
                        parent.flingAnimation.cancel()
                    }
                    val value = getCurrentCursorTime() ?: return
                    parent.updateTimeMyByScroll(value)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val timeLineValue = timeLineValue ?: return
                val parent = parent
                if (parent is ZoomFrameLayout) {
                    // Even without a listener, an update deferred during scrolling is still
                    // applied once the list settles.
                    val timeChangeListener = parent.timeChangeListener ?: run {
                        if (newState == SCROLL_STATE_IDLE && needUpdateTimeWhenScrollEnd) {
                            updateTime()
                        }
                        return
                    }
                    when (newState) {
                        SCROLL_STATE_IDLE -> {
                            // Reports the timeline's own time when the drag ends, then applies any
                            // position update that was held back while scrolling.
                            timeChangeListener.stopTrackingTouch(timeLineValue.time)
                            if (needUpdateTimeWhenScrollEnd) {
                                updateTime()
                            }
                        }

                        SCROLL_STATE_DRAGGING -> {
                            timeChangeListener.startTrackingTouch()
                        }

                        else -> {
                        }
                    }
                }
            }

        })
    }

    var frameClickListener: OnFrameClickListener? = null

    var scaleGestureDetector: android.view.ScaleGestureDetector? = null

    /**
     * Keeps any `OnFrameClickListener` so its gesture detector can have long press turned off
     * during scrolls and multi-touch.
     */
    override fun addOnItemTouchListener(listener: OnItemTouchListener) {
        super.addOnItemTouchListener(listener)
        (listener as? OnFrameClickListener)?.let { frameClickListener = it }
    }

    override fun scaleChange() {
        Log.d("ftx", "wds : scaleChange")
        rebindFrameInfo()//重新计算宽度
    }

    fun rebindFrameInfo() {
        Log.w("ftx", "audio : rebindFrameInfo")
        // Clearing and notifying first means the list shows empty even when a later check returns
        // early.
        listData.clear()
        adapter?.notifyDataSetChanged()
        val timeLineValue = timeLineValue ?: return
        val audioData = audioData ?: return
        if (audioData.isEmpty()) {
            adapter?.notifyDataSetChanged()
            return
        }
        // The decoration width converted to milliseconds. For example, 4 px at 100 px per second
        // gives 40 ms.
        val durationSpace = (decorationWidth * 1000 / timeLineValue.pxInSecond).toLong()
        audioData.forEachIndexed { index, audioSubtitleBean ->
            val space = if (index == audioData.size - 1 || index == 0) {
                durationSpace / 2
            } else {
                durationSpace
            }
            // The same width is written into both fields of the shared bean, so the adapter reads
            // the new size from the bean itself.
            val width = timeLineValue.time2px(audioSubtitleBean.durationMs - space).toInt()
            audioSubtitleBean.frameWidth = width
            audioSubtitleBean.audioWidth = width
            listData.add(ItemBean(0, audioSubtitleBean))
        }
        adapter?.notifyDataSetChanged()
        // Widths have changed, so the scroll offset is recomputed for the current time.
        updateTime()
    }

    /**
     * While idle, item 0 is placed `time2px(time)` pixels to the left of the padding start, which
     * puts the current time under the cursor. If `time2px` gives 250, item 0 starts at -250.
     * During a scroll the update is only flagged and runs when the scroll reaches idle.
     */
    override fun updateTime() {
        Log.w("ftx", "audio : updateTime")
        if (listData.isEmpty()) {
            return
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            val timeLineValue = timeLineValue ?: return
            val position = 0
            val offsetX = timeLineValue.time2px(timeLineValue.time).toInt()
            Log.i("ftx", "audio:offsetX = $offsetX")
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, -offsetX)
            needUpdateTimeWhenScrollEnd = false
        } else {
            needUpdateTimeWhenScrollEnd = true
        }
    }

    /**
     * Set when `updateTime` is called mid-scroll, and cleared once the deferred scroll is applied.
     */
    private var needUpdateTimeWhenScrollEnd = false

    private fun disableLongPress() {
        frameClickListener?.gestureDetector?.setIsLongpressEnabled(false)
    }

    // 根据item的x来查找，不要使用y
    private fun findChildViewByX(x: Float): View? {
        return findChildViewUnder(x, height / 2f) ?: return null
    }

    private fun getCurrentCursorView(): View? {
        return findChildViewByX(paddingLeft.toFloat())
    }

    private fun getCursorX(): Int {
        return paddingLeft
    }

    /**
     * Counts as the end only when the last item is attached and its right edge is at or left of
     * the cursor; a detached last item gives false.
     */
    private fun isAtEnd(): Boolean {
        if (listData.isEmpty()) {
            return false
        }
        return findViewHolderForAdapterPosition(listData.size - 1)?.let {
            it.itemView.right <= this.getCursorX()
        } ?: run {
            false
        }
    }

    /**
     * Adds the durations of the segments before the one under the cursor to the time for how far
     * the cursor sits inside it. With durations 1000 and 2000 and the cursor 50 px into the
     * second, where `px2time(50)` is 500, the result is 1500. Segments are matched by reference,
     * so a missing bean gives an index of -1 and a start of 0.
     */
    private fun getCurrentCursorTime(): Long? {
        val currentCursorView = getCurrentCursorView() ?: return null
        val audioData = audioData ?: return null
        val timeLineValue = timeLineValue ?: return null
        layoutManager?.canScrollHorizontally()

        if (isAtEnd()) {
            return timeLineValue.duration
        }
        val index:Int = getChildAdapterPosition(currentCursorView)
        if (index < 0 || index >= listData.size) {
            return null
        }
        val listItem = listData[index]
        val audioIndex = audioData.indexOfFirst {
            it === listItem.`object`
        }
        var startTime = 0L
        for (i in 0 until audioIndex) {
            startTime += audioData[i].durationMs
        }
        return startTime + timeLineValue.px2time(paddingLeft - currentCursorView.left)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // A second finger turns off long press so a pinch cannot also fire a long-press action.
        if (e.pointerCount > 1) {
            disableLongPress()
        }
        if (scrollState != SCROLL_STATE_IDLE) {
            disableLongPress()
            return super.onTouchEvent(e)
        }

        // The detector is created lazily on the first touch, once the parent's scale listener is
        // available.
        if (null == scaleGestureDetector) {
            val parent = parent
            if (parent is ZoomFrameLayout) {
                parent.scaleGestureListener?.let {
                    scaleGestureDetector = android.view.ScaleGestureDetector(context, it)
                }
            }
        }
        val scaleGestureDetector = scaleGestureDetector
        // Only multi-touch is fed to the detector; while a pinch is in progress its result is
        // returned and the list does not scroll.
        if (scaleGestureDetector != null && scrollState == SCROLL_STATE_IDLE) {
            if (e.pointerCount > 1) {
                val onTouchEvent = scaleGestureDetector.onTouchEvent(e)
                if (scaleGestureDetector.isInProgress) {
                    return onTouchEvent
                }
            }
        }
        // Consume leftover multi-touch so RecyclerView does not scroll with the extra finger. A
        // finger coming or going still reaches super, so the list follows the finger left on the
        // screen from where it is.
        if (e.pointerCount > 1) {
            if (e.actionMasked == MotionEvent.ACTION_POINTER_DOWN || e.actionMasked == MotionEvent.ACTION_POINTER_UP) {
                super.onTouchEvent(e)
            }
            return true
        }
        return super.onTouchEvent(e)
    }

}
