/*
 * Lays out and draws the timeline's text tags (item type 1) and leaves every other type to the
 * parent class. A text tag drawn active at z-index 0 gets the active path and its full text. Other
 * text tags get the normal path and ellipsized text. `getItemWidth` sizes both paths, so the path
 * widths follow the same full-or-ellipsized choice.
 */
package com.cyleto.video.timeline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

import com.cyleto.video.timeline.bean.TagLineViewData

class ActiveFullTextTagLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WideTextTagLineView(context, attrs, defStyleAttr), TimeLineBaseValue.TimeLineBaseView {

    override fun updatePathBeforeDraw(
        item: TagLineViewData,
        canvas: Canvas,
        zIndex: Int,
        isActive: Boolean
    ) {
        // Only item type 1 is handled here, and the path is picked from the draw call's z-index
        // and active flag.
        if (item.itemType == 1) {//文字
            if (zIndex == 0 && isActive) {
                updateActivePath(getItemWidth(item))
            } else {
                updateNormalPath(getItemWidth(item))
            }
        } else {
            super.updatePathBeforeDraw(item, canvas, zIndex, isActive)
        }
    }

    override fun drawContentText(content: String, canvas: Canvas, rect: RectF, isActive: Boolean) {
        val padding = if (isActive) {
            // 激活状态，完整显示文本
            activeTextPadding
        } else {
            // 非激活状态，裁剪文本
            normalTextPadding
        }
        // The active text is drawn whole, so its path must be sized from the full content in
        // `getItemWidth`.
        val realText = if (isActive) {
            content
        } else {
            ellipsizeText(content)
        }
        canvas.drawText(
            realText,
            padding,
            rect.centerY() + textBaseY,
            textPaint
        )
    }

    /**
     * Width is the measured text plus `activeTextPadding` on both sides, even for ellipsized text.
     * For example, 120 px of text with a padding of 10 gives 140. Only the item equal to
     * `activeItem` is measured in full, and non-text items take the fixed `normalWidth`.
     */
    override fun getItemWidth(item: TagLineViewData): Float {
        // 非激活时，裁剪字体
        return if (item == activeItem && item.itemType == 1) {
            // 激活字体项目，完整显示内容
            textPaint.measureText(item.content) + activeTextPadding * 2
        } else if (item.itemType == 1) {
            val normalText = ellipsizeText(item.content)
            textPaint.measureText(normalText) + activeTextPadding * 2
        } else {
            normalWidth
        }
    }

}
