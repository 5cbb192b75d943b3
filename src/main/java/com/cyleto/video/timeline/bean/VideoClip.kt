/*
 * Holds one video clip's source, its timeline and cut spans in ms, its crop rectangle, a scale
 * flag and optional transition data. Getters work out durations from startAtMs and endAtMs, and
 * build working file names from id, with isScale choosing which name toTsPath returns.
 */
package com.cyleto.video.timeline.bean

import android.text.TextUtils

/**
 *@Description :原始的剪辑文件
 */

data class VideoClip(
    var type: String = "",
    var id: String,
    private var _originalFilePath: String = "", // 原视频文件路径
    var originalFileUrl: String = "",// 原视频文件Url
    var originalDurationMs: Long = 6000000,
  // 原视频文件时长ms

    var startAtMs: Long = 0,// 距离时间轴起点ms
    var cutStartAtMs: Long = 0,// 距离时间轴起点ms  裁剪后的，
    var endAtMs: Long = 0,// 距离时间轴终点ms
    var cutEndAtMs: Long = 0,// 距离时间轴终点ms  裁剪后的，

    var isScale: Boolean = false,// 是否比例裁剪

    var width: Int = -1, // 视频原始宽度
    var height: Int = -1,// 视频原始高度

    var x: Float = -1.0f,// 裁剪区域x
    var y: Float = -1.0f,// 裁剪区域y
    var cutX: Float = -1.0f,// 裁剪区域x
    var cutY: Float = -1.0f,// 裁剪区域y
    var cutW: Float = -1.0f,// 裁剪区域w
    var cutH: Float = -1.0f,// 裁剪区域h
    var transitionData: VideoFrameBean? = null,// 转场动画
) {
    /**
     * Reads fall back to originalFileUrl while the stored path is empty, and setting an empty
     * string brings that fallback back.
     */
    var originalFilePath: String
        get() = if (_originalFilePath.isEmpty()) originalFileUrl else _originalFilePath
        set(value) {
            _originalFilePath = value
        }

    val durationS: Float
        get() = (endAtMs - startAtMs) / 1000f

    val durationMs: Long
        get() = endAtMs - startAtMs

    /**
     * The transition duration is scaled by 1000 and truncated, so 0.75 gives 750 ms; no transition
     * or no duration gives 0.
     */
    val trDurationMs: Long
        get() = if (transitionData != null) ((transitionData?.duration ?: 0f) * 1000).toLong() else 0

    val transition: String
        get() = transitionData?.transition ?: ("")

    /**
     * TextUtils.isEmpty is true for null or empty text, so this needs a non-empty transition name
     * and a type of exactly "transition".
     */
    fun hasTransition(): Boolean {
        return transitionData != null &&
            !TextUtils.isEmpty(transitionData!!.transition) &&
            !TextUtils.isEmpty(transitionData!!.type) &&
            transitionData!!.type == "transition"
    }

    val cutPath: String
        get() = "$id.mp4"

    val scalePath: String
        get() = "scale_$id.mp4"

    /**
     * With id "a1" this gives "scale_a1.mp4" when isScale is set, otherwise "a1.mp4".
     */
    val toTsPath: String
        get() = if (isScale) scalePath else cutPath

    val cutTsPath: String
        get() = "$id.ts"
}
