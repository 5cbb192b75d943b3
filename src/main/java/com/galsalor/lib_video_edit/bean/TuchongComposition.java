package com.galsalor.lib_video_edit.bean;

/**
 * Composition filter choices. Appending keeps the existing ordinal() values, and reordering
 * changes them.
 */
public enum TuchongComposition {
    ALL, // 所有类型
    LANDSCAPE, // 横版
    PORTRAIT, // 竖版
    SQUARE, // 方图
    PANORAMA // 全景
}
