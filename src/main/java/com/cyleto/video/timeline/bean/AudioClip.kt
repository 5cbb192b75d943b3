/*
 * Holds one audio clip's source path, URL and length, its start and end on the timeline in ms, and
 * its preview sizing and waveform data.
 */
package com.cyleto.video.timeline.bean

/**
 *@Description :原始的音频剪辑文件
 */
data class AudioClip(

    var id: String,
    var originalFilePath: String,// 原视频文件路径
    var originalFileUrl: String = "",// 原视频文件Url
    var originalDurationMs: Long = 0,// 原视频文件时长ms
    var startAtMs: Long = 0,// 距离时间轴起点ms
    var endAtMs: Long = 0,// 距离时间轴终点ms
    var frameWidth: Int = 0,// 预览缩列图大小
    var durationPx: Int = 0,// 时间轴长度
    var waveBean: VideoWaveBean? = null,

    ) {
    /**
     * The span is end minus start, so 1500 to 4000 ms gives 2.5 seconds; it goes negative if end
     * comes before start.
     */
    val durationS: Float
        get() = (endAtMs - startAtMs) / 1000f

    val durationMs: Long
        get() = endAtMs - startAtMs
}
